package unnamed;

import android.graphics.Typeface;

/**
 * The outcome of a font request: the typeface, or the result code that says why there is none
 * (0 is success).
 */
public final class FontResult {
    public final Typeface typeface;
    public final int resultCode;

    public FontResult(Typeface typeface, int resultCode) {
        this.typeface = typeface;
        this.resultCode = resultCode;
    }
}
