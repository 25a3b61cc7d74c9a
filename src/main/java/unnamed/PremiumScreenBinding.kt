package unnamed

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import de.galveno.FussballDE.global.views.StandardTextView

/**
 * The premium screen's views (layout fragment_premium): the price (titleText), the active badge
 * (progressView), the purchase button (purchaseContent), restore (errorContent) and subscription
 * management (loadingContent), the terms link (agbText) and the three feature rows.
 */
class PremiumScreenBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val header: IncludeBinding,
    @JvmField val purchaseContent: Button,
    @JvmField val featureCancel: IncludeBinding,
    @JvmField val featureCrossDevice: IncludeBinding,
    @JvmField val featureNoAds: IncludeBinding,
    @JvmField val progressView: TextView,
    @JvmField val agbText: TextView,
    @JvmField val loadingContent: TextView,
    @JvmField val subtitleText: StandardTextView,
    @JvmField val titleText: TextView,
    @JvmField val errorContent: TextView
) {
    fun getRoot(): View = root
}
