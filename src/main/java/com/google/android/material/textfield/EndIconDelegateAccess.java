package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

/**
 * A text field's end icon delegates (clear text, password toggle, drop-down menu) are visible in
 * this package only; the app's copies of their icon click listeners (unnamed.ClickHandler, cases
 * 4, 20 and 6) reach the delegate's text field through this.
 */
public final class EndIconDelegateAccess {
    private EndIconDelegateAccess() {
    }

    public static TextInputLayout layout(Object delegate) {
        return ((EndIconDelegate) delegate).textInputLayout;
    }

    /** The drop-down menu icon's click: the field's list opens, or closes when it is open. */
    public static void showHideDropdown(Object delegate) {
        AutoCompleteTextView editText = (AutoCompleteTextView) layout(delegate).getEditText();
        if (editText == null) {
            return;
        }
        if (editText.isPopupShowing()) {
            editText.dismissDropDown();
        } else {
            editText.requestFocus();
            editText.showDropDown();
        }
    }
}
