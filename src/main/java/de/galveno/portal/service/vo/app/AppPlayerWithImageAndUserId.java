package de.galveno.portal.service.vo.app;

/**
 * A player as lists show it: id, image, the id of the user behind the profile, and whether the
 * profile is public.
 */
public interface AppPlayerWithImageAndUserId {
    String getId();

    String getPlayerImageURL();

    String getPlayerUserId();

    boolean isNotPublic();

    void setPlayerImageURL(String playerImageURL);

    void setPlayerUserId(String playerUserId);
}
