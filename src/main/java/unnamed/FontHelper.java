package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The app's two text faces (Roboto bold and regular from its assets), shared through FontLoader.
 */
public final class FontHelper {
    private FontHelper() {
    }

    public static Typeface getBoldTypeface(Context context) {
        return FontLoader.load(context, "fonts/Roboto-Bold.ttf");
    }

    public static Typeface getRegularTypeface(Context context) {
        return FontLoader.load(context, "fonts/Roboto-Regular.ttf");
    }

    /** The face of a placeholder text shown where a value is missing (the regular face). */
    public static Typeface getPlaceholderTypeface(Context context) {
        return getRegularTypeface(context);
    }
}
