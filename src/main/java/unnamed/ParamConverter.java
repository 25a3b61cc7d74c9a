/*
 * Converts a string by mode: mode 0 returns it unchanged, any other mode parses it into an android
 * Uri; text and verifyId go to the superclass.
 */
package unnamed;

import android.net.Uri;

public final class ParamConverter extends SpanLayoutHelper {
    public final int mode;

    public ParamConverter(int mode, String text, Boolean verifyId) {
        super(text, verifyId);
        this.mode = mode;
    }

    @Override
    public final Object lookup(String text) {
        Object result = text;
        switch (mode) {
            case 0 -> {
            }
            default -> {
                result = Uri.parse(text);
            }
        }

        return result;
    }
}
