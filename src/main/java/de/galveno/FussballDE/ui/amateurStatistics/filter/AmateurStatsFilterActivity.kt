/*
 * Builds the amateur statistics filter screen. It inflates the layout, checks that each required
 * child view is present and wraps those views in a binding. Filter values arrive as intent string
 * extras, and the full filter set comes as JSON that Gson decodes. When the filter set, period id
 * and stat id are all present, these values seed the view model's sources, and each derived value
 * is observed through a handler bound to this activity. The rows and both buttons get click
 * listeners keyed by integer codes, and the window draws edge to edge with a status bar color.
 */
package de.galveno.FussballDE.ui.amateurStatistics.filter

import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import de.galveno.FussballDE.global.views.StandardTextView
import de.galveno.portal.service.vo.app.AppAmateurStatisticsFilter
import unnamed.AmateurStatisticsViewModel
import unnamed.ColorIds
import unnamed.FairPlayItemBinding
import unnamed.FilterOptionClickListener
import unnamed.FilterValueHandler
import unnamed.LayoutIds
import unnamed.ObserverAdapter
import unnamed.InsetsSupport
import unnamed.ViewFinder
import unnamed.ViewIds
import unnamed.ViewInsetsListener

/**
 * Screen that holds the filter views and the view model for the filter choices, set up entirely in
 * onCreate.
 */
class AmateurStatsFilterActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate right after every child view lookup has succeeded, so it is ready
     * before any listener is attached.
     */
    lateinit var binding: FairPlayItemBinding
    /**
     * Assigned only inside the branch where the filter JSON, period id and stat id are all
     * non-null. Code that reads it must run only after that branch was taken, or the lateinit
     * access throws.
     */
    lateinit var model: AmateurStatisticsViewModel

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars. The insets listener set on the root below then
        // deals with the overlap.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Inflated with no parent and not attached. It becomes the content view only after the
        // binding is built, so a missing view fails before anything is shown.
        val rootView = layoutInflater.inflate(LayoutIds.amateur_stats_filter_activity, null, false)

        // Every required child view must be present; a missing one fails with its resource name
        fun missingView(id: Int): Nothing {
            val resourceName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        // A view that exists but has another type fails this cast with a ClassCastException, not
        // with the missing-view message.
        val cancelButton = ViewFinder.findChildViewById(ViewIds.amateur_stats_cancel, rootView) as StandardTextView?
            ?: missingView(ViewIds.amateur_stats_cancel)
        // The result is discarded and only the presence check matters, as with the other chevrons
        // and the top layout. Removing one of these views from the layout still makes onCreate
        // throw.
        ViewFinder.findChildViewById(ViewIds.amateur_stats_filter_associations_chevron, rootView) as ImageView?
            ?: missingView(ViewIds.amateur_stats_filter_associations_chevron)
        val associationsLayout =
            ViewFinder.findChildViewById(ViewIds.amateur_stats_filter_associations_layout, rootView) as ConstraintLayout?
                ?: missingView(ViewIds.amateur_stats_filter_associations_layout)
        ViewFinder.findChildViewById(ViewIds.amateur_stats_filter_associations_selected, rootView) as StandardTextView?
            ?: missingView(ViewIds.amateur_stats_filter_associations_selected)
        ViewFinder.findChildViewById(ViewIds.amateur_stats_filter_county_chevron, rootView) as ImageView?
            ?: missingView(ViewIds.amateur_stats_filter_county_chevron)
        val countyLayout =
            ViewFinder.findChildViewById(ViewIds.amateur_stats_filter_county_layout, rootView) as ConstraintLayout?
                ?: missingView(ViewIds.amateur_stats_filter_county_layout)
        val countySelected =
            ViewFinder.findChildViewById(ViewIds.amateur_stats_filter_county_selected, rootView) as StandardTextView?
                ?: missingView(ViewIds.amateur_stats_filter_county_selected)
        ViewFinder.findChildViewById(ViewIds.amateur_stats_filter_district_chevron, rootView) as ImageView?
            ?: missingView(ViewIds.amateur_stats_filter_district_chevron)
        val districtLayout =
            ViewFinder.findChildViewById(ViewIds.amateur_stats_filter_district_layout, rootView) as ConstraintLayout?
                ?: missingView(ViewIds.amateur_stats_filter_district_layout)
        val districtSelected =
            ViewFinder.findChildViewById(ViewIds.amateur_stats_filter_district_selected, rootView) as StandardTextView?
                ?: missingView(ViewIds.amateur_stats_filter_district_selected)
        val finishButton =
            ViewFinder.findChildViewById(ViewIds.amateur_stats_filter_finish_button, rootView) as StandardTextView?
                ?: missingView(ViewIds.amateur_stats_filter_finish_button)
        ViewFinder.findChildViewById(ViewIds.amateur_stats_filter_period_chevron, rootView) as ImageView?
            ?: missingView(ViewIds.amateur_stats_filter_period_chevron)
        val periodLayout =
            ViewFinder.findChildViewById(ViewIds.amateur_stats_filter_period_layout, rootView) as ConstraintLayout?
                ?: missingView(ViewIds.amateur_stats_filter_period_layout)
        val periodSelected =
            ViewFinder.findChildViewById(ViewIds.amateur_stats_filter_period_selected, rootView) as StandardTextView?
                ?: missingView(ViewIds.amateur_stats_filter_period_selected)
        val statSelected =
            ViewFinder.findChildViewById(ViewIds.amateur_stats_filter_stat_selected, rootView) as StandardTextView?
                ?: missingView(ViewIds.amateur_stats_filter_stat_selected)
        ViewFinder.findChildViewById(ViewIds.amateur_stats_filter_stats_chevron, rootView) as ImageView?
            ?: missingView(ViewIds.amateur_stats_filter_stats_chevron)
        val statsLayout =
            ViewFinder.findChildViewById(ViewIds.amateur_stats_filter_stats_layout, rootView) as ConstraintLayout?
                ?: missingView(ViewIds.amateur_stats_filter_stats_layout)
        ViewFinder.findChildViewById(ViewIds.amateur_stats_filter_team_type_chevron, rootView) as ImageView?
            ?: missingView(ViewIds.amateur_stats_filter_team_type_chevron)
        val teamTypeLayout =
            ViewFinder.findChildViewById(ViewIds.amateur_stats_filter_team_type_layout, rootView) as ConstraintLayout?
                ?: missingView(ViewIds.amateur_stats_filter_team_type_layout)
        val teamTypeSelected =
            ViewFinder.findChildViewById(ViewIds.amateur_stats_filter_team_type_selected, rootView) as StandardTextView?
                ?: missingView(ViewIds.amateur_stats_filter_team_type_selected)
        ViewFinder.findChildViewById(ViewIds.amateur_stats_filter_top_layout, rootView) as ConstraintLayout?
            ?: missingView(ViewIds.amateur_stats_filter_top_layout)

        // The layout's root element must be a ConstraintLayout, or this cast throws.
        val root = rootView as ConstraintLayout
        // The argument order must match the binding's constructor parameters. Several arguments
        // share a type, so swapping two of them would still compile.
        binding = FairPlayItemBinding(
            root,
            cancelButton, associationsLayout, countyLayout, countySelected, districtLayout,
            districtSelected, finishButton, periodLayout, periodSelected, statSelected,
            statsLayout, teamTypeLayout, teamTypeSelected
        )
        setContentView(root)
        // Needed because of the edge-to-edge setting above. Without it, the content could sit
        // under the status or navigation bar.
        InsetsSupport.setOnApplyWindowInsetsListener(binding.root, ViewInsetsListener())

        // Null when the extra is missing. In that case fromJson below also yields null, and the
        // view model is not set up.
        val filters = intent.getStringExtra("AMATEUR_STATS_FILTER_ACT_FILTERS_ARG")
        // A value that is present but is not valid JSON for this type makes Gson throw here.
        val amateurStatsFilters =
            Gson().fromJson(filters, AppAmateurStatisticsFilter::class.java) as AppAmateurStatisticsFilter?
        val associationId = intent.getStringExtra("AMATEUR_STATS_FILTER_ACT_ASSOCIATION_ID_ARG")
        val periodId = intent.getStringExtra("AMATEUR_STATS_FILTER_ACT_PERIOD_ID_ARG")
        val teamId = intent.getStringExtra("AMATEUR_STATS_FILTER_ACT_TEAM_TYPE_ID_ARG")
        val statsId = intent.getStringExtra("AMATEUR_STATS_FILTER_STAT_ID_ARG")
        val districtId = intent.getStringExtra("AMATEUR_STATS_FILTER_ACT_DISTRICT_ID_ARG")
        val countyId = intent.getStringExtra("AMATEUR_STATS_FILTER_ACT_COUNTY_ID_ARG")

        // Only these three values are required. The association, team type, district and county
        // ids can still be null and are passed on unchanged.
        if (amateurStatsFilters != null && periodId != null && statsId != null) {
            // Scoped to this activity, so the same instance survives a configuration change and
            // these sources are set again on each onCreate.
            model = ViewModelProvider(this).get(AmateurStatisticsViewModel::class.java)
            // All sources are filled before any observer is attached. Each observer then gets the
            // current value once the activity is started.
            model.districtFilterSource.setValue(amateurStatsFilters)
            model.associationSource.setValue(associationId)
            model.periodSource.setValue(periodId)
            model.teamTypeSource.setValue(teamId)
            model.statTypeSource.setValue(statsId)
            model.selectedDistrictSource.setValue(districtId)
            model.countySource.setValue(countyId)
            // Each derived value gets its own handler code (0 to 5), and every handler is bound to
            // this activity's lifecycle.
            model.statPeriodValue.observe(this, ObserverAdapter(0, FilterValueHandler(this, 4)))
            model.districtValue.observe(this, ObserverAdapter(0, FilterValueHandler(this, 5)))
            model.teamTypeValue.observe(this, ObserverAdapter(0, FilterValueHandler(this, 0)))
            model.countyLabel.observe(this, ObserverAdapter(0, FilterValueHandler(this, 1)))
            model.statName.observe(this, ObserverAdapter(0, FilterValueHandler(this, 2)))
            model.associationValue.observe(this, ObserverAdapter(0, FilterValueHandler(this, 3)))
        }

        // Each click target gets a distinct integer code (0 to 6), which the shared listener type
        // uses to pick its action.
        binding.cancelButton.setOnClickListener(FilterOptionClickListener(this, 0))
        binding.finishButton.setOnClickListener(FilterOptionClickListener(this, 1))
        binding.associationsLayout.isEnabled = true
        binding.countyLayout.setOnClickListener(FilterOptionClickListener(this, 6))
        binding.districtLayout.setOnClickListener(FilterOptionClickListener(this, 5))
        binding.periodLayout.setOnClickListener(FilterOptionClickListener(this, 2))
        binding.teamTypeLayout.setOnClickListener(FilterOptionClickListener(this, 4))
        binding.statsLayout.setOnClickListener(FilterOptionClickListener(this, 3))

        // This flag is required for the status bar color set on the next line to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = resources.getColor(ColorIds.status_bar)
    }
}
