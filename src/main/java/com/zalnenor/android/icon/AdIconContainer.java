/*
 * Shows a row of ad icon views built from a set of icon data, and rebuilds that row only when the
 * list copied from the set differs from the last one shown. Each icon view gets a bind action tied
 * to the caller's load consumer and a click action tied to this container, whose clicks reach the
 * listener set through setOnIconClickListener.
 */
package com.zalnenor.android.icon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalnenor.android.min.AdIconData;
import com.zalnenor.android.min.AdIconView;
import com.zalnenor.android.min.DensityUtils;
import com.zalnenor.android.min.ItemConsumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

import unnamed.IconBindAction;
import unnamed.IconClickAction;

public class AdIconContainer extends LinearLayout {

    public ItemConsumer<AdIconData> iconClickListener = null;
    /**
     * Icons currently laid out, as a raw list; it starts empty, so a first update with an empty
     * set returns early and changes nothing.
     */
    public ArrayList icons = new ArrayList();

    public AdIconContainer(Context context) {
        this(context, null);
    }

    // Entry point for the click callback created in updateIcons
    public static void dispatchIconClick(AdIconContainer container, AdIconData iconData, View iconView) {
        container.notifyIconClick(iconData, iconView);
    }

    public AdIconContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdIconContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Placeholder icon shown in the layout editor
        if (this.isInEditMode()) {
            // Editor-only 16dp square filled with cyan; at 2 pixels per dp this is 32 by 32, so
            // the pixel array holds 1024 ints.
            int iconSize = DensityUtils.dpToPx(16);
            int[] iconPixels = new int[iconSize * iconSize];
            Arrays.fill(iconPixels, Color.CYAN);
            Bitmap icon = Bitmap.createBitmap(iconPixels, iconSize, iconSize, Bitmap.Config.ARGB_8888);

            ImageView iconView = new ImageView(getContext());
            iconView.setImageBitmap(icon);
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = DensityUtils.dpToPx(4);
            iconView.setLayoutParams(layoutParams);
            addView(iconView);
        }
    }

    // Entry point for the load callback created in updateIcons
    public static void deliverIcon(ItemConsumer loadTarget, AdIconData iconData) {
        loadTarget.accept(iconData);
    }

    private void notifyIconClick(AdIconData iconData, View iconView) {
        // With no listener set, clicks are dropped; the clicked view is not passed on.
        if(this.iconClickListener != null){
            this.iconClickListener.accept(iconData);
        }
    }

    public void setOnIconClickListener(ItemConsumer<AdIconData> listener) {
        this.iconClickListener = listener;
    }

    public final void updateIcons(Set<AdIconData> icons, ItemConsumer loadTarget) {
        ArrayList<AdIconData> iconList = new ArrayList<>(icons);
        // ArrayList.equals compares element by element in order, so the same icons in a different
        // iteration order still cause a rebuild.
        if (this.icons.equals(iconList)) {
            return;
        }

        // Also clears the editor placeholder added by the constructor.
        removeAllViews();
        this.icons = iconList;

        for (AdIconData iconData : icons) {
            AdIconView item = new AdIconView(getContext(), iconData, new IconBindAction(loadTarget, iconData, 22));

            item.setOnClickListener(new IconClickAction(this, iconData, 1));

            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each icon, the last included, gets a 4dp right gap, matching the placeholder's
            // spacing.
            layoutParams.rightMargin = DensityUtils.dpToPx(4);
            item.setLayoutParams(layoutParams);

            addView(item);
        }
    }

}
