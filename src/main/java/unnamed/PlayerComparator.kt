package unnamed

import de.galveno.portal.service.vo.app.AppPlayer

/**
 * Line-up order: with keeperFirst the keeper leads (starters), then shirt numbers ascending.
 */
class PlayerComparator(val keeperFirst: Boolean) : Comparator<AppPlayer> {
    override fun compare(a: AppPlayer, b: AppPlayer): Int {
        if (keeperFirst && a.isKeeper != b.isKeeper) {
            return if (a.isKeeper) -1 else 1
        }
        return a.number.compareTo(b.number)
    }
}
