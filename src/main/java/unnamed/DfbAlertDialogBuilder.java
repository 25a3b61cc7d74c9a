package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The officials' area's dialog: title, message or a custom view, a list (single choice, or a grid
 * of columnCount columns), and up to three buttons. The show... methods fill title and message
 * for the common cases and show the dialog.
 */
public class DfbAlertDialogBuilder implements View.OnClickListener {
    public final Context context;
    public final Context dialogContext;
    public final Context ownerContext;

    public CharSequence title;
    public CharSequence message;
    public boolean cancelable = true;
    public boolean hasRobotoMessage;

    /** List content: an adapter (listAdapter/adapter) or plain items. */
    /**
     * The list's rows: a ListAdapter, or a RecyclerView adapter (the officials' pickers).
     */
    public Object adapter;
    public ListAdapter listAdapter;
    public ListAdapter selectionAdapter;
    public DialogInterface.OnClickListener itemListener;
    public DialogInterface.OnClickListener itemClickListener;
    public DialogInterface.OnClickListener selectionListener;
    public int selectedPosition = -1;
    public boolean listMode;
    public boolean listModeSet;
    public boolean gridMode;
    public int columnCount = 1;
    public boolean singleChoice;
    public boolean multiChoice;
    public List<String> imageUrls;
    public boolean showImages;
    /** Helpers the ticker's dialogs hand in (keyboard layout, hosting activity). */
    public Object keyboardListener;
    public Object activityHelper;

    /** The negative button of a dialog whose buttons the caller sets up (initButtons). */
    public Button negativeButton;
    public boolean negativeButtonShown;

    private CharSequence[] items;
    private DialogInterface.OnClickListener itemsListener;
    private View customView;
    private CharSequence positiveText;
    private DialogInterface.OnClickListener positiveListener;
    private CharSequence negativeText;
    private DialogInterface.OnClickListener negativeListener;
    private CharSequence neutralText;
    private DialogInterface.OnClickListener neutralListener;
    public AlertDialog dialog;

    public DfbAlertDialogBuilder(Context context) {
        this.context = context;
        this.dialogContext = context;
        this.ownerContext = context;
    }

    public DfbAlertDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DfbAlertDialogBuilder setTitle(int titleRes) {
        return setTitleRes(titleRes);
    }

    public DfbAlertDialogBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public DfbAlertDialogBuilder setTitleRes(int titleRes) {
        this.title = context.getString(titleRes);
        return this;
    }

    /** A title with an OK button that just closes the dialog. */
    public DfbAlertDialogBuilder setTitleWithOk(int titleRes) {
        setTitleRes(titleRes);
        return setNeutralButtonRes(android.R.string.ok, null);
    }

    public DfbAlertDialogBuilder setMessageRes(int messageRes) {
        this.message = context.getString(messageRes);
        return this;
    }

    public DfbAlertDialogBuilder setMessageText(int messageRes) {
        return setMessageRes(messageRes);
    }

    public DfbAlertDialogBuilder setCustomView(View view) {
        this.customView = view;
        return this;
    }

    public DfbAlertDialogBuilder setPositiveButton(int textRes, DialogInterface.OnClickListener listener) {
        return setPositiveButtonRes(textRes, listener);
    }

    public DfbAlertDialogBuilder setPositiveButtonRes(int textRes, DialogInterface.OnClickListener listener) {
        return setPositiveButtonText(context.getString(textRes), listener);
    }

    public DfbAlertDialogBuilder setPositiveButtonText(CharSequence text, DialogInterface.OnClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public DfbAlertDialogBuilder setNegativeButtonText(int textRes, DialogInterface.OnClickListener listener) {
        this.negativeText = context.getString(textRes);
        this.negativeListener = listener;
        return this;
    }

    public DfbAlertDialogBuilder setNeutralButtonRes(int textRes, DialogInterface.OnClickListener listener) {
        return setNeutralButtonText(context.getString(textRes), listener);
    }

    public DfbAlertDialogBuilder setNeutralButtonText(CharSequence text, DialogInterface.OnClickListener listener) {
        this.neutralText = text;
        this.neutralListener = listener;
        return this;
    }

    /** The question dialogs' buttons: cancel closes, confirm runs the listener. */
    public DfbAlertDialogBuilder addCancelButton() {
        return setNegativeButtonText(StringRes.buttonCancel, null);
    }

    public DfbAlertDialogBuilder addConfirmButton(int textRes, DialogInterface.OnClickListener listener) {
        return setPositiveButtonRes(textRes, listener);
    }

    public DfbAlertDialogBuilder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
        this.items = items;
        this.itemsListener = listener;
        return this;
    }

    public DfbAlertDialogBuilder setItemsWithListener(CharSequence[] items, DialogInterface.OnClickListener listener) {
        return setItems(items, listener);
    }

    /**
     * Creates the negative button for a caller that wires it itself; a tap on it closes the
     * dialog (this builder is its click listener).
     */
    public void initButtons() {
        if (negativeButton == null) {
            negativeButton = new Button(context);
        }
    }

    @Override
    public void onClick(View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Closes the dialog this builder showed, if it is still on screen.
     */
    public void dismissDialogIfShowing() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public AlertDialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(cancelable);
        if (title != null) {
            builder.setTitle(title);
        }
        ListAdapter list = adapter instanceof ListAdapter ? (ListAdapter) adapter : listAdapter != null ? listAdapter : selectionAdapter;
        DialogInterface.OnClickListener listListener = itemListener != null ? itemListener
                : itemClickListener != null ? itemClickListener : selectionListener;
        if (adapter instanceof RecyclerView.Adapter) {
            // The officials' recycler rows: a tap hands the row's position to the list listener
            // and closes the dialog.
            RecyclerView recycler = new RecyclerView(context);
            recycler.setLayoutManager(gridMode ? new GridLayoutManager(context, columnCount) : new LinearLayoutManager(context));
            GestureDetector taps = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    return true;
                }
            });
            recycler.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
                    View row = view.findChildViewUnder(event.getX(), event.getY());
                    if (row != null && taps.onTouchEvent(event)) {
                        if (listListener != null) {
                            listListener.onClick(dialog, view.getChildAdapterPosition(row));
                        }
                        dialog.dismiss();
                        return true;
                    }
                    return false;
                }
            });
            recycler.setAdapter((RecyclerView.Adapter) adapter);
            builder.setView(recycler);
        } else if (gridMode && list != null) {
            GridView grid = new GridView(context);
            grid.setNumColumns(columnCount);
            grid.setAdapter(list);
            grid.setOnItemClickListener((parent, view, position, id) -> {
                if (listListener != null) {
                    listListener.onClick(dialog, position);
                }
                dialog.dismiss();
            });
            builder.setView(grid);
        } else if (list != null) {
            if (singleChoice || selectedPosition >= 0) {
                builder.setSingleChoiceItems(list, selectedPosition, listListener);
            } else {
                builder.setAdapter(list, listListener);
            }
        } else if (items != null) {
            if (selectedPosition >= 0) {
                builder.setSingleChoiceItems(items, selectedPosition, itemsListener);
            } else {
                builder.setItems(items, itemsListener);
            }
        } else if (message != null) {
            builder.setMessage(message);
        }
        if (customView != null) {
            builder.setView(customView);
        }
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, positiveListener);
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        } else if (negativeButtonShown && negativeButton != null) {
            builder.setNegativeButton(negativeButton.getText(), (d, which) -> onClick(negativeButton));
        }
        if (neutralText != null) {
            builder.setNeutralButton(neutralText, neutralListener);
        }
        dialog = builder.create();
        return dialog;
    }

    public AlertDialog show() {
        AlertDialog shown = create();
        if (activityHelper instanceof DialogActivityHelper) {
            ((DialogActivityHelper) activityHelper).showKeyboard(shown);
        }
        shown.show();
        return shown;
    }

    /** An error: error title, the text, and OK unless the caller set buttons. */
    public AlertDialog showError(int messageRes) {
        setTitleRes(StringRes.commonTitleError);
        setMessageRes(messageRes);
        okIfNoButtons(null);
        return show();
    }

    public AlertDialog showErrorWithOk(int messageRes, DialogInterface.OnClickListener listener) {
        setTitleRes(StringRes.commonTitleError);
        setMessageRes(messageRes);
        setNeutralButtonRes(android.R.string.ok, listener);
        return show();
    }

    public AlertDialog showInfo(int messageRes) {
        return showInfoText(context.getString(messageRes));
    }

    /** A plain information: the text and OK unless the caller set buttons. */
    public AlertDialog showInfoText(CharSequence text) {
        this.message = text;
        okIfNoButtons(null);
        return show();
    }

    public AlertDialog showMessage(int messageRes) {
        setMessageRes(messageRes);
        okIfNoButtons(null);
        return show();
    }

    public AlertDialog showQuestion(int messageRes) {
        setMessageRes(messageRes);
        return show();
    }

    private void okIfNoButtons(DialogInterface.OnClickListener listener) {
        if (positiveText == null && negativeText == null && neutralText == null) {
            setNeutralButtonRes(android.R.string.ok, listener);
        }
    }
}
