/*
 * Mutable holder for one AlertDialog reference, null until it is assigned.
 */
package unnamed;

public final class ResultHolder {

    public androidx.appcompat.app.AlertDialog result;
}
