package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.SparseArray
import android.view.View
import android.view.Window
import androidx.appcompat.view.menu.ActionMenuItem
import androidx.appcompat.widget.ToolbarWidgetWrapper
import androidx.recyclerview.widget.RecyclerView
import de.galveno.FussballDE.MediaViewerActivity
import de.galveno.FussballDE.service.CalendarSync
import de.galveno.FussballDE.service.favorite.FavoriteRepository
import de.galveno.FussballDE.ui.MediaImageAdapter
import de.galveno.FussballDE.ui.favoriten.FavoriteListViewAdapter
import de.galveno.FussballDE.ui.favoriten.FavoritesFragment
import de.galveno.FussballDE.ui.media.MediaImageView
import de.galveno.FussballDE.ui.team.TeamFragment
import de.galveno.egmmobil.lib.vo.RefereeVo
import de.galveno.portal.service.vo.app.AppFavorite
import de.galveno.portal.service.vo.app.AppFavoriteClub
import de.galveno.portal.service.vo.app.AppFavoriteCompetition
import de.galveno.portal.service.vo.app.AppFavoritePlayer
import de.galveno.portal.service.vo.app.AppFavoriteTeam
import de.galveno.portal.service.vo.app.AppMatch1
import de.galveno.portal.service.vo.app.AppVenue
import java.util.Calendar
import java.util.Date

// Shared click listener for several screens; [action] selects which handler runs.
class ClickActionListener2(
    host: Any?, data: Any?, action: Int
) : View.OnClickListener {

    /**
     * Fields are fixed at construction: host is the object the selected handler works on, data is
     * its per-click payload, and action picks the branch in onClick. Each branch casts host and
     * data to its own types, so the three values must be passed as a matching set.
     */
    val host: Any?
    val data: Any?
    val action: Int

    /**
     * Toolbar form: host is the wrapper itself, data is a home menu item built once here, and
     * action 10 is outside 0 to 9, so clicks take the else branch in onClick.
     */
    constructor(x: ToolbarWidgetWrapper) : this(x, buildNavigationItem(x), 10) {}

    /**
     * Runs after the primary constructor, so the secondary constructor's arguments land in the
     * same three fields.
     */
    init {
        this.host = host
        this.data = data
        this.action = action
    }

    /**
     * Copies the three fields into locals, then dispatches on action. A host or data of the wrong
     * type for the chosen action makes the cast fail here, at click time, not when the listener is
     * built.
     */
    override fun onClick(view: View) {
        val action: Int = action
        val item: Any? = data
        val host: Any? = host
        when (action) {
            0 -> {
                // Action 0 removes one favorite through the static FavoriteRepository calls, then
                // logs the removal. The branch is picked by the favorite's runtime subtype.
                val adapter = host as FavoriteListViewAdapter
                val fragment: FavoritesFragment = adapter.fragment
                val activity: Activity = adapter.activity
                val fav = item as AppFavorite?
                if (fav is AppFavoriteTeam) {
                    val favoriteTeam: AppFavoriteTeam = fav
                    FavoriteRepository.getInstance()
                    FavoriteRepository.removeTeam(activity, favoriteTeam.objectRef, fragment)
                    // The shared TrackingProvider is created lazily on first use, and later clicks
                    // reuse the stored instance; actions 0 and 9 repeat this same check.
                    if (TrackingProvider.instance == null) {
                        TrackingProvider.instance = TrackingProvider(22)
                    }
                    val trackingProvider: TrackingProvider = TrackingProvider.instance!!
                    trackingProvider.trackFavorites(
                        TeamButtonEvent.FAVORITES_TEAM_REMOVE,
                        TrackingTarget.TEAM,
                        favoriteTeam.teamName
                    )
                } else if (fav is AppFavoriteCompetition) {
                    val favoriteCompetition: AppFavoriteCompetition = fav
                    FavoriteRepository.getInstance()
                    FavoriteRepository.removeCompetition(
                        activity,
                        favoriteCompetition.objectRef,
                        favoriteCompetition.competitionBasicType,
                        fragment
                    )
                    if (TrackingProvider.instance == null) {
                        TrackingProvider.instance = TrackingProvider(22)
                    }
                    val trackingProvider: TrackingProvider = TrackingProvider.instance!!
                    trackingProvider.trackFavorites(
                        TeamButtonEvent.FAVORITES_COMPETITION_REMOVE,
                        TrackingTarget.COMPETITION,
                        favoriteCompetition.competitionName
                    )
                } else if (fav is AppFavoriteClub) {
                    val favoriteClub: AppFavoriteClub = fav
                    FavoriteRepository.getInstance()
                    FavoriteRepository.removeClub(activity, favoriteClub.objectRef, fragment)
                    if (TrackingProvider.instance == null) {
                        TrackingProvider.instance = TrackingProvider(22)
                    }
                    val trackingProvider: TrackingProvider = TrackingProvider.instance!!
                    trackingProvider.trackFavorites(
                        TeamButtonEvent.FAVORITES_CLUB_REMOVE,
                        TrackingTarget.CLUB,
                        favoriteClub.clubName
                    )
                } else if (fav is AppFavoritePlayer) {
                    val favoritePlayer: AppFavoritePlayer = fav
                    FavoriteRepository.getInstance()
                    FavoriteRepository.removePlayer(activity, favoritePlayer.objectRef, fragment)
                    if (TrackingProvider.instance == null) {
                        TrackingProvider.instance = TrackingProvider(22)
                    }
                    val trackingProvider: TrackingProvider = TrackingProvider.instance!!
                    // Player label: both names give "first last", only one name gives that name
                    // alone, and neither gives an empty string.
                    trackingProvider.trackFavorites(
                        TeamButtonEvent.FAVORITES_PLAYER_REMOVE,
                        TrackingTarget.PLAYER,
                        if (favoritePlayer.firstName != null && favoritePlayer.lastName != null) favoritePlayer.firstName + " " + favoritePlayer.lastName else if (favoritePlayer.firstName != null) favoritePlayer.firstName else if (favoritePlayer.lastName != null) favoritePlayer.lastName else ""
                    )
                }
                // Runs after the if chain whatever it matched, so a null favorite or an unlisted
                // subtype still triggers a refresh without removing anything.
                adapter.refreshListener.refreshFavorites()
            }
            1 -> {
                // Action 1 toggles single selection in MatchListAdapter. Position -1 means the
                // holder is not bound to an adapter item, and then the click is ignored.
                val adapter = host as MatchListAdapter
                val position: Int = (item as RecyclerView.ViewHolder).adapterPosition
                if (position != -1) {
                    val selectedPosition: Int = adapter.selectedPosition
                    // Trace: selected 2, click 5 sets 5 and refreshes rows 2 and 5; clicking 5
                    // again sets -1 and refreshes only row 5.
                    if (position != selectedPosition) {
                        adapter.selectedPosition = position
                        if (selectedPosition != -1) {
                            adapter.notifyItemChanged(selectedPosition)
                        }
                        adapter.notifyItemChanged(adapter.selectedPosition)
                    } else {
                        adapter.selectedPosition = -1
                        adapter.notifyItemChanged(position)
                    }
                }
            }
            2 -> {
                // Action 2 converts the payload list to an array and requests those permissions
                // for the fragment's activity. The fragment supplies the callback; the two nulls
                // are passed unchanged.
                val fragment1: PermissionFragment = host as PermissionFragment
                val permissions: ArrayList<String> = item as ArrayList<String>
                val activity1: Activity? = fragment1.activity
                val permissionsArray: Array<String> = permissions.toTypedArray<String>()
                PermissionManager.requestPermissions(activity1, permissionsArray, null, null, fragment1.permissionCallback())
            }
            3 -> {
                // Action 3 looks up the referee by the payload's itemId. SparseArray get returns
                // null for a missing key, so unknown ids and the current user's own entry open no
                // dialog.
                val holder: RefereeHolder = host as RefereeHolder
                val position: Int = (item as ItemIdProvider).itemId()
                val sparseArray: SparseArray<RefereeVo> =
                    holder.referees as SparseArray<RefereeVo>
                val refereeVo: RefereeVo? = sparseArray[position]
                if (refereeVo != null && !refereeVo.isCurrentUser) {
                    val context: Activity = holder.hostActivity as Activity
                    val contactDialogTitle: Int =
                        StringRes.dialogTitleContactReferee
                    ContactDialogs.showContactDialog(
                        context,
                        refereeVo.phoneNumber,
                        refereeVo.email,
                        holder.dialogHost,
                        contactDialogTitle
                    )
                }
            }
            4 -> {
                val imgView: MediaImageView = item as MediaImageView
                val mediaAdapter: MediaImageAdapter = host as MediaImageAdapter
                // Action 4 acts only when a listener is set. Zoom and scroll position are written
                // to the adapter before the listener's onClick runs, so they are already in place
                // during that call.
                if (mediaAdapter.imageListener != null) {
                    mediaAdapter.pendingScale = imgView.currentZoom
                    mediaAdapter.pendingPivot = imgView.scrollPosition
                    mediaAdapter.imageListener?.onClick(view)
                }
            }
            5 -> {
                // Action 5 records the chosen state on the parent's controller, marks it active,
                // and swaps the views. Visibility 4 (INVISIBLE) hides the primary view but keeps
                // its layout space; 0 shows the secondary.
                val holder: DetailHolder = host as DetailHolder
                val state: SelectionState = item as SelectionState
                holder.parent.controller.selectedState = state
                state.setActive(true)
                holder.primaryView.setVisibility(4)
                holder.secondaryView.setVisibility(0)
            }
            6 -> {
                val adapter: MatchResultAdapter = host as MatchResultAdapter
                // Action 6 captures the old selection before changing it, so both the old and new
                // rows can be redrawn. Trace: old 3, click 3 gives -1 and refreshes row 3 twice;
                // old 3, click 7 refreshes rows 3 and 7.
                val oldSelectedPosition: Int = adapter.selectedPosition
                val position: Int = (item as RecyclerView.ViewHolder).adapterPosition
                if (position == -1) return
                if (adapter.selectedPosition >= 0 && adapter.selectedPosition == position) {
                    adapter.selectedPosition = -1
                } else {
                    adapter.selectedPosition = position
                }
                if (oldSelectedPosition >= 0) {
                    adapter.notifyItemChanged(oldSelectedPosition)
                }
                adapter.notifyItemChanged(position)
            }
            7 -> {
                // Action 7 collects upcoming matches in the clicked date's month and hands them to
                // calendar sync. If permissions are missing, it requests them first.
                val request: MatchesListAdapter = host as MatchesListAdapter
                val date: Date = item as Date
                val matches = request.matches
                val matchesWithinMonth: MutableList<AppMatch1> = ArrayList()
                val iterator: MutableIterator<AppMatch1> =
                    (CollectionUtils2.toList(matches) as MutableList<AppMatch1>).iterator()
                while (iterator.hasNext()) {
                    val next: AppMatch1 = iterator.next()
                    val matchDate: Date = next.kickoff
                    // Two fresh Calendars in the default zone and locale. Fields 2 and 1 are
                    // Calendar.MONTH and Calendar.YEAR, so a kickoff in the same month of another
                    // year fails the year test.
                    val instanceOne: Calendar = Calendar.getInstance()
                    val instanceTwo: Calendar = Calendar.getInstance()
                    instanceOne.time = matchDate
                    instanceTwo.time = date
                    val isSameMonth: Boolean = instanceOne.get(2) == instanceTwo.get(2)
                    val isSameYear: Boolean = instanceOne.get(1) == instanceTwo.get(1)
                    if (isSameMonth && isSameYear) {
                        matchesWithinMonth.add(next)
                    }
                }
                // A second pass drops every match that MatchFilters reports as past or cancelled.
                // If none remain, nothing is requested or synced.
                val matchesToSave: ArrayList<AppMatch1> = ArrayList()
                for (match in matchesWithinMonth) {
                    if (!MatchFilters.isPast(match) && !MatchFilters.isCancelled(
                            match
                        )
                    ) {
                        matchesToSave.add(match)
                    }
                }
                if (!matchesToSave.isEmpty()) {
                    val context: Context = request.context
                    val hasWritePermission: Boolean =
                        PermissionChecks.checkPermission(
                            context,
                            "android.permission.WRITE_CALENDAR"
                        ) == 0
                    val hasReadPermission: Boolean =
                        PermissionChecks.checkPermission(
                            context,
                            "android.permission.READ_CALENDAR"
                        ) == 0
                    // Only permissions that are not yet granted are asked for. Write is added
                    // before read, so the request array keeps that order.
                    val permissionsNeeded: MutableList<String> = ArrayList()
                    if (!hasWritePermission) {
                        permissionsNeeded.add("android.permission.WRITE_CALENDAR")
                    }
                    if (!hasReadPermission) {
                        permissionsNeeded.add("android.permission.READ_CALENDAR")
                    }
                    if (permissionsNeeded.size > 0) {
                        // The dialog texts come from the context's string resources and go to
                        // PermissionManager with the request.
                        val dialogConfig: PermissionDialogConfig = PermissionDialogConfig()
                        dialogConfig.settingsButtonText =
                            context.getString(StringRes.permission_required_dialog_settings_button)
                        dialogConfig.message =
                            context.getString(StringRes.permission_calender_required_dialog_message)
                        dialogConfig.title =
                            context.getString(StringRes.permission_required_dialog_title)
                        // When permissions are missing, sync is not called here. A DateRangeTask
                        // holding the same context, matches and date is passed as the request's
                        // callback instead.
                        PermissionManager.requestPermissions(
                            context,
                            permissionsNeeded.toTypedArray<String>(),
                            null,
                            dialogConfig,
                            DateRangeTask(context, matchesToSave, date)
                        )
                    } else {
                        CalendarSync.syncMatchesToCalendar(context, matchesToSave, date)
                    }
                }
            }
            8 -> {
                // Action 8 opens MediaViewerActivity with the payload as the image URL extra,
                // which may be null, and a media type extra of 103.
                val fragment: TeamFragment = host as TeamFragment
                val imageUrl: String? = item as String?
                val intent: Intent = Intent(
                    fragment.context,
                    MediaViewerActivity::class.java
                )
                intent.putExtra("de.galveno.fussballde.MediaViewer.imageUrl", imageUrl)
                intent.putExtra(
                    "de.galveno.fussballde.MediaViewer.mediatype",
                    103
                )
                // Starts the activity from the fragment's context, not from an activity, so the
                // launch flags are whatever that context requires.
                fragment.context.startActivity(intent)
            }
            9 -> {
                val fragment: TeamFragment = host as TeamFragment
                val venue: AppVenue = item as AppVenue
                // Action 9 logs a map event, then opens the venue. Each parameter is added only
                // when its name is present, so the map may be empty but never holds a null.
                val fbAppEventParams: HashMap<String, Any> = HashMap()
                if (fragment.teamPage.teamData?.team?.name != null) {
                    fbAppEventParams["content_name"] = fragment.teamPage.teamData?.team?.name ?: ""
                }
                if (venue.name != null) {
                    fbAppEventParams["venue_name"] = venue.name ?: ""
                }
                if (TrackingProvider.instance == null) {
                    TrackingProvider.instance = TrackingProvider(22)
                }
                val trackingProvider: TrackingProvider = TrackingProvider.instance!!
                trackingProvider.trackEventWithParams(
                    TrackingEvent.TEAMPAGE_OVERVIEW_MAPS,
                    fbAppEventParams
                )
                // Navigation runs after tracking, so the event is recorded before VenueNavigator
                // is called.
                VenueNavigator.showVenue(fragment.context, venue)
            }
            else -> {
                // Covers every action outside 0 to 9, including the 10 used by the toolbar
                // constructor. The host must be a ToolbarWidgetWrapper and the data an
                // ActionMenuItem, or the casts fail.
                val toolbar: ToolbarWidgetWrapper = host as ToolbarWidgetWrapper
                // The wrapper keeps both package-private.
                val originalCallback: Window.Callback? = ToolbarWidgetWrapper::class.java
                    .getDeclaredField("mWindowCallback").apply { isAccessible = true }.get(toolbar) as Window.Callback?
                if (originalCallback != null && ToolbarWidgetWrapper::class.java
                        .getDeclaredField("mMenuPrepared").apply { isAccessible = true }.getBoolean(toolbar)) {
                    // Nothing is dispatched unless a callback is set and the toolbar's menu is
                    // prepared. The same item instance is passed on each click.
                    originalCallback.onMenuItemSelected(0, item as ActionMenuItem)
                }
            }
        }
    }

    /**
     * Used only by the secondary constructor, before the object exists, so it must be static.
     */
    companion object {
        // Menu item handed to the window callback when the navigation button is clicked.
        private fun buildNavigationItem(x: ToolbarWidgetWrapper): ActionMenuItem {
            // Group 0, item id android.R.id.home, order 0 and ordinal 0. The toolbar's title is
            // read once here, when the listener is built.
            return ActionMenuItem(x.context, 0, android.R.id.home, 0, 0, x.title)
        }
    }
}
