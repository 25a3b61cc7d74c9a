/*
 * Watches an EditText inside a TextInputLayout and updates the layout after each edit. It calls
 * the layout's w hook every time, p only when G is set, and x only when O is set. When the text
 * loses lines, it puts the field's minimum height back to the layout's P0.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class LineCountWatcher implements TextWatcher {

    public final TextInputLayout textInputLayout;

    public final EditText editText;

    /**
     * Starts at the field's line count when the watcher is built, and changes only when a later
     * count differs.
     */
    public int lastLineCount;

    public LineCountWatcher(TextInputLayout textInputLayout, EditText editText) {
        this.textInputLayout = textInputLayout;
        this.editText = editText;
        this.lastLineCount = editText.getLineCount();
    }


    @Override
    public final void afterTextChanged(Editable s) {
        // The w hook runs before the conditional hooks on every edit, whatever the flags are set
        // to.
        this.textInputLayout.w(!this.textInputLayout.W0, false);
        if (this.textInputLayout.G) {
            this.textInputLayout.p(s);
        }

        if (this.textInputLayout.O) {
            this.textInputLayout.x(s);
        }


        int count = this.editText.getLineCount();
        int lastLineCount = this.lastLineCount;
        if (count != lastLineCount) {
            // Only a drop in lines resets the height: going from 3 lines to 2 with a minimum
            // height of 120 and a P0 of 96 sets it to 96, while going from 2 to 3 leaves it as it
            // is.
            if (count < lastLineCount) {
                int lineHeight = this.editText.getMinimumHeight();
                int baseLineHeight = this.textInputLayout.P0;
                if (lineHeight != baseLineHeight) {
                    this.editText.setMinimumHeight(baseLineHeight);
                }
            }

            // Saved whether the count rose or fell, so each later comparison is made against the
            // count from the most recent change.
            this.lastLineCount = count;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
