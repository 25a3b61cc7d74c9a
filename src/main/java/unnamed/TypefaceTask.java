/*
 * Packs one callback call into a Runnable, so it can be posted to a thread or handler. run uses
 * only callback and typeface, both fixed at construction, and ignores kind.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

/**
 * Hands a retrieved typeface to the font request's callback (kind 8).
 */
public final class TypefaceTask implements Runnable {
    public final FontsContractCompat.FontRequestCallback callback;
    public final Typeface typeface;
    public final int kind;

    public TypefaceTask(FontsContractCompat.FontRequestCallback callback, Typeface typeface, int kind) {
        this.callback = callback;
        this.typeface = typeface;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
