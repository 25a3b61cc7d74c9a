package unnamed

import de.galveno.FussballDE.ui.start.StartFragment

/**
 * The start page's sponsor ad is gone: its count down starts again at countDown, so the next one
 * comes on that many resumes later.
 */
class AdCallback(@JvmField val countDown: Int) : AdPresenter.Callback {
    override fun onDismiss() {
        StartFragment.sponsorCountDown = countDown
    }
}
