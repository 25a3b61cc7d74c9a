package unnamed;

/**
 * Which image a pick is for: the fan profile image, the player profile image or a team image. The
 * crop screen gets it as "DATA_TYPE_KEY"; its ordinal picks the upload's size and address.
 */
public enum ImageTarget {
    FAN_PROFILE_IMAGE,
    PLAYER_PROFILE_IMAGE,
    TEAM_IMAGE
}
