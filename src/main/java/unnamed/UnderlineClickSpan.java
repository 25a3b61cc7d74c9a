/*
 * Clickable text span that passes its ConsentChoice to an action when tapped, and draws its text
 * with or without an underline according to its flag.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class UnderlineClickSpan extends ClickableSpan {
    public final ConsentChoice item;
    public final CallableRef action;
    public final boolean underlined;

    public UnderlineClickSpan(ConsentChoice item, Action1 action, boolean underlined) {
        this.item = item;
        // The action is stored as a CallableRef and cast back to Action1 in onClick; an Action1
        // that is not a CallableRef throws ClassCastException here.
        this.action = (CallableRef) action;
        this.underlined = underlined;
    }

    @Override
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        ((Action1) action).invoke(item);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // The superclass call sets the link color and the underline first; setUnderlineText then
        // overrides only the underline.
        super.updateDrawState(ds);
        ds.setUnderlineText(underlined);
    }
}
