/*
 * Declares no members of its own beyond those of BaseContract.
 */
package unnamed;

public interface OverlayContract extends BaseContract {
}
