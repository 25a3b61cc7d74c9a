/*
 * Abstract player value object for the app JSON layer. It fixes the id, name and visibility flag
 * when the object is built, and lets the image URL and user id be set afterwards through setters.
 * Each field carries its own description key.
 */
package de.galveno.portal.service.vo.app;

@JsonInfo(descriptionKey = "portalapp.AppPlayerAbstract")
public abstract class AppPlayerAbstract implements AppPlayerWithImageAndUserId {

    /**
     * The image URL and user id are not set here, so they stay null until their setters run.
     */
    public AppPlayerAbstract(final String id, final String name, final boolean notPublic) {
        this.id = id;
        this.name = name;
        this.notPublic = notPublic;
    }

    @JsonInfo(descriptionKey = "portalapp.AppPlayerAbstract_id")
    public final String id;
    @JsonInfo(descriptionKey = "portalapp.AppPlayerAbstract_name")
    public final String name;
    @JsonInfo(descriptionKey = "portalapp.AppPlayerAbstract_playerImageURL")
    public String playerImageURL;
    @JsonNullable
    @JsonInfo(descriptionKey = "portalapp.AppPlayerAbstract_playerUserId")
    public String playerUserId;
    @JsonInfo(descriptionKey = "portalapp.AppPlayerAbstract_notPublic")
    public final boolean notPublic;

    @Override
    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    @Override
    public final String getPlayerImageURL() {
        return playerImageURL;
    }

    /**
     * Unlike the other accessors, this getter and its setter are not final, so subclasses can
     * override them.
     */
    @Override
    public String getPlayerUserId() {
        return playerUserId;
    }

    @Override
    public final boolean isNotPublic() {
        return this.notPublic;
    }

    @Override
    public final void setPlayerImageURL(final String playerImageURL) {
        this.playerImageURL = playerImageURL;
    }

    @Override
    public void setPlayerUserId(final String playerUserId) {
        this.playerUserId = playerUserId;
    }
}
