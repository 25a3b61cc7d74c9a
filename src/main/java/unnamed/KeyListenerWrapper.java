/*
 * Wraps a KeyListener so delete and forward-delete presses are first offered to
 * BackendDependencies.handleDelete; every other call, and any delete it does not handle, goes to
 * the wrapped listener unchanged.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class KeyListenerWrapper implements KeyListener {
    public final KeyListener wrapped;
    public final KeyDownHelper metaState;

    public KeyListenerWrapper(KeyListener keyListener) {
        KeyDownHelper keyDownHelper = new KeyDownHelper();
        this.wrapped = keyListener;
        this.metaState = keyDownHelper;
    }

    public final void clearMetaKeyState(View view, Editable editable, int i) {
        this.wrapped.clearMetaKeyState(view, editable, i);
    }

    public final int getInputType() {
        return this.wrapped.getInputType();
    }

    public final boolean onKeyDown(View view, Editable editable, int i, KeyEvent keyEvent) {
        boolean onKeyDown;
        // getClass() only throws if metaState is null, which the constructor never leaves it.
        this.metaState.getClass();
        // 67 is KEYCODE_DEL, 112 is KEYCODE_FORWARD_DEL
        switch (i) {
            case 67:
                // The flag passed is false for key 67 and true for key 112; every other key is not
                // offered to handleDelete at all.
                onKeyDown = BackendDependencies.handleDelete(editable, keyEvent, false);
                break;
            case 112:
                onKeyDown = BackendDependencies.handleDelete(editable, keyEvent, true);
                break;
            default:
                onKeyDown = false;
                break;
        }
        boolean z = false;
        // When handleDelete consumes the key, meta key state is updated as after a normal keypress
        // and the wrapped listener is not called, since the || short-circuits.
        if (onKeyDown) {
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            z = true;
        }
        if (z || this.wrapped.onKeyDown(view, editable, i, keyEvent)) {
            return true;
        }
        return false;
    }

    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.wrapped.onKeyOther(view, editable, keyEvent);
    }

    public final boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyEvent) {
        return this.wrapped.onKeyUp(view, editable, i, keyEvent);
    }
}
