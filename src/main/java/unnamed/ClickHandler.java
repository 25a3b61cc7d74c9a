/*
 * One click listener class serves many unrelated views: the constructor stores a mode number and a
 * target object, and onClick switches on the mode, casts the target to the type that branch
 * expects and runs that branch's action. Targets range from dialogs to dismiss and search-history
 * adapters to video track menus, MRAID ad views and id-card flips. Several branches navigate by
 * calling showFragment or startActivity on the static MainActivity.instance, so that instance must
 * be set before such clicks arrive. A mode paired with a target of another type fails with a
 * ClassCastException only when the click happens, not at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.material.textfield.EndIconDelegateAccess;
import com.google.android.material.textfield.TextInputLayout;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.R;
import de.galveno.FussballDE.ui.profile.fan.FanProfileBaseFragment;
import de.galveno.FussballDE.ui.team.TeamPageFragment;
import de.galveno.FussballDE.ui.team.TeamPageFragment2;
import de.galveno.portal.service.vo.app.AppArticle1;
import de.galveno.portal.service.vo.app.AppFixtureTeam;
import de.galveno.portal.service.vo.app.AppMatchReportTeamInfo;
import de.galveno.portal.service.vo.app.AppPlayerAbstract;
import de.galveno.portal.service.vo.app.AppShopProduct;

import java.util.List;

import org.prebid.mobile.LogUtil;
import org.prebid.mobile.rendering.interstitial.AdBaseDialog;
import org.prebid.mobile.rendering.mraid.methods.MraidClose;
import org.prebid.mobile.rendering.mraid.methods.MraidResize;
import org.prebid.mobile.rendering.views.webview.WebViewBase;

public final class ClickHandler implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // str is filled only by the link dialog branch, and i is the loop index of the two
        // track-selection branches; both start from these values on every click.
        String str = null;
        int i = 0;
        // Each case returns on its own, so no branch falls through into the next.
        switch (this.mode) {
            case 0:
                AdBaseDialog adBaseDialog = (AdBaseDialog) this.target;
                adBaseDialog.handleCloseClick();
                return;
            case 1:
                AmateurStatisticsFragment amateurStatisticsFragment = (AmateurStatisticsFragment) this.target;
                amateurStatisticsFragment.openFilterActivity();
                return;
            case 2:
                ((androidx.appcompat.app.AlertDialog) this.target).dismiss();
                return;
            case 3:
                AppShopProduct appShopProduct = (AppShopProduct) this.target;
                // The product URL is opened with a generic VIEW intent, and the activity is
                // started from MainActivity.instance rather than from the clicked view's context.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(appShopProduct.getUrl()));
                MainActivity.instance.startActivity(intent);
                return;
            case 4:
                // The end-icon click clears the text field of the layout that owns the icon; if
                // the layout has no EditText, nothing happens.
                TextInputLayout searchFieldController = EndIconDelegateAccess.layout(this.target);
                EditText editText = searchFieldController.getEditText();
                if (editText != null) {
                    Editable text = editText.getText();
                    // If the icon itself held focus, focus is handed to the text field before
                    // clearing, so focus stays in the field.
                    if (view.hasFocus()) {
                        editText.requestFocus();
                    }
                    if (text != null) {
                        text.clear();
                    }
                    // The icon's drawable state is refreshed after clearing so that it matches the
                    // now empty field.
                    searchFieldController.refreshEndIconDrawableState();
                    return;
                }
                return;
            case 5:
                ClubSearchHistoryAdapter clubSearchHistoryAdapter = (ClubSearchHistoryAdapter) this.target;
                Context context = view.getContext();
                // The shared database is opened lazily on first use, with the clicked view's
                // context.
                if (DatabaseHelper.database == null) {
                    DatabaseHelper.open(context);
                }
                try {
                    // A failed delete is swallowed and loadSearchHistory still runs, so on failure
                    // the old history stays on screen.
                    DatabaseHelper.database.execSQL("DELETE FROM club_search_history");
                } catch (Exception unused) {
                }
                Context context2 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                clubSearchHistoryAdapter.loadSearchHistory(context2);
                return;
            case 6:
                EndIconDelegateAccess.showHideDropdown(this.target);
                return;
            case 7:
                ((ButtonController) this.target).handleClick(false);
                return;
            case 8:
                FunctionaryIdCardFragment functionaryIdCardFragment = (FunctionaryIdCardFragment) this.target;
                Intrinsics.checkNotNullParameter(view, "cardView");
                // The flip direction depends on which side shows: from the back the card turns 90
                // degrees about the X axis while growing to 1.3 times; from the front it turns
                // about the Y axis while shrinking to 0.8 times. Each turn takes 200 ms.
                if (functionaryIdCardFragment.isBackShown()) {
                    View findView = functionaryIdCardFragment.rootView.findViewById(IdRes.frontViewConstraintLayout);
                    Intrinsics.checkNotNullExpressionValue(findView, "findView(...)");
                    View findView2 = functionaryIdCardFragment.rootView.findViewById(IdRes.backViewConstraintLayout);
                    Intrinsics.checkNotNullExpressionValue(findView2, "findView(...)");
                    // Elevation is read before it is zeroed for the animation, so the end action
                    // gets the original value; the final argument is 0 here and 1 in the front
                    // branch.
                    float elevation = view.getElevation();
                    view.setElevation(0.0f);
                    // The animation stops at 90 degrees, edge-on; CardFlipEndAction receives both
                    // faces, the card and the saved elevation for when it ends.
                    view.animate().withLayer().rotationX(90.0f).setDuration(200L).scaleX(1.3f).scaleY(1.3f).withEndAction(new CardFlipEndAction(findView, findView2, view, elevation, 0)).start();
                    return;
                }
                View findView3 = functionaryIdCardFragment.rootView.findViewById(IdRes.frontViewConstraintLayout);
                Intrinsics.checkNotNullExpressionValue(findView3, "findView(...)");
                View findView4 = functionaryIdCardFragment.rootView.findViewById(IdRes.backViewConstraintLayout);
                Intrinsics.checkNotNullExpressionValue(findView4, "findView(...)");
                float elevation2 = view.getElevation();
                view.setElevation(0.0f);
                view.animate().withLayer().rotationY(90.0f).scaleX(0.8f).scaleY(0.8f).setDuration(200L).withEndAction(new CardFlipEndAction(findView3, findView4, view, elevation2, 1)).start();
                return;
            case 9:
                FunctionaryIdPhotoFragment functionaryIdPhotoFragment = (FunctionaryIdPhotoFragment) this.target;
                ImagePickerBuilder imagePickerBuilder = new ImagePickerBuilder(functionaryIdPhotoFragment);
                // The crop ratio 3:4 matches the 375 x 500 size cap, since 375 / 500 = 0.75 = 3 /
                // 4; maxSize is set to 512000.
                imagePickerBuilder.cropX = 3.0f;
                imagePickerBuilder.cropY = 4.0f;
                imagePickerBuilder.crop = true;
                imagePickerBuilder.maxSize = 512000L;
                imagePickerBuilder.maxWidth = 375;
                imagePickerBuilder.maxHeight = 500;
                imagePickerBuilder.start();
                return;
            case 10:
                WebViewFragment webViewFragment = (WebViewFragment) this.target;
                BaseBundle arguments = webViewFragment.getArguments();
                // Missing arguments, a missing ARG_URL or a null binding each leave the page as it
                // is.
                if (arguments != null) {
                    String string = arguments.getString("ARG_URL");
                    if (string != null) {
                        StageHeaderBinding stageHeaderBinding = webViewFragment.binding;
                        if (stageHeaderBinding != null) {
                            ((WebView) stageHeaderBinding.webView).loadUrl(string);
                        }
                    }
                }
                return;
            case 11:
                AppMatchReportTeamInfo teamInfo = (AppMatchReportTeamInfo) this.target;
                // The team page is built from the club id and the permanent team id; mode 13 does
                // the same from a fixture team.
                TeamPageFragment2 newInstance = TeamPageFragment.newInstance(teamInfo.getClubId(), teamInfo.getTeamPermanentId(), null);
                MainActivity mainActivity = MainActivity.instance;
                mainActivity.showFragment(newInstance);
                return;
            case 12:
                AlertDialog alertDialog = (AlertDialog) this.target;
                int defaultIndex = ChooseMatchdayDialog.DEFAULT_INDEX;
                alertDialog.dismiss();
                return;
            case 13:
                AppFixtureTeam appFixtureTeam = (AppFixtureTeam) this.target;
                TeamPageFragment2 newInstance2 = TeamPageFragment.newInstance(appFixtureTeam.getClubId(), appFixtureTeam.getTeamPermanentId(), null);
                MainActivity mainActivity2 = MainActivity.instance;
                mainActivity2.showFragment(newInstance2);
                return;
            case 14:
                LinkDialogController linkDialogController = (LinkDialogController) this.target;
                // The dialog closes before the tag is read, so it closes even when the tag is not
                // a String or no callback is set.
                linkDialogController.dialog.dismiss();
                Object tag = view.getTag();
                if (tag instanceof String) {
                    str = (String) tag;
                }
                if (str != null) {
                    // The chosen link string, taken from the clicked view's tag, is passed to the
                    // callback.
                    Function1 dispatchingFunctionReference = linkDialogController.callback;
                    if (dispatchingFunctionReference != null) {
                        dispatchingFunctionReference.invoke(str);
                        return;
                    }
                    return;
                }
                return;
            case 15:
                AppPlayerAbstract appPlayerBase = ((PlayerItemHolder) this.target).player;
                // A non-public player opens nothing; a public one opens a profile entry keyed by
                // both the user id and the player id.
                if (!appPlayerBase.isNotPublic()) {
                    MainActivity mainActivity3 = MainActivity.instance;
                    mainActivity3.showFragment(FanProfileBaseFragment.createEntry(2, 0, appPlayerBase.getPlayerUserId(), appPlayerBase.getId()));
                    return;
                }
                return;
            case 16:
                AppArticle1 appArticle1 = (AppArticle1) this.target;
                NewsDetailFragment newsDetailFragment = NewsDetailFragment.newInstance(appArticle1.getDetailUrl(), appArticle1.getTitle(), Boolean.TRUE, Boolean.FALSE);
                MainActivity mainActivity4 = MainActivity.instance;
                mainActivity4.showFragment(newsDetailFragment);
                return;
            case 17:
                MaterialButtonGroup materialButtonGroup = (MaterialButtonGroup) this.target;
                // The menu items are updated even when the popup is already showing; show() then
                // does nothing. A popup without an anchor view throws instead of showing.
                materialButtonGroup.updateOverflowMenuItems();
                materialButtonGroup.popupMenu.show();
                return;
            case 18:
                ((DialogController2) this.target).dismiss();
                return;
            case 19:
                MraidResize mraidResize = (MraidResize) this.target;
                // The close goes through an MraidClose built on the web view's context and the
                // resize command's JS interface.
                WebViewBase webViewBase = mraidResize.webViewBase;
                Context context3 = webViewBase.getContext();
                MraidClose mraidClose = new MraidClose(context3, mraidResize.jsInterface, webViewBase);
                // Without a context, the close task is not posted and only a log line is written.
                if (context3 == null) {
                    LogUtil.b("MraidClose", "Context is null");
                } else {
                    // The close task is posted to the main looper, so it runs after this click
                    // handler returns.
                    new Handler(Looper.getMainLooper()).post(new MraidCloseTask(mraidClose, 0));
                }
                // The interstitial manager is told about the close in both cases, and before the
                // posted task has run.
                mraidResize.interstitialManager.interstitialClosed(webViewBase);
                return;
            case 20:
                TextInputLayout passwordToggleController = EndIconDelegateAccess.layout(this.target);
                EditText textView = passwordToggleController.getEditText();
                if (textView != null) {
                    // getSelectionEnd returns -1 when there is no selection; the caret is saved
                    // before the switch and restored afterwards only when it is 0 or more.
                    int selectionEnd = textView.getSelectionEnd();
                    EditText textView2 = textView;
                    // The current transformation decides the toggle: a password mask is removed to
                    // show the text, and anything else, including none, gets the mask.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        textView.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        textView.setSelection(selectionEnd);
                    }
                    passwordToggleController.refreshEndIconDrawableState();
                    return;
                }
                return;
            case 21:
                ActionHolder actionHolder = (ActionHolder) this.target;
                // This is the one mode that tolerates a null target; the click then does nothing.
                if (actionHolder != null) {
                    actionHolder.action.invoke();
                    return;
                }
                return;
            case 22:
                SearchPlayerProfileAdapter searchPlayerProfileAdapter = (SearchPlayerProfileAdapter) this.target;
                Context context4 = view.getContext();
                if (DatabaseHelper.database == null) {
                    DatabaseHelper.open(context4);
                }
                try {
                    // Errors from the delete are ignored and the list is then read back from the
                    // database, so a failed delete leaves the old entries displayed.
                    DatabaseHelper.database.execSQL("DELETE FROM player_search_history");
                } catch (Exception unused2) {
                }
                List list = DatabaseHelper.getPlayerSearchHistory(view.getContext());
                Intrinsics.checkNotNullExpressionValue(list, "getPlayerSearchHistory(...)");
                // notifyDataSetChanged redraws the whole list after the new list is handed to
                // setPlayers.
                searchPlayerProfileAdapter.setPlayers(ListUtils2.copyList(list));
                searchPlayerProfileAdapter.notifyDataSetChanged();
                return;
            case 23:
                ((Dialog) this.target).dismiss();
                return;
            case 24:
                TrackSelectionViewHolder trackSelectionViewHolder = (TrackSelectionViewHolder) this.target;
                TrackSelectionViewHolder.ControlView styledPlayerControlView = trackSelectionViewHolder.controlView;
                DefaultTrackSelector trackSelector = styledPlayerControlView.E0;
                // Without a track selector the overrides stay as they are, but the subtitle update
                // and dismiss below still happen.
                if (trackSelector != null) {
                    DefaultTrackSelector.Parameters parameters = trackSelector.currentParameters();
                    parameters.getClass();
                    TrackParametersBuilder trackSelectionParametersBuilder = new TrackParametersBuilder(parameters);
                    // Clearing the override of each listed renderer index returns those renderers
                    // to automatic track choice; for example, with indices [1, 3] both are cleared
                    // and the parameters are applied once.
                    while (i < trackSelectionViewHolder.rendererIndices.size()) {
                        trackSelectionParametersBuilder.clearOverrides(((Integer) trackSelectionViewHolder.rendererIndices.get(i)).intValue());
                        i++;
                    }
                    DefaultTrackSelector trackSelector2 = styledPlayerControlView.E0;
                    trackSelector2.getClass();
                    trackSelector2.applyParameters(trackSelectionParametersBuilder);
                }
                // Entry 1 of the settings adapter's subtitles is set to the auto label.
                trackSelectionViewHolder.settingsOwner.settingsAdapter.subTexts[1] = view.getResources().getString(R.string.exo_track_selection_auto);
                styledPlayerControlView.B0.dismiss();
                return;
            case 25:
                TrackSelectionMenuController trackSelectionMenuController = (TrackSelectionMenuController) this.target;
                TrackSelectionViewHolder.ControlView styledPlayerControlView2 = trackSelectionMenuController.playerControlView;
                int position = trackSelectionMenuController.getItemPosition();
                // Item 0 opens the playback speed list and item 1 opens audio track selection; any
                // other position dismisses instead.
                if (position == 0) {
                    styledPlayerControlView2.displaySettingsWindow(styledPlayerControlView2.playbackSpeedAdapter);
                    return;
                } else if (position == 1) {
                    styledPlayerControlView2.displaySettingsWindow(styledPlayerControlView2.audioTrackSelectionAdapter);
                    return;
                } else {
                    styledPlayerControlView2.B0.dismiss();
                    return;
                }
            case 26:
                TrackSelectionViewHolder trackSelectionViewHolder2 = (TrackSelectionViewHolder) this.target;
                TrackSelectionViewHolder.ControlView styledPlayerControlView3 = trackSelectionViewHolder2.controlView;
                DefaultTrackSelector trackSelector3 = styledPlayerControlView3.E0;
                // Unlike mode 24, nothing at all happens here when the selector is null, not even
                // the dismiss.
                if (trackSelector3 != null) {
                    DefaultTrackSelector.Parameters parameters2 = trackSelector3.currentParameters();
                    parameters2.getClass();
                    TrackParametersBuilder trackSelectionParametersBuilder2 = new TrackParametersBuilder(parameters2);
                    // Each listed renderer has its overrides cleared and is also disabled, which
                    // turns those tracks off rather than returning them to automatic choice.
                    while (i < trackSelectionViewHolder2.rendererIndices.size()) {
                        int intValue = ((Integer) trackSelectionViewHolder2.rendererIndices.get(i)).intValue();
                        trackSelectionParametersBuilder2.clearOverrides(intValue);
                        trackSelectionParametersBuilder2.setRendererDisabled(intValue, true);
                        i++;
                    }
                    DefaultTrackSelector trackSelector4 = styledPlayerControlView3.E0;
                    trackSelector4.getClass();
                    trackSelector4.applyParameters(trackSelectionParametersBuilder2);
                    styledPlayerControlView3.B0.dismiss();
                    return;
                }
                return;
            case 27:
                OverflowController overflowController = (OverflowController) this.target;
                // Any click restarts the hide timer first; only the show and hide ids then run an
                // animator, and other ids stop at the timer reset.
                overflowController.resetHideTimer();
                if (view.getId() == ExoUiIds.exo_overflow_show) {
                    overflowController.showAnimator.start();
                    return;
                } else {
                    if (view.getId() == ExoUiIds.exo_overflow_hide) {
                        overflowController.hideAnimator.start();
                        return;
                    }
                    return;
                }
            case 28:
                ((ControllerView) this.target).updateVisibility(false);
                return;
            default:
                // Every mode from 29 upward, and any negative mode, lands here, so the target must
                // then be a MatchesListAdapter.
                MatchesListAdapter matchesListAdapter = (MatchesListAdapter) this.target;
                // The banner of not yet published matches stays closed; notifyDataSetChanged
                // redraws every row.
                matchesListAdapter.setPreliminaryHidden(true);
                matchesListAdapter.notifyDataSetChanged();
                return;
        }
    }

    /**
     * The mode picks the onClick branch, and the target must be the type that branch casts it to;
     * nothing is checked here.
     */
    public ClickHandler(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    /**
     * Fixed for the listener's lifetime; see onClick for the target type each value needs.
     */
    public final int mode;
    /**
     * Held for the lifetime of the listener; mode 21 is the only branch that checks it for null.
     */
    public final Object target;
}
