/*
 * Builds a fixed list of row models for one competition match day and renders each row as an
 * Android list cell. The init block lays down the header rows, then one row per match, an
 * in-content ad row after every third completed match day, and finally the bye-teams row.
 * getItemViewType maps each row class to a view-type number so that the list only hands back
 * recycled views of the same kind, and getView then inflates or rebinds the matching layout. Ad
 * views are created lazily and kept in fields and adViewCache, so each ad is built once and
 * returned again on later binds. Companion helpers compare kickoff days and set hint, divider and
 * anchor layout inside a match cell.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import de.galveno.FussballDE.R
import de.galveno.FussballDE.global.views.LiveMinuteTextView
import de.galveno.FussballDE.global.views.advertising.AdCollection
import de.galveno.FussballDE.global.views.advertising.AdLocation
import de.galveno.FussballDE.global.views.advertising.AdViewWrapper
import de.galveno.FussballDE.global.views.advertising.AdvertisementLivecycleHelper
import de.galveno.FussballDE.push.FCMNotificationManager
import de.galveno.FussballDE.ui.competition.CompetitionCallbacks
import de.galveno.portal.service.vo.app.AppFixtureTeam
import de.galveno.portal.service.vo.app.AppMatch1

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * matches keeps its given order, and day grouping only compares neighbouring entries, so matches
 * from one day form a group only when they sit next to each other. teams feeds the bye-teams row,
 * and a null or empty array gives an empty row there.
 */
class CompetitionMatchListAdapter(private val advertisementLivecycleHelper: AdvertisementLivecycleHelper,
		context: Activity,
		private val matches: Array<AppMatch1>,
		private val competition: CompetitionCallbacks?,
		val manager: MatchViewModel,
		private val teams: Array<AppFixtureTeam>?) : BaseAdapter() {
	/**
	 * Read again when the banner row is drawn: true makes that row render as a zero-height view.
	 */
	var hideBanner: Boolean = false

	val context: Context = context
	/**
	 * Row models in display order; every position passed to the adapter methods indexes this list.
	 * It is filled once in init and not changed afterwards by this class, so getCount stays fixed.
	 */
	private val items: ArrayList<Any>

	init {
		val items = ArrayList<Any>()
		// These five rows always come first in this order, so match rows start at position 5, or
		// at 6 when the banner row is added.
		items.addAll(arrayOf(EmptyItem2, NextPrevSelectorItem, AdCollectionItem))
		items.add(SpacerItem())
		items.add(SponsoringAdItem2)

		if (!hideBanner && matches.any { it.isPrePublished }) { items.add(PreliminaryBannerItem) }

		// noOfAds counts finished match days, while adsCount counts inserted ad rows and also
		// becomes the AdItem index into adLocations.
		var noOfAds = 0
		var adsCount = 0
		for ((i, match) in matches.withIndex()) {
			// Historical matches get a row with no visible content and take no part in counting
			// match days.
			if (match.appMatchStatus.isHistorical) {
				items.add(AppMatchHolder(match))
			} else {
				items.add(MatchItem(match))

				// Count the end of each match day
				if (i == matches.lastIndex || !isSameDay(matches[i + 1].kickoff, match.kickoff)) {
					// Every third match day gets an in-content ad, at most five in total
					noOfAds++
					if ((noOfAds % 3 == 0) && adsCount <= 4) {
						// Example with seven match days: noOfAds reaches 3 after day three and
						// adds AdItem(0), then reaches 6 after day six and adds AdItem(1). The
						// adsCount <= 4 check admits indices 0 to 4, one for each entry in
						// adLocations.
						items.add(AdItem(adsCount))
						adsCount++
					}
				}
			}
		}

		items.add(ByeTeamsItem)
		this.items = items
	}

	var pushDownAd: AdCollection? = null
	var sponsoringAd: AdViewWrapper? = null

	/**
	 * AdItem.index selects from this list, so the first in-content ad row uses INCONTENT_1, the
	 * second INCONTENT_2, and so on.
	 */
	private val adLocations: List<AdLocation> = listOf(AdLocation.COMPETITION_MATCH_DAY_INCONTENT_1, AdLocation.COMPETITION_MATCH_DAY_INCONTENT_2, AdLocation.COMPETITION_MATCH_DAY_INCONTENT_3, AdLocation.COMPETITION_MATCH_DAY_INCONTENT_4, AdLocation.COMPETITION_MATCH_DAY_INCONTENT_5)
	/**
	 * A null entry means that no view exists yet for that location, and getView tries to create
	 * one on the next bind.
	 */
	private val adViewCache: MutableMap<AdLocation, View?> = adLocations.associateWithTo(mutableMapOf<AdLocation, View?>()) { null }


	override fun getCount() = items.size

	override fun getItem(position: Int): Any {
		return items[position]
	}

	override fun getItemId(position: Int): Long {
		return position.toLong()
	}

	/**
	 * Each number has to stay below getViewTypeCount, because the list uses it to pick a recycle
	 * bin; rows with equal numbers may receive each other's convertView.
	 */
	override fun getItemViewType(position: Int) = when (val item = items[position]) {
		is MatchItem -> 0
		is NextPrevSelectorItem -> 2
		is EmptyItem2 -> 1
		is SponsoringAdItem2 -> 5
		is AdCollectionItem -> 6
		is PreliminaryBannerItem -> 7
		is ByeTeamsItem -> 8
		is AppMatchHolder -> 4
		is SpacerItem -> 10
		is AdItem -> 11
		else -> throw IllegalArgumentException("Unknown item type")
	}

	/**
	 * Has to be larger than the highest type number returned above, which is 11.
	 */
	override fun getViewTypeCount() = Companion.viewTypeCount

	/**
	 * Dispatches on the row model. Most branches reuse convertView when given, and only the ad
	 * branches ignore it in favour of their cached ad views.
	 */
	override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
		val context = context

		return when (val item = items[position]) {
			is EmptyItem2 -> (convertView ?: LayoutInflater.from(context).inflate(R.layout.empty_list_item, parent, false)).apply {
				// Width -1 is MATCH_PARENT; the height is 110dp converted to pixels, for example
				// 220px at density 2.0.
				layoutParams = AbsListView.LayoutParams(-1, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110f, context.resources.displayMetrics).toInt())
			}

			is AppMatchHolder -> convertView ?: LayoutInflater.from(context).inflate(R.layout.empty_list_item_noheight, parent, false)

			is SpacerItem -> convertView ?: View(context).apply {
				// A one-pixel full-width spacer row.
				val height: Int = 1
				layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
			}

			is NextPrevSelectorItem -> {
				val v = manager

				// With no selector entries the row becomes a zero-height empty item, and none of
				// the binding below runs.
				val layout = convertView ?: if (v.entries.isNotEmpty()) LayoutInflater.from(context).inflate(R.layout.next_prev_selector_cell, parent, false) else LayoutInflater.from(context).inflate(R.layout.empty_list_item, parent, false).apply {
					layoutParams = AbsListView.LayoutParams(-1, 0)
				}

				if (v.entries.isNotEmpty()) {
					// The selected entry is cast to SelectorItem, and its title is shown in upper
					// case.
					layout.findViewById<TextView>(R.id.selector_text).text = (v.entries[v.selectedIndex] as SelectorItem).title.uppercase()

					layout.findViewById<TextView>(R.id.selector_dates_text).run {
						// Shows the span from the earliest to the latest kickoff. When both ends
						// format to the same string only one date appears, and with no matches
						// minBy yields null, the !! throws, and the text view is hidden.
						val datesText = try {
							val dateFormat = MatchViewModel.dateFormat
							val start = matches.toList().minBy { it.kickoff }!!.kickoff.let { dateFormat.format(it) }
							val end = matches.toList().maxBy { it.kickoff }!!.kickoff.let { dateFormat.format(it) }
							if (start != end) "$start - $end" else start
						} catch (e: Exception) {
							null
						}

						if (datesText == null) {
							visibility = View.GONE
						} else {
							text = datesText
							visibility = View.VISIBLE
						}
					}

					// The previous and next arrows appear only when the view model reports a
					// neighbour of the selected index. The listener codes 1, 2 and 3 here and 0 on
					// the banner tell CompetitionMatchListClickListener which control was tapped.
					layout.findViewById<ImageView>(R.id.prev_button)!!.run {
						visibility = if (v.getPrevious(v.selectedIndex) != null) View.VISIBLE else View.GONE
						setOnClickListener(CompetitionMatchListClickListener(this@CompetitionMatchListAdapter, 1))
					}

					layout.findViewById<ImageView>(R.id.next_button)!!.run {
						visibility = if (v.getNext(v.selectedIndex) != null) View.VISIBLE else View.GONE
						// The bottom line is hidden every time the selector is bound.
						val oldBACKGROUND = layout.findViewById<View>(R.id.bottom_line)
						oldBACKGROUND.visibility = View.GONE

						setOnClickListener(CompetitionMatchListClickListener(this@CompetitionMatchListAdapter, 2))
					}

					layout.findViewById<View>(R.id.selector_button).setOnClickListener(CompetitionMatchListClickListener(this@CompetitionMatchListAdapter, 3))
				}

				layout
			}

			is MatchItem -> {
				val match = item.match

				(convertView ?: LayoutInflater.from(context).inflate(R.layout.comp_match_cell_default, parent, false)).apply {
					val date = findViewById<TextView>(R.id.date)

					// Uses the companion's full weekday pattern, not the MatchViewModel format
					// used for the selector dates.
					date.text = dateFormat.format(match.kickoff).uppercase()

					findViewById<RelativeLayout>(R.id.dateLayout).run {
						try {
							// The date header appears only on the first match of each day, per
							// shouldShowDate.
							visibility = if (shouldShowDate(match)) View.VISIBLE else View.GONE
						} catch (e: Exception) { }
					}

					// True when this is the last match or the next one starts a new day, which
					// puts a gap below the last match of each day; any exception yields false.
					val showBottomSpace = try { matches.indexOf(match).let {
						(it == matches.lastIndex) || shouldShowDate(matches[it + 1])
					} } catch (_: Exception) { false }

					val homeName = findViewById<TextView>(R.id.homeTeamName)
					val logo1 = findViewById<ImageView>(R.id.homeTeamLogo)
					val guestName = findViewById<TextView>(R.id.guestTeamName)
					val logo2 = findViewById<ImageView>(R.id.guestTeamLogo)

					// With no home team, a not-allocated match shows the upper-cased "game free"
					// string and any other status leaves the name blank. INVISIBLE keeps the
					// logo's space so the row layout does not shift.
					if (match.homeTeam == null) {
						if (match.appMatchStatus.isNotAllocated) {
							homeName.text = context.getString(R.string.gamefree).uppercase(Locale.getDefault())
						} else {
							homeName.text = ""
						}

						logo1.visibility = View.INVISIBLE

					} else {
						homeName.text = match.homeTeam.name

						logo1.visibility = View.VISIBLE

						// Only the home side switches to the kid festival drawable, while the
						// guest side always loads its club logo.
						if (match.isKidFestivalMatch) {
							logo1.setImageDrawable(context.getDrawable(R.drawable.ic_kid_festival_football))
						} else {
							ImageLoader.get().load(match.homeTeam.clubLogoURL).into(logo1, null)
						}
					}

					if (match.guestTeam == null) {
						if (match.appMatchStatus.isNotAllocated) {
							guestName.text = context.getString(R.string.gamefree).uppercase(Locale.getDefault())
						} else {
							guestName.text = ""
						}

						logo2.visibility = View.INVISIBLE

					} else {
						guestName.text = match.guestTeam.name

						ImageLoader.get().load(match.guestTeam.clubLogoURL).into(logo2, null)

						logo2.visibility = View.VISIBLE
					}

					val pushIndicatorImage = findViewById<ImageView>(R.id.matchPushIndicatorImage)
					val arrow = findViewById<ImageView>(R.id.arrow)
					val layout6 = findViewById<View>(R.id.matchPushIndicator)

					// When push subscription is allowed, the push indicator replaces the arrow and
					// becomes the anchor for the hints layout, and its image reflects the current
					// subscription state.
					if (match.isSubscribePushAllowed) {
						pushIndicatorImage.visibility = View.VISIBLE
						arrow.visibility = View.GONE
						alignHintsLayout(R.id.matchPushIndicator, this)

						if (FCMNotificationManager.isSubscribed(match)) {
							pushIndicatorImage.setImageDrawable(context.getDrawable(R.drawable.content_push_active))
						} else {
							pushIndicatorImage.setImageDrawable(context.getDrawable(R.drawable.content_push_inactive))
						}

						layout6.run {
							visibility = View.VISIBLE
							isEnabled = true

							setOnClickListener(FavoriteTeamClickListener2(this@CompetitionMatchListAdapter, this, match, pushIndicatorImage, 1))
						}

					} else {
						pushIndicatorImage.visibility = View.GONE
						pushIndicatorImage.setOnClickListener(null)
						layout6.visibility = View.GONE
						// Otherwise the arrow shows only for matches that have match info and are
						// not pre-published, and it becomes the hints anchor.
						arrow.visibility = if (match.isHasMatchInfo && !match.isPrePublished) View.VISIBLE else View.GONE
						alignHintsLayout(R.id.arrow, this)
					}

					updateVideoHint(this, match)

					findViewById<View>(R.id.bottom_space).visibility = if (showBottomSpace) View.VISIBLE else View.GONE

					findViewById<View>(R.id.matchDate).visibility = View.GONE

					// Result branch: taken for a final or a live result; otherwise the kickoff
					// time or preliminary text is shown instead of a score.
					if (MatchPredicates.hasResult(match) || MatchPredicates.hasLiveResult(match)) {
						// results

						findViewById<TextView>(R.id.matchTime).visibility = View.GONE
						findViewById<TextView>(R.id.match_preliminary_text).visibility = View.GONE

						findViewById<View>(R.id.matchDescription).visibility = View.GONE

						findViewById<View>(R.id.match_images).visibility = View.GONE

						findViewById<TextView>(R.id.score).also { scoreView ->
							scoreView.visibility = View.VISIBLE
							val descriptionView = findViewById<TextView>(R.id.matchScoreDescription)
							descriptionView.visibility = View.GONE

							findViewById<View>(R.id.matchTickerHint).visibility = if (match.isLiveTickerAvailable) View.VISIBLE else View.GONE

							with(MatchPredicates.getScoreDisplay(context, match)) {
								scoreView.typeface = FontLoader.getTypeface(context, "fonts/fortuna_bold_dfb-webfont.ttf")
								// sizeType 1 selects the 15sp score text, and any other value
								// selects 22sp.
								scoreView.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (sizeType == 1) 15.0f else 22.0f)

								scoreView.text = scoreText
								val liveMinuteView = findViewById<LiveMinuteTextView>(R.id.match_cell_live_minute)

								liveMinuteView.visibility = View.GONE

								// The score counts as live only when both goal values are set (not
								// "-"), the status is neither acknowledged nor played, and at
								// least one ticker entry exists. A live match then shows its
								// minute, or a generic "is live" text when the minute is null, and
								// a match that is no longer live gets the "game ended"
								// description.
								if (match.homeGoals != "-" && match.guestGoals != "-" && !match.appMatchStatus.isAcknowledged && !match.appMatchStatus.isPlayed && match.liveTickerCount > 0) {
									scoreView.setTextColor(context.getColor(R.color.prev_match_list_item_live_indicator_color))

									if (match.isLive) {
										if (match.liveMinute != null) {
											liveMinuteView.initLiveMinute(match)
											liveMinuteView.visibility = View.VISIBLE

											liveMinuteView.setTextColor(context.getColor(R.color.match_list_item_live_score))

										} else {
											liveMinuteView.visibility = View.VISIBLE
											liveMinuteView.text = context.getString(R.string.match_cell_live_game_is_live)
										}
									} else {
										descriptionView.text = context.getString(R.string.match_cell_live_game_ended)

										descriptionView.setTextColor(context.getColor(R.color.match_list_item_live_score))

										descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
										descriptionView.visibility = View.VISIBLE

										liveMinuteView.visibility = View.GONE
									}
								} else {
									scoreView.setTextColor(context.getColor(android.R.color.black))
									liveMinuteView.visibility = View.GONE

									// Outside the live case, a special score with description text
									// shows that text at 11sp.
									if (isSpecialScore() && descriptionText != null) {
										descriptionView.visibility = View.VISIBLE
										descriptionView.text = descriptionText
										descriptionView.setTextColor(context.getColor(R.color.dfb_black))
										descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.0f)
									}
								}

								// The first bound cell stores the typeface set just above in this
								// shared field. Recycled cells that previously showed a special
								// score in bold sans serif get it back from there.
								if (defaultTypeface == null) {
									defaultTypeface = scoreView.typeface
								}

								if (isSpecialScore()) {
									scoreView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
								} else {
									defaultTypeface.also { scoreView.typeface = it }
								}

								findViewById<View>(R.id.match_images).visibility = if (match.imageCount > 0 || match.videoCount > 0) View.VISIBLE else View.GONE

								// An extra-time type overrides any description text set above and
								// shows its value at 14sp.
								match.extraTimeType?.let {
									val scoreDescription = findViewById<TextView>(R.id.matchScoreDescription)
									scoreDescription.visibility = View.VISIBLE
									scoreDescription.text = it.value
									scoreDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
								}
							}
						}

						updateVideoHint(this, match)
						updateDividers(this)

						val kidFestivalRibbon = findViewById<View>(R.id.kid_festival_ribbon)
						kidFestivalRibbon.visibility = if (match.isKidFestivalMatch) View.VISIBLE else View.GONE

					} else {
						findViewById<TextView>(R.id.score).visibility = View.GONE

						findViewById<View>(R.id.matchDescription).visibility = View.GONE
						findViewById<TextView>(R.id.matchScoreDescription).visibility = View.GONE

						val tickerHint = findViewById<LiveMinuteTextView>(R.id.match_cell_live_minute)
						val hintView = findViewById<View>(R.id.matchTickerHint)

						findViewById<View>(R.id.match_images).visibility = if (match.imageCount > 0 || match.videoCount > 0) View.VISIBLE else View.GONE

						val matchTime = findViewById<TextView>(R.id.matchTime)
						val prePublishedText = findViewById<TextView>(R.id.match_preliminary_text)

						if (match.isPrePublished) {
							matchTime.visibility = View.GONE
							prePublishedText.visibility = View.VISIBLE

							// Pre-published matches show only a short day and date inside the
							// preliminary string, and the rest show the kickoff as HH:mm.
							prePublishedText.text = context.getString(R.string.competition_match_preliminary_text, SimpleDateFormat("EE, dd.MM", Locale.getDefault()).format(match.kickoff))

						} else {
							matchTime.visibility = View.VISIBLE
							prePublishedText.visibility = View.GONE

							val formattedTime = SimpleDateFormat("HH:mm", Locale.getDefault()).format(match.kickoff)
							matchTime.text = formattedTime
						}

						// For not-allocated matches this hides the time, the preliminary text and
						// both ticker views, overriding the settings made just above.
						if (match.appMatchStatus.isNotAllocated) {
							hintView.visibility = View.GONE
							tickerHint.visibility = View.GONE
							matchTime.visibility = View.GONE
							prePublishedText.visibility = View.GONE

						} else {
							hintView.visibility = if (match.isLiveTickerAvailable) View.VISIBLE else View.GONE

							if (match.isLive) {
								if (match.liveMinute != null) {
									tickerHint.initLiveMinute(match)
									tickerHint.visibility = View.VISIBLE
									tickerHint.setTextColor(context.getColor(R.color.match_list_item_live_score))
								} else {
									tickerHint.visibility = View.GONE
								}
							} else {
								tickerHint.visibility = View.GONE
							}
						}

						updateVideoHint(this, match)
						updateDividers(this)

						val kidFestivalRibbon = findViewById<View>(R.id.kid_festival_ribbon)
						kidFestivalRibbon.visibility = if (match.isKidFestivalMatch) View.VISIBLE else View.GONE
					}
				}
			}

			is SponsoringAdItem2 -> {
				if (advertisementLivecycleHelper.isAdCodeInnitialized) {
					// The sponsoring ad is created once and the same view is returned on every
					// bind of this row.
					sponsoringAd = sponsoringAd ?: advertisementLivecycleHelper.createAd(AdLocation.COMP_MATCHDAY_SPONSORING, advertisementLivecycleHelper.adTags)
					sponsoringAd
				} else {
					Log.d(CompetitionMatchListAdapter::class.java.simpleName, "ad code not initialized")
					convertView ?: View(context)
				}
			}

			is AdCollectionItem -> {
				if (advertisementLivecycleHelper.isAdCodeInnitialized) {
					if (pushDownAd == null) {
						// The push-down collection is created with both sizes, and
						// initCollectionAsPushDownAd receives the small location first and the big
						// one second.
						val locations = arrayOf(AdLocation.COMPETITION_LIST_PUSH_DOWN_SMALL, AdLocation.COMPETITION_LIST_PUSH_DOWN_BIG)
						pushDownAd = advertisementLivecycleHelper.createAdCollection(locations, advertisementLivecycleHelper.adTags, false)?.also { ad ->
							ad.initCollectionAsPushDownAd(locations[0], locations[1])
						}
					}
					pushDownAd
				} else {
					Log.d(CompetitionMatchListAdapter::class.java.simpleName, "ad code not initialized")
					convertView ?: View(context)
				}
			}

			is AdItem -> {
				// item.index comes from adsCount in init, so it always falls within the five
				// locations.
				val location = adLocations[item.index]
				if (adViewCache[location] == null) {
					adViewCache[location] = advertisementLivecycleHelper.createAd(location, advertisementLivecycleHelper.adTags, false)
				}
				// If creation returned null, a bare View fills the row and creation runs again on
				// the next bind.
				adViewCache[location] ?: View(context)
			}

			is PreliminaryBannerItem -> if (hideBanner || !matches.any { it.isPrePublished }) View(context).apply { layoutParams = AbsListView.LayoutParams(-1, 0) }
			else (convertView?.takeIf { it.findViewById<View>(R.id.preliminary_matches_info_close) != null } ?: LayoutInflater.from(context).inflate(R.layout.preliminary_matches_banner, parent, false)).apply {
				findViewById<ImageView>(R.id.preliminary_matches_info_close).setOnClickListener(CompetitionMatchListClickListener(this@CompetitionMatchListAdapter, 0))
			}

			is ByeTeamsItem -> {
				val byeTeams = teams
				// Team names are joined with ", " and null names are skipped, so A, null, B gives
				// "A, B". The text is filled only when the view is inflated, and a recycled
				// convertView is returned as it is.
				if (byeTeams != null && byeTeams.isNotEmpty()) {
					convertView ?: run {
						val view = LayoutInflater.from(context).inflate(R.layout.cup_table_comment, parent, false)
						view.apply {
							val text = view.findViewById<TextView>(R.id.tab_comment)
							val textHeader = view.findViewById<TextView>(R.id.tab_comment_header)
							val temp = ArrayList<String>()
							byeTeams.forEach { team -> team.name?.let(temp::add)	}
							text.text = temp.joinToString(", ")
							textHeader.text = context.getString(R.string.competition_bye_teams_header)
						}
					}
				} else {
					convertView ?: LayoutInflater.from(context).inflate(R.layout.empty_list_item_noheight, parent, false)
				}
			}

			else -> throw IllegalArgumentException("Unknown item type")
		}
	}

	/**
	 * Finds the match by equality, so a match missing from matches gives index -1 and an
	 * out-of-range read; callers wrap this call in try.
	 */
	fun shouldShowDate(match: AppMatch1): Boolean {
		val index = matches.indexOf(match)
		return index == 0 || !isSameDay(match.kickoff, matches[index - 1].kickoff)
	}

	/**
	 * Shared by all match cells; set from the first score view that is bound and then used for
	 * every non-special score.
	 */
	private var defaultTypeface: Typeface? = null

	companion object {
		val viewTypeCount=ViewType.COUNT.getValue()
		/**
		 * Used for the date header of each match cell; locale is read once, when the class loads.
		 */
		val dateFormat = SimpleDateFormat("EEEE, dd.MM.yy", Locale.getDefault())

		/**
		 * Compares year and day of year in the default time zone, so 31 December and 1 January
		 * differ by year even when they are one day apart.
		 */
		fun isSameDay(date1: Date, date2: Date): Boolean {
			val calendar1 = Calendar.getInstance()
			val calendar2 = Calendar.getInstance()

			calendar1.time = date1
			calendar2.time = date2

			return calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR] && calendar1[Calendar.DAY_OF_YEAR] == calendar2[Calendar.DAY_OF_YEAR]
		}

		/**
		 * Anchors the hints layout's start and end to matchActionGroup when the cell has one,
		 * otherwise to the given view id. The top is tied to the parent (0), the other vertical
		 * constraints are cleared with -1, and the top margin is 12dp rounded: density 3.0 gives
		 * 36.5, truncated to 36px.
		 */
		fun alignHintsLayout(anchor: Int, view: View) {
			val hintsLayout = view.findViewById<View>(R.id.hints_layout)
			val groups = view.findViewById<View>(R.id.matchActionGroup)

			(hintsLayout!!.layoutParams as ConstraintLayout.LayoutParams).apply {
				// Prefer the action group as anchor when the cell has one
				val grouId = groups?.id ?: anchor
				var dimension = grouId

				startToStart = dimension
				endToEnd = grouId
				topToTop = 0

				topToBottom = -1
				bottomToBottom = -1
				bottomToTop = -1

				topMargin = (12 * view.resources.displayMetrics.density + 0.5f).toInt()

				marginEnd = 0

			}.also {
				// Setting the params again requests a new layout pass so that the changed
				// constraints take effect.
				hintsLayout.layoutParams = it
			}
		}

		/**
		 * Reads the current visibility of images, TV hint and ticker hint, so it has to run after
		 * those views are set. The image/TV divider needs both of those shown, and the TV/ticker
		 * divider needs the ticker plus either of the other two.
		 */
		fun updateDividers(view: View) {
			val imagesVisible = view.findViewById<View>(R.id.match_images).visibility == View.VISIBLE
			val tvHintVisible = view.findViewById<View>(R.id.matchTVHint).visibility == View.VISIBLE
			val tickerHintVisible = view.findViewById<View>(R.id.matchTickerHint).visibility == View.VISIBLE

			view.findViewById<View>(R.id.image_tv_divider).visibility = if (imagesVisible && tvHintVisible) View.VISIBLE else View.GONE

			val flag1 = tvHintVisible && tickerHintVisible
			val flag2 = tickerHintVisible && imagesVisible

			view.findViewById<View>(R.id.tv_ticker_divider).visibility = if (flag1 || flag2) View.VISIBLE else View.GONE
		}

		/**
		 * The livestream camera icon is always hidden. The TV hint's colour follows the video
		 * type, and an unknown type, a null type or a missing video hides the hint.
		 */
		fun updateVideoHint(view: View, match: de.galveno.portal.service.vo.app.AppMatch1) {
			val videoHint = view.findViewById<TextView>(R.id.matchTVHint)

			view.findViewById<View>(R.id.match_livestream_camera)?.visibility = View.GONE

			if (videoHint != null && match.video?.type != null) {
				when (match.video.type) {
					"created" -> videoHint.apply {
						visibility = View.VISIBLE
						setTextColor(view.context.getColor(R.color.middle_grey))
					}

					"livestream" -> videoHint.apply {
						visibility = View.VISIBLE
						setTextColor(view.context.getColor(R.color.tv_live))
					}

					"highlights", "vod" -> videoHint.apply {
						visibility = View.VISIBLE
						setTextColor(view.context.getColor(R.color.dfb_black))
					}

					else -> videoHint.visibility = View.GONE
				}
			} else if (videoHint != null) {
				videoHint.visibility = View.GONE
			}
		}
	}
}
