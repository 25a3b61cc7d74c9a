package unnamed;

/**
 * An ad's open-measurement session, as the ad player's hooks (AndroidUtils.prepareAdSession) are
 * handed it.
 */
public class OmidSession {
}
