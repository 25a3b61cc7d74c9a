package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Loads a typeface from the app's assets (for example "fonts/Roboto-Bold.ttf") and keeps it, so
 * every view asking for the same file shares one Typeface. load and getTypeface are the same call.
 */
public final class FontLoader {
    private static final HashMap<String, Typeface> cache = new HashMap<>();

    private FontLoader() {
    }

    public static Typeface load(Context context, String path) {
        synchronized (cache) {
            Typeface typeface = cache.get(path);
            if (typeface == null) {
                typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), path);
                cache.put(path, typeface);
            }
            return typeface;
        }
    }

    public static Typeface getTypeface(Context context, String path) {
        return load(context, path);
    }
}
