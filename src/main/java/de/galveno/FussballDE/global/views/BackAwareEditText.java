/*
 * An edit text that tells its listener when the back key is released while the keyboard may be
 * showing. It does not consume the event, which then goes on to the default pre-IME handling.
 */
package de.galveno.FussballDE.global.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Text input that tells its listener when the keyboard is closed with the back key.
 */
public class BackAwareEditText extends AppCompatEditText {

    public interface BackPressedListener {
        void onImeBack(BackAwareEditText editText);
    }

    /**
     * Null until set. Setting null stops the calls.
     */
    private BackPressedListener backPressedListener;

    public BackAwareEditText(Context context) {
        super(context);
    }

    public BackAwareEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackAwareEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBackPressedListener(BackPressedListener backPressedListener) {
        this.backPressedListener = backPressedListener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the key-up of the back key counts, so one press calls the listener once rather than
        // on both down and up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && backPressedListener != null) {
            backPressedListener.onImeBack(this);
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
