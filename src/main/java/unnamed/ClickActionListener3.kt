/*
 * Handles clicks for many different screens in one View.OnClickListener, picking the behaviour
 * from actionId and reading target and payload as whatever that branch expects. Because both are
 * untyped, whoever builds the listener must pair each actionId with matching objects, or the cast
 * in that branch fails at click time. Some branches navigate through
 * MainActivity.instance.showFragment. Others delete a search history row in the shared database
 * and reload an adapter, rewrite player track selection, or open a banner URL. The rest check
 * storage permissions, forward toggles and links, or build a language popup anchored to the
 * clicked view.
 */
package unnamed

import android.Manifest
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.usercentrics.sdk.ui.components.UCExemptAction
import com.usercentrics.sdk.ui.components.UCTextView
import com.usercentrics.sdk.ui.secondLayer.component.header.UCSecondLayerHeader
import de.galveno.FussballDE.MainActivity
import de.galveno.FussballDE.tracking.FlavoredTrackingProvider
import de.galveno.FussballDE.ui.liveticker.LivetickerView
import de.galveno.FussballDE.ui.profile.fan.FanProfileBaseFragment
import de.galveno.FussballDE.ui.team.TeamPageFragment
import de.galveno.portal.service.vo.app.AppAmateurStatisticResultMatchEntry
import de.galveno.portal.service.vo.app.AppAmateurStatisticResultPlayerEntry
import de.galveno.portal.service.vo.app.AppAmateurStatisticResultTeamEntry
import de.galveno.portal.service.vo.app.AppSearchPlayerResultItem
import de.galveno.portal.service.vo.app.AppVenue
import de.galveno.portal.service.vo.app.liveticker.Lt2Member

/**
 * All three constructor values are read-only, so a given instance always runs the same branch with
 * the same objects, however often it is clicked.
 */
class ClickActionListener3(
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val actionId: Int
) : View.OnClickListener {
    /**
     * Only actionId chooses the branch. The view v is used only for a context in the delete
     * branches and as the popup anchor in the default branch.
     */
    override fun onClick(v: View) {
        when (actionId) {
            // 0: amateur statistic match entry click
            0 -> {
                // A cast to a nullable type accepts a null target, which leads to no navigation,
                // but a non-null target of another type still throws.
                val entry = target as AppAmateurStatisticResultMatchEntry?
                if (entry != null) {
                    val matchId = entry.id
                    if (matchId != null) {
                        // Nothing opens unless both the entry and its id are non-null. The other
                        // arguments are passed as fixed values.
                        MainActivity.instance.showFragment(MatchTabFragment.newInstance(matchId, 0, false, false))
                    }
                }
            }
            // 1: amateur statistic player entry click - player profile
            1 -> {
                val entry = target as AppAmateurStatisticResultPlayerEntry?
                if (entry != null) {
                    val player = entry.player
                    if (player != null) {
                        val pid = player.id
                        if (pid != null) {
                            // Only the player id at the check above must be non-null. playerUserId
                            // may be null and is passed to createEntry as it is.
                            val playerUserId = entry.player?.playerUserId
                            val page = FanProfileBaseFragment.createEntry(2, 0, playerUserId, pid)
                            MainActivity.instance.showFragment(page)
                        }
                    }
                }
            }
            // 2: amateur statistic team entry click - team page
            2 -> {
                val teamClick = target as AppAmateurStatisticResultTeamEntry?
                val fragment = payload as AmateurStatisticsFragment?
                val clubId = teamClick?.team?.clubId
                val teamId = teamClick?.team?.teamPermanentId
                if (clubId != null && teamId != null) {
                    // This is reached only when both the club id and the permanent team id exist,
                    // and from then on payload must be a non-null AmateurStatisticsFragment. The
                    // period id stays null when no FilterSelection or period is set.
                    val sel = fragment!!.filterState.source as FilterSelection?
                    val entryName = sel?.period?.id
                    val page = TeamPageFragment.newInstance(clubId, teamId, entryName)
                    MainActivity.instance.showFragment(page)
                }
            }
            // 3: ticker player click - player profile
            3 -> {
                val member = payload as Lt2Member
                // Branches 3 and 5 do exactly the same thing and differ only in which view
                // registers them.
                TickerViewHolder.openPlayerProfile(member)
            }
            // 4: club search history - remove click
            4 -> {
                val itemClick = target as StringTriple?
                val adapter = payload as ClubSearchHistoryAdapter
                val context = v.context
                val clubId = itemClick?.first

                // The database is shared static state that is opened on first use, so whichever
                // click comes first pays for the open.
                if (DatabaseHelper.database == null) {
                    DatabaseHelper.open(context)
                }
                try {
                    // If itemClick is null, clubId is null and bindString throws. The empty catch
                    // absorbs this, and no row is removed.
                    val stmt = DatabaseHelper.database!!.compileStatement("DELETE FROM club_search_history WHERE club_id = ?")
                    stmt.clearBindings()
                    stmt.bindString(1, clubId)
                    stmt.execute()
                    DatabaseHelper.database!!.execSQL("DELETE FROM club_search_history WHERE club_id = ?")
                } catch (e: Exception) {
                }
                // The reload runs whether or not the delete succeeded, so the list always shows
                // what the table holds afterwards.
                adapter.loadSearchHistory(v.context)
            }
            // 5: ticker dialog player click - player profile
            5 -> {
                val member = payload as Lt2Member
                TickerViewHolder.openPlayerProfile(member)
            }
            // 6: venue click
            6 -> {
                val eventClick = target as EventTarget
                val venue = payload as AppVenue
                VenueNavigator.showVenue(eventClick.binding.root.context, venue)
            }
            // 7: player search history - remove click
            7 -> {
                val playerClick = target as AppSearchPlayerResultItem
                val adapter = payload as SearchPlayerProfileAdapter
                val context = v.context
                val userId = playerClick.userId
                val personId = playerClick.personId

                // Same lazy open as in branch 4. The row is matched on both userId and personId,
                // so a row that matches only one of them stays.
                if (DatabaseHelper.database == null) {
                    DatabaseHelper.open(context)
                }
                try {
                    val stmt = DatabaseHelper.database!!.compileStatement("DELETE FROM player_search_history WHERE user_id = ? AND person_id = ?")
                    stmt.clearBindings()
                    stmt.bindString(1, userId)
                    stmt.bindString(2, personId)
                    stmt.execute()
                    DatabaseHelper.database!!.execSQL("DELETE FROM player_search_history WHERE user_id = ? AND person_id = ?")
                } catch (e: Exception) {
                }
                // The history is read again from the database rather than edited in place. The
                // adapter's list is replaced and a full refresh is signalled.
                val history = DatabaseHelper.getPlayerSearchHistory(v.context)
                adapter.players = ListUtils2.copyList(history)
                adapter.notifyDataSetChanged()
            }
            // 8: track selection
            8 -> {
                val holder = target as TrackSelectionViewHolder
                val option = payload as TrackSelectionOption
                val playerView = holder.controlView

                // Without mapped track info or a non-null track selector, the whole branch does
                // nothing.
                if (holder.mappedTrackInfo != null) {
                    val trackSelector = playerView.E0
                    if (trackSelector != null) {
                        val parameters = trackSelector.currentParameters()
                        val builder = TrackParametersBuilder(parameters)
                        var index = 0
                        // Every renderer listed in rendererIndices is rewritten. For indices [0,
                        // 1, 2] and option.rendererIndex 1, renderer 1 gets the chosen override
                        // and is enabled, while renderers 0 and 2 lose their overrides and are
                        // disabled.
                        while (index < holder.rendererIndices.size) {
                            val rendererIndex: Int = holder.rendererIndices[index]
                            if (rendererIndex == option.rendererIndex) {
                                val trackGroups = holder.mappedTrackInfo!!.rendererTrackGroups[rendererIndex]
                                val selectionOverride = DefaultTrackSelector.SelectionOverride(option.groupIndex, option.trackIndex)
                                val overrides = builder.overrides
                                // Overrides are grouped per renderer index and then keyed by that
                                // renderer's track groups. A renderer seen for the first time gets
                                // an empty map first.
                                var overrideList = overrides.get(rendererIndex)
                                if (overrideList == null) {
                                    overrideList = HashMap()
                                    overrides.put(rendererIndex, overrideList)
                                }
                                // An override that is already present and equal is left untouched.
                                // Otherwise it is added or replaced with the chosen group and
                                // track.
                                if (!overrideList.containsKey(trackGroups) ||
                                    !Checks.areEqual(overrideList.get(trackGroups), selectionOverride)) {
                                    overrideList.put(trackGroups, selectionOverride)
                                }
                                builder.setRendererDisabled(rendererIndex, false)
                            } else {
                                builder.clearOverrides(rendererIndex)
                                builder.setRendererDisabled(rendererIndex, true)
                            }
                            index += 1
                        }
                        // The parameters are applied once, after all renderers are updated, so the
                        // selector never sees a half-built state.
                        playerView.E0!!.applyParameters(builder)
                        val trackName = option.trackName
                        // Only holder type 0 writes the track name into sub text slot 1. Other
                        // types leave the settings text as it was.
                        when (holder.type) {
                            0 -> holder.settingsOwner.settingsAdapter.subTexts[1] = trackName
                        }
                        playerView.B0.dismiss()
                    }
                }
            }
            // 9: banner click
            9 -> {
                val bannerType = target as BannerType
                val holder = payload as TickerViewHolder
                // The tracking event fires only for this banner type, but the URL below is opened
                // for every banner type.
                if (bannerType === BannerType.KRASNIQI) {
                    val adapterPos = holder.getAdapterPosition()
                    // getAdapterPosition returns -1 when the holder has no position, and then no
                    // banner_position is sent. Position 2 gives ticker number 3 and the value
                    // "liveticker_3".
                    val tickerNumber: Int? = if (adapterPos == -1) null else adapterPos + 1
                    val parameters = HashMap<String, String>()
                    if (tickerNumber != null) {
                        parameters.put("banner_position", "liveticker_$tickerNumber")
                    }
                    // The tracking provider is created on first use and shared. The cast below
                    // requires that the instance is a FlavoredTrackingProvider.
                    if (TrackingProvider.instance == null) {
                        TrackingProvider.instance = TrackingProvider(22)
                    }
                    val tracking = TrackingProvider.instance as FlavoredTrackingProvider
                    tracking.trackEventWithParams(TrackingEvent.KRASNIQI_LIVETICKER_BANNER_CLICKED, parameters)
                }
                // urlProvider is given the holder's context and its result must be a String. Any
                // URL is then handed to ACTION_VIEW, so an app that can open it is required.
                val url = bannerType.urlProvider.invoke(holder.getContext()) as String
                val context = holder.getContext()
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                context.startActivity(intent)
            }
            // 10: storage permission check before handling the ticker
            10 -> {
                val holder = target as TickerViewHolder
                val ticker = payload as LivetickerView
                val readPermission = PermissionUtils.checkSelfPermission(holder.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                val writePermission = PermissionUtils.checkSelfPermission(holder.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                val needed = ArrayList<String>()
                // Any non-zero check result counts as not granted. From API level 33 on, neither
                // storage permission is added, so the list stays empty there.
                if (readPermission != 0 && Build.VERSION.SDK_INT < 33) {
                    needed.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
                if (writePermission != 0 && Build.VERSION.SDK_INT < 33) {
                    needed.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
                // With a missing permission below API 33, the dialog path runs and neither
                // bindTicker nor shareScreenshot is called from here. With nothing missing, an
                // active holder binds the ticker and an inactive one shares a screenshot.
                if (needed.size > 0) {
                    val config = PermissionDialogConfig()
                    config.settingsButtonText = holder.getContext().getString(StringIds.permission_required_dialog_settings_button)
                    config.message = holder.getContext().getString(StringIds.permission_storage_required_dialog_message)
                    config.title = holder.getContext().getString(StringIds.permission_required_dialog_title)
                    // The dialog texts are set on the config before the request. The holder and
                    // ticker are handed to TickerPermissionCallback together with the request.
                    PermissionManager.requestPermissions(holder.getContext(), needed.toTypedArray(), null, config, TickerPermissionCallback(holder, ticker))
                } else if (holder.isActive) {
                    holder.bindTicker(ticker)
                } else {
                    holder.shareScreenshot()
                }
            }
            // 11: toggle entry click
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as Function1<Any?, Unit>?
                val toggle = payload as ToggleEntry
                // A null callback makes the click do nothing. Otherwise the callback receives the
                // entry's value.
                callback?.invoke(toggle.value)
            }
            // 12: exempt action toggle
            12 -> {
                val exemptAction = target as UCExemptAction
                val toggleController = payload as ExemptToggle
                // The flag is flipped before onToggle is invoked, so the callback receives the new
                // value.
                exemptAction.O = !exemptAction.O
                toggleController.onToggle.invoke(exemptAction.O)
                exemptAction.r()
            }
            // 13: link click
            13 -> {
                val viewModel = target as LinkViewModel
                val link = payload as LinkItem
                // The link item is passed unchanged to the view model.
                viewModel.handleLink(link)
            }
            // 14: header link click
            14 -> {
                val header = target as UCSecondLayerHeader
                val link = payload as LinkItem
                (header.a0 as HeaderViewModelImpl).openLink(link)
            }
            // default: language selection popup
            else -> {
                // This branch handles every actionId not matched above, including negative ones
                // and values above 14.
                val header = target as UCSecondLayerHeader
                val theme = payload as ThemeSettings
                val langClickView = (header.a0 as HeaderViewModelImpl).state.languageSettings as LanguageSelection?
                if (langClickView != null) {
                    val languages = langClickView.availableLanguages
                    // The do-while loop below calls next before checking hasNext, which would
                    // throw on an empty list. This check keeps that from happening.
                    if (!languages.isEmpty()) {
                        val selectedIsoCode = langClickView.selectedLanguage.isoCode
                        val context = header.context
                        val popupView = LinkDialogController(context, theme)
                        // Language selection from the popup rows is routed to the header through
                        // this callback.
                        popupView.callback = header::onLanguageSelected
                        val scrollView = ScrollView(context)
                        val languagesLayout = LinearLayout(scrollView.context)
                        languagesLayout.id = HeaderViewIds.ucLanguagesAvailable
                        languagesLayout.orientation = LinearLayout.VERTICAL
                        languagesLayout.setPaddingRelative(popupView.defaultPadding(), DimensionUtils.dpToPx(16, context),
                            popupView.defaultPadding(), DimensionUtils.dpToPx(16, context))
                        val iterator = languages.iterator()
                        var hasNext: Boolean
                        // colors is first assigned inside the loop, and the loop runs at least
                        // once, so it is set before the background code after the loop reads it.
                        lateinit var colors: ThemeColors
                        do {
                            val iso = iterator.next()
                            hasNext = iterator.hasNext()
                            // With languages [de, en, fr], de and en get a 16 dp bottom padding
                            // and fr, the last one, gets the popup's default padding.
                            val textPadding = if (hasNext) DimensionUtils.dpToPx(16, popupView.context) else popupView.defaultPadding()
                            // typeface style 1 (bold) marks the selected language
                            val selected = if (selectedIsoCode == iso.isoCode) 1 else 0
                            val textView = UCTextView(context, null)
                            textView.setTextSize(16.0f)
                            textView.text = iso.displayName
                            // The tag carries the ISO code, the only per-row identifier set on the
                            // text view.
                            textView.tag = iso.isoCode
                            textView.setPaddingRelative(popupView.defaultPadding(), popupView.defaultPadding(), popupView.defaultPadding(), textPadding)
                            colors = theme.colors
                            val textColor = colors.textColor
                            // When the theme has no text color, the ucDarkGray resource is used
                            // instead.
                            textView.setTextColor(if (textColor != null) textColor.toInt() else textView.context.getColor(ColorIds.ucDarkGray))
                            textView.setOnClickListener(ClickHandler(popupView, 14))
                            textView.setTypeface(theme.fonts.typeface, selected)
                            languagesLayout.addView(textView)
                        } while (hasNext)
                        scrollView.addView(languagesLayout)
                        val popupWindow = popupView.dialog
                        popupWindow.setContentView(scrollView)
                        // The width is fixed at 200 dp, while the height follows the content.
                        popupWindow.width = DimensionUtils.dpToPx(200, context)
                        popupWindow.height = -2
                        popupWindow.inputMethodMode = 0
                        popupWindow.softInputMode = 1
                        popupWindow.isFocusable = true
                        popupWindow.isOutsideTouchable = true
                        popupWindow.setOnDismissListener(popupView)
                        popupWindow.elevation = DimensionUtils.dpToPxFloat(12.0f, context)
                        val background = GradientDrawable()
                        background.cornerRadius = DimensionUtils.dpToPxFloat(4.0f, context)
                        // When the theme has no background color, the background falls back to -1.
                        background.setColor(colors.backgroundColor ?: -1)
                        background.setStroke(DimensionUtils.dpToPx(1, context), colors.borderColor)
                        popupWindow.setBackgroundDrawable(background)
                        // The popup drops below the clicked view, shifted right by the view's own
                        // width, so it starts at the anchor's right edge.
                        popupWindow.showAsDropDown(v, v.width, 0, 0)
                    }
                }
            }
        }
    }
}
