/*
 * Tab listener with two modes fixed by the constructor. Given a ViewPager (variant 0), it moves
 * the pager to the handled tab. Given a Theme (variant 1), it restyles tab labels with the theme
 * font. target holds either the pager or the theme and is cast according to variant.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.usercentrics.sdk.ui.components.UCTextView;

public final class TypefaceUpdater implements TabSelectionListener {
    public final int variant;
    public final Object target;

    public TypefaceUpdater(Theme theme) {
        this.variant = 1;
        Intrinsics.checkNotNull(theme, "theme");
        this.target = theme;
    }

    private final void onReselected(TabItem tab) {
    }

    @Override
    public final void handleUpdate(TabItem tab) {
        // In theme mode this applies style 1, which is Typeface.BOLD, while applyTypeface uses the
        // font's default style. Tabs whose custom view is not a UCTextView, and null tabs, are
        // left unchanged.
        switch (this.variant) {
            default: {
                Theme theme = null;
                View view = tab != null ? tab.customView : null;
                UCTextView ucTextView = view instanceof UCTextView ? (UCTextView) view : null;
                if (ucTextView == null) break;
                Theme theme2 = (Theme) this.target;
                Intrinsics.checkNotNull(theme2, "theme");
                theme = theme2;
                ucTextView.setTypeface(theme.typography.font, 1);
                break;
            }
            // Pager mode reads tab.position directly, so tab must not be null here.
            case 0: {
                ((ViewPager) this.target).setCurrentItem(tab.position);
                break;
            }
        }
    }

    @Override
    public final void applyTypeface(TabItem tab) {
        switch (this.variant) {
            // Pager mode ignores this event.
            case 0:
                break;
            default: {
                View view = tab != null ? tab.customView : null;
                UCTextView it = view instanceof UCTextView ? (UCTextView) view : null;
                if (it == null) break;
                Theme theme = (Theme) this.target;
                Intrinsics.checkNotNull(theme, "theme");
                it.setTypeface(theme.typography.font);
                break;
            }
        }
    }

    public TypefaceUpdater(ViewPager pager) {
        this.variant = 0;
        this.target = pager;
    }
}
