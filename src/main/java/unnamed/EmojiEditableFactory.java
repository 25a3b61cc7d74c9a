package unnamed;

import android.text.Editable;

/**
 * The editable factory of edit texts with emoji support, made once per process (ApiClient kind
 * 26); watcherClass is the layout's change watcher, when it can be loaded.
 */
public final class EmojiEditableFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile EmojiEditableFactory instance;
    public static Class watcherClass;
}
