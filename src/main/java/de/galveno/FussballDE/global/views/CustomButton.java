/*
 * Button that replaces its typeface with Roboto Bold or Roboto Regular loaded through FontLoader.
 * It chooses bold when the typeface present after the XML attributes are applied is bold.
 */
package de.galveno.FussballDE.global.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import unnamed.FontLoader;

public class CustomButton extends Button {

    private boolean isBold = false;

    /**
     * Without attributes no custom font is set, so the platform's default typeface stays.
     */
    public CustomButton(Context context) {
        super(context);
    }

    public CustomButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.checkForBoldStyleAttribute();
        this.setCustomFont();
    }

    public CustomButton(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.checkForBoldStyleAttribute();
        this.setCustomFont();
    }

    private void checkForBoldStyleAttribute() {
        Typeface typeFace = this.getTypeface();
        if(typeFace != null) {
            this.isBold = typeFace.isBold();
        }
    }

    public boolean isBold() {
        return this.isBold;
    }

    /**
     * Skipped in the layout editor. isBold reflects only the typeface seen at construction, so a
     * bold typeface set later in code does not change the choice.
     */
    public void setCustomFont() {
        if (!this.isInEditMode()) {
            if(this.isBold()) {
                this.setTypeface(FontLoader.load(this.getContext(), "fonts/Roboto-Bold.ttf"));
            }else {
                this.setTypeface(FontLoader.load(this.getContext(), "fonts/Roboto-Regular.ttf"));
            }
        }
    }
}
