/*
 * One click listener that branches on an integer kind fixed at construction and casts the stored
 * target to the type that kind expects. Kinds 0 to 10 each act on a different UI object: they
 * reveal a field, load profile data, dismiss dialogs, show an alert or a selection dialog, open
 * news detail pages, collapse a toolbar, update track-selection checks, or start a division
 * search. Any other kind treats the target as a LocationContext and posts a UiTask to its
 * activity. Kind and target must be paired correctly, or the click fails with ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.google.android.exoplayer2.ui.TrackSelectionView;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.service.CalendarSync;
import de.galveno.FussballDE.ui.profile.fan.AboutEditFragment;
import de.galveno.FussballDE.ui.profile.register.RegisterPersonalInformationFragment;
import de.galveno.egmmobil.lib.ui.user.UserFavoritesFragment;
import de.galveno.portal.service.vo.app.AppArticle1;
import de.galveno.portal.service.vo.app.AppMenu;

import java.util.Objects;

public final class ClickHandler2 implements View.OnClickListener {

    /**
     * Selects the branch in onClick; the single-argument constructor fixes it at 11, which falls
     * into the default branch.
     */
    public final int kind;

    /**
     * The object that the chosen branch casts and acts on; its required type depends on kind.
     */
    public final Object target;

    /**
     * Builds the location variant; unlike the two-argument constructor, which stores whatever it
     * is given, this one rejects a null target.
     */
    public ClickHandler2(LocationContext overlay) {
        kind = 11;
        this.target = Objects.requireNonNull(overlay);
    }

    /**
     * The caller must pass a target whose runtime type matches the case selected by i.
     */
    public ClickHandler2(Object object, int i) {
        kind = i;
        this.target = object;

    }

    @Override
    public final void onClick(View view) {
        Object object = this.target;
        switch (this.kind) {
            case 0:
                ((RegisterPersonalInformationFragment) object).revealUsernameField(true);
                return;
            case 1:
                // Loads player profile data for the fragment's host activity and reports the
                // result to a ProfileDataCallback of kind 0.
                CalendarSync.loadPlayerProfileData(((AboutEditFragment) object).getActivity(), new ProfileDataCallback(0));
                return;
            // Kinds 2 and 3 behave identically: both dismiss the dialog fragment.
            case 2:
                ((DialogFragment) object).dismiss();
                return;
            case 3:
                ((DialogFragment) object).dismiss();
                return;
            case 4:
                // Kind 4 tells the user that favorites need a login, using a dialog built from the
                // adapter's context; its positive button gets a DialogClickListener2 of kind 0
                // that wraps the builder.
                StartPageAdapter startPageAdapter = (StartPageAdapter) object;
                Context context = startPageAdapter.context;
                DfbAlertDialogBuilder builder = new DfbAlertDialogBuilder(context);
                builder.setTitleRes(StringIds.favorite_not_available_without_login_title);
                builder.setMessageText(StringIds.favorite_not_available_without_login_message);
                builder.setPositiveButton(StringIds.favorite_not_available_without_login_ok, new DialogClickListener2(builder, 0));
                builder.show();
                return;
            case 5:
                // Opens the menu entry's URL in a news detail page with no title and both flags
                // false, shown through the static MainActivity instance.
                NewsDetailFragment newInstance = NewsDetailFragment.newInstance(((AppMenu) object).getUrl(), null, false, false);
                MainActivity mainActivity = MainActivity.instance;
                mainActivity.showFragment(newInstance);
                return;
            case 6:
                // Kind 6 shows a single-choice list of suspension reasons; while reasonNames is
                // null the click does nothing.
                SuspensionDialogFragment reasonFragment = (SuspensionDialogFragment) object;
                SparseArray<String> sparseArray = reasonFragment.reasonNames;
                if (sparseArray != null) {
                    Activity activity = reasonFragment.getActivity();
                    DfbAlertDialogBuilder dialogBuilder = new DfbAlertDialogBuilder(activity);
                    // indexOfKey gives -1 when suspensionReasonId is not in the list.
                    dialogBuilder.selectedPosition = reasonFragment.reasonNames.indexOfKey(reasonFragment.suspensionReasonId);
                    SparseArray<String> reasonItems = reasonFragment.reasonNames;
                    // Item clicks go to a DialogClickListener2 of kind 7 that wraps this handler.
                    DialogClickListener2 dialogClickListener2 = new DialogClickListener2(this, 7);
                    // The new adapter starts with no items and no selection (-1); the current
                    // reason is marked through the builder's selectedPosition set above.
                    SelectionAdapter selectionAdapter = new SelectionAdapter();
                    selectionAdapter.items = new SparseArray();
                    selectionAdapter.selectedIndex = -1;
                    selectionAdapter.context = dialogBuilder.context;
                    if (reasonItems != null) {
                        int size2 = reasonItems.size();
                        // Copies each reason in key order under its original id, so the adapter
                        // holds the same keys at the same indices as reasonNames.
                        for (int i2 = 0; i2 < size2; i2++) {
                            int keyAt = reasonItems.keyAt(i2);
                            SelectionItem item = new SelectionItem();
                            item.text = reasonItems.get(keyAt);
                            selectionAdapter.items.append(keyAt, item);
                        }
                    }
                    dialogBuilder.selectionAdapter = selectionAdapter;
                    // Configures the builder as a plain list of items rather than a grid.
                    dialogBuilder.hasListItems = true;
                    dialogBuilder.useGridLayout = false;
                    dialogBuilder.itemClickListener = dialogClickListener2;
                    dialogBuilder.setTitleRes(StringRes.suspensionReason);
                    dialogBuilder.show();
                    return;
                }
                return;
            case 7:
                // Kind 7 opens the article's detail URL together with its title, with the first
                // flag true.
                AppArticle1 appArticle1 = (AppArticle1) object;
                MainActivity.instance.showFragment(NewsDetailFragment.newInstance(appArticle1.getDetailUrl(), appArticle1.getTitle(), true, false));
                return;
            case 8:
                ((Toolbar) object).collapseActionView();
                return;
            case 9:
                // Kind 9 handles the disable and default rows of a track selection view; either
                // row clears all overrides, and only the disable row sets isDisabled.
                TrackSelectionView trackSelectionView = (TrackSelectionView) object;
                CheckedTextView checkedTextView = trackSelectionView.defaultView;
                SparseArray overrides = trackSelectionView.overrides;
                CheckedTextView checkedTextView2 = trackSelectionView.disableView;
                if (view == checkedTextView2) {
                    trackSelectionView.isDisabled = true;
                    overrides.clear();
                } else if (view == checkedTextView) {
                    trackSelectionView.isDisabled = false;
                    overrides.clear();
                } else {
                    trackSelectionView.isDisabled = false;
                    view.getTag().getClass();
                    throw new ClassCastException();
                }
                checkedTextView2.setChecked(trackSelectionView.isDisabled);
                // The default row ends up checked only when tracks are enabled and no override
                // remains.
                checkedTextView.setChecked(!trackSelectionView.isDisabled && overrides.size() == 0);
                throw null;
            case 10:
                ((UserFavoritesFragment) object).getClass();
                ApiClient.getInstance().start(FavoriteListType.DIVISION_SEARCH, null);
                return;
            default:
                // Default kind: first holds an Activity and second an optional View; if the view
                // is present, a UiTask of kind 5 runs on that activity's UI thread, otherwise the
                // click is ignored.
                LocationContext locationContext = (LocationContext) object;
                View view2 = (View) locationContext.second;
                if (view2 != null) {
                    ((Activity) locationContext.first).runOnUiThread(new UiTask(locationContext, view2, 5));
                    return;
                }
                return;
        }
    }

}
