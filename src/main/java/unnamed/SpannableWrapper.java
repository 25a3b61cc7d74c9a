/*
 * Wraps a Spannable and passes every read and span call straight to it, with no checks or changes
 * of its own. Spans set through the wrapper therefore land on the wrapped text, and its owner sees
 * them as well.
 */
package unnamed;

import android.text.Spannable;

/**
 * A spannable text that emoji spans are set on; reads and span changes go to the wrapped text.
 */
public final class SpannableWrapper implements Spannable {
    /**
     * The text that all calls reach; the wrapper keeps no spans or characters of its own.
     */
    public final Spannable text;

    public SpannableWrapper(Spannable text) {
        this.text = text;
    }

    @Override
    public void setSpan(Object what, int start, int end, int flags) {
        // Start, end and flags are not checked here; the wrapped text applies its own range rules.
        text.setSpan(what, start, end, flags);
    }

    @Override
    public void removeSpan(Object what) {
        text.removeSpan(what);
    }

    @Override
    public <T> T[] getSpans(int start, int end, Class<T> type) {
        return text.getSpans(start, end, type);
    }

    @Override
    public int getSpanStart(Object tag) {
        return text.getSpanStart(tag);
    }

    @Override
    public int getSpanEnd(Object tag) {
        return text.getSpanEnd(tag);
    }

    @Override
    public int getSpanFlags(Object tag) {
        return text.getSpanFlags(tag);
    }

    @Override
    public int nextSpanTransition(int start, int limit, Class type) {
        return text.nextSpanTransition(start, limit, type);
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        // Returns the wrapped text's string, so the wrapper prints exactly like the text it holds.
        return text.toString();
    }
}
