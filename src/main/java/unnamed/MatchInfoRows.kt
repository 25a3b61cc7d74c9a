/*
 * Supplies the building blocks of the match info tab's rows: empty marker classes naming each row
 * kind, a goal row value, bindings that look up a row layout's views once, holders wrapping those
 * bindings, and helpers that make rows. inflateRow inflates a layout and stores its binding as the
 * view's tag, so each view is searched only once; spacerRow, titleRow and adRow build rows that
 * need no binding. MediaPicsHolder is the one holder here that binds data itself.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import de.galveno.FussballDE.R
import de.galveno.portal.service.vo.app.AppMatchEvent
import de.galveno.portal.service.vo.app.AppPlayer
import java.text.NumberFormat
import java.util.Locale

// The rows of the match screen's info tab (MatchInfoAdapter): one marker class per row kind, the
// holders that bind them and the bindings of their layouts.

class EmptyItem
/**
 * Like EmptyItem these carry no fields, so only the class of an item tells which row it stands
 * for.
 */
class SponsorAdItem
class CompetitionItem
class SpecialEvaluationItem
class ShootoutHeaderItem
class ProductCarouselItem
class HighlightsHeaderItem
class HighlightsItem
class MediaHeaderItem
class MediaPicsItem
class MediaVideoItem
class ScrollingAdItem
class KickoffItem
class RefereesItem
class VenueItem
class SpectatorsItem
class NoGoalsItem
class GoalsHeaderItem
class ArticlesHeaderItem

/**
 * A goal row: the event, the running score after it (the home side's goals first: the caller's
 * flipped count) and the scorer; shootout goals are marked.
 */
class PlayerItemHolder(
    @JvmField val event: AppMatchEvent,
    @JvmField val homeCount: Int,
    @JvmField val guestCount: Int,
    @JvmField val player: AppPlayer,
    @JvmField val isOwnGoalHighlight: Boolean
)

/** A row layout's views, kept as the view's tag until the row gets its holder. */
interface Binding {
    /**
     * The inflated row view under which the binding's properties were found.
     */
    val root: View
}

/**
 * GONE rather than INVISIBLE, so a hidden view takes no space and the layout closes up around it.
 */
fun View.visibleIf(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * As in every binding here, the lookups run when the object is made; an id missing from the layout
 * gives null from findViewById, which fails at once because the property types are non-null.
 */
class KickoffBinding(override val root: View) : Binding {
    val container: View = root.findViewById(R.id.match_info_kickoff_container)
    val title: TextView = root.findViewById(R.id.match_info_kickoff_title)
    val divider: View = root.findViewById(R.id.match_info_kickoff_divider)
}

class GoalHeaderBinding(override val root: View) : Binding {
    val content: View = root.findViewById(R.id.match_info_goals_content)
    val logoContainer: View = root.findViewById(R.id.match_info_goals_logos)
    val homeLogo: ImageView = root.findViewById(R.id.match_info_goals_home_logo)
    val guestLogo: ImageView = root.findViewById(R.id.match_info_goals_guest_logo)
}

class GoalDetailsBinding(override val root: View) : Binding {
    val playerName: View = root.findViewById(R.id.match_info_goal_player)
    val playerNameText: TextView = root.findViewById(R.id.match_info_goal_player_name)
    val playerImage: ImageView = root.findViewById(R.id.match_info_goal_player_image)
    val ownGoalIcon: View = root.findViewById(R.id.match_info_goal_own_goal)
    val eventIcon: View = root.findViewById(R.id.match_info_goal_event_icon)
    val minuteText: TextView = root.findViewById(R.id.match_info_goal_minute)
    val scoreTime: TextView = root.findViewById(R.id.match_info_goal_score_time)
    val homeGoals: TextView = root.findViewById(R.id.match_info_goal_home)
    val guestGoals: TextView = root.findViewById(R.id.match_info_goal_guest)
}

class MatchInfoArticleBinding(override val root: View) : Binding {
    val title: TextView = root.findViewById(R.id.match_info_article_title)
    val text: TextView = root.findViewById(R.id.match_info_article_text)
    val image: ImageView = root.findViewById(R.id.match_info_article_image)
}

class MediaItemBinding(override val root: View) : Binding {
    val icon: ImageView = root.findViewById(R.id.match_info_media_icon)
    val title: TextView = root.findViewById(R.id.match_info_media_title)
    val firstContainer: View = root.findViewById(R.id.match_info_media_first)
    val firstImage: ImageView = root.findViewById(R.id.match_info_media_first_image)
    val secondContainer: View = root.findViewById(R.id.match_info_media_second)
    val secondImage: ImageView = root.findViewById(R.id.match_info_media_second_image)
    /**
     * Declared as View, yet MediaPicsHolder casts it to TextView to show the count, so the layout
     * needs a TextView under this id.
     */
    val secondaryLabel: View = root.findViewById(R.id.match_info_media_more)
}

class RefereesBinding(override val root: View) : Binding {
    val refereeName: TextView = root.findViewById(R.id.match_info_referee)
    val assistant1: TextView = root.findViewById(R.id.match_info_assistant1)
    val assistant1Label: View = root.findViewById(R.id.match_info_assistant1_label)
    val assistant2: TextView = root.findViewById(R.id.match_info_assistant2)
    val assistant2Label: View = root.findViewById(R.id.match_info_assistant2_label)
    val fourthOfficial: TextView = root.findViewById(R.id.match_info_fourth_official)
    val fourthOfficialLabel: View = root.findViewById(R.id.match_info_fourth_official_label)
}

class SpectatorsBinding(override val root: View) : Binding {
    val spectatorCount: TextView = root.findViewById(R.id.match_info_spectators)
}

class VenueBinding(override val root: View) : Binding {
    val container: View = root.findViewById(R.id.match_info_venue_container)
    val venueName: TextView = root.findViewById(R.id.match_info_venue_name)
    val address: TextView = root.findViewById(R.id.match_info_venue_address)
    val typeText: TextView = root.findViewById(R.id.match_info_venue_type)
}

class SpecialEvalBinding(override val root: View) : Binding {
    val reason: TextView = root.findViewById(R.id.match_info_special_reason)
    val divider: View = root.findViewById(R.id.match_info_special_divider)
    val homeName: TextView = root.findViewById(R.id.match_info_special_home_name)
    val homeLogo: ImageView = root.findViewById(R.id.match_info_special_home_logo)
    val homeGoalsPlus: TextView = root.findViewById(R.id.match_info_special_home_plus)
    val homeGoalsMinus: TextView = root.findViewById(R.id.match_info_special_home_minus)
    val homePoints: TextView = root.findViewById(R.id.match_info_special_home_points)
    val guestName: TextView = root.findViewById(R.id.match_info_special_guest_name)
    val guestLogo: ImageView = root.findViewById(R.id.match_info_special_guest_logo)
    val guestGoalsPlus: TextView = root.findViewById(R.id.match_info_special_guest_plus)
    val guestGoalsMinus: TextView = root.findViewById(R.id.match_info_special_guest_minus)
    val guestPoints: TextView = root.findViewById(R.id.match_info_special_guest_points)
}

class NoGoalsBinding(override val root: View) : Binding {
    val text: TextView = root.findViewById(R.id.match_info_no_goals_text)
}

class GoalKickoffHolder(val binding: KickoffBinding)
class GoalHeaderHolder(val binding: GoalHeaderBinding)
class GoalDetailsHolder(val binding: GoalDetailsBinding) {
    fun context(): Context = binding.root.context
}
class ArticlesHeaderHolder(val view: View)
class ArticleHolder(val binding: MatchInfoArticleBinding)
class MediaHeaderHolder(val binding: MediaItemBinding)
class RefereesHolder(val binding: RefereesBinding)
class SpectatorsHolder(val binding: SpectatorsBinding) {
    /**
     * Created on first use and then reused by this holder; Locale.GERMANY groups thousands with a
     * dot, so 1234 is formatted as 1.234.
     */
    val formatter: Lazy<NumberFormat> = lazy { NumberFormat.getIntegerInstance(Locale.GERMANY) }
}
class VenueHolder(val binding: VenueBinding)
class SpecialEvalHolder(val binding: SpecialEvalBinding)
class NoGoalsHolder(val binding: NoGoalsBinding)

/**
 * The photos (kind 1) or videos (kind 2) row: with media of the match it shows how many there
 * are, otherwise it invites to upload the first.
 */
class MediaPicsHolder(val owner: MatchInfoAdapter, val binding: MediaItemBinding, val kind: Int) {
    /**
     * A null list counts as 0 items. Both preview containers are hidden on every bind, so a reused
     * row never keeps earlier previews, and the count label shows only for at least one item.
     */
    fun bind(list: List<*>?, videos: Boolean) {
        val count = list?.size ?: 0
        binding.firstContainer.visibleIf(false)
        binding.secondContainer.visibleIf(false)
        binding.secondaryLabel.visibleIf(count > 0)
        // getQuantityString picks the plural form by count and also puts count into the text, so 1
        // uses the singular form and 3 the plural form with 3 in it.
        if (count > 0) {
            (binding.secondaryLabel as TextView).text = binding.root.context.resources.getQuantityString(
                if (videos) R.plurals.match_info_media_videos else R.plurals.match_info_media_images, count, count)
        }
    }
}

/** Inflates a row layout and keeps its binding as the view's tag. */
fun inflateRow(parent: ViewGroup, layout: Int, bind: (View) -> Binding?): View {
    // attachToRoot is false: the parent only supplies layout params, and the row comes back
    // unattached for the list to add.
    val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
    // bind may return null, in which case the row has no binding in its tag.
    view.tag = bind(view)
    return view
}

/** A row of a given height without content. */
fun spacerRow(parent: ViewGroup, heightDp: Int): View {
    val view = FrameLayout(parent.context)
    // Converts dp to pixels with the screen density: 16 dp at density 2.0 gives 32 px, and toInt
    // truncates, so 5 dp at density 1.5 gives 7 px, not 7.5.
    view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        (heightDp * parent.resources.displayMetrics.density).toInt())
    return view
}

/** A header row with a title. */
fun titleRow(parent: ViewGroup, title: Int): View {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.match_info_header_row, parent, false)
    // setText with an Int takes a string resource id, so title must name a string resource.
    view.findViewById<TextView>(R.id.match_info_header_title).setText(title)
    return view
}

/** An ad of the info tab, made once per adapter and moved into the row asking for it. */
fun adRow(parent: ViewGroup, ad: View?): View {
    // The wrapper fills the width and takes the ad's height; with no ad it stays an empty row.
    val row = LinearLayout(parent.context)
    row.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    if (ad != null) {
        (ad.parent as? ViewGroup)?.removeView(ad)
        row.addView(ad)
    }
    return row
}
