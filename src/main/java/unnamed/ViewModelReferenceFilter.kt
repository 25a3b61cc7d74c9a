package unnamed

import java.lang.ref.WeakReference

/**
 * Matches the premium listeners' entries (BillingHelper.listeners) that hold the view model or
 * nothing any more.
 */
class ViewModelReferenceFilter(@JvmField val viewModel: PremiumStatusListener) : (WeakReference<PremiumStatusListener>) -> Boolean {
    override fun invoke(reference: WeakReference<PremiumStatusListener>): Boolean {
        val listener = reference.get()
        return listener == null || listener === viewModel
    }
}
