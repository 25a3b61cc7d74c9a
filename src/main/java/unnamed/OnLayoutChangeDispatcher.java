/*
 * Forwards layout changes to one of four owners, chosen by the mode given at construction, with
 * target cast to match: a carousel layout manager, an anchored panel, a player control view or an
 * overflow controller. The carousel, player and overflow branches react to size changes and defer
 * work with view.post. The panel branch resizes its content view to fit the inner view.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.material.carousel.CarouselLayoutManager;

public final class OnLayoutChangeDispatcher implements View.OnLayoutChangeListener {
    public final int mode;
    public final Object target;

    public OnLayoutChangeDispatcher(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.mode) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.target;
                // Only a change of width or height counts, so a pure move does nothing. The update
                // is posted so it runs after the current layout pass rather than inside it.
                if ((right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) ? false : true) {
                    view.post(new StubRunnable(carouselLayoutManager, 6));
                    return;
                }
                return;
            case 1:
                AnchoredPanelLayout panel = (AnchoredPanelLayout) this.target;
                View contentView = panel.contentView;
                View anchorView = panel.anchorView;
                // 0 is View.VISIBLE; the badge is fitted to the anchor's drawing rectangle and
                // reattached to follow the new size.
                if (anchorView.getVisibility() == 0) {
                    BadgeOverlay badge = panel.badge;
                    if (badge != null) {
                        Rect rect = new Rect();
                        anchorView.getDrawingRect(rect);
                        badge.setBounds(rect);
                        badge.attachTo(anchorView, null);
                    }
                }
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) panel.innerView.getLayoutParams();
                // Inner view size plus its margins, e.g. 200 pixels wide with 8-pixel left and
                // right margins gives 216.
                int newWidth = layoutParams.rightMargin + (right - left) + layoutParams.leftMargin;
                int newHeight = layoutParams.bottomMargin + (bottom - top) + layoutParams.topMargin;
                // Only layout mode 1 with a width spec of -2, the WRAP_CONTENT value, resizes the
                // content.
                if (panel.layoutMode != 1 || panel.widthSpec != -2) {
                    return;
                }
                FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
                int widthSpec = panel.widthSpec;
                boolean changed = true;
                boolean widthChanged = false;
                if (widthSpec == -2 && contentView.getMeasuredWidth() != newWidth) {
                    // Width is at least newWidth, or larger if the panel width minus both margins,
                    // capped at maxWidth, is larger. For example, newWidth 216, maxWidth 400,
                    // panel 360 and margin 16 give max(216, min(400, 328)) = 328.
                    contentParams.width = Math.max(newWidth, Math.min(panel.maxWidth, panel.getMeasuredWidth() - (panel.horizontalMargin * 2)));
                    widthChanged = true;
                }
                // Height only grows to fit; a taller content view is left alone.
                if (contentView.getMeasuredHeight() < newHeight) {
                    contentParams.height = newHeight;
                } else {
                    changed = widthChanged;
                }
                // Layout params are reassigned only when width or height changed, avoiding a
                // needless relayout request.
                if (!changed) {
                    return;
                }
                contentView.setLayoutParams(contentParams);
                return;
            case 2:
                StyledPlayerControlView styledPlayerControlView = (StyledPlayerControlView) this.target;
                int margin = styledPlayerControlView.settingsWindowMargin;
                PopupWindow popupWindow = styledPlayerControlView.settingsWindow;
                // On a size change with the settings popup showing, the popup is resized and moved
                // to the top right of the control. Its position is x = control width - popup width
                // - margin and y = -(popup height) - margin, e.g. 1080, 400 and 12 give x = 668.
                // The -1 arguments keep the popup's current size.
                if ((right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) ? false : true) {
                    if (popupWindow.isShowing()) {
                        styledPlayerControlView.updateSettingsWindowSize();
                        popupWindow.update(view, (styledPlayerControlView.getWidth() - popupWindow.getWidth()) - margin, (-popupWindow.getHeight()) - margin, -1, -1);
                        return;
                    }
                    return;
                }
                return;
            default:
                OverflowController overflowController = (OverflowController) this.target;
                View rootView = overflowController.rootView;
                // Space inside the root's padding that the controls must fit into.
                int availableWidth = (rootView.getWidth() - rootView.getPaddingLeft()) - rootView.getPaddingRight();
                int availableHeight = (rootView.getHeight() - rootView.getPaddingBottom()) - rootView.getPaddingTop();
                View centerView = overflowController.centerView;
                int centerWidth = OverflowController.measureWidth(centerView) - (centerView == null ? 0 : centerView.getPaddingRight() + centerView.getPaddingLeft());
                // height including vertical margins, minus vertical padding
                int centerHeight;
                if (centerView == null) {
                    centerHeight = 0;
                } else {
                    centerHeight = centerView.getHeight();
                    ViewGroup.LayoutParams centerParams = centerView.getLayoutParams();
                    if (centerParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) centerParams;
                        centerHeight += margins.topMargin + margins.bottomMargin;
                    }
                }
                centerHeight -= centerView == null ? 0 : centerView.getPaddingTop() + centerView.getPaddingBottom();
                int leadingWidth = OverflowController.measureWidth(overflowController.leadingView);
                // The wider of the center content and the leading plus trailing views side by
                // side.
                int requiredWidth = Math.max(centerWidth, OverflowController.measureWidth(overflowController.trailingView) + leadingWidth);
                View bottomBar = overflowController.bottomBar;
                int bottomBarHeight;
                if (bottomBar == null) {
                    bottomBarHeight = 0;
                } else {
                    bottomBarHeight = bottomBar.getHeight();
                    ViewGroup.LayoutParams bottomParams = bottomBar.getLayoutParams();
                    if (bottomParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) bottomParams;
                        bottomBarHeight += margins.topMargin + margins.bottomMargin;
                    }
                }
                boolean minimal;
                // Full mode needs strictly more width than required and more height than the
                // center plus twice the bottom bar. For example, height 400 against 2 * 48 + 150 =
                // 246 stays full.
                if (availableWidth > requiredWidth && availableHeight > bottomBarHeight * 2 + centerHeight) {
                    minimal = false;
                } else {
                    minimal = true;
                }
                // Task 1 is posted only when the mode flips, so repeated layouts in the same mode
                // queue nothing.
                if (overflowController.minimalMode != minimal) {
                    overflowController.minimalMode = minimal;
                    view.post(new LayoutUpdateTask(overflowController, 1));
                }
                // In full mode a width change also posts task 2; height-only changes do not.
                boolean widthResized = right - left != oldRight - oldLeft;
                if (!overflowController.minimalMode && widthResized) {
                    view.post(new LayoutUpdateTask(overflowController, 2));
                    return;
                }
                return;
        }
    }
}
