/*
 * Turns a click into one of two actions, chosen by which constructor built the listener. The
 * dialog form opens a URL and then dismisses the dialog. The presenter form handles three animated
 * competition-table locations by recording a tracking event and opening a location-specific link,
 * and hands any other location's model to the presenter.
 */
package unnamed

import android.content.Context
import android.view.View

import de.galveno.FussballDE.global.views.advertising.AdLocation

/**
 * mode alone decides how the three untyped fields are cast in onClick.
 */
class AdClickListener private constructor(val mode: Int, val target: Any, val value: Any, val owner: Any) :
    View.OnClickListener {

    constructor(context: Context, url: String, dialogBuilder: DfbAlertDialogBuilder) : this(0, context, url, dialogBuilder)

    /**
     * Arguments are reordered: target holds the location, value the model and owner the presenter.
     */
    constructor(presenter: AdPresenter, location: AdLocation, model: AdModel) : this(1, location, model, presenter)

    override fun onClick(view: View) {
        // Any mode other than 0 takes the presenter branch.
        when(mode) {
            0 -> {
                // The dialog is dismissed only after the link is opened.
                LinkOpener.open(target as Context, value as String)
                (owner as DfbAlertDialogBuilder).dismissDialogIfShowing()
            }

            else -> {
                val presenter = owner as AdPresenter
                when(target as AdLocation) {
                    AdLocation.COMPETITION_TABLE_ANIMATED_WOMEN -> {
                        // The shared tracker is created on first use, so the cast below finds an
                        // instance.
                        if (TrackingProvider.instance == null) {
                            TrackingProvider.instance = TrackingProvider(22)
                        }
                        val tracker = TrackingProvider.instance as TrackingProvider
                        tracker.trackEvent(TrackingEvent.COMPETITION_ERGO_BANNER_WOMEN_CLICKED)
                        // These three locations never reach handleClick.
                        AdPresenter.openErgoLink(presenter, StringIds.competition_page_ergo_ad_link_women)
                    }

                    AdLocation.COMPETITION_TABLE_ANIMATED_YOUTH -> {
                        if (TrackingProvider.instance == null) {
                            TrackingProvider.instance = TrackingProvider(22)
                        }
                        val tracker = TrackingProvider.instance as TrackingProvider
                        tracker.trackEvent(TrackingEvent.COMPETITION_ERGO_BANNER_YOUTH_CLICKED)
                        AdPresenter.openErgoLink(presenter, StringIds.competition_page_ergo_ad_link_youth)
                    }

                    AdLocation.COMPETITION_TABLE_ANIMATED_MEN -> {
                        if (TrackingProvider.instance == null) {
                            TrackingProvider.instance = TrackingProvider(22)
                        }
                        val tracker = TrackingProvider.instance as TrackingProvider
                        tracker.trackEvent(TrackingEvent.COMPETITION_ERGO_BANNER_MEN_CLICKED)
                        AdPresenter.openErgoLink(presenter, StringIds.competition_page_ergo_ad_link_men)
                    }

                    else -> presenter.handleClick(value as AdModel)
                }
            }
        }
    }
}
