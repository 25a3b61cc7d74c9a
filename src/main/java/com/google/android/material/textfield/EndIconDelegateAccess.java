package com.google.android.material.textfield;

/**
 * A text field's end icon delegates (clear text, password toggle) are visible in this package
 * only; the app's copies of their icon click listeners (unnamed.ClickHandler, cases 4 and 20)
 * reach the delegate's text field through this.
 */
public final class EndIconDelegateAccess {
    private EndIconDelegateAccess() {
    }

    public static TextInputLayout layout(Object delegate) {
        return ((EndIconDelegate) delegate).textInputLayout;
    }
}
