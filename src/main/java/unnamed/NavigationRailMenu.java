/*
 * A navigation rail that supplies the rail item layout and icon margin resources. When its height
 * is unconstrained, it raises the measured height to at least the size carried in the height spec.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class NavigationRailMenu extends NavigationRailView {
    public NavigationRailMenu(Context context) {
        super(context);
    }

    @Override
    public final int getItemLayoutResId() {
        return LayoutResources.mtrl_navigation_rail_item;
    }

    @Override
    public final int getItemDefaultMarginResId() {
        return DimenResources2.mtrl_navigation_rail_icon_margin;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED) {
            int suggestedHeight = View.MeasureSpec.getSize(heightMeasureSpec);
            int maxHeight = Math.max(getMeasuredHeight(), suggestedHeight);
            // The width and its state bits from the superclass measurement are kept; only the
            // height is replaced. For example, a measured height of 300 with a spec size of 500
            // becomes 500.
            int childState = getMeasuredWidthAndState();
            setMeasuredDimension(childState, maxHeight);
        }
    }
}
