/*
 * When constructed, caches the bounding and touchable rectangles of every inset type from a
 * ViewInsetsHolder. setInsetsForTypes stores insets under type bit masks. applyInsets then
 * dispatches the stored values: the left callback gets Insets.max of slots 0 and 1, using the
 * holder's insets for types 1 and 2 where a slot is empty. The top, bottom and right callbacks get
 * the insets stored for types 16, 32 and 64, but only when those are set. Types are single bits
 * from 1 to 512, mapped to slots of the ten-element arrays by InsetsTypeIndex.indexOf.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

/**
 * Keeps insets per type and hands them to the matching callbacks.
 */
public abstract class InsetsApplier {
    public final ViewInsetsHolder insetsHelper;

    // Rectangles per type index, read once from the holder when constructed.
    public final Rect[][] boundingRects = new Rect[10][];
    public final Rect[][] touchableRects = new Rect[10][];

    // Insets set per type index; null until the first type is set.
    public Insets[] insetsByType;

    public InsetsApplier() {
        this(new ViewInsetsHolder());
    }

    public InsetsApplier(ViewInsetsHolder insetsHelper) {
        this.insetsHelper = insetsHelper;
        // Because this call runs inside the constructor, an override of cacheRects runs before the
        // subclass's own fields are initialized.
        cacheRects(this.insetsHelper);
    }

    public abstract ViewInsetsHolder createInsetsHelper();

    public abstract void onLeftInsets(Insets insets);

    public abstract void onMandatoryInsets(Insets insets);

    public void onTopInsets(Insets insets) {
    }

    public void onBottomInsets(Insets insets) {

    }

    public void onRightInsets(Insets insets) {

    }

    public final void applyInsets() {
        Insets[] insetsByType = this.insetsByType;
        // No callback runs until setInsetsForTypes has been called at least once.
        if (insetsByType != null) {
            Insets first = insetsByType[0];
            Insets second = insetsByType[1];
            ViewInsetsHolder insetsHelper = this.insetsHelper;
            // Types without set insets fall back to the holder's current insets.
            Insets secondOrDefault = second == null ? insetsHelper.windowInsets.getInsets(2) : second;
            onLeftInsets(Insets.max(first == null ? insetsHelper.windowInsets.getInsets(1) : first, secondOrDefault));

            Insets top = this.insetsByType[InsetsTypeIndex.indexOf(16)];
            // Unlike the left callback, these three have no fallback: a type without stored insets
            // is skipped.
            if (top != null) {
                onTopInsets(top);
            }

            Insets bottom = this.insetsByType[InsetsTypeIndex.indexOf(32)];
            if (bottom != null) {
                onBottomInsets(bottom);
            }

            Insets right = this.insetsByType[InsetsTypeIndex.indexOf(64)];
            if (right != null) {
                onRightInsets(right);
            }
        }
    }

    /** Copies the rectangles of every type from the holder into the arrays. */
    public void cacheRects(ViewInsetsHolder insetsHelper) {
        // Doubling the type from 1 to 512 visits ten single-bit types, one for each array slot.
        for (int type = 1; type <= 512; type = type << 1) {
            List<Rect> rects = insetsHelper.windowInsets.getBoundingRects(type);
            int index = InsetsTypeIndex.indexOf(type);
            boundingRects[index] = rects.toArray(new Rect[rects.size()]);

            // Type 8 gets no touchable rectangles, so its slot in touchableRects stays null.
            if (type != 8) {
                List<Rect> touchingRects = insetsHelper.windowInsets.getTouchableRects(type);
                touchableRects[index] = touchingRects.toArray(new Rect[touchingRects.size()]);
            }
        }
    }

    public void setInsetsForTypes(int typeBitMask, Insets insets) {
        if (insetsByType == null) {
            insetsByType = new Insets[10];
        }
        for (int type = 1; type <= 512; type = type << 1) {
            // For example, a mask of 48 (16 | 32) stores the same insets for types 16 and 32; a
            // later call for the same type overwrites the earlier value.
            if ((typeBitMask & type) != 0) {
                insetsByType[InsetsTypeIndex.indexOf(type)] = insets;
            }
        }
    }
}
