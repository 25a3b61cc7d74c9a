/*
 * Drives a slide-in overlay menu with up to four fixed entries, each made of a clickable row, an
 * icon and a label. The constructor looks up all views under a root view and starts hidden. The
 * more button toggles between open and close, based on the isOpen flag. Tapping the menu root or
 * the dimmed background closes it. Callers fill slots through setEntry, which also shows them, and
 * hide them with clear or showEntry. Open and close run YoYo animations on the background and the
 * menu root at the same time.
 */
package de.galveno.FussballDE.global.views.moremenu;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import unnamed.ViewIds;

public class MoreMenu {

    /**
     * Length in milliseconds of each open and close animation.
     */
    public static final int ANIMATION_DURATION = 200;

    RelativeLayout moreButton;
    View moreMenuBackground;
    View moreMenuRoot;


    View moreEntry1;
    ImageView moreEntry1Icon;
    TextView moreEntry1Text;

    View moreEntry2;
    ImageView moreEntry2Icon;
    TextView moreEntry2Text;

    View moreEntry3;
    ImageView moreEntry3Icon;
    TextView moreEntry3Text;

    View moreEntry4;
    ImageView moreEntry4Icon;
    TextView moreEntry4Text;

    /**
     * Updated at the start of open and close, not when their animations finish. Quick taps on the
     * more button therefore alternate correctly even while an animation is running.
     */
    boolean isOpen = false;

    public enum Entry {
        ENTRY1,
        ENTRY2,
        ENTRY3,
        ENTRY4
    }

    public MoreMenu(View rootView) {
        // MORE MENU
        moreMenuRoot = rootView.findViewById(ViewIds.moreMenuRoot);
        moreMenuRoot.setVisibility(View.GONE);
        moreMenuRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close();
            }
        });

        moreMenuBackground = rootView.findViewById(ViewIds.moreMenuBackground);
        // The background gets a click listener only while the menu is open. That handler is
        // cleared again when a close animation ends or is cancelled.
        moreMenuBackground.setOnClickListener(null);
        moreMenuBackground.setVisibility(View.GONE);


        moreButton = rootView.findViewById(ViewIds.moreButton);

        // bei klick auf den more-Button oeffne bzw. schliesse das Menue,
        // bei klick auf die background-view oder die menuRoot-View schliesse es
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isOpen) {
                    close();
                } else {
                    open();
                }
            }
        });


        // More ENTRIES
        moreEntry1 = rootView.findViewById(ViewIds.moreEntry1);
        moreEntry1Icon = rootView.findViewById(ViewIds.moreEntry1Icon);
        moreEntry1Text = rootView.findViewById(ViewIds.moreEntry1Text);

        moreEntry2 = rootView.findViewById(ViewIds.moreEntry2);
        moreEntry2Icon = rootView.findViewById(ViewIds.moreEntry2Icon);
        moreEntry2Text = rootView.findViewById(ViewIds.moreEntry2Text);

        moreEntry3 = rootView.findViewById(ViewIds.moreEntry3);
        moreEntry3Icon = rootView.findViewById(ViewIds.moreEntry3Icon);
        moreEntry3Text = rootView.findViewById(ViewIds.moreEntry3Text);

        moreEntry4 = rootView.findViewById(ViewIds.moreEntry4);
        moreEntry4Icon = rootView.findViewById(ViewIds.moreEntry4Icon);
        moreEntry4Text = rootView.findViewById(ViewIds.moreEntry4Text);

    }

    /**
     * Only hides the rows. The old listeners, icons and texts stay until setEntry overwrites them.
     */
    public void clear() {
        moreEntry1.setVisibility(View.GONE);
        moreEntry2.setVisibility(View.GONE);
        moreEntry3.setVisibility(View.GONE);
        moreEntry4.setVisibility(View.GONE);
    }

    /**
     * The fade-out on the background carries the listener that finally hides the views. The root's
     * own slide and fade only animate it. As a result, the root is set to GONE only when the
     * background animation ends or is cancelled.
     */
    public void close() {
        YoYo.with(Techniques.FadeOut)
                .duration(ANIMATION_DURATION)
                .withListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // hide background and menu once the fade-out is over
                        moreMenuBackground.setVisibility(View.GONE);
                        moreMenuBackground.setOnClickListener(null);
                        moreMenuRoot.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        // hide background and menu when the fade-out is cancelled
                        moreMenuBackground.setVisibility(View.GONE);
                        moreMenuBackground.setOnClickListener(null);
                        moreMenuRoot.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .playOn(moreMenuBackground);

        // The slide-out and fade-out on the root run at the same time, so the menu moves right
        // while it becomes transparent.
        YoYo.with(Techniques.SlideOutRight).duration(ANIMATION_DURATION).playOn(moreMenuRoot);
        YoYo.with(Techniques.FadeOut).duration(ANIMATION_DURATION).playOn(moreMenuRoot);

        isOpen = false;
    }

    public boolean isOpen() {
        return this.isOpen;
    }

    public void open() {

        // The root must be visible before its animations start, or the slide-in and fade-in would
        // not be seen.
        moreMenuRoot.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.FadeIn).duration(ANIMATION_DURATION).playOn(moreMenuBackground);
        YoYo.with(Techniques.SlideInRight).duration(ANIMATION_DURATION).playOn(moreMenuRoot);
        YoYo.with(Techniques.FadeIn).duration(ANIMATION_DURATION).playOn(moreMenuRoot);
        isOpen = true;
        moreMenuBackground.setVisibility(View.VISIBLE);
        // This is set on every open and removed at the end of each close, so tapping outside the
        // menu dismisses it.
        moreMenuBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    /**
     * Fills one of the four fixed slots and makes it visible. Calling it again for the same slot
     * replaces its listener, icon and text.
     */
    public void setEntry(Entry moreButton, View.OnClickListener moreButtonClickListener, @DrawableRes int moreButtonIcon, @StringRes int moreButtonTextId) {

        switch(moreButton) {
            case ENTRY1:
                setEntryInternal(moreEntry1, moreEntry1Icon, moreEntry1Text, moreButtonClickListener, moreButtonIcon, moreButtonTextId);
                break;

            case ENTRY2:
                setEntryInternal(moreEntry2, moreEntry2Icon, moreEntry2Text, moreButtonClickListener, moreButtonIcon, moreButtonTextId);
                break;

            case ENTRY3:
                setEntryInternal(moreEntry3, moreEntry3Icon, moreEntry3Text, moreButtonClickListener, moreButtonIcon, moreButtonTextId);
                break;

            case ENTRY4:
                setEntryInternal(moreEntry4, moreEntry4Icon, moreEntry4Text, moreButtonClickListener, moreButtonIcon, moreButtonTextId);
                break;
        }

    }

    /**
     * Toggles a slot between VISIBLE and GONE without touching its listener or content. It does
     * not fill an empty slot.
     */
    public void showEntry(Entry button, boolean show) {

        int visibility;

        if(show)
            visibility = View.VISIBLE;
        else
            visibility = View.GONE;

        switch(button) {
            case ENTRY1:
                moreEntry1.setVisibility(visibility);
                break;

            case ENTRY2:
                moreEntry2.setVisibility(visibility);
                break;

            case ENTRY3:
                moreEntry3.setVisibility(visibility);
                break;

            case ENTRY4:
                moreEntry4.setVisibility(visibility);
                break;

        }

    }

    private void setEntryInternal(View mainLayout, ImageView icon, TextView text, View.OnClickListener moreButtonClickListener, @DrawableRes int moreButtonIcon, @StringRes int moreButtonTextId) {

        mainLayout.setVisibility(View.VISIBLE);
        // setOnClickListener also replaces any handler left from a previous fill of this slot.
        mainLayout.setOnClickListener(moreButtonClickListener);
        icon.setImageResource(moreButtonIcon);
        text.setText(moreButtonTextId);
    }

}
