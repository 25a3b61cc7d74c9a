package unnamed;

/**
 * What runs once the server has taken a squad's revoke request.
 */
public interface RevokeAction {
    void run();
}
