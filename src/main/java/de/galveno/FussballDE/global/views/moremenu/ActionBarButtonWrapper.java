/*
 * Controls the two header icon buttons found in a parent view and ties the right one to the
 * app-wide more menu. Building a wrapper takes the menu from MainActivity.instance and hides all
 * four of its entries. A screen therefore creates the wrapper first and then adds the entries it
 * needs. Both buttons are shown by setting an icon and, optionally, a click listener.
 * setMenuActive can instead make the right button the menu's open trigger.
 */
package de.galveno.FussballDE.global.views.moremenu;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import de.galveno.FussballDE.MainActivity;

import unnamed.DrawableIds;
import unnamed.ViewIds;

public class ActionBarButtonWrapper {

    public enum Button {
        LEFT,
        RIGHT
    }

    /**
     * Shared menu object from the activity, not owned by this wrapper. The entries it hides in the
     * constructor stay hidden until another setEntry call.
     */
    MoreMenu moreMenu;

    ImageView rightButton;
    ImageView leftButton;

    public ActionBarButtonWrapper (View parent) {

        rightButton = (ImageView) parent.findViewById(ViewIds.headerSearchIcon);
        leftButton = (ImageView) parent.findViewById(ViewIds.headerSecondActionButton);

        moreMenu = MainActivity.instance.moreMenu;
        moreMenu.clear();
    }

    /**
     * A null listener leaves the button's current click handler in place, so a previous screen's
     * handler can still fire. The button is always made visible.
     */
    private void setButtonInternal(ImageView buttonView, int icon, View.OnClickListener listener) {
        if(listener != null)
            buttonView.setOnClickListener(listener);

        buttonView.setImageResource(icon);
        buttonView.setVisibility(View.VISIBLE);

    }

    public MoreMenu getMoreMenu() {
        return moreMenu;
    }

    public void setButton(Button button, @DrawableRes int icon) {
        // Passes null, so the existing click listener stays on the button.
        setButton(button, icon, null);
    }

    /**
     * Passing true overwrites the right button's icon and listener with the menu toggle. Passing
     * false leaves the right button unchanged. In both cases the menu is closed, which runs its
     * fade-out animation.
     */
    public void setMenuActive(boolean moreMenuActive) {
        if(moreMenuActive) {
            // rechter button oeffnet "mehr-Menue"
            rightButton.setImageResource(DrawableIds.menu_toggle);
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    moreMenu.open();
                }
            });
        }
        moreMenu.close();
    }

    public void showButton(Button button, boolean active) {

        int visibility;

        // A hidden button uses GONE rather than INVISIBLE, so it frees its layout space.
        if(active)
            visibility = View.VISIBLE;
        else
            visibility = View.GONE;

        switch(button) {
            case LEFT:
                leftButton.setVisibility(visibility);
                break;

            case RIGHT:
                rightButton.setVisibility(visibility);
                break;

        }
    }

    public void setButton(Button button, @DrawableRes int icon, View.OnClickListener listener) {

        switch(button) {
            case LEFT:
                setButtonInternal(leftButton, icon, listener);
                break;

            case RIGHT:
                setButtonInternal(rightButton, icon, listener);
                break;

        }

    }

}
