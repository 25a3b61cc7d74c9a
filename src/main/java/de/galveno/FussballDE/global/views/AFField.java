/*
 * A compound form field built from an inflated layout: a label, an edit text, an info line under
 * it, a coloured underline and a trailing icon area that shows a clear button, a progress spinner
 * or a check mark. The XML attributes pick one of seven input kinds; select and date kinds open a
 * dialog instead of the keyboard, and the others accept typed text. Typing, losing focus, the
 * keyboard back key, editor actions and dialog choices all end in validate(). validate() runs a
 * primary check first (a custom PrimaryValidator or a built-in check for the kind), then an
 * optional secondary validator that reports back through setSecondaryValidationResult. Each status
 * change recolours the line and info text, may swap the icon, and tells every registered listener
 * whether the field is now valid.
 */
package de.galveno.FussballDE.global.views;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import de.galveno.FussballDE.MainActivity;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AdvancedFormFieldBinding;
import unnamed.ColorIds;
import unnamed.LayoutIds;
import unnamed.StringIds;
import unnamed.StyleableIds;
import unnamed.ViewFinder;
import unnamed.ViewIds;

/**
 * Construction must go through initView, which builds the binding; almost every method
 * dereferences binding and fails if the layout lacked a required view.
 */
public class AFField extends RelativeLayout {
    /**
     * Milliseconds for the BounceIn animation that shows an icon in changeIconStatus.
     */
    public static final int ICON_ANIM_APPEAR_DURATION = 300;
    /**
     * Milliseconds for the FadeOut animation that hides the previous icon.
     */
    public static final int ICON_ANIM_DISAPPEAR_DURATION = 100;

    /**
     * Which trailing icon is shown; status starts at CLEAR, matching the clear icon that
     * setupInputType leaves visible.
     */
    public enum IconStatus {
        CLEAR, PROGRESS, CHECK
    }

    /**
     * Result of the primary check; UNKNOWN is used for blank text, where no verdict is given and
     * the default info is shown.
     */
    public enum PrimaryValidStatus {
        UNKNOWN,
        VALID,
        INVALID
    }

    /**
     * Result of the secondary validator; only VALID counts toward isValid, and only when a
     * secondary validator is set.
     */
    public enum SecondaryValidStatus {
        UNKNOWN,
        VALID,
        INVALID
    }

    /**
     * Sentinel for selectedIndex meaning no option has been chosen yet or looked up.
     */
    public static final int NONE_SELECTED = -1;

    /**
     * Options offered by the select dialog, loaded from the selectValues array attribute or set in
     * code; stays null when neither supplied them.
     */
    private String[] selectValues;

    public String[] getSelectValues() {
        return selectValues;
    }

    public void setSelectValues(String[] data) {
        this.selectValues = data;
    }

    /**
     * Looks up the current text among selectValues only while no index is cached, then keeps the
     * hit; for values {"A","B"} and text "B" this returns and caches 1, and text that matches no
     * option stays -1.
     */
    public int getSelectedIndex() {
        if (selectedIndex == -1) {
            if (selectValues == null) return -1;
            for (int i = 0; i < selectValues.length; i++) {
                if (selectValues[i].equals(getText().toString())) {
                    this.selectedIndex = i;
                    break;
                }
            }
        }
        return selectedIndex;
    }

    /**
     * Written by the select dialog and by updateSelection; the dialog uses it as the pre-checked
     * row, so -1 opens with nothing checked.
     */
    private int selectedIndex = NONE_SELECTED;

    /**
     * Sets the cached index without touching the text, so the caller must keep index and displayed
     * value in step.
     */
    public void updateSelection(int index) {
        this.selectedIndex = index;
    }

    public enum Type {
        TEXT, NUMBER, PHONE, EMAIL, PASSWORD, SELECT, DATE
    }

    /**
     * Created in initView before the attributes are read, because setting text from XML already
     * validates and iterates this list.
     */
    private List<OnValidStatusChangedListener> validStatusChangedListener;
    private Type type = Type.TEXT;
    /**
     * Holds the child views found in initView; null until that lookup succeeds.
     */
    private AdvancedFormFieldBinding binding;

    private IconStatus status = IconStatus.CLEAR;
    private PrimaryValidator primaryValidator;
    private SecondaryValidator secondaryValidator;
    /**
     * When true, validateSecondary shows the progress icon until a result arrives through
     * setSecondaryValidationResult.
     */
    private boolean secondaryValidatorIsAsync;
    private PrimaryValidStatus primaryValidStatus = PrimaryValidStatus.UNKNOWN;
    private SecondaryValidStatus secondaryValidStatus = SecondaryValidStatus.UNKNOWN;
    private OnTextChangedListener onTextChangedListener;
    private BackAwareEditText.BackPressedListener backPressedListener;
    private YoYo.YoYoString progressYoYoString;
    private YoYo.YoYoString checkYoYoString;
    private YoYo.YoYoString clearYoYoString;
    /**
     * Starts false, but initView sets it from the editable attribute, which defaults to true;
     * validate() does nothing while it is false.
     */
    private boolean editable;
    /**
     * Info text from the info attribute; it fills in for any null message and is what blank text
     * falls back to.
     */
    private String infoDefaultValue;
    /**
     * When non-null, these three strings replace whatever message a primary status would show for
     * their status.
     */
    private String infoUnknownOverride;
    private String infoInvalidOverride;
    private String infoValidOverride;

    /**
     * Preselected in the date picker while the field is empty; otherwise the parsed text or today
     * is used.
     */
    private Date defaultDate;

    public AFField(Context context) {
        super(context);
        initView(null);
    }

    public AFField(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    /**
     * Maps the field kind to the keyboard input type; PASSWORD also masks the shown characters,
     * and DATE and SELECT get plain text here because their setup methods later block typing.
     */
    private void applyType() {
        switch (type) {
            case TEXT:
                binding.textInput.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case NUMBER:
                binding.textInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case PASSWORD:
                binding.textInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                binding.textInput.setTransformationMethod(new PasswordTransformationMethod());
                break;
            case EMAIL:
                binding.textInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case PHONE:
                binding.textInput.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case DATE:
            case SELECT:
                binding.textInput.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            default:
                throw new IllegalStateException("AFField type not set. Please set custom:type=\"yourTypeHere\".");
        }
    }

    /**
     * Stops keyboard and text selection so a tap reaches the click listener; TYPE_NULL keeps the
     * soft keyboard from opening.
     */
    private void configurePickerOnlyInput() {
        binding.textInput.setFocusable(false);
        binding.textInput.setFocusableInTouchMode(false);
        binding.textInput.setCursorVisible(false);
        binding.textInput.setLongClickable(false);
        binding.textInput.setTextIsSelectable(false);
        binding.textInput.setInputType(InputType.TYPE_NULL);
        binding.textInput.setShowSoftInputOnFocus(false);
    }

    /**
     * Each group of attributes is read in its own try block, so one bad attribute is logged and
     * skipped while the rest are still applied.
     */
    private void extractAttributes(AttributeSet attrs) {
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, StyleableIds.AFField, 0, 0);
        try {
            // Runs before the type is read, so any type check inside setEditable sees the default
            // TEXT at this point.
            setEditable(a.getBoolean(StyleableIds.AFField_editable, true));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The overrides are read before the text so the validation triggered by setText below
            // already uses them.
            infoUnknownOverride = a.getString(StyleableIds.AFField_infoUnknownOverride);
            infoInvalidOverride = a.getString(StyleableIds.AFField_infoInvalidOverride);
            infoValidOverride = a.getString(StyleableIds.AFField_infoValidOverride);

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String lbl = a.getString(StyleableIds.AFField_label);
            String txt = a.getString(StyleableIds.AFField_text);
            infoDefaultValue = a.getString(StyleableIds.AFField_info);

            if (lbl != null) binding.textLabel.setText(lbl);
            // setText validates at once, still under the default TEXT kind, because the type
            // attribute is only read further down.
            if (txt != null) setText(txt);

            setInfo(infoDefaultValue);
            fillInfoDefaultValue();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // With the attribute absent getResourceId returns 0, getStringArray then throws
            // Resources.NotFoundException, and the empty catch leaves selectValues null.
            int selectValuesId = a.getResourceId(StyleableIds.AFField_selectValues, 0);
            selectValues = getResources().getStringArray(selectValuesId);
        } catch (Exception e) {
        }
        try {
            // The attribute is the enum ordinal, so 0 gives TEXT; an out-of-range value throws, is
            // logged, and leaves the type as TEXT.
            int t = a.getInt(StyleableIds.AFField_type, 0);
            type = Type.values()[t];
            // Validates again now that the real type is known, replacing the TEXT-based verdict
            // from setText above.
            if (a.getString(StyleableIds.AFField_text) != null) validate();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Recycled once at the end, after every earlier block has caught its own errors, so
            // this finally is always reached.
            a.recycle();
        }
    }

    /**
     * Leaves the current info untouched when no default exists.
     */
    private void fillInfoDefaultValue() {
        if (infoDefaultValue != null) {
            setInfo(infoDefaultValue);
        }
    }

    /**
     * Shown when a tap arrives on a field that is not editable, in place of opening the keyboard
     * or a dialog.
     */
    private void fillInfoNotEditable() {
        setInfo(getResources().getText(StringIds.affield_not_editable));
    }

    /**
     * Inflates without attaching and then adds the root itself, looks up every child, builds the
     * binding, reads attributes and wires listeners in that order.
     */
    private void initView(AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing false with this as parent still applies the parent's layout params to root
        // before addView.
        View root = inflater.inflate(LayoutIds.advanced_form_field, this, false);
        addView(root);

        // Views are looked up in layout order; the first missing one is reported below
        int missingId;
        // Each lookup records its id in missingId before checking, so break lookup lands on the
        // throw below with the id that failed.
        lookup:
        {
            missingId = ViewIds.iconCheck;
            ImageView iconCheck = (ImageView) ViewFinder.findView(missingId, root);
            if (iconCheck == null) break lookup;
            missingId = ViewIds.iconClear;
            ImageView iconClear = (ImageView) ViewFinder.findView(missingId, root);
            if (iconClear == null) break lookup;
            missingId = ViewIds.iconContainer;
            RelativeLayout iconContainer = (RelativeLayout) ViewFinder.findView(missingId, root);
            if (iconContainer == null) break lookup;
            missingId = ViewIds.iconProgress;
            ProgressBar iconProgress = (ProgressBar) ViewFinder.findView(missingId, root);
            if (iconProgress == null) break lookup;
            missingId = ViewIds.iconSelect;
            ImageView iconSelect = (ImageView) ViewFinder.findView(missingId, root);
            if (iconSelect == null) break lookup;
            missingId = ViewIds.info;
            StandardTextView info = (StandardTextView) ViewFinder.findView(missingId, root);
            if (info == null) break lookup;
            missingId = ViewIds.inputArea;
            if (((RelativeLayout) ViewFinder.findView(missingId, root)) == null) break lookup;
            missingId = ViewIds.line;
            View line = ViewFinder.findView(missingId, root);
            if (line == null) break lookup;
            missingId = ViewIds.textContainer;
            if (((RelativeLayout) ViewFinder.findView(missingId, root)) == null) break lookup;
            missingId = ViewIds.textInput;
            BackAwareEditText textInput = (BackAwareEditText) ViewFinder.findView(missingId, root);
            if (textInput == null) break lookup;
            missingId = ViewIds.textLabel;
            StandardTextView textLabel = (StandardTextView) ViewFinder.findView(missingId, root);
            if (textLabel == null) break lookup;

            // The input area and text container are only checked for presence; the binding does
            // not keep them.
            binding = new AdvancedFormFieldBinding((RelativeLayout) root, iconCheck, iconClear, iconContainer,
                    iconProgress, iconSelect, info, line, textInput, textLabel);

            validStatusChangedListener = new ArrayList<>();

            extractAttributes(attrs);
            // Must follow extractAttributes, since the type is only known after the attributes are
            // read.
            applyType();

            // Exactly one setup runs for the kind; TEXT, NUMBER, PHONE, EMAIL and PASSWORD all
            // share setupInputType.
            if (type == Type.SELECT) {
                setupSelectType();
            } else if (type == Type.DATE) {
                setupDateType();
            } else {
                setupInputType();
            }
            setupBackListener();
            // Returning here skips the throw, which is reached only through break lookup.
            return;
        }
        // Turns the missing id into its resource name for a readable exception message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Resolves a string resource id and forwards to the String overload.
     */
    private void setPrimaryValidStatus(PrimaryValidStatus status, int msg) {
        setPrimaryValidStatus(status, getResources().getString(msg));
    }

    private void setSecondaryValidStatus(SecondaryValidStatus status, int msg) {
        setSecondaryValidStatus(status, getResources().getString(msg));
    }

    /**
     * Validates when the keyboard is closed with back or an editor action fires, so text entered
     * without a focus change is still checked.
     */
    private void setupBackListener() {
        binding.textInput.setBackPressedListener(new BackAwareEditText.BackPressedListener() {
            @Override
            public void onImeBack(BackAwareEditText editText) {
                // Validation runs before the outside listener, so that listener sees the updated
                // status.
                validate();
                if (backPressedListener != null)
                    backPressedListener.onImeBack(editText);
            }
        });

        binding.textInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Any of these actions validates the text; other action ids pass through
                // untouched.
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                        || actionId == EditorInfo.IME_ACTION_GO
                        || actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_NONE
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_PREVIOUS
                        || actionId == EditorInfo.IME_ACTION_NEXT) {
                    validate();
                }
                // Returning false lets the system still carry out the default action, such as
                // moving to the next field or closing the keyboard.
                return false;
            }
        });
    }

    /**
     * Makes the date field open a DatePickerDialog on taps of the input, label or root and shows
     * the select arrow.
     */
    private void setupDateType() {
        binding.iconSelect.setVisibility(View.VISIBLE);

        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (!isEditable()) {
                    fillInfoNotEditable();
                    return;
                }
                Calendar cal = Calendar.getInstance();
                Date date = getDate();
                // Falls back to today when the text cannot be parsed with the default date format.
                cal.setTime(date != null ? date : new Date());

                // An empty field opens at defaultDate when one is set, overriding today.
                if (getText().toString().isEmpty() && defaultDate != null) {
                    cal.setTime(defaultDate);
                }

                // Show some date picker dialog and give the user the opportunity to change the date
                int year = cal.get(Calendar.YEAR);
                // Calendar months are 0-based, like the month DatePickerDialog takes and returns,
                // so the values pass straight through.
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog dlg = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        cal.set(year, month, day);
                        // Writes the date in the same default-locale date format that getDate
                        // parses, so the value can be read back later.
                        setText(DateFormat.getDateInstance().format(cal.getTime()));
                        validate();
                    }
                }, year, month, day);
                dlg.show();
            }
        };
        // Applied after the listener is built; without it the input would take focus and open the
        // keyboard instead of the dialog.
        configurePickerOnlyInput();
        binding.textInput.setOnClickListener(onClickListener);
        // Unfocusable so the first tap on the label fires the click listener instead of only
        // taking focus.
        binding.textLabel.setFocusable(false);
        binding.textLabel.setOnClickListener(onClickListener);
        binding.root.setOnClickListener(onClickListener);
    }

    /**
     * Wires typed input: a tap on the root focuses the edit text, typing revalidates after a
     * pause, losing focus revalidates at once, and the icon area clears the text.
     */
    private void setupInputType() {
        binding.iconClear.setVisibility(VISIBLE);
        // Progress and check are made visible but fully transparent, so changeIconStatus can fade
        // them in and out by animation alone.
        binding.iconProgress.setAlpha(1);
        binding.iconProgress.setVisibility(VISIBLE);
        binding.iconProgress.setAlpha(0);
        binding.iconCheck.setVisibility(VISIBLE);
        binding.iconCheck.setAlpha(0);
        binding.iconSelect.setVisibility(INVISIBLE);

        binding.root.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isEditable()) {
                    fillInfoNotEditable();
                    return;
                }
                // Focus comes first because showSoftInput acts on the focused view.
                binding.textInput.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(binding.textInput, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        binding.textInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            // Kept as one instance so the watcher added on focus is the one removed on blur
            private final TextWatcher afterTextChangedListener = new TextWatcher() {
                // Recreated on each keystroke, since a cancelled Timer cannot schedule new tasks.
                private Timer timer = new Timer();
                // Debounce delay in milliseconds between the last keystroke and validation.
                private final long DELAY = 800;

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(final Editable editable) {
                    // Drops the pending check so only the last edit in a burst validates; typing
                    // "abc" with 200 ms gaps validates once, 800 ms after the "c".
                    timer.cancel();

                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            try {
                                // Timer tasks run on a background thread, so validation is posted
                                // to the UI thread through the activity; any exception while
                                // posting is swallowed.
                                MainActivity.instance.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        validate();
                                    }
                                });
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }
                    }, DELAY);


                }
            };

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The debounce watcher only runs while the field has focus; on blur it is detached
                // and the text is checked right away.
                if (hasFocus) {
                    binding.textInput.addTextChangedListener(afterTextChangedListener);
                } else {
                    binding.textInput.removeTextChangedListener(afterTextChangedListener);
                    validate(binding.textInput.getText().toString());
                }
            }
        });

        binding.iconContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isEditable()) {
                    fillInfoNotEditable();
                    return;
                }
                // The icon area also holds the progress and check icons; only a tap while the
                // clear icon is shown empties the field.
                if (status == IconStatus.CLEAR) {
                    // Clear icon pressed
                    setInfo("");
                    // setText validates, and the now blank text resets the status to UNKNOWN.
                    setText("");
                }
            }
        });
    }

    /**
     * Makes the field open a single-choice dialog over selectValues; the edit text cannot take
     * focus, so taps reach the listener.
     */
    private void setupSelectType() {

        binding.iconSelect.setVisibility(VISIBLE);

        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isEditable()) {
                    fillInfoNotEditable();
                    return;
                }
                // Verify length before opening the dialog.
                final String[] values = getSelectValues();
                // With no options there is nothing to choose, so the tap is ignored.
                if (values == null || values.length == 0) return;

                final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(binding.textLabel.getText());
                // Pre-checks the cached selectedIndex, not getSelectedIndex, so a value set only
                // as text shows no checked row.
                builder.setSingleChoiceItems(values, selectedIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Stores the index before setText so the cached index and the text agree.
                        selectedIndex = i;
                        setText(values[i]);
                        dialogInterface.dismiss();
                        validate();
                    }
                });
                builder.show();
            }
        };

        binding.textInput.setFocusable(false);
        binding.textInput.setOnClickListener(onClickListener);
        // Set on the compound view itself rather than the inflated root, so taps on the root may
        // be handled by a listener from setEditable.
        this.setOnClickListener(onClickListener);
    }

    /**
     * Any non-empty text counts as a valid date; the text is not parsed here.
     */
    private void validateDate(String text) {
        if (!text.equals("")) {
            setPrimaryValidStatus(PrimaryValidStatus.VALID, null);
        } else {
            setPrimaryValidStatus(PrimaryValidStatus.INVALID, StringIds.affield_invalid_input);
        }
    }

    private void validateEmail(String text) {
        if (text.matches("^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$")) {
            setPrimaryValidStatus(PrimaryValidStatus.VALID, null);
        } else {
            // The failure message is the email prefix string, a space, then the generic
            // invalid-input string.
            setPrimaryValidStatus(PrimaryValidStatus.INVALID, getContext().getString(StringIds.affield_invalid_input_prefix_email) + " " + getContext().getString(StringIds.affield_invalid_input));
        }
    }

    /**
     * Valid only when the text parses as a Java int; "-12" passes, while "1.5" and "3000000000",
     * which is past the int range, are INVALID.
     */
    private void validateNumber(String text) {
        try {
            Integer.parseInt(text);
        } catch (NumberFormatException e) {
            setPrimaryValidStatus(PrimaryValidStatus.INVALID, StringIds.affield_invalid_input);
            return;
        }
        setPrimaryValidStatus(PrimaryValidStatus.VALID, null);
    }

    private void validatePassword(String text) {
        if (!text.equals("")) {
            setPrimaryValidStatus(PrimaryValidStatus.VALID, null);
        } else {
            setPrimaryValidStatus(PrimaryValidStatus.INVALID, StringIds.affield_invalid_input);
        }
    }

    private void validatePhone(String text) {
        // Allows an optional 2-4 digit area code in optional parentheses, or a plus-and-digits
        // prefix, an optional 2-3 digit group, then 7-8 digits or two 3-4 digit groups split by a
        // dash or space; "030 1234567" passes and "12345" fails.
        if (text.matches("^(([(]?(\\d{2,4})[)]?)|(\\d{2,4})|([+1-9]+\\d{1,2}))?[-\\s]?(\\d{2,3})?[-\\s]?((\\d{7,8})|(\\d{3,4}[-\\s]\\d{3,4}))$")) {
            setPrimaryValidStatus(PrimaryValidStatus.VALID, null);
        } else {
            setPrimaryValidStatus(PrimaryValidStatus.INVALID, StringIds.affield_invalid_input);
        }
    }

    /**
     * Blank or whitespace-only text never reaches a validator; a custom PrimaryValidator, when
     * set, replaces every built-in check for the kind.
     */
    private void validatePrimary(String text) {
        if (text.trim().equals("")) {
            setPrimaryValidStatus(PrimaryValidStatus.UNKNOWN, infoDefaultValue);
        } else {
            // Primary validation
            if (getPrimaryValidator() != null) {
                PrimaryValidatorResult validatorResult = getPrimaryValidator().validate(text);
                // A null message from the validator is later replaced by infoDefaultValue.
                setPrimaryValidStatus(validatorResult.status, validatorResult.message);
            } else {
                switch (type) {
                    case DATE:
                        validateDate(text);
                        break;
                    case TEXT:
                        validateText(text);
                        break;
                    case EMAIL:
                        validateEmail(text);
                        break;
                    case NUMBER:
                        validateNumber(text);
                        break;
                    case PASSWORD:
                        validatePassword(text);
                        break;
                    case PHONE:
                        validatePhone(text);
                        break;
                    case SELECT:
                        validateSelect(text);
                        break;
                }
            }
        }
    }

    /**
     * Reached only after a VALID primary result; the validator returns nothing, so its verdict
     * comes back through setSecondaryValidationResult.
     */
    private void validateSecondary(String text) {
        // Secondary validation
        if (getSecondaryValidator() != null) {
            // The progress icon is left up until setSecondaryValidStatus swaps it for the clear or
            // check icon.
            if (secondaryValidatorIsAsync) changeIconStatus(IconStatus.PROGRESS);
            getSecondaryValidator().validate(text);
        }
    }

    private void validateSelect(String text) {
        if (!text.equals("")) {
            setPrimaryValidStatus(PrimaryValidStatus.VALID, null);
        } else {
            setPrimaryValidStatus(PrimaryValidStatus.INVALID, StringIds.affield_invalid_input);
        }
    }

    /**
     * Empty text gives UNKNOWN rather than INVALID, so plain text fields never show an error on
     * their own.
     */
    private void validateText(String text) {
        if (text.equals("")) {
            setPrimaryValidStatus(PrimaryValidStatus.UNKNOWN, null);
        } else {
            setPrimaryValidStatus(PrimaryValidStatus.VALID, null);
        }
    }

    /**
     * Listeners are called after every primary or secondary status update, even when isValid() has
     * not changed.
     */
    public void addValidStatusChangedListener(OnValidStatusChangedListener listener) {
        validStatusChangedListener.add(listener);
    }

    /**
     * Updates status first, then fades out the old icon and bounces in the new one; the old icon's
     * running appear animation is stopped first so the two do not overlap. Asking for the current
     * status does nothing.
     */
    public void changeIconStatus(IconStatus newStatus) {
        if (status == newStatus) return;

        IconStatus oldStatus = status;

        status = newStatus;

        switch (oldStatus) {
            case CHECK:
                if (checkYoYoString != null) checkYoYoString.stop(false);
                YoYo.with(Techniques.FadeOut).duration(ICON_ANIM_DISAPPEAR_DURATION).playOn(binding.iconCheck);
                break;

            case CLEAR:
                if (clearYoYoString != null) clearYoYoString.stop(false);
                YoYo.with(Techniques.FadeOut).duration(ICON_ANIM_DISAPPEAR_DURATION).playOn(binding.iconClear);
                break;

            case PROGRESS:
                if (progressYoYoString != null) progressYoYoString.stop(false);
                YoYo.with(Techniques.FadeOut).duration(ICON_ANIM_DISAPPEAR_DURATION).playOn(binding.iconProgress);
                break;
        }
        switch (newStatus) {
            case CHECK:
                checkYoYoString = YoYo.with(Techniques.BounceIn).duration(ICON_ANIM_APPEAR_DURATION).playOn(binding.iconCheck);
                break;

            case CLEAR:
                clearYoYoString = YoYo.with(Techniques.BounceIn).duration(ICON_ANIM_APPEAR_DURATION).playOn(binding.iconClear);
                break;

            case PROGRESS:
                progressYoYoString = YoYo.with(Techniques.BounceIn).duration(ICON_ANIM_APPEAR_DURATION).playOn(binding.iconProgress);
                break;
        }
    }

    /**
     * Parses the text with the default date format; an empty or unparseable text returns null.
     */
    public Date getDate() {
        try {
            return DateFormat.getDateInstance().parse(binding.textInput.getText().toString());
        } catch (Exception e) {
            return null;
        }

    }

    public CharSequence getInfo() {
        return binding.info.getText();
    }

    public String getInfoInvalidOverride() {
        return infoInvalidOverride;
    }

    public String getInfoUnknownOverride() {
        return infoUnknownOverride;
    }

    public String getInfoValidOverride() {
        return infoValidOverride;
    }

    public EditText getInput() {
        return binding.textInput;
    }

    public CharSequence getLabel() {
        return binding.textLabel.getText();
    }

    public OnTextChangedListener getOnTextChangedListener() {
        return onTextChangedListener;
    }

    public PrimaryValidator getPrimaryValidator() {
        return primaryValidator;
    }

    public SecondaryValidator getSecondaryValidator() {
        return secondaryValidator;
    }

    public Editable getText() {
        return binding.textInput.getText();
    }

    public boolean isEditable() {
        return editable;
    }

    /**
     * Needs a VALID primary result; the secondary result counts only when a secondary validator is
     * set, and it stays at its last value until a new result arrives.
     */
    public boolean isValid() {
        return primaryValidStatus == PrimaryValidStatus.VALID &&
                (getSecondaryValidator() == null || secondaryValidStatus == SecondaryValidStatus.VALID);
    }

    public void setBackPressedListener(BackAwareEditText.BackPressedListener backPressedListener) {
        this.backPressedListener = backPressedListener;
    }

    /**
     * A null date empties the field; otherwise the text is written in the format getDate parses.
     * The second validate repeats the one done by setText.
     */
    public void setDate(Date date) {
        if (date == null) {
            setText("");
        } else {
            setText(DateFormat.getDateInstance().format(date));
        }
        validate();
    }

    public void setDefaultDate(Date defaultDate) {
        this.defaultDate = defaultDate;
    }

    /**
     * Not editable hides the icon area, greys the line and clears the info; typed kinds also lose
     * focusability, and validate() stops acting.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        if (editable) {
            binding.iconContainer.setVisibility(View.VISIBLE);
            binding.info.setTextColor(getResources().getColor(ColorIds.light_grey));
        } else {
            binding.iconContainer.setVisibility(View.GONE);
            binding.line.setBackgroundResource(ColorIds.light_grey);
            binding.info.setTextColor(getResources().getColor(ColorIds.light_grey));
            setInfo("");
        }

        if (editable == true) {
            // Select and date stay unfocusable even when editable, so taps open their dialogs
            // rather than the keyboard.
            if (type == Type.SELECT || type == Type.DATE) {
                binding.textInput.setFocusable(false);
                binding.textInput.setFocusableInTouchMode(false);

                if (type == Type.DATE) {
                    configurePickerOnlyInput();
                }

            } else {
                binding.textInput.setFocusable(editable);
                binding.textInput.setFocusableInTouchMode(editable);
            }
        } else {
            binding.textInput.setFocusable(editable);
            binding.textInput.setFocusableInTouchMode(editable);
        }

        // During construction setupInputType and setupDateType run afterwards and replace this
        // root listener with their own.
        if (editable == false) {
            binding.root.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isEditable()) {
                        fillInfoNotEditable();
                        return;
                    }
                    // Picker kinds forward the tap to the input's click listener; typed kinds
                    // focus the input and ask for the keyboard.
                    if (type == Type.SELECT || type == Type.DATE) {
                        binding.textInput.performClick();
                    } else {
                        binding.textInput.requestFocus();
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(binding.textInput, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
            });
        }
    }

    public void setHint(int resourceId) {
        binding.textInput.setHint(resourceId);
    }

    /**
     * Blank or null info hides the line with GONE, so it takes no space.
     */
    public void setInfo(CharSequence info) {
        binding.info.setText(info);

        if (info == null || info.toString().trim().equals("")) {
            binding.info.setVisibility(View.GONE);
        } else {
            binding.info.setVisibility(View.VISIBLE);
        }
    }

    public void setInfoInvalidOverride(String infoInvalidOverride) {
        this.infoInvalidOverride = infoInvalidOverride;
    }

    public void setInfoUnknownOverride(String infoUnknownOverride) {
        this.infoUnknownOverride = infoUnknownOverride;
    }

    public void setInfoValidOverride(String infoValidOverride) {
        this.infoValidOverride = infoValidOverride;
    }

    public void setLabel(CharSequence label) {
        binding.textLabel.setText(label);
    }

    public void setOnTextChangedListener(OnTextChangedListener onTextChangedListener) {
        this.onTextChangedListener = onTextChangedListener;
    }

    public void setPrimaryValidator(PrimaryValidator primaryValidator) {
        this.primaryValidator = primaryValidator;
    }

    /**
     * Entry point for secondary results, including asynchronous ones, which end the progress
     * state.
     */
    public void setSecondaryValidationResult(SecondaryValidatorResult validatorResult) {
        setSecondaryValidStatus(validatorResult.status, validatorResult.message);
    }

    /**
     * isAsync decides whether validateSecondary shows the progress icon while the validator runs.
     */
    public void setSecondaryValidator(SecondaryValidator secondaryValidator, boolean isAsync) {
        this.secondaryValidator = secondaryValidator;
        this.secondaryValidatorIsAsync = isAsync;
    }

    /**
     * Adds a watcher that upper-cases the first character; for "abc" it writes "Abc", and the
     * setText call fires the watcher again, which stops because the text no longer changes.
     */
    public void setStartsWithUppercase() {
        binding.textInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                if (!str.isEmpty()) {
                    str = str.substring(0, 1).toUpperCase() + str.substring(1, str.length());
                    if (!str.equals(s.toString())) {
                        binding.textInput.setText(str);
                        // A one-character text puts the cursor after that character; otherwise the
                        // selection is set from the current selection start.
                        if (str.length() == 1) {
                            binding.textInput.setSelection(binding.textInput.getText().length());
                        } else {
                            binding.textInput.setSelection(binding.textInput.getSelectionStart());
                        }
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Validates right away, which has no effect while the field is not editable.
     */
    public void setText(CharSequence text) {
        binding.textInput.setText(text);
        validate();
    }

    public void validate() {
        validate(binding.textInput.getText().toString());
    }

    /**
     * Records the primary status, recolours the line and info, and picks the info text: the
     * override for the status if set, else the given message, else infoDefaultValue. UNKNOWN
     * ignores the message and shows its override or the default.
     */
    private void setPrimaryValidStatus(PrimaryValidStatus validstatus, String info) {
        this.primaryValidStatus = validstatus;

        // A null message falls back to the default info text before the switch picks what to show.
        if (info == null) info = infoDefaultValue;
        switch (validstatus) {
            case UNKNOWN:
                binding.line.setBackgroundResource(ColorIds.light_grey);
                binding.info.setTextColor(getResources().getColor(ColorIds.light_grey));

                if (infoUnknownOverride != null) {
                    setInfo(infoUnknownOverride);
                } else {
                    fillInfoDefaultValue();
                }
                break;

            case INVALID:
                binding.line.setBackgroundResource(ColorIds.red);
                binding.info.setTextColor(getResources().getColor(ColorIds.red));

                if (infoInvalidOverride != null) {
                    setInfo(infoInvalidOverride);
                } else {
                    setInfo(info);
                }
                break;

            case VALID:
                binding.line.setBackgroundResource(ColorIds.affield_line_color);
                binding.info.setTextColor(getResources().getColor(ColorIds.affield_line_color));

                if (infoValidOverride != null) {
                    setInfo(infoValidOverride);
                } else {
                    setInfo(info);
                }
                break;
        }

        // Reports the combined isValid(), so a VALID primary with a pending secondary result still
        // reports false.
        for (OnValidStatusChangedListener listener : validStatusChangedListener) {
            listener.onStatusChanged(isValid());
        }
    }

    /**
     * Unlike the primary path, there are no override strings here: the given message, or the
     * default when it is null, is always shown.
     */
    private void setSecondaryValidStatus(SecondaryValidStatus validstatus, String info) {
        this.secondaryValidStatus = validstatus;
        if (info == null) info = infoDefaultValue;

        switch (validstatus) {
            case UNKNOWN:
                // UNKNOWN and INVALID both bring back the clear icon; only VALID shows the check.
                changeIconStatus(IconStatus.CLEAR);
                binding.line.setBackgroundResource(ColorIds.light_grey);
                binding.info.setTextColor(getResources().getColor(ColorIds.light_grey));
                break;

            case INVALID:
                changeIconStatus(IconStatus.CLEAR);
                binding.line.setBackgroundResource(ColorIds.red);
                binding.info.setTextColor(getResources().getColor(ColorIds.red));
                break;

            case VALID:
                changeIconStatus(IconStatus.CHECK);
                binding.line.setBackgroundResource(ColorIds.affield_line_color);
                binding.info.setTextColor(getResources().getColor(ColorIds.affield_line_color));
                break;
        }
        setInfo(info);
        for (OnValidStatusChangedListener listener : validStatusChangedListener) {
            listener.onStatusChanged(isValid());
        }
    }

    /**
     * Secondary validation runs only after a VALID primary result, so a slow or remote check never
     * sees text that failed the basic check.
     */
    private void validate(String text) {
        if (isEditable()) {
            validatePrimary(text);
            if (primaryValidStatus == PrimaryValidStatus.VALID) {
                validateSecondary(text);
            }
        }
    }

    public static interface OnTextChangedListener {
        public void textChanged(String text);
    }

    /**
     * Returned synchronously by a PrimaryValidator; a null message makes the field show its
     * default info text.
     */
    public static class PrimaryValidatorResult {
        private PrimaryValidStatus status = PrimaryValidStatus.UNKNOWN;
        private String message;

        /**
         * Leaves the message null, so the default info text is shown for this status.
         */
        public PrimaryValidatorResult(PrimaryValidStatus status) {
            this.status = status;
            this.message = null;
        }

        public PrimaryValidatorResult(PrimaryValidStatus status, String msg) {
            this.status = status;
            this.message = msg;
        }

        public String getMessage() {
            return message;
        }

        public PrimaryValidStatus getStatus() {
            return status;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setStatus(PrimaryValidStatus status) {
            this.status = status;
        }
    }

    /**
     * Passed back through setSecondaryValidationResult, so it can arrive later than the validate
     * call.
     */
    public static class SecondaryValidatorResult {
        private SecondaryValidStatus status = SecondaryValidStatus.UNKNOWN;
        private String message;

        public SecondaryValidatorResult(SecondaryValidStatus status, String message) {
            this.status = status;
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

        public SecondaryValidStatus getStatus() {
            return status;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setStatus(SecondaryValidStatus status) {
            this.status = status;
        }
    }

    /**
     * Gets the combined validity after each status update, not just on changes.
     */
    public static interface OnValidStatusChangedListener {
        public void onStatusChanged(boolean isValid);
    }

    /**
     * Must return a result at once; it fully replaces the built-in check for the field's kind.
     */
    public static interface PrimaryValidator {
        public PrimaryValidatorResult validate(String inputText);
    }

    /**
     * Returns nothing; the implementation must call setSecondaryValidationResult on the field to
     * report a result.
     */
    public static interface SecondaryValidator {
        public void validate(String inputText);
    }
}
