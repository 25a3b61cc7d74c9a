package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.galveno.FussballDE.R;
import de.galveno.egmmobil.lib.data.util.DFBImageLoader;

import java.util.ArrayList;

/**
 * Builder that fills its own inflated layout instead of the stock dialog views. It also receives
 * button, list and recycler clicks and the dismissal. Each show() replaces the dialog field with a
 * newly created dialog.
 */
public final class DfbAlertDialogBuilder extends AlertDialog.Builder implements View.OnClickListener, AdapterView.OnItemClickListener, RecyclerItemClickListener, DialogInterface.OnDismissListener {
    // Values of dismissResult: they decide which button listener fires when the dialog goes away
    private static final int DISMISS_CANCELLED = -98;
    /**
     * Dismissing with this value makes onDismiss fire only the negative listener, if one is set.
     */
    private static final int DISMISS_WITH_CANCEL = -96;
    /**
     * Dismissing with this value makes onDismiss fire only the positive listener, if one is set.
     */
    private static final int DISMISS_WITH_FIRST = -95;
    /**
     * Dismissing with this value makes onDismiss fire only the neutral listener, if one is set.
     */
    private static final int DISMISS_WITH_NEUTRAL = -97;
    /**
     * Marks a dismissal whose listener already ran from a click, so onDismiss fires nothing.
     */
    private static final int DISMISS_WITH_RESULT = -99;
    /**
     * Means no preselected position, so show() neither selects nor scrolls.
     */
    private static final int NO_ITEM_SELECTED = -1;
    public CharSequence[] items;
    public final boolean dismissOnClick = true;
    public AlertDialog dialog;
    public DialogInterface.OnClickListener negativeListener;
    public DialogInterface.OnClickListener neutralListener;
    public DialogInterface.OnClickListener positiveListener;
    public final Context context;
    public FrameLayout customGroup;
    public View groupContentView;
    public View groupTitleView;
    public View inflatedView;
    public boolean viewInflated = false;
    /**
     * onDismiss sets this back after every dismissal, so a back press with no explicit result
     * counts as a cancel.
     */
    public int dismissResult = DISMISS_CANCELLED;
    public boolean showBottomNegativeBtn = false;
    public KeyboardLayoutListener keyboardListener;
    public CharSequence message;
    public TextView messageView;
    public TextView robotoMessageView;
    public View messageWrapperView;
    public TextView titleView;
    public LinearLayout listContainer;
    public boolean hasCustomView = false;
    public boolean hasPositive = false;
    public boolean hasNeutral = false;
    public boolean hasNegative = false;
    public boolean hasListItems = false;
    public boolean hasRobotoMessage = false;
    public ListAdapter listAdapter;
    public boolean useGridLayout = false;
    public boolean hasStringList = false;
    public ArrayList itemStrings;
    public int selectedPosition = NO_ITEM_SELECTED;
    public int itemHeight;
    public FooterHeaderAdapter recyclerAdapter;
    public SelectionAdapter selectionAdapter;
    public DialogInterface.OnClickListener itemClickListener;
    public int numColumns;
    public CursorEndOnShowListener showListener;
    public View buttonsTopView;
    public View buttonsView;
    public View buttonsBottomView;
    public View dividerView;
    public Button positiveButton;
    public Button neutralButton;
    public Button negativeButton;
    public Button bottomNegativeButton;

    @Override
    public final void onClick(View view) {
        int i = view.getId();
        if (i == R.id.dialog_button_positive) {
            if (positiveListener != null) {
                positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
        } else if (i == R.id.dialog_button_neutral) {
            if (neutralListener != null) {
                neutralListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
            }
        } else if (i == R.id.dialog_button_negative) {
            if (negativeListener != null) {
                negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            }
        }
        // The button listener already ran. DISMISS_WITH_RESULT keeps onDismiss from calling a
        // listener a second time.
        if (dismissOnClick) {
            dismissWithResult(DISMISS_WITH_RESULT);
        }
    }

    public DfbAlertDialogBuilder(Context context) {
        super(context);
        this.context = context;
        // A back press dismisses with DISMISS_CANCELLED, which onDismiss routes to the first
        // listener that is set.
        setCancelable(true);
    }

    /**
     * Does nothing when no dialog is showing, so dismissResult stays unchanged and no listener
     * fires.
     */
    public final void dismissWithResult(int result) {
        if (dialog != null && dialog.isShowing()) {
            this.dismissResult = result;
            dialog.dismiss();
        }
    }

    public final void dismissDialogIfShowing() {
        if (dialog != null && dialog.isShowing()) {
            dismissWithResult(DISMISS_WITH_RESULT);
        }
    }

    /**
     * Inflates once and hands the layout to setView. Every setter that touches a view calls this
     * first so the view fields are not null. Only the positive and negative buttons get the click
     * listener here; the neutral button gets it in setNeutralButtonText.
     */
    public final void ensureInflated() {
        if (viewInflated) {
            return;
        }


        inflatedView = View.inflate(context, R.layout.dfbalertdialog, null);
        groupTitleView = inflatedView.findViewById(R.id.dialog_group_title);
        groupContentView = inflatedView.findViewById(R.id.dialog_group_content);
        titleView = (TextView) inflatedView.findViewById(R.id.dialog_title);
        messageWrapperView = inflatedView.findViewById(R.id.dialog_message_wrapper);
        messageView = (TextView) inflatedView.findViewById(R.id.dialog_message);
        robotoMessageView = (TextView) inflatedView.findViewById(R.id.dialog_message_roboto);
        customGroup = (FrameLayout) inflatedView.findViewById(R.id.dialog_group_custom);
        listContainer = (LinearLayout) inflatedView.findViewById(R.id.dialog_group_list);
        buttonsView = inflatedView.findViewById(R.id.dialog_group_buttons);
        buttonsTopView = inflatedView.findViewById(R.id.dialog_group_buttons_top);
        buttonsBottomView = inflatedView.findViewById(R.id.dialog_group_buttons_bottom);
        dividerView = inflatedView.findViewById(R.id.dialog_group_divider);
        positiveButton = (Button) inflatedView.findViewById(R.id.dialog_button_positive);
        neutralButton = (Button) inflatedView.findViewById(R.id.dialog_button_neutral);
        negativeButton = (Button) inflatedView.findViewById(R.id.dialog_button_negative);
        bottomNegativeButton = (Button) inflatedView.findViewById(R.id.dialog_button_bottom_negative);

        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);
        itemHeight = context.getResources().getDimensionPixelSize(R.dimen.dfbnetListItemHeight);
        setView(inflatedView);
        viewInflated = true;
    }

    @Override
    public final void onItemClick(RecyclerView parent, View view, int position, int id) {
        if (itemClickListener != null) {
            itemClickListener.onClick(dialog, position);
        }
        dismissWithResult(DISMISS_WITH_RESULT);
    }

    public final void setCustomView(View view) {
        ensureInflated();
        hasCustomView = true;
        // hasCustomView makes show() hide both message views.
        customGroup.addView(view);
    }

    public final void setMessageText(int resId) {
        // Only stored here; show() writes it into a message view.
        message = context.getString(resId);
    }

    /**
     * Adds a plain OK with no listener only when no button is set yet. Set other buttons before
     * calling this to avoid the extra OK.
     */
    public final void setTitleWithOk(int resId) {
        setTitleRes(resId);
        if (!hasNegative && !hasNeutral && !hasPositive) {
            setNeutralButtonRes(android.R.string.ok, null);
        }
    }

    /**
     * An empty array leaves hasListItems as it was, so show() may still build the message layout.
     * A null array throws NullPointerException.
     */
    public final void setItemsWithListener(CharSequence[] items, DialogInterface.OnClickListener onClickListener) {

        this.items = items;

        if (items.length > 0) {
            useGridLayout = false;
            hasListItems = true;
        }
        itemClickListener = onClickListener;
    }

    /**
     * Changes only the text; a negativeListener set earlier stays in place.
     */
    public final void setNegativeCancel() {
        ensureInflated();
        hasNegative = true;
        negativeButton.setText(R.string.buttonCancel);
        negativeButton.setOnClickListener(this);
    }

    public final void setNegativeButtonText(int resId, DialogInterface.OnClickListener negativeListener) {
        String localNegativeText = context.getString(resId);
        ensureInflated();
        hasNegative = true;
        negativeButton.setText(localNegativeText);
        negativeButton.setOnClickListener(this);
        this.negativeListener = negativeListener;
    }

    public final void setNeutralButtonRes(int resId, DialogInterface.OnClickListener neutralListener) {
        String localNeutralText = context.getString(resId);
        setNeutralButtonText(localNeutralText, neutralListener);
    }

    public final void setNeutralButtonText(CharSequence text, DialogInterface.OnClickListener neutralListener) {
        ensureInflated();
        hasNeutral = true;
        neutralButton.setText(text);
        neutralButton.setOnClickListener(this);
        this.neutralListener = neutralListener;
    }

    public final void setPositiveButtonRes(int resId, DialogInterface.OnClickListener positiveListener) {
        String positiveText = context.getString(resId);
        setPositiveButtonText(positiveText, positiveListener);
    }

    public final void setPositiveButtonText(CharSequence text, DialogInterface.OnClickListener positiveListener) {
        ensureInflated();
        hasPositive = true;
        positiveButton.setText(text);
        positiveButton.setOnClickListener(this);
        this.positiveListener = positiveListener;
    }

    public final void setTitleRes(int resId) {
        ensureInflated();
        titleView.setText(resId);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // If the keyboard is up, toggle it off and detach the layout listener from the root view.
        if (keyboardListener != null && keyboardListener.keyboardShown) {
            if (context != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                }
            }
            View rootView = keyboardListener.rootView;
            if (rootView != null) {
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
            }
        }


        // A click handler already ran its listener; only reset for the next showing.
        if (dismissResult == DISMISS_WITH_RESULT) {
            dismissResult = DISMISS_CANCELLED;
            return;
        }

        // A plain cancel fires the first listener that is set, in the order negative, neutral,
        // positive. For example, a dialog with only a neutral listener calls it on a back press.
        if ((negativeListener != null && (this.dismissResult == DISMISS_CANCELLED || this.dismissResult == DISMISS_WITH_CANCEL))) {
            negativeListener.onClick(this.dialog, DialogInterface.BUTTON_NEGATIVE);

        } else if (neutralListener != null && (this.dismissResult == DISMISS_CANCELLED || this.dismissResult == DISMISS_WITH_NEUTRAL)) {
            neutralListener.onClick(this.dialog, DialogInterface.BUTTON_NEUTRAL);

        } else if (positiveListener != null && (this.dismissResult == DISMISS_CANCELLED || this.dismissResult == DISMISS_WITH_FIRST)) {
            positiveListener.onClick(this.dialog, DialogInterface.BUTTON_POSITIVE);
        }

        // Reset so the next dismissal of a reshown dialog starts from cancel.
        dismissResult = DISMISS_CANCELLED;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        if (itemClickListener != null) {
            itemClickListener.onClick(dialog, position);
        }
        dismissWithResult(DISMISS_WITH_RESULT);
    }

    public final void showMessage(int msgId) {
        setMessageText(msgId);
        // Adds the default OK only when no button exists.
        if (!hasNegative && !hasNeutral && !hasPositive) {
            setNeutralButtonRes(android.R.string.ok, null);
        }
        show();
    }

    public final AlertDialog showError(int msgId) {
        setTitleWithOk(R.string.commonTitleError);
        // Set after setTitleWithOk; the message is only read by show().
        message = context.getString(msgId);
        return show();
    }

    public final void showErrorWithOk(int msgId, DialogInterface.OnClickListener onClickListener) {
        setTitleRes(R.string.commonTitleError);
        setMessageText(msgId);
        // Always sets the neutral button, replacing any earlier neutral text and listener.
        setNeutralButtonRes(android.R.string.ok, onClickListener);
        show();
    }

    public final void showInfo(int msgId) {
        setTitleWithOk(R.string.commonTitleInfo);
        setMessageText(msgId);
        show();
    }

    @Override
    public final AlertDialog.Builder setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener) {
        // In grid mode hasListItems stays false, so show() picks the GridView.
        if (!useGridLayout) {
            hasListItems = true;
        }
        listAdapter = adapter;
        this.itemClickListener = listener;
        return this;
    }

    @Override
    public final AlertDialog.Builder setItems(CharSequence[] items, DialogInterface.OnClickListener onClickListener) {
        setItemsWithListener(items, onClickListener);
        return this;
    }

    @Override
    public final AlertDialog.Builder setMessage(int messageId) {
        setMessageText(messageId);
        return this;
    }

    @Override
    public final AlertDialog.Builder setNegativeButton(int textId, DialogInterface.OnClickListener onClickListener) {
        setNegativeButtonText(textId, onClickListener);
        return this;
    }

    @Override
    public final AlertDialog.Builder setNeutralButton(int textId, DialogInterface.OnClickListener onClickListener) {
        setNeutralButtonRes(textId, onClickListener);
        return this;
    }

    @Override
    public final AlertDialog.Builder setPositiveButton(int textId, DialogInterface.OnClickListener onClickListener) {
        setPositiveButtonRes(textId, onClickListener);
        return this;
    }

    @Override
    public final AlertDialog.Builder setTitle(int titleId) {
        setTitleRes(titleId);
        return this;
    }

    @Override
    public final AlertDialog show() {
        ensureInflated();
        // Hides the whole title group when no title was set.
        if (TextUtils.isEmpty(titleView.getText())) {
            groupTitleView.setVisibility(View.GONE);
        }

        if (hasListItems || useGridLayout) {
            // When no adapter was supplied, builds a DialogItemsData from items and itemStrings
            // and uses it as selectionAdapter.
            if (listAdapter == null && selectionAdapter == null && recyclerAdapter == null) {
                DialogItemsData itemsData = new DialogItemsData();
                itemsData.items = new ArrayList<>();
                itemsData.labels = new ArrayList<>();
                itemsData.itemStrings = new ArrayList<>();
                itemsData.useGridLayout = false;
                itemsData.selectedPosition = NO_ITEM_SELECTED;
                itemsData.hasRobotoMessage = false;
                itemsData.context = context;
                itemsData.imageLoader = DFBImageLoader.getInstance(context);
                itemsData.useGridLayout = useGridLayout;


                if (items != null) {
                    itemsData.items = new ArrayList<>();
                    for (CharSequence fromListCursor : items) {
                        itemsData.items.add(fromListCursor);
                    }
                }
                itemsData.hasRobotoMessage = hasRobotoMessage;


                // itemStrings is copied only when hasStringList is set.
                if (this.hasStringList) {
                    if (itemStrings != null) {
                        itemsData.itemStrings = new ArrayList<>();
                        for (String fromList : (ArrayList<String>) itemStrings) {
                            itemsData.itemStrings.add(fromList);
                        }
                    }
                }
                selectionAdapter = itemsData;
            }
            // Marks the preselected row in whichever adapter is in use.
            if (selectionAdapter != null && selectedPosition != NO_ITEM_SELECTED) {
                selectionAdapter.selectPosition(selectedPosition);
            } else if (recyclerAdapter != null && selectedPosition != NO_ITEM_SELECTED) {
                recyclerAdapter.onPositionChanged(selectedPosition);
            }

            // A recycler adapter takes precedence over the grid flag. Without one, list mode uses
            // a ListView and grid mode a GridView.
            if (!useGridLayout || recyclerAdapter != null) {

                if (recyclerAdapter != null) {
                    RecyclerView recyclerView = (RecyclerView) View.inflate(context, R.layout.dfbalertdialog_recyclerview, null);
                    recyclerView.setHasFixedSize(true);
                    listContainer.addView(recyclerView);
                    recyclerView.setAdapter(recyclerAdapter);
                    recyclerAdapter.itemClickListener = this;
                    // List mode gets a vertical linear layout; grid mode gets a grid with
                    // numColumns columns.
                    if (hasListItems) {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        recyclerView.setLayoutManager(layoutManager);
                    } else {
                        recyclerView.setLayoutManager(new GridLayoutManager(context, numColumns));
                    }
                    recyclerAdapter.applyPendingUpdates();
                    if (selectedPosition != NO_ITEM_SELECTED) {
                        // Posted so it runs after the recycler view has been attached and laid
                        // out.
                        recyclerView.post(new DispatchRunnable2(this, recyclerView, 10, false));
                    }
                } else {
                    ListView listView = (ListView) View.inflate(context, R.layout.dfbalertdialog_listview, null);
                    listContainer.addView(listView);
                    listContainer.setClickable(true);
                    listView.setAdapter(selectionAdapter != null ? selectionAdapter : listAdapter);
                    listView.setOnItemClickListener(this);
                    if (selectedPosition != NO_ITEM_SELECTED) {
                        // Delayed by 10 ms so it runs after the list view has been attached.
                        new Handler().postDelayed(new DispatchRunnable2(this, listView, 11, false), 10L);
                    }
                }
            } else {
                GridView gridView = (GridView) View.inflate(context, R.layout.dfbalertdialog_gridview, null);
                listContainer.addView(gridView);

                gridView.setNumColumns(numColumns);
                gridView.setAdapter(selectionAdapter != null ? selectionAdapter : listAdapter);
                gridView.setOnItemClickListener(this);
                if (selectedPosition != NO_ITEM_SELECTED) {
                    gridView.smoothScrollToPosition(selectedPosition);
                }
            }


            // List dialogs hide the message area and always show a Cancel negative button. Earlier
            // negative text is replaced, while negativeListener is kept.
            groupContentView.setVisibility(View.GONE);
            listContainer.setVisibility(View.VISIBLE);
            setNegativeButtonText(R.string.buttonCancel, negativeListener);
            negativeButton.setVisibility(View.VISIBLE);
            buttonsTopView.setVisibility(View.VISIBLE);
            buttonsView.setVisibility(View.VISIBLE);
            dividerView.setVisibility(buttonsView.getVisibility());
        } else {
            if (hasNegative) {
                negativeButton.setVisibility(View.VISIBLE);
            }
            if (hasPositive) {
                positiveButton.setVisibility(View.VISIBLE);
            }
            if (hasNeutral) {
                neutralButton.setVisibility(View.VISIBLE);
            }
            if (showBottomNegativeBtn) {
                bottomNegativeButton.setVisibility(View.VISIBLE);
            }
            // A custom view or a roboto message replaces the plain message view.
            if (hasCustomView || hasRobotoMessage) {
                messageView.setVisibility(View.GONE);
            }
            // A custom view takes precedence over both message views.
            if (hasRobotoMessage && !hasCustomView) {
                messageWrapperView.setVisibility(View.VISIBLE);
                robotoMessageView.setVisibility(View.VISIBLE);
                robotoMessageView.setText(message);
            } else if (!hasCustomView) {
                messageWrapperView.setVisibility(View.VISIBLE);
                messageView.setText(message);
            }

            // The top row is hidden when no button is set. The bottom row shows only for
            // showBottomNegativeBtn. The outer group and divider are visible if either row is.
            buttonsTopView.setVisibility(!hasNegative && !hasNeutral && !hasPositive ? View.GONE : View.VISIBLE);
            buttonsBottomView.setVisibility(showBottomNegativeBtn ? View.VISIBLE : View.GONE);
            buttonsView.setVisibility(buttonsTopView.getVisibility() == View.VISIBLE || buttonsBottomView.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
            dividerView.setVisibility(buttonsView.getVisibility());
        }

        try {
            // dialog is assigned before show(). After a BadTokenException it holds a created
            // dialog that is not showing, and dismissWithResult then does nothing.
            dialog = create();
            if (showListener != null) {
                // Set before show() so the show listener fires for this showing.
                dialog.setOnShowListener(showListener);
            }
            // Without this, cancels would never reach the button listeners in onDismiss.
            dialog.setOnDismissListener(this);
            dialog.show();
            // Forces the keyboard open when a keyboard listener exists and the keyboard is not up
            // yet; onDismiss toggles it back.
            if (keyboardListener != null && !keyboardListener.keyboardShown) {
                if (context != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                    }
                }
            }
        } catch (WindowManager.BadTokenException e) {
            // the window is gone, so the dialog is not shown
        }

        return dialog;
    }

    public final void showInfoText(String text) {
        setTitleWithOk(R.string.commonTitleInfo);
        message = text;
        show();
    }

    @Override
    public final AlertDialog.Builder setItems(int arrayId, DialogInterface.OnClickListener onClickListener) {
        setItemsWithListener(context.getResources().getTextArray(arrayId), onClickListener);
        return this;
    }

    @Override
    public final AlertDialog.Builder setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    @Override
    public final AlertDialog.Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener onClickListener) {
        ensureInflated();
        hasNegative = true;
        negativeButton.setText(text);
        negativeButton.setOnClickListener(this);
        negativeListener = onClickListener;
        return this;
    }

    @Override
    public final AlertDialog.Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener onClickListener) {
        setNeutralButtonText(text, onClickListener);
        return this;
    }

    @Override
    public final AlertDialog.Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener onClickListener) {
        setPositiveButtonText(text, onClickListener);
        return this;
    }

    @Override
    public final AlertDialog.Builder setTitle(final CharSequence title) {
        ensureInflated();
        titleView.setText(title);
        return this;
    }

}
