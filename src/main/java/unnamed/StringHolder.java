/*
 * Holds one string, fixed at construction in the final text field.
 */
package unnamed;

import com.lorvemex.android.sdk.d;

public final class StringHolder extends d {

    public final String text;

    public StringHolder(String string) {
        this.text = string;
    }
}
