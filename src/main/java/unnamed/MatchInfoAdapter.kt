/*
 * Builds and draws the rows of a match's info list. setMatch stores the match, starts the picture
 * and video loads and calls refreshItems, which rebuilds items from marker objects, goal rows and
 * articles in an order that depends on whether MatchFilters.showsResult accepts the match.
 * getItemViewType maps each item to the ordinal of a ViewType. getView creates a missing row
 * through that type's factory, swaps a fresh row's binding tag for a holder, and fills the holder
 * from match, matchBase, matchReport, articles, pictures and videos. onItemClick uses the same
 * type mapping to open the competition, a calendar entry, the media tab, an upload or the venue,
 * and articles and matchReport only reach the list on the next refreshItems call.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import de.galveno.FussballDE.MainActivity
import de.galveno.FussballDE.R
import de.galveno.FussballDE.global.views.advertising.AdLocation
import de.galveno.FussballDE.global.views.advertising.AdViewWrapper
import de.galveno.FussballDE.global.views.advertising.AdvertisementLivecycleHelper
import de.galveno.FussballDE.service.MediaStreamRequests
import de.galveno.FussballDE.ui.UiUtil
import de.galveno.FussballDE.ui.competition.CompetitionFragment
import de.galveno.FussballDE.ui.match.PicturesLoadHandler
import de.galveno.FussballDE.ui.match.VideosLoadHandler
import de.galveno.portal.service.vo.app.AppArticle1
import de.galveno.portal.service.vo.app.AppMatch1
import de.galveno.portal.service.vo.app.AppMatchEvent
import de.galveno.portal.service.vo.app.AppMatchReport1
import de.galveno.portal.service.vo.app.AppVideoUrl
import de.galveno.portal.service.vo.app.AppWamBase2
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Serves as list adapter, item click listener and MediaCallback at once; this instance is passed
 * to the media loaders, to MediaPicsHolder and to requestMediaPermissions.
 */
class MatchInfoAdapter(val fragment: MatchTabFragment, val showCompetition: Boolean) : BaseAdapter(), AdapterView.OnItemClickListener, MediaCallback {

    /**
     * Taken from the fragment once at construction; the ad factories in ViewType call createAd on
     * it with its adTags.
     */
    val advertisementHelper: AdvertisementLivecycleHelper = fragment.advertisementLivecycleHelper
    /**
     * Each ad view is created by its ViewType factory the first time the row is built and reused
     * after that, so each ad row keeps one AdViewWrapper for the adapter's lifetime.
     */
    var sponsorAdView: AdViewWrapper? = null
    var scrollingAdView: AdViewWrapper? = null
    var carouselAdView: AdViewWrapper? = null


    /**
     * Resolved on first use from the fragment's activity, so the activity must be attached by the
     * time getInflater is first called.
     */
    private val layoutInflater by lazy {
        fragment.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    /**
     * Mixes marker objects, PlayerItemHolder and AppArticle1; every element must have a branch in
     * getItemViewType, or that method throws IllegalStateException.
     */
    val items = ArrayList<Any>()
    /**
     * Written only through setMatch, which also starts the media loads and rebuilds the rows.
     */
    private var match: AppMatch1? = null
    var matchBase: AppWamBase2? = null
    /**
     * Read by addArticles during refreshItems and by the article header row, so a new value shows
     * up as rows only after refreshItems runs again.
     */
    var articles: List<AppArticle1>? = null
    /**
     * Supplies goal events, players, the home team id, referee visibility and spectator count;
     * goals are taken from it only during refreshItems.
     */
    var matchReport: AppMatchReport1? = null
    /**
     * Read by the picture row's bind call and by uploadMedia, where null or empty means an upload
     * starts instead of a switch to the media tab.
     */
    var pictures: List<*>? = null
    var videos: List<*>? = null


    /**
     * Adds the header and the one highlights row only when the match has at least one video; a
     * null match or a null video list adds nothing.
     */
    fun addHighlights() {
        match?.videoList?.let {
            if (it.size > 0) {
                items.add(HighlightsHeaderItem())
                items.add(HighlightsItem())
            }
        }
    }


    /**
     * Clears and refills items under a lock on the list, then tells the list view to redraw.
     */
    @SuppressLint("DefaultLocale")
    fun refreshItems() {
        synchronized(items){
            items.clear()

            // Both branches start with the spacer row and the sponsor ad, plus the competition row
            // when the adapter was built with showCompetition.
            items.add(EmptyItem())
            items.add(SponsorAdItem())

            if (showCompetition) {
                items.add(CompetitionItem())
            }

            // When a result is shown, goals, articles and media come before kickoff, referees,
            // venue and spectators; otherwise kickoff and venue lead and the goal rows are left
            // out.
            if (MatchFilters.showsResult(match)) {
                // special evaluation notice
                match?.let {
                    // Added only when a rating type exists and is not normal; a null rating type
                    // adds no row.
                    it.appMatchRatingType?.let {
                        if(it.isNormal.not()) { items.add(SpecialEvaluationItem()) }
                    }
                }

                match?.let{
                   // A status type id of 6, 7 or 8 counts as scored; a null status or type id
                   // yields null, which is not in the set.
                   val didScore =  setOf(6,7,8).contains(it.appMatchStatus?.typeId?.toInt())
                   // True when the rating type is normal or the match has no special rating, so a
                   // special rating alone does not block goals if the type is normal.
                   val isEvaluated =  it.appMatchRatingType?.isNormal == true || !it.isSpecialRating

                    // With items [empty, sponsor, goals header, goal, shootout], indexOfFirst
                    // returns 4 and the header goes in at 4, pushing the shootout row to 5; with
                    // no shootout row the result is -1 and no header is added.
                    if(didScore && isEvaluated) {
                        addGoals()
                        // the shootout header goes in front of the first shootout event
                        items.indexOfFirst { it is PlayerItemHolder && it.isOwnGoalHighlight }
                                .let { if(it == -1) null else it }
                                ?.let { noIndexOfShootout -> items.add(noIndexOfShootout, ShootoutHeaderItem()) }
                    }
                }

                // Articles sit after the goals here, but after the venue in the other branch.
                addArticles()
                items.add(ProductCarouselItem())

                addHighlights()

                // photos & videos
                items.add(MediaHeaderItem())
                items.add(MediaPicsItem())
                items.add(MediaVideoItem())

                // Same row set as the other branch apart from the product carousel, in a different
                // order.
                items.add(ScrollingAdItem())
                // kickoff / referees / venue / spectators
                items.add(KickoffItem())
                items.add(RefereesItem())
                items.add(VenueItem())
                items.add(SpectatorsItem())
            } else {
                // kickoff / venue
                items.add(KickoffItem())
                items.add(VenueItem())
                // This branch adds no goal rows, so the goals header and goal detail rows never
                // appear before a result is shown.
                addArticles()

                // referees
                items.add(RefereesItem())
                items.add(ScrollingAdItem())

                // highlights
                addHighlights()

                // photos & videos
                items.add(
                        MediaHeaderItem()
                )
                items.add(MediaPicsItem())
                items.add(MediaVideoItem())

                // spectators
                items.add(SpectatorsItem())
            }

            // Called while the lock is still held, after the whole list is in place.
            notifyDataSetChanged()
        }
    }

    /**
     * Exposes the lazily resolved inflater.
     */
    fun getInflater(): LayoutInflater = layoutInflater

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Always null; getView and onItemClick read items by position directly instead.
     */
    override fun getItem(position: Int): Any? {
        return null
    }

    /**
     * The id is the position, so an id names a different row after refreshItems reorders items.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * One view type per ViewType entry, so the list keeps a separate pool of recycled rows for
     * each entry.
     */
    override fun getViewTypeCount(): Int {
        return ViewType.values().size
    }

    /**
     * The item's class alone picks the type; an object of any other class in items throws.
     */
    override fun getItemViewType(position: Int): Int {
        val type = when(items[position]) {
            is KickoffItem -> ViewType.VIEW_TYPE_KICKOFF
            is GoalsHeaderItem -> ViewType.VIEW_TYPE_GOALS_HEADER
            is PlayerItemHolder -> ViewType.VIEW_TYPE_GOALS_DETAILS
            is HighlightsHeaderItem -> ViewType.VIEW_TYPE_HIGHLIGHTS_HEADER
            is HighlightsItem -> ViewType.VIEW_TYPE_HIGHLIGHTS
            is MediaHeaderItem -> ViewType.VIEW_TYPE_MEDIA_HEADER
            is MediaPicsItem -> ViewType.VIEW_TYPE_MEDIA_PICS
            is MediaVideoItem -> ViewType.VIEW_TYPE_MEDIA_VIDEO
            is RefereesItem -> ViewType.VIEW_TYPE_REFEREES
            is SpectatorsItem -> ViewType.VIEW_TYPE_SPECTATORS
            is VenueItem -> ViewType.VIEW_TYPE_VENUE
            is ScrollingAdItem -> ViewType.VIEW_TYPE_ADVERTISEMENT_SCROLLING
            is EmptyItem -> ViewType.VIEW_TYPE_EMPTY
            is SponsorAdItem -> ViewType.VIEW_TYPE_ADVERTISEMENT_SPONSOR
            is ProductCarouselItem -> ViewType.VIEW_TYPE_PRODUCT_CAROUSEL
            is SpecialEvaluationItem -> ViewType.VIEW_TYPE_SPECIAL_EVALUATION
            is ShootoutHeaderItem -> ViewType.VIEW_TYPE_GOAL_HEADER_SHOOTOUT
            is NoGoalsItem -> ViewType.VIEW_TYPE_GOAL_NO_GOALS
            is ArticlesHeaderItem -> ViewType.VIEW_TYPE_ARTICLES_HEADER
            is AppArticle1 -> ViewType.VIEW_TYPE_ARTICLE
            is CompetitionItem -> ViewType.VIEW_TYPE_COMPETITION
            else -> throw IllegalStateException("unknown obj in list")
        }
        // indexOf on the entries returns the entry's ordinal, which getView and onItemClick turn
        // back into the entry.
        return ViewType.values().indexOf(type)
    }

    @SuppressLint("DefaultLocale", "SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        // The int type is turned back into its ViewType to reach that entry's factory.
        val ty = getItemViewType(position)
        val type = ViewType.values()[ty]

        // A recycled row comes from the same type's pool, so it matches the layout of the type;
        // the factory may return null, in which case getView returns null.
        var view = convertView ?: type.factory(parent, this)

        // a view still tagged with its binding gets the matching holder as tag
        if (view != null) {
            // Only a row whose tag is still its Binding gets a holder, so a recycled row that
            // already carries a holder is reused as it is; types mapped to null get their tag
            // cleared and skip the filling below.
            if (view.tag != null && view.tag is Binding) {
                view.tag = when (type) {
                    ViewType.VIEW_TYPE_GOALS_DETAILS -> GoalDetailsHolder(view.tag as GoalDetailsBinding)
                    ViewType.VIEW_TYPE_GOALS_HEADER -> GoalHeaderHolder(view.tag as GoalHeaderBinding)
                    ViewType.VIEW_TYPE_KICKOFF -> GoalKickoffHolder(view.tag as KickoffBinding)
                    // This row's binding holds only the root view, so the holder is built from the
                    // view itself.
                    ViewType.VIEW_TYPE_ARTICLES_HEADER -> ArticlesHeaderHolder(view)
                    ViewType.VIEW_TYPE_ARTICLE -> ArticleHolder(view.tag as MatchInfoArticleBinding)
                    // The highlights row uses the header holder, while the picture and video rows
                    // share MediaPicsHolder with kind 1 or 2, which the fill step checks.
                    ViewType.VIEW_TYPE_HIGHLIGHTS -> MediaHeaderHolder(view.tag as MediaItemBinding)
                    ViewType.VIEW_TYPE_MEDIA_PICS -> MediaPicsHolder(this, view.tag as MediaItemBinding, 1)
                    ViewType.VIEW_TYPE_MEDIA_VIDEO -> MediaPicsHolder(this, view.tag as MediaItemBinding, 2)
                    ViewType.VIEW_TYPE_REFEREES -> RefereesHolder(view.tag as RefereesBinding)
                    ViewType.VIEW_TYPE_SPECTATORS ->SpectatorsHolder(view.tag as SpectatorsBinding)
                    ViewType.VIEW_TYPE_VENUE -> VenueHolder(view.tag as VenueBinding)
                    ViewType.VIEW_TYPE_SPECIAL_EVALUATION -> SpecialEvalHolder(view.tag as SpecialEvalBinding)
                    ViewType.VIEW_TYPE_GOAL_NO_GOALS -> NoGoalsHolder(view.tag as NoGoalsBinding)
                    ViewType.VIEW_TYPE_COMPETITION -> null
                    ViewType.VIEW_TYPE_GOAL_HEADER_SHOOTOUT -> null
                    ViewType.VIEW_TYPE_ADVERTISEMENT_SCROLLING -> null
                    ViewType.VIEW_TYPE_HIGHLIGHTS_HEADER -> null
                    ViewType.VIEW_TYPE_PRODUCT_CAROUSEL -> null
                    ViewType.VIEW_TYPE_ADVERTISEMENT_SPONSOR -> null
                    ViewType.VIEW_TYPE_EMPTY -> null
                    else -> null
                }
            }
        }

        // The holder class picks the filling code; rows whose tag is null or of another class are
        // returned as they are.
        when (val tag = view?.tag) {
            is GoalKickoffHolder -> {
                val binding = tag.binding
                match?.let {
                   val context = binding.root.context
                    val locale = context.resources.configuration.locale
                    // The full weekday name, the medium date and the time are joined with commas
                    // into the title, all in the device's locale.
                    val dayFormat = SimpleDateFormat("EEEE", locale)
                    val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, locale)
                    val day = dayFormat.format(it.kickoff)
                    val date = dateFormat.format(it.kickoff)
                    val time = TimeFormatter.getInstance().formatTime(context, it.kickoff)
                    binding.title.text = "$day, $date, $time"

                    val cal = Calendar.getInstance()
                    cal.time = it.kickoff

                    // The divider and colored selector mark the row as tappable; a tap adds the
                    // match to the calendar in onItemClick.
                    binding.divider.visibility = View.VISIBLE
                    binding.container.setBackgroundResource(R.drawable.list_selector_colored)
                }
            }

            is GoalHeaderHolder -> {
                val binding = tag.binding
                val m = match
                // Looks at items, so it reflects the goal rows of the latest refreshItems.
                val hasGoals = items.any { it is PlayerItemHolder }
                val status = m?.appMatchStatus
                // The content shows only for a match whose status is acknowledged, played or
                // historical and that has no special rating; otherwise the row collapses with
                // GONE.
                if (m != null && (status?.isAcknowledged == true || status?.isPlayed == true || status?.isHistorical == true) && !m.isSpecialRating) {
                    binding.content.visibility = View.VISIBLE
                    val logoContainer = binding.logoContainer
                    // Logos appear when the match has no match info or when goal rows exist;
                    // INVISIBLE keeps the space of the hidden logos.
                    if (!m.isHasMatchInfo || hasGoals) {
                        logoContainer.visibility = View.VISIBLE
                        ImageLoader.get().load(m.homeTeam.clubLogoURL).into(binding.homeLogo, null)
                        ImageLoader.get().load(m.guestTeam.clubLogoURL).into(binding.guestLogo, null)

                    } else {
                        logoContainer.visibility = View.INVISIBLE
                    }
                } else {
                    binding.content.visibility = View.GONE
                }
            }


            is GoalDetailsHolder -> {
                val binding = tag.binding
                // The cast holds because only PlayerItemHolder items map to the goal details type.
                val p = items[position] as PlayerItemHolder
                val isShoutout = p.isOwnGoalHighlight

                val playerBox = binding.playerName
                val ownGoalIcon = binding.ownGoalIcon
                val eventTime = binding.minuteText


                val homeGoals = binding.homeGoals
                val guestGoals = binding.guestGoals
                val scoreTime = binding.scoreTime

                playerBox.visibility = View.VISIBLE
                binding.playerNameText.text = p.player.name

                // The counts are the running totals that addGoals stored with this event.
                guestGoals.text = "${p.guestCount}"
                homeGoals.text = "${p.homeCount}"


                // Event type "8" is the same id that addGoals uses when picking which counter to
                // increment.
                val isOwnGoal = p.event.matchEventType?.id == "8"

                // Both branches set every color and the icon, since the row is recycled and would
                // otherwise keep the red of an earlier row.
                if(isOwnGoal) {
                        guestGoals.setTextColor(tag.context().getColor(ColorIds.red))
                        homeGoals.setTextColor(tag.context().getColor(ColorIds.red))
                        eventTime.setTextColor(tag.context().getColor(ColorIds.red))
                        scoreTime.setTextColor(tag.context().getColor(ColorIds.red))
                        ownGoalIcon.visibility = View.VISIBLE
                    } else {
                        guestGoals.setTextColor(tag.context().getColor(ColorIds.dfb_black))
                        homeGoals.setTextColor(tag.context().getColor(ColorIds.dfb_black))
                        eventTime.setTextColor(tag.context().getColor(ColorIds.dfb_black))
                        scoreTime.setTextColor(tag.context().getColor(ColorIds.gray_score_time))
                        ownGoalIcon.visibility = View.GONE
                    }


                // Shootout rows show the event icon instead of the minute; INVISIBLE keeps both
                // views' space so the columns stay aligned.
                binding.eventIcon.visibility = if (isShoutout) View.VISIBLE else View.INVISIBLE
                scoreTime.visibility = if (isShoutout) View.INVISIBLE else View.VISIBLE


                // Left unset for shootout rows, where the minute view is hidden.
                if (!isShoutout) {
                    scoreTime.text = "${p.event.minute}'"
                }
                // The click listener gets the player item and the value 15 on every bind,
                // replacing the listener of a recycled row.
                binding.root.setOnClickListener(ClickHandler(p, 15))

                // The 24 dp size is converted through the main activity's instance.
                val size = UiUtil.dpToPx(24, MainActivity.instance)
                // Clears the picture when there is no URL so a recycled row does not keep the
                // previous player's photo.
                if (p.player.playerImageURL == null) binding.playerImage.setImageDrawable(null)
                p.player.playerImageURL?.let {
                    val request = ImageLoader.get().load(it)
                    // The photo is scaled to a square of that size, center-cropped and cut to a
                    // circle before it is loaded into the view.
                    request.requestData.resize(size, size)
                    request.centerCrop()
                    request.transform(CircleTransform())
                    request.into(binding.playerImage, null)
                }
            }

            is ArticlesHeaderHolder -> {
                // the header collapses to one pixel while there are no articles
                val root = tag.view
                // Checks the current articles field, which can differ from what refreshItems saw
                // if it was set since.
                val hasArticles = !articles.isNullOrEmpty()
                val layoutParams = root.layoutParams
                layoutParams.height = if (hasArticles) ViewGroup.LayoutParams.WRAP_CONTENT else 1
                root.layoutParams = layoutParams
            }

            is ArticleHolder -> {
                val binding = tag.binding
                val article = items[position] as AppArticle1

                // Upper-cased with German rules; a null title leaves the text empty.
                binding.title.text = article.title?.uppercase(Locale.GERMAN)
                // The article text is parsed as HTML so its markup shows as styled text.
                binding.text.text = if (article.text != null) Html.fromHtml(article.text) else ""
                val request = ImageLoader.get().load(article.imageUrl)
                // fit scales the image to the view's measured size.
                request.fit()
                request.into(binding.image, null)
                binding.root.setOnClickListener(ClickHandler(article, 16))
            }

            is MediaPicsHolder -> {
                val binding = tag.binding
                val owner = tag.owner
                val title = binding.title
                val icon = binding.icon

                // kind 2 is the video item, any other the picture item
                if (tag.kind == 2) {
                    icon.setImageResource(R.drawable.content_video_icon)
                    title.setText(R.string.match_media_add_video)
                    // The holder binds the video list with the flag true, and the picture list
                    // with false below.
                    tag.bind(owner.videos, true)

                } else {
                    icon.setImageResource(R.drawable.content_pic_icon)
                    title.setText(R.string.match_media_add_image)
                    tag.bind(owner.pictures, false)
                }
            }

            is RefereesHolder -> {
                val binding = tag.binding
                val m = match
                val report = matchReport
                // Only an explicit true hides the referee; a missing report or match info counts
                // as public.
                val refereeNotPublic = report?.matchInfo?.isRefereeNotPublic

                val refereeName = binding.refereeName


                // A non-public referee wins over any name, and a missing referee shows the
                // no-referees text.
                if (refereeNotPublic == true) {
                    refereeName.text = binding.root.context.getString(R.string.match_info_referees_not_public)
                } else {
                    if(m?.referee != null) {
                        refereeName.text =m.referee
                    } else {
                        refereeName.text = binding.root.context.getString(R.string.match_info_no_referees)
                    }


                }

                // Null officials set empty text, and their labels are hidden below.
                binding.assistant1.text = m?.assistant1
                binding.assistant2.text = m?.assistant2
                binding.fourthOfficial.text = m?.fourthOfficial

                binding.assistant1Label.visibility = if (m?.assistant1 == null) View.GONE else View.VISIBLE
                binding.assistant2Label.visibility = if (m?.assistant2 == null) View.GONE else View.VISIBLE
                binding.fourthOfficialLabel.visibility = if (m?.fourthOfficial == null) View.GONE else View.VISIBLE
            }

            is SpectatorsHolder -> {
                val binding = tag.binding
                val report = matchReport
                val spectators = report?.matchInfo?.spectators
                val spectatorsText = binding.spectatorCount

                // The count goes through the holder's formatter; a missing count shows the
                // unknown-spectators text instead.
                spectatorsText.text = spectators?.let { tag.formatter.value.format(it.toInt()) }
                    ?: binding.root.context.getString(R.string.match_info_spectators_unkown)
            }

            is VenueHolder -> {
                val binding = tag.binding
                val m = match
                val mb = matchBase

                val container = binding.container
                val address = binding.address
                val typeText = binding.typeText
                val venueText = binding.venueName

                // A venue sets name, address and the colored selector that marks the row as
                // tappable; without one the row shows the unknown text, normal type, empty address
                // and a plain background.
                if (m?.venue != null) {
                    venueText.text = m.venue!!.name
                    address.text = m.venue!!.address
                    container.setBackgroundResource(R.drawable.list_selector_colored)
                } else {
                    venueText.setText(R.string.match_info_venue_unkown)
                    venueText.setTypeface(null, Typeface.NORMAL)
                    address.text = ""
                    container.setBackgroundResource(R.drawable.list_selector_plain_white)
                }

                // Stays empty when matchBase, its venue types or a matching id is missing; with no
                // venue type id, the lookup compares against a fixed string instead of null.
                var name = ""
                mb?.let { mb ->
                    mb.venueTypes?.let { venueTypes ->
                        // the last venue type with the venue's type id wins
                        venueTypes.lastOrNull { venueType ->
                            venueType.id == (m?.venue?.appVenueTypeId ?: "not-a-type")
                        }?.value?.let {
                            name = it
                        }
                    }
                }
                typeText.text = name
            }

            is SpecialEvalHolder -> {
                val binding = tag.binding
                val m = match
                val root = binding.root

                // A non-normal rating type expands the row; otherwise its height drops to one
                // pixel so the row takes no visible space.
                if (m != null && !m.appMatchRatingType.isNormal) {
                    val divider = binding.divider
                    root.layoutParams = root.layoutParams?.apply {
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    binding.reason.text = root.context.getString(R.string.match_info_title_special_eval_reason, m.appMatchRatingType.simpleName)

                    // The team table is filled only when the special rating, both teams and both
                    // ratings are present; otherwise just the divider is hidden.
                    if (m.isSpecialRating && m.homeTeam != null && m.guestTeam != null && m.homeSpecialRating != null && m.guestSpecialRating != null) {
                        binding.homeName.text = m.homeTeam.name
                        ImageLoader.get().load(m.homeTeam.clubLogoURL).into(binding.homeLogo, null)
                        binding.homeGoalsPlus.text = "${m.homeSpecialRating?.goalsPlus}"
                        binding.homeGoalsMinus.text = "${m.homeSpecialRating?.goalsMinus}"
                        binding.homePoints.text = "${m.homeSpecialRating?.points}"
                        binding.guestName.text = m.guestTeam.name
                        ImageLoader.get().load(m.guestTeam.clubLogoURL).into(binding.guestLogo, null)
                        binding.guestGoalsPlus.text = "${m.guestSpecialRating?.goalsPlus}"
                        binding.guestGoalsMinus.text = "${m.guestSpecialRating?.goalsMinus}"
                        binding.guestPoints.text = "${m.guestSpecialRating?.points}"
                        divider.visibility = View.VISIBLE

                    } else {
                        divider.visibility = View.GONE
                    }

                } else {
                    val layoutParams = root.layoutParams
                    layoutParams.height = 1
                    root.layoutParams = layoutParams
                }
            }

            is NoGoalsHolder -> {
                val binding = tag.binding
                val m = match

                // Null or non-numeric goal strings count as 0; with "2" and "0" goalsAvailable is
                // true and the no-match-report text shows, while with "0" and "0" the no-goal text
                // shows.
                val homeGoals = m?.homeGoals?.toIntOrNull() ?: 0
                val guestGoals = m?.guestGoals?.toIntOrNull() ?: 0
                val goalsAvailable = (homeGoals != 0) || (guestGoals != 0)

                binding.text.setText(if (goalsAvailable) R.string.match_info_text_no_match_report else R.string.match_info_text_no_goal)
            }

            is MediaHeaderHolder -> {
                val binding = tag.binding
                val m = match

                // Set on every bind, since this row shares its layout with the picture and video
                // rows.
                binding.icon.setImageResource(R.drawable.content_video_icon)
                binding.title.setText(R.string.match_media_title_livestreams)

                m?.let {
                    val list = ArrayList<AppVideoUrl>()

                    // At most the first two videos are used; with three videos, subList(0, 2)
                    // keeps the first two.
                    if(it.videoList.size >= 2) {
                        list.addAll(it.videoList.subList(0,2))
                    } else if(it.videoList.size == 1) {
                        list.add(it.videoList[0])
                    }

                    val numImages = list.size

                    if(numImages > 0){
                        list[0].thumbnail?.let {
                            val url = it
                            ImageLoader.get().load(url).into(binding.firstImage, null)
                        }

                        binding.firstContainer.visibility = View.VISIBLE
                    }

                        // The secondary label is shown only when two videos are present.
                        binding.secondaryLabel.visibleIf(numImages > 1)

                    if(numImages > 1){

                        list[1].thumbnail?.let {
                            val url = it
                            ImageLoader.get().load(url).into(binding.secondImage, null)
                        }

                        binding.secondContainer.visibility = View.VISIBLE
                    }

                }
            }
        }

        return view
    }

    /**
     * Uses the same position-to-type mapping as getView, so a tap always matches the row that was
     * drawn.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (ViewType.values()[getItemViewType(position)]) {
            ViewType.VIEW_TYPE_COMPETITION -> {
                // A null match passes null ids; the basic type id is converted to a string only
                // when present.
                val compoundId = match?.compoundId
                val basicTypeId = match?.competitionBasicTypeId
                MainActivity.instance.showFragment(CompetitionFragment.newInstance(0, compoundId, basicTypeId?.toString()))
            }
            ViewType.VIEW_TYPE_KICKOFF -> {
                val m = match
                val ac = fragment.activity
                val base = matchBase
                val addToCalendar = AddMatchToCalendar()
                // The entry is added only when the match, the activity and matchBase are all
                // available.
                if (m != null && ac != null && base != null) {
                    addToCalendar.invoke(m, ac, base)
                }
            }
            ViewType.VIEW_TYPE_HIGHLIGHTS -> {
                // Switches to the media tab by its position in the fragment's tab list.
                fragment.selectTab(fragment.tabs.indexOf(MatchTab.PHOTOS_VIDEOS))
            }
            ViewType.VIEW_TYPE_MEDIA_PICS -> {
                // The request code tells uploadMedia which list was checked and which event to
                // track.
                uploadMedia(MainActivity.IMAGE_REQUEST_CODE, pictures)
            }
            ViewType.VIEW_TYPE_MEDIA_VIDEO -> {
                uploadMedia(MainActivity.VIDEO_REQUEST_CODE, videos)
            }
            ViewType.VIEW_TYPE_VENUE -> {
                // Nothing happens for a match without a venue, which matches the plain, untappable
                // look set in getView.
                match?.let { m ->
                    m.venue?.let { venue ->
                        VenueNavigator.showVenue(fragment.activity, venue)
                        // The tracking provider is created with 22 the first time it is needed,
                        // then reused.
                        if (TrackingProvider.instance == null) {
                            TrackingProvider.instance = TrackingProvider(22)
                        }
                        TrackingProvider.instance!!.trackEvent(
                            TrackingEvent.GAME_GAME_INFO_MAPS
                        )
                    }
                }
            }
            else -> {}
        }
    }



    /**
     * Adds the header followed by every article; a null or empty list adds neither.
     */
    fun addArticles() {
        val ares = articles
        if (ares != null && ares.isNotEmpty()) {
            items.add(ArticlesHeaderItem())
            items.addAll(ares)
        }
    }

    fun addGoals() {
        // Compared with each scorer's team id to pick which counter an event increments.
        val homeTeamId = matchReport?.matchReportHomeTeamInfo?.teamId

        // goals, own goals and shootout events only
        val matchEvents: List<AppMatchEvent>? = matchReport?.events?.let {
            it.filter { item ->
                when (item.matchEventType.id) {
                    "7", "8", "9", "10" -> true
                    else -> false
                }
            }.sortedWith(EventComparator(6))
        }
        val players = matchReport?.players


        val list = ArrayList<PlayerItemHolder>()
        if (matchEvents != null) {
            var home = 0
            var guest = 0

            // The scorer is found by player1Id; an event without a matching player is skipped and
            // does not change either count.
            matchEvents.forEach { matchEvent ->
                val player = players?.firstOrNull { candidate -> candidate.id == matchEvent.player1Id }

                if (player != null) {
                    // A home-team player inverts the flag, so a type "7" event increments guest
                    // and a type "8" event increments home; for any other player it is the
                    // reverse.
                    var isOwnGoal = matchEvent.matchEventType.id == "8"
                    isOwnGoal = if (player.teamId == homeTeamId) !isOwnGoal else isOwnGoal

                    if (isOwnGoal) {
                        guest++
                    } else {
                        home++
                    }

                    // The counts are passed as guest then home; type "10" sets the flag that
                    // places the shootout header and hides the minute.
                    val goalEvent =
                        PlayerItemHolder(matchEvent, guest, home, player, matchEvent.matchEventType.id == "10")

                    list.add(goalEvent)
                }
            }
        }


            // With no report, no events or no matching players, the list is empty and a single
            // no-goals row is added instead.
            if (list.isEmpty()) {
                items.add(NoGoalsItem())
            } else {
                items.add(GoalsHeaderItem())
                items.addAll(list)
            }

    }

    /**
     * An empty or null list asks for media permissions with the match id and team names, then
     * tracks the upload type; a non-empty one switches to the media tab.
     */
    fun uploadMedia(type: Int, list: List<*>?) {
        if (list.isNullOrEmpty()) {
            MainActivity.instance.requestMediaPermissions(match?.id, type, this, match?.homeTeam?.name, match?.guestTeam?.name)

            // Only the two known request codes are tracked; any other code requests permissions
            // without an event.
            if (type == MainActivity.VIDEO_REQUEST_CODE) {
                if (TrackingProvider.instance == null) {
                    TrackingProvider.instance = TrackingProvider(22)
                }
                TrackingProvider.instance!!.trackEvent(TrackingEvent.GAME_INFO_UPLOAD_VIDEO)
            } else if (type == MainActivity.IMAGE_REQUEST_CODE) {
                if (TrackingProvider.instance == null) {
                    TrackingProvider.instance = TrackingProvider(22)
                }
                TrackingProvider.instance!!.trackEvent(TrackingEvent.GAME_INFO_UPLOAD_IMAGE)

            }
        } else {
            fragment.selectTab(fragment.tabs.indexOf(MatchTab.PHOTOS_VIDEOS))
        }
    }

    /**
     * The rows are rebuilt at once with the current articles and report, while the media results
     * come back later through the handlers.
     */
    fun setMatch(match: AppMatch1?) {
        this.match = match

        if (match != null) {
            val id = match.id

            // load the match's media
            MediaStreamRequests.loadImages(fragment.activity, PicturesLoadHandler(this), id, 0, 999)
            MediaStreamRequests.loadVideos(fragment.activity, VideosLoadHandler(this), id, 0)
        }

        refreshItems()
    }

    /**
     * The row kinds of the info tab, each with the factory of its row view. Rows with a holder
     * carry their layout's binding as tag until getView replaces it with the holder.
     */
    enum class ViewType(val factory: (ViewGroup, MatchInfoAdapter) -> View?) {
        /**
         * A spacer row built from spacerRow with 145; it has no binding, so getView fills nothing.
         */
        VIEW_TYPE_EMPTY({ parent, _ -> spacerRow(parent, 145) }),
        /**
         * The sponsor ad is created once and cached on the adapter, so later rows of this type
         * wrap the same ad view.
         */
        VIEW_TYPE_ADVERTISEMENT_SPONSOR({ parent, adapter ->
            if (adapter.sponsorAdView == null) {
                adapter.sponsorAdView = adapter.advertisementHelper.createAd(AdLocation.MATCH_MATCHINFO_SPONSORING, adapter.advertisementHelper.adTags)
            }
            adRow(parent, adapter.sponsorAdView)
        }),
        VIEW_TYPE_COMPETITION({ parent, adapter ->
            val row = titleRow(parent, R.string.match_info_competition)
            // Filled from the fragment's match, not this adapter's, and only when the row is
            // created, so a recycled row keeps its first text.
            row.findViewById<android.widget.TextView>(R.id.match_info_header_title).text = adapter.fragment.match?.competitionName ?: ""
            row
        }),
        VIEW_TYPE_SPECIAL_EVALUATION({ parent, _ -> inflateRow(parent, R.layout.match_info_special) { SpecialEvalBinding(it) } }),
        VIEW_TYPE_GOALS_HEADER({ parent, _ -> inflateRow(parent, R.layout.match_info_goals_header) { GoalHeaderBinding(it) } }),
        /**
         * Title rows like this one get no holder in getView, so their text comes only from the
         * factory.
         */
        VIEW_TYPE_GOAL_HEADER_SHOOTOUT({ parent, _ -> titleRow(parent, R.string.match_info_shootout) }),
        VIEW_TYPE_GOALS_DETAILS({ parent, _ -> inflateRow(parent, R.layout.match_info_goal) { GoalDetailsBinding(it) } }),
        VIEW_TYPE_GOAL_NO_GOALS({ parent, _ -> inflateRow(parent, R.layout.match_info_no_goals) { NoGoalsBinding(it) } }),
        VIEW_TYPE_ARTICLES_HEADER({ parent, _ ->
            val row = titleRow(parent, R.string.match_info_articles)
            // A Binding holding only the root, which lets getView swap it for an
            // ArticlesHeaderHolder.
            row.tag = object : Binding {
                override val root: View = row
            }
            row
        }),
        VIEW_TYPE_ARTICLE({ parent, _ -> inflateRow(parent, R.layout.match_info_article) { MatchInfoArticleBinding(it) } }),
        /**
         * Cached like the sponsor ad, but for the content ad location.
         */
        VIEW_TYPE_PRODUCT_CAROUSEL({ parent, adapter ->
            if (adapter.carouselAdView == null) {
                adapter.carouselAdView = adapter.advertisementHelper.createAd(AdLocation.MATCH_INFO_CONTENT, adapter.advertisementHelper.adTags)
            }
            adRow(parent, adapter.carouselAdView)
        }),
        VIEW_TYPE_HIGHLIGHTS_HEADER({ parent, _ -> titleRow(parent, R.string.match_media_title_livestreams) }),
        /**
         * Highlights, picture and video rows inflate the same layout but keep separate pools and
         * holders.
         */
        VIEW_TYPE_HIGHLIGHTS({ parent, _ -> inflateRow(parent, R.layout.match_info_media) { MediaItemBinding(it) } }),
        VIEW_TYPE_MEDIA_HEADER({ parent, _ -> titleRow(parent, R.string.match_info_media) }),
        VIEW_TYPE_MEDIA_PICS({ parent, _ -> inflateRow(parent, R.layout.match_info_media) { MediaItemBinding(it) } }),
        VIEW_TYPE_MEDIA_VIDEO({ parent, _ -> inflateRow(parent, R.layout.match_info_media) { MediaItemBinding(it) } }),
        /**
         * Cached like the other ads, for the scrolling ad location.
         */
        VIEW_TYPE_ADVERTISEMENT_SCROLLING({ parent, adapter ->
            if (adapter.scrollingAdView == null) {
                adapter.scrollingAdView = adapter.advertisementHelper.createAd(AdLocation.MATCH_INFO_SCROLLING, adapter.advertisementHelper.adTags)
            }
            adRow(parent, adapter.scrollingAdView)
        }),
        VIEW_TYPE_KICKOFF({ parent, _ -> inflateRow(parent, R.layout.match_info_kickoff) { KickoffBinding(it) } }),
        VIEW_TYPE_REFEREES({ parent, _ -> inflateRow(parent, R.layout.match_info_referees) { RefereesBinding(it) } }),
        VIEW_TYPE_VENUE({ parent, _ -> inflateRow(parent, R.layout.match_info_venue) { VenueBinding(it) } }),
        VIEW_TYPE_SPECTATORS({ parent, _ -> inflateRow(parent, R.layout.match_info_spectators) { SpectatorsBinding(it) } })
    }
}
