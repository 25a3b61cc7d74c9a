package unnamed

import android.util.SparseArray
import de.galveno.egmmobil.lib.vo.RefereeVo

/**
 * A match's referee list (ClickActionListener2 case 3): the referees by row id, the activity the
 * contact dialog opens over, and the subject the dialog's mail gets.
 */
class RefereeHolder(
    @JvmField val hostActivity: Any?,
    @JvmField val referees: SparseArray<RefereeVo>,
    @JvmField val dialogHost: String?
)

/**
 * A row that knows the id of the item it shows.
 */
interface ItemIdProvider {
    fun itemId(): Int
}
