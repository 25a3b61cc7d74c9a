package de.galveno.FussballDE.global.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.FontLoader;

/**
 * Base of the app's text views: remembers whether the attributes asked for bold text and then lets
 * setCustomFont put the matching asset font in place. Subclasses pick their own font files.
 */
public class CustomTextView extends TextView {

    private boolean isBold = false;

    public CustomTextView(Context context) {
        super(context);
        this.setCustomFont();
    }

    public CustomTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.checkForBoldStyleAttribute();
        this.setCustomFont();
    }

    public CustomTextView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.checkForBoldStyleAttribute();
        this.setCustomFont();
    }

    /**
     * The bold state is read from the attribute-resolved typeface before setCustomFont replaces
     * it.
     */
    private void checkForBoldStyleAttribute() {
        Typeface typeFace = this.getTypeface();
        if (typeFace != null) {
            this.isBold = typeFace.isBold();
        }
    }

    public boolean isBold() {
        return this.isBold;
    }

    public void setCustomFont() {
        if (!this.isInEditMode()) {
            if (this.isBold()) {
                this.setTypeface(FontLoader.load(this.getContext(), "fonts/Roboto-Bold.ttf"));
            } else {
                this.setTypeface(FontLoader.load(this.getContext(), "fonts/Roboto-Regular.ttf"));
            }
        }
    }
}
