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
}
