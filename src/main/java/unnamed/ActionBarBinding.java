package unnamed;

import android.view.View;

/**
 * The binding of an included action bar: the include's root, the code of the screen that includes
 * it and the action bar view itself.
 */
public final class ActionBarBinding {
    public final View rootView;
    public final int screenCode;
    public final View contentView;

    public ActionBarBinding(View rootView, int screenCode, View contentView) {
        this.rootView = rootView;
        this.screenCode = screenCode;
        this.contentView = contentView;
    }
}
