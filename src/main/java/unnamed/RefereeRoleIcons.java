package unnamed;

import android.util.SparseArray;

/**
 * The role icons of a match official in the officials' match list, by role id: one table for a
 * confirmed appointment and one for an unconfirmed one. The commit holds no role art, so both
 * tables are empty and every role shows EventIconRes.ic_rfr_unknown, the lists' fallback.
 */
public final class RefereeRoleIcons {
    public static final SparseArray<Integer> unconfirmedIcons = new SparseArray<>();
    public static final SparseArray<Integer> confirmedIcons = new SparseArray<>();
}
