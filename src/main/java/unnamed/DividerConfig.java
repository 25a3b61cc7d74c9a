package unnamed;

import android.content.Context;

/**
 * The settings of a list's dividers: the painter and the size provider (null takes the defaults)
 * and the context they are measured with.
 */
public final class DividerConfig {
    public final Context context;
    public Object divider;
    public Object sizeProvider;

    public DividerConfig(Context context) {
        this.context = context;
    }
}
