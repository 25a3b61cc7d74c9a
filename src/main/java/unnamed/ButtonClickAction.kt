/*
 * Routes every click to one of many behaviours picked by an integer action code, so one listener
 * class serves dialogs, drawers, navigation menus, match lists, media-route rows and profile
 * screens. The constructor pairs a target with a code, and onClick casts the target to the type
 * that code's branch expects, so a mismatched pair fails only when the view is clicked. Several
 * branches use shared singletons: TrackingProvider (created on first use), ApiClient,
 * PersistenceFacadeFactory, ServiceManager and MediaRouter. Any code that no branch names,
 * including negative ones, falls through to the image-picker branch at the end.
 */
package unnamed

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.util.SparseArray
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.widget.PopupMenu
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.view.menu.MenuItemImpl
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.mediarouter.media.MediaRouter

import com.google.android.material.datepicker.MaterialCalendar
import com.google.android.material.datepicker.MaterialCalendarAccess
import com.google.android.material.internal.NavigationMenuItemView
import com.google.android.material.internal.NavigationMenuPresenter
import com.google.android.material.internal.NavigationMenuPresenterAccess
import com.google.android.material.navigation.NavigationBarItemView
import com.google.android.material.navigation.NavigationBarMenuView
import com.google.android.material.navigation.NavigationBarMenuViewAccess

import de.galveno.FussballDE.MainActivity
import de.galveno.FussballDE.ui.favoriten.FavoriteListViewAdapter
import de.galveno.FussballDE.ui.favoriten.FavoritesFragment
import de.galveno.FussballDE.ui.profile.fan.AccountViewPage
import de.galveno.FussballDE.ui.profile.player.PlayerProfileViewPage
import de.galveno.FussballDE.ui.pushsettings.PushSettingsFragment
import de.galveno.egmmobil.lib.LoginFragmentActivity
import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory
import de.galveno.egmmobil.lib.network.DfbnetResultReceiver
import de.galveno.egmmobil.lib.network.ServiceManager
import de.galveno.egmmobil.lib.ui.liveticker.LivetickerTeamPlayersFragment
import de.galveno.egmmobil.lib.ui.match.MatchListFragment
import de.galveno.egmmobil.lib.ui.match.MatchResultReportingFragment
import de.galveno.egmmobil.lib.ui.referee.RefereeDatesListFragment
import de.galveno.egmmobil.lib.ui.referee.RefereeIdPhotoUploadFragment
import de.galveno.egmmobil.lib.ui.user.LoginFragment
import de.galveno.egmmobil.lib.ui.user.PasswordChangeFragment
import de.galveno.egmmobil.lib.ui.user.PasswordResetFragment
import de.galveno.egmmobil.lib.vo.RefereeVo
import de.galveno.lib.oauth.activities.KeyCloakLoginActivity
import de.galveno.portal.service.vo.app.AppPlayerProfileInfo

import java.util.Collections

/**
 * The action code picks the branch, and target must match that branch's cast; for example, action
 * 7 needs a DialogFragment. Most branches cast to a non-null type, so a null target throws there.
 * Only the RefereeIdPhotoUploadFragment branches (23 and the final one) cast to a nullable type
 * and pass null on.
 */
class ButtonClickAction(@JvmField val target: Any?, @JvmField val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // Logs the account-delete event, then asks for confirmation in a dialog built on the
            // page's context. Only premium users get the warning message; everyone else sees the
            // title and the two buttons. Confirming hands off to ConfirmDeleteListener with code
            // 1. The negative button has no listener, so it only closes the dialog.
            0 -> {
                // Creates the shared tracker on first use; branches 4, 21 and 25 repeat the same
                // check before tracking.
                if (TrackingProvider.instance == null) {
                    TrackingProvider.instance = TrackingProvider(22)
                }
                val mp = TrackingProvider.instance as TrackingProvider
                mp.trackEvent(TrackingEvent.ACCOUNT_DELETE)
                val ctx = (target as AccountViewPage).context
                val builder: AlertDialog.Builder = AlertDialog.Builder(ctx)
                val wrapper : ObjectWrapper = ObjectWrapper.instance
                builder.setTitle(StringIds.account_delete_action)
                if (wrapper.isPremiumUser()){
                    builder.setMessage(StringIds.premium_delete_account_warning_message)
                }
                builder.setPositiveButton(
                    StringIds.account_dialog_positive,
                    ConfirmDeleteListener(ctx, 1)
                )
                builder.setNegativeButton(StringIds.account_dialog_negative, null as DialogInterface.OnClickListener?)
                builder.show()
            }
            1 -> {
                (target as ActionTarget).execute()
            }
            2 -> {
                // Toggles the start drawer unless its lock mode forbids it
                val mls = target as DrawerController
                // When the controller is disabled, the click goes to the fallback listener
                // instead; with no fallback the click does nothing.
                if (mls.isEnabled) {
                    val dl = mls.drawerLayout
                    val lm = dl.getDrawerLockMode(Gravity.START)
                    // The open path throws IllegalArgumentException when no start drawer exists.
                    if (dl.isDrawerVisible(Gravity.START) && lm != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
                        dl.closeDrawer(Gravity.START)
                    } else if (lm != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
                        dl.openDrawer(Gravity.START)
                    }
                } else {
                    val mvr = mls.fallback
                    mvr?.onClick(v)
                }
            }
            3 -> {
                // AlertButtons onClick
                val onClick = target as AlertButtons
                // The clicked view is matched by identity against the three buttons.
                // Message.obtain copies the stored template, so the template stays reusable for
                // later clicks. If the matching button has no message, nothing is sent for it.
                var mr: Message? = null
                val p: Message? = onClick.positiveMessage
                val n: Message? = onClick.negativeMessage
                val neu: Message? = onClick.neutralMessage
                if (v === onClick.positiveButton && p != null) {
                    mr = Message.obtain(p)
                } else if (v === onClick.negativeButton && n != null) {
                    mr = Message.obtain(n)
                } else if (v === onClick.neutralButton && neu != null) {
                    mr = Message.obtain(neu)
                }
                mr?.sendToTarget()
                // A message with code 1 carrying the dialog is posted after any button message. It
                // is sent whichever view was clicked, even one that matches none of the buttons.
                onClick.handler.obtainMessage(1, onClick.dialog).sendToTarget()
            }
            // Logs the banner event, then opens the URL from the favorite_static_ad_url string
            // resource through a chooser with no title, started from the adapter's activity.
            4 -> {
                val faVa = target as FavoriteListViewAdapter
                val ah = faVa.activity
                if (TrackingProvider.instance == null) {
                    TrackingProvider.instance = TrackingProvider(22)
                }
                val mpro = TrackingProvider.instance as TrackingProvider
                mpro.trackEvent(TrackingEvent.FAVORITE_BANNER)
                val uri: Uri = Uri.parse(ah.getResources().getString(StringIds.favorite_static_ad_url))
                val promoIntent: Intent = Intent(Intent.ACTION_VIEW, uri)
                ah.startActivity(Intent.createChooser(promoIntent, null))
            }
            // Treats the click as a system back press on the navigator's activity.
            5 -> {
                val nav = target as ScreenNavigator
                val ah = nav.activity
                ah.onBackPressed()
            }
            // Branches 6, 26 and 27 all require the fragment's activity to be a MainActivity; a
            // detached fragment or a different host makes the cast throw.
            6 -> {
                val setTarget = target as SettingsFragment
                val mainActivity = setTarget!!.activity as MainActivity
                mainActivity.toggleDrawer()
            }
            // Branches 7 and 14 only dismiss their dialog fragment.
            7 -> {
                val dia = target as DialogFragment
                dia.dismiss()
            }
            8 -> {
                val ltp = target as LivetickerTeamPlayersFragment
                val ltpId: Int = LivetickerTeamPlayersFragment.DEFAULT_MODE
                // The add-player dialog opens only when online. It is shown with the fragment as
                // its listener and the tag "fragment_edit_player", in add mode with the add-player
                // title. Offline, a snackbar is shown on the fragment's root view instead.
                if (StringUtils.isOnline(ltp.activity)) {
                    ltp.activity
                    val epdfr = EditPlayerDialog()
                    epdfr.addMode = true
                    epdfr.titleRes = StringRes.playerTitleAddPlayer
                    epdfr.listener = ltp
                    epdfr.show(ltp.fragmentManager, "fragment_edit_player")
                } else {
                    ToastHelper.showSnackbar(
                        StringRes.errorNoConnectionAvailable,
                        ltp.rootView
                    )
                }
            }
            9 -> {
                val loginFr: LoginFragment = target as LoginFragment
                val loginCode = LoginFragment.REQUEST_NONE
                val lIntent: Intent =
                    Intent(loginFr.getContext(), KeyCloakLoginActivity::class.java)
                val loginActivity = loginFr.activity
                val loginRequest = LoginFragmentActivity.NO_OPTIONS
                // Started from the hosting activity rather than the fragment, so the login result
                // and its request code 4321 reach the activity's onActivityResult.
                loginActivity.startActivityForResult(
                    lIntent, 4321,
                    null
                )
            }
            // Handles the three context buttons of a match row, telling them apart by view id. v
            // is dereferenced with !!, so a null view throws here.
            10 -> {
                val mFrag = target as MatchViewHolder
                var referee: RefereeVo? = null
                var cp: Boolean? = null
                var cr: Boolean? = null
                // Only the centre button reads refereeConfirmed and only the right button reads
                // livetickerAllowed; the other flag stays null.
                if (v!!.id == IdRes.context_button_center) {
                    cp = mFrag.refereeConfirmed
                } else if (v.id == IdRes.context_button_right) {
                    cr = mFrag.livetickerAllowed
                }
                // Example: displayMode 1, right button, livetickerAllowed false → an info dialog
                // and no navigation. In displayMode 3, or when the flag is null, the click
                // proceeds.
                if (mFrag.displayMode != 3 && v.id == IdRes.context_button_right && cr != null && cr == false) {
                    val dbuilder: DfbAlertDialogBuilder = DfbAlertDialogBuilder(mFrag.context)
                    dbuilder.showInfo(StringRes.livetickerNotAllowed)
                } else if (mFrag.listener != null) {
                    val args = Bundle()
                    // An unconfirmed referee appointment is marked in the bundle. The
                    // centre-button branch reads this marker back to choose between requesting the
                    // assignment and opening details.
                    if (cp != null && cp == false) {
                        args.putString("menuItemAction", "confirmRefereeAppointment")
                    }
                    args.putString("matchId", mFrag.matchId)
                    val mlFrag = mFrag.listener!!
                    val refMatchDetails = FavoriteListType.REFEREE_MATCH_DETAILS
                    val matchSpecificEvents = FavoriteListType.RESULT_REPORT_DETAILS
                    val id = v.id
                    // Reference comparison on the list type. Match-official lists get referee
                    // actions; every other type gets result-report and liveticker screens.
                    if (mlFrag.matchListType === FavoriteListType.MATCHOFFICIALS_MATCHES) {
                        if (id == IdRes.context_button_left) {
                            args.putBoolean("matchTickerInfo", true)
                            ApiClient.getInstance().start(refMatchDetails, args)
                        } else if (id == IdRes.context_button_center) {
                            if (("confirmRefereeAppointment" == args.getString("menuItemAction"))) {
                                val matchId = args.getString("matchId")
                                // The match is looked up from the persisted match list. psf!!
                                // throws if the factory returns null. A missing id, parser or
                                // match leaves referee null, so nothing is requested and the
                                // loading state is left unchanged.
                                val psf = PersistenceFacadeFactory.getInstance(mlFrag.activity)
                                val mlp = psf!!.loadMatchListParser()
                                val m = if ((matchId != null) && (mlp != null)) mlp!!.getMatch(
                                    matchId
                                ) else null
                                referee = m?.currentMatchOfficial
                                if (referee != null) {
                                    // The fragment enters its loading state before the request is
                                    // sent. The assignment uses the current official's id, and the
                                    // result goes to a receiver the fragment creates with false.
                                    mlFrag.setLoading(true)
                                    ServiceManager.getInstance(mlFrag.activity)
                                        .requestRefereeAssignment(
                                            mlFrag.createReceiver(false) as DfbnetResultReceiver,
                                            referee.id
                                        )
                                }
                            } else {
                                ApiClient.getInstance().start(refMatchDetails, args)
                            }
                        } else if (id == IdRes.context_button_right) {
                            // The right button offers a way to contact whoever appointed the
                            // current official, so the match is looked up again to find that
                            // official.
                            val matchId = args.getString("matchId")
                            val psf = PersistenceFacadeFactory.getInstance(mlFrag.activity)
                            val mlp = psf!!.loadMatchListParser()
                            val m = if ((matchId != null) && (mlp != null)) mlp!!.getMatch(
                                matchId
                            ) else null
                            referee = m?.currentMatchOfficial
                            if (referee != null) {
                                var subject: String? = null
                                // The parser is loaded a second time to build the email subject
                                // from the home name, away name, kickoff date and kickoff time, in
                                // that order. If the match is not found, the subject stays null.
                                val subjectParser = PersistenceFacadeFactory.getInstance(mlFrag.activity)!!
                                    .loadMatchListParser()
                                if ((matchId != null) && (subjectParser != null)) {
                                    val subjectMatch = subjectParser.getMatch(matchId)
                                    if (subjectMatch != null) {
                                        val homeTeam = subjectParser.getTeam(subjectMatch.homeTeamId)
                                        val awayTeam = subjectParser.getTeam(subjectMatch.awayTeamId)
                                        subject = mlFrag.getString(
                                            StringRes.contactRefereeTeamEmailSubject,
                                            homeTeam.name,
                                            awayTeam.name,
                                            subjectMatch.kickoffDate,
                                            subjectMatch.kickoffTime
                                        )
                                    }
                                }
                                ContactDialogs.showContactDialog(
                                    mlFrag.activity,
                                    referee.appointerPhoneNumber,
                                    referee.appointerPhoneEmail,
                                    subject,
                                    StringRes.dialogTitleContactRefereeAppointer
                                )
                            } else {
                                // With no known official, the same contact dialog opens with no
                                // phone, email or subject.
                                ContactDialogs.showContactDialog(
                                    mlFrag.activity,
                                    null,
                                    null,
                                    null,
                                    StringRes.dialogTitleContactRefereeAppointer
                                )
                            }
                        }
                    } else {
                        // Left and centre both open the result-report details, and only the left
                        // adds the matchTickerInfo flag; the right opens the liveticker details.
                        if (id == IdRes.context_button_left) {
                            args.putBoolean("matchTickerInfo", true)
                            ApiClient.getInstance().start(matchSpecificEvents, args)
                        } else if (id == IdRes.context_button_center) {
                            ApiClient.getInstance().start(matchSpecificEvents, args)
                        } else if (id == IdRes.context_button_right) {
                            ApiClient.getInstance()
                                .start(FavoriteListType.LIVETICKER_DETAILS, args)
                        }
                    }
                }
            }
            // Builds a list of stage filters from a menu resource and shows it as a dialog.
            // Match-official lists use stage_match_filter and all other lists use stage_filter.
            11 -> {
                val slFr = target as MatchListFragment
                val ah = slFr.activity
                val filterState = SelectionAdapter()
                val entries = SparseArray<SelectionItem>()
                filterState.items = entries
                filterState.context = ah
                // The adapter is stored on the fragment before the dialog is built, so the dialog
                // reads it back as listHolder.
                slFr.listHolder = filterState
                val menu = if (slFr.isMatchOfficialsType()) {
                    // The PopupMenu is never shown; it serves only to inflate the menu resource
                    // and read its items, so the null anchor is harmless here.
                    PopupMenu(ah, null).apply { menuInflater.inflate(MenuIds.stage_match_filter, menu) }
                } else {
                    PopupMenu(ah, null).apply { menuInflater.inflate(MenuIds.stage_filter, menu) }
                }
                val mItems: Menu? = menu.menu
                for (i in 0 until mItems!!.size()) {
                    // Keys follow menu order from 0, since each key is the current size; three
                    // items get keys 0, 1 and 2.
                    val position = entries.size()
                    val item = mItems!!.getItem(i)
                    entries.put(
                        position,
                        SelectionItem().apply {
                            id = item.itemId
                            icon = item.icon
                            text = item.title.toString()
                        }
                    )
                }
                DfbAlertDialogBuilder(slFr.activity).apply {
                    val lhl = slFr.listHolder
                    // The listener receives this ButtonClickAction and can reach the fragment
                    // through its target.
                    val lscl = StageFilterClickListener(this@ButtonClickAction)
                    // hasListItems is set only when the builder is not in grid layout.
                    if (!useGridLayout) {
                        hasListItems = true
                    }
                    listAdapter = lhl
                    itemClickListener = lscl
                }.show()
            }
            // Shows the special-result names as a choice list, preselecting the fragment's
            // selectedSpecialResult. Item clicks go to DialogClickListener2 with code 4 and this
            // action.
            12 -> {
                val ridp = target as MatchResultReportingFragment
                val ah = ridp.activity
                DfbAlertDialogBuilder(ah).apply {
                    selectedPosition = ridp.selectedSpecialResult
                    hasRobotoMessage = true
                    setItemsWithListener(
                        context.resources.getTextArray(ArrayResourceIds.matchSpecialResultTypeNames),
                        DialogClickListener2(this@ButtonClickAction, 4)
                    )
                }.show()
            }
            13 -> {
                val mdf = target as MaterialCalendar<*>
                // Year view switches to days and day view to years; any other selector stays.
                MaterialCalendarAccess.toggleVisibleSelector(mdf)
            }
            14 -> {
                val cd = target as ConfirmDialogFragment
                cd.dismiss()
            }
            // Mute toggle on a route's volume row.
            15 -> {
                val dia = target as RouteVolumeHolder
                val med = dia.dialog
                // Any pending delayed volume message is cancelled, so only this route's change
                // stays pending.
                if (med.pendingVolumeRoute != null) {
                    med.handler.removeMessages(2)
                }
                med.pendingVolumeRoute = dia.route
                // An activated button means the route is muted, so the click unmutes. The saved
                // volume is restored with a floor of 1: a saved 7 gives 7, while a saved 0 or no
                // entry gives 1. Otherwise the route is muted to 0.
                val isMute = v!!.isActivated
                val volume = if (isMute) {
                    (med.unmutedVolumes[dia.route.id] as Int?)?.coerceAtLeast(1) ?: 1
                } else {
                    0
                }
                // The button, the slider and the route are all updated at once, before the delayed
                // message below.
                dia.updateMuteButton(!isMute)
                dia.volumeSlider.progress = volume
                dia.route.requestSetVolume(volume)
                // The pending volume change is handled by the dialog's handler after a short delay
                med.handler.sendEmptyMessageDelayed(2, 500.toLong())
            }
            16 -> {
                // A null route makes the branch throw before MediaRouter is called.
                val cbvh = target as RouteTransferHolder
                val controller = cbvh.controller
                if (controller == null) {
                    throw NullPointerException("route must not be null")
                }
                // Only a transferable route is taken over; otherwise the selection stays as it is,
                // yet the row still switches to its progress view below.
                MediaRouter.getInstance(cbvh.actionView.context).transferToRoute(controller)
                cbvh.actionView.setVisibility(View.INVISIBLE)
                cbvh.progressView.setVisibility(View.VISIBLE)
            }
            // Toggles a route's membership in the dynamic group. checked is the current state, so
            // an unselected route is added and a selected one removed.
            17 -> {
                val grp = target as RouteItemHolder
                val adapter = grp.adapter
                val checked = grp.isSelected(grp.route)
                val checkChanged = !checked
                val isGroupRoute = grp.route.isGroup()
                if (!checked) {
                    val controller = grp.route
                    if (controller == null) {
                        throw NullPointerException("route must not be null")
                    }
                    MediaRouter.getInstance(grp.itemView.context).addMemberToDynamicGroup(controller)
                } else {
                    val controller = grp.route
                    if (controller == null) {
                        throw NullPointerException("route must not be null")
                    }
                    // Only an unselectable member is removed, and never the group's last member.
                    MediaRouter.getInstance(grp.itemView.context).removeMemberFromDynamicGroup(controller)
                }
                // The row's checkbox flips to the new state, and the second argument is true only
                // for a non-group route.
                grp.updateChecked(checkChanged, !isGroupRoute)
                // For a group route, each member whose membership differs from the new state gets
                // its own row updated. That row is found in volumeHolders by route id and used
                // only if it is a RouteItemHolder.
                if (isGroupRoute) {
                    val mIsGroup = Collections.unmodifiableList(adapter.dialog.selectedRoute.memberRoutes)
                    for (mRoute in Collections.unmodifiableList(grp.route.memberRoutes)) {
                        if (mIsGroup.contains(mRoute) != checkChanged) {
                            val mrp = adapter.dialog.volumeHolders[mRoute.id] as RouteVolumeHolder?
                            if (mrp is RouteItemHolder) {
                                mrp.updateChecked(checkChanged, true)
                            }
                        }
                    }
                }
                val outer = adapter.dialog
                val selectedRoute = grp.route
                // Predicts the member count after the toggle, starting from the current count with
                // a floor of 1. Examples: with 2 members, adding a single route gives 3 and
                // removing one gives 1. Adding a group of 3 routes, of which 1 is already a
                // member, gives 2 + 2 = 4.
                val routesInGroup = Collections.unmodifiableList(outer.selectedRoute.memberRoutes)
                var itemCount = routesInGroup.size.coerceAtLeast(1)
                if (selectedRoute.isGroup()) {
                    for (mRoute in Collections.unmodifiableList(selectedRoute.memberRoutes)) {
                        if ((routesInGroup.contains(mRoute) != checkChanged)) {
                            itemCount += if (!checked) 1 else -1
                        }
                    }
                } else {
                    itemCount += if (!checked) 1 else -1
                }
                // The fade-in flag reflects whether there are more than 1 member now, and the
                // fade-out flag whether 2 or more are predicted. Only a change between them
                // animates the header: to expandedHeight when 2 or more are predicted, otherwise
                // to 0. Both flags need groupVolumeEnabled.
                val groupListFadeInAnimationPossible =
                    outer.groupVolumeEnabled && Collections.unmodifiableList(outer.selectedRoute.memberRoutes).size > 1
                val groupListFadeOutAnimationPossible = outer.groupVolumeEnabled && itemCount >= 2
                if (groupListFadeInAnimationPossible != groupListFadeOutAnimationPossible) {
                    // Only adapter position 0 is checked. If that row is not on screen, or is not
                    // a RouteGroupHolder, no animation runs.
                    val firstItem = outer.recyclerView.findViewHolderForAdapterPosition(0)
                    if (firstItem is RouteGroupHolder) {
                        val itemView = firstItem.itemView
                        adapter.animateHeight(
                            if (groupListFadeOutAnimationPossible) firstItem.expandedHeight else 0,
                            itemView
                        )
                    }
                }
            }
            18 -> {
                val rmDiag: ConfirmDialogFragment = target as ConfirmDialogFragment
                var dismissDialog: Boolean = false
                // Mode 4 closes at once. Mode 3 closes only with a non-empty report message. Any
                // other mode leaves the dialog open and sends nothing.
                when (rmDiag.mode){
                    4 -> {
                        dismissDialog = true
                    }
                    3 -> {
                        val mv = rmDiag.contentView.findViewById<TextView>(ViewIds.mediaReportMessage)
                        dismissDialog = mv != null && mv.text.length > 0
                    }
                }
                if (dismissDialog){
                    val callback = rmDiag.callback
                    if (callback != null){
                        var mr: ReportInput? = null
                        if (rmDiag.mode == 3){
                            // The radio buttons are tested in order 1, 2, 3, so the last checked
                            // one wins. With none checked the case stays 3.
                            var rCase = 3
                            val c1 = rmDiag.contentView.findViewById<RadioButton>(ViewIds.media_viewer_report_case1)
                            if (c1 != null && c1.isChecked){
                                rCase = 1
                            }
                            val c2 = rmDiag.contentView.findViewById<RadioButton>(ViewIds.media_viewer_report_case2)
                            if (c2 != null && c2.isChecked){
                                rCase = 2
                            }
                            val c3 = rmDiag.contentView.findViewById<RadioButton>(ViewIds.media_viewer_report_case3)
                            if (c3 != null && c3.isChecked){
                                rCase = 3
                            }
                            val msgk = rmDiag.contentView.findViewById<TextView>(ViewIds.mediaReportMessage)
                            var user_comment = ""
                            if (msgk != null){
                                user_comment = msgk.text.toString()
                            }
                            mr = ReportInput(rCase, user_comment)
                        }
                        // In mode 4 the callback receives null. The dialog is dismissed even when
                        // there is no callback.
                        callback.handleResult(mr)
                    }
                    rmDiag.dismiss()
                }
            }
            19 -> {
                // The clicked view must be a NavigationBarItemView, or the cast throws.
                val item = (v as NavigationBarItemView).itemData
                val nv = target as NavigationBarMenuView
                val mPresenter = NavigationBarMenuViewAccess.presenter(nv)
                val res = NavigationBarMenuViewAccess.menu(nv).performItemAction(item, mPresenter, 0)
                // A checkable item is checked when its action was not consumed or it is already
                // checked. Example: an unchecked item whose action is consumed stays unchecked.
                if ((item != null) && item.isCheckable() && (!res || item.isChecked())) {
                    item.setChecked(true)
                }
            }
            20 -> {
                val itemView = v as NavigationMenuItemView
                val nv = target as NavigationMenuPresenter
                // Updates are suspended while the action runs, so marking the item checked does
                // not redraw the menu halfway. Afterwards the menu view refreshes once, and only
                // if an item was checked.
                nv.setUpdateSuspended(true)
                val itemData: MenuItemImpl? = itemView.itemData
                val res = NavigationMenuPresenterAccess.menu(nv).performItemAction(itemData, nv, 0)
                var checked = false
                // Unlike the branch above, this checks the item only when the action reports that
                // it was consumed.
                if ((itemData != null) && itemData.isCheckable() && res) {
                    nv.setCheckedItem(itemData)
                    checked = true
                }
                nv.setUpdateSuspended(false)
                if (checked) {
                    nv.updateMenuView(false)
                }
            }
            21 -> {
                val nFr: NewsDetailFragment = target as NewsDetailFragment
                // Drops the premium segment from the link before sharing; for example,
                // "/news/abo/PREMIUM/12" becomes "/news/12". url!! throws when the fragment has no
                // URL.
                val sUrl: String = nFr.url!!.replace("/abo/PREMIUM/", "/")
                val context: Context = nFr.getActivity()
                val title: String? = nFr.newsTitle
                val shareNavigator = ShareNavigator.instance
                val shareIntent: Intent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, sUrl)
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, title)
                val startShareIntent: Intent = Intent.createChooser(
                    shareIntent,
                    context.getResources().getString(StringIds.generic_share)
                )
                // The share chooser starts before the share event is logged.
                context.startActivity(startShareIntent)
                if (TrackingProvider.instance == null) {
                    TrackingProvider.instance = TrackingProvider(22)
                }
                val mpro = TrackingProvider.instance as TrackingProvider
                mpro.trackEvent(TrackingEvent.DETAILED_NEWS_SHARE)
            }
            22 -> {
                val pcf = target as PasswordChangeFragment
                // Sets the fragment's step field to 1 and runs step 1 directly.
                pcf.step = 1
                pcf.runStep(1)
            }
            23 -> {
                // The cast is nullable, so a null target reaches sendResetRequest unchanged.
                val prf = target as PasswordResetFragment?
                PasswordResetFragment.sendResetRequest(prf)
            }
            24 -> {
                val pfr = target as AppPlayerProfileInfo
                // Passes the profile to MainActivity's parental-consent check with flags true and
                // false.
                MainActivity.instance.showParentalConsentIfNeeded(pfr, true, false)
            }
            25 -> {
                val eventParam: HashMap<String, String> = HashMap<String, String>()
                val pfr = target as PlayerProfileViewPage
                // Logs the player id and whether this is the user's own profile ("own") or another
                // player's ("other"). Then it flips the collapsed state of the matches section and
                // redraws its toggle.
                eventParam.put("spieler_id", pfr.playerId)
                eventParam.put("profile_page_variant", if (pfr.isOwnProfile) "own" else "other")
                if (TrackingProvider.instance == null) {
                    TrackingProvider.instance = TrackingProvider(22)
                }
                val mp = TrackingProvider.instance as TrackingProvider
                mp.trackEventWithParams(TrackingEvent.PLAYER_PROFILE_SHOW_DETAILS, eventParam)
                pfr.matchesCollapsed = !pfr.matchesCollapsed
                pfr.updateMatchesToggle()
            }
            26 -> {
                val setTarget = target as FavoritesFragment
                val mainActivity = setTarget!!.activity as MainActivity

                mainActivity.toggleDrawer()
            }
            27 -> {
                val setTarget = target as PushSettingsFragment
                val mainActivity = setTarget!!.activity as MainActivity

                mainActivity.toggleDrawer()
            }
            28 -> {
                val rdlfr = target as RefereeDatesListFragment
                val selectedId: Int = RefereeDatesListFragment.DEFAULT_ITEM_ID
                // Opens the suspension dialog with no preselected entry and false as the second
                // argument.
                rdlfr.showSuspensionDialog(null, false)
            }
            else -> {
                // Opens an image picker with cropping at a 3:4 ratio, a cap of 500 × 1024 = 512000
                // bytes and a maximum of 375 × 500 pixels, which is also 3:4.
                val idf = target as RefereeIdPhotoUploadFragment?
                val builder: ImagePickerBuilder = ImagePickerBuilder(idf)
                builder.cropX = 3.0f
                builder.cropY = 4.0f
                builder.crop = true
                builder.maxSize = 500 * 1024L
                builder.maxWidth = 375
                builder.maxHeight = 500
                builder.start()
            }
        }
    }

}
