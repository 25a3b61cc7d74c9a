package unnamed;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import de.galveno.FussballDE.ui.UiUtil;
import de.galveno.FussballDE.ui.profile.register.RegisterPasswordFragment;

/**
 * A link in the registration's terms and consent texts: opens the linked page in a custom tab
 * instead of leaving the app for the browser.
 */
public final class LinkClickListener extends ClickableSpan {
    public final RegisterPasswordFragment fragment;
    public final URLSpan span;

    public LinkClickListener(RegisterPasswordFragment fragment, URLSpan span) {
        this.fragment = fragment;
        this.span = span;
    }

    @Override
    public void onClick(View widget) {
        UiUtil.openCustomTabWithPage(widget.getContext(), span.getURL(), null);
    }
}
