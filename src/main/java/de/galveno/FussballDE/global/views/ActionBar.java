/*
 * Custom top bar that inflates its layout into itself, wires the menu button to the main
 * activity's drawer, and shows or hides the live matches indicator. The indicator follows
 * broadcasts caught by LiveIndicatorBroadcastReceiver, which is registered at construction,
 * registered again on any attach that follows a detach, and unregistered on detach. The layout
 * methods keep the header text clear of the menu button on the left and of whichever right-hand
 * controls are visible. The first layout posts a relayout, and from then on onMeasure narrows the
 * text and onLayout shifts it sideways.
 */
package de.galveno.FussballDE.global.views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import de.galveno.FussballDE.MainActivity;

import unnamed.LayoutIds;
import unnamed.ReceiverCompat;
import unnamed.ViewIds;

public class ActionBar extends RelativeLayout {

    private HeaderTextView      headerTextView;
    public  FrameLayout         seasonLayout;
    public  StandardTextView    seasonText;
    public  Button              seasonButton;
    private View                rootView;
    public  ImageButton menuButton;
    private View liveMatchesIndicator;
    public  ImageButton searchButton;
    private ImageButton         refreshButton;
    public  ImageButton secondActionButton;

    public ActionBar(Context context) {
        super(context);
        this.init();
    }

    public ActionBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.init();
    }

    public ActionBar(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.init();
    }

    private void init() {
        // Posted once after the first layout, so that another measure and layout pass runs with
        // laidOutOnce set. Any exception it throws is swallowed.
        relayoutRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    requestLayout();
                    invalidate();
                }
                catch(Exception ex) {
                    // ignored
                }
            }
        };

        // Merges the actionbar layout into this view, so the lookups below find its children.
        // Later calls use these views without null checks, so the layout has to provide each id.
        this.rootView = inflate(getContext(), LayoutIds.actionbar, this);
        this.headerTextView = (HeaderTextView) this.findViewById(ViewIds.actionBarHeaderText);
        this.menuButton = (ImageButton) this.findViewById(ViewIds.btn_menu);
        this.liveMatchesIndicator = this.findViewById(ViewIds.live_matches_indicator);
        this.searchButton = (ImageButton) this.findViewById(ViewIds.headerSearchIcon);
        this.refreshButton = (ImageButton) this.findViewById(ViewIds.headerRefreshIcon);
        this.secondActionButton = (ImageButton) this.findViewById(ViewIds.headerSecondActionButton);
        this.seasonLayout = (FrameLayout) this.findViewById(ViewIds.headerseason);
        this.seasonButton = (Button) this.findViewById(ViewIds.headerseasonbutton);
        this.seasonText = (StandardTextView) this.findViewById(ViewIds.headerseasontext);

        // The starting state is read from the running main activity, because a broadcast sent
        // before this receiver was registered never reaches it.
        if (MainActivity.instance != null && MainActivity.instance.isLiveIndicatorVisible) {
            this.liveMatchesIndicator.setVisibility(View.VISIBLE);
        }

        // add receiver for the live indicator
        this.liveIndicatorReceiver = new LiveIndicatorBroadcastReceiver();
        registerLiveIndicatorReceiver();

        this.menuButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The drawer is toggled only when the view's context is a MainActivity; in any
                // other host the button does nothing.
                if (ActionBar.this.getContext() instanceof MainActivity) {
                    ((MainActivity) ActionBar.this.getContext()).toggleDrawer();
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flag stops the same receiver from being registered twice. init has already
        // registered it, so the first attach finds the flag set, and only an attach after a detach
        // registers again.
        if (!this.liveIndicatorRegistered) {
            registerLiveIndicatorReceiver();
        }
    }

    private void registerLiveIndicatorReceiver() {
        IntentFilter intentFilter = new IntentFilter(LiveIndicatorBroadcastReceiver.BROADCAST_LIVE_INDICATOR_CHANGED);
    
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			ReceiverCompat.registerReceiver(getContext(), this.liveIndicatorReceiver, intentFilter);
		} else {
			// legacy form
			this.getContext().registerReceiver(this.liveIndicatorReceiver, intentFilter);
		}
		this.liveIndicatorRegistered = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Matches the registration made in init or when attached again.
        if (this.liveIndicatorRegistered) {
            // Unregistering a receiver that is not registered throws IllegalArgumentException, and
            // the flag prevents that.
            getContext().unregisterReceiver(this.liveIndicatorReceiver);
            this.liveIndicatorRegistered = false;
        }
    }
    
    /**
     * The child edges read by onMeasure and onLayout only mean something after a layout pass has
     * placed the children, so until then onMeasure skips its correction.
     */
    private boolean laidOutOnce = false;
    private Runnable relayoutRunnable;
    
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if(!laidOutOnce) {
            return;
        }
        // !!! start korrektur text pos
        if(this.headerTextView != null && this.headerTextView.getVisibility() == View.VISIBLE) {
            // searchLeft starts at this view's right edge and moves down to the left edge of the
            // leftmost visible control among the season block and the search, refresh and second
            // action buttons. Example: menuRight 100 and searchLeft 500 allow 400 px, so a text
            // measured at 450 is narrowed to 400, while one at 380 keeps its width.
            int menuRight = this.menuButton.getRight();
            int searchLeft = this.getRight();
            if(seasonLayout.getVisibility() == View.VISIBLE) {
                if(seasonLayout.getLeft() < searchLeft) {
                    searchLeft = seasonLayout.getLeft();
                }
            }
            if(this.searchButton.getVisibility() == View.VISIBLE) {
                if(this.searchButton.getLeft() < searchLeft) {
                    searchLeft = this.searchButton.getLeft();
                }
            }
            if(this.refreshButton.getVisibility() == View.VISIBLE) {
                if(this.refreshButton.getLeft() < searchLeft) {
                    searchLeft = this.refreshButton.getLeft();
                }
            }
            if(this.secondActionButton.getVisibility() == View.VISIBLE) {
                if(this.secondActionButton.getLeft() < searchLeft) {
                    searchLeft = this.secondActionButton.getLeft();
                }
            }
            int hTxtWidth = this.headerTextView.getMeasuredWidth();
            int maxWidth = (searchLeft - menuRight);
            if(hTxtWidth > maxWidth) {
                this.headerTextView.setWidth(maxWidth);
            }
        }
        // !!! ende korrektur text pos

    }
    
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if(!laidOutOnce) {
            // Runs after this pass finishes and starts the pass in which onMeasure first applies
            // the width limit.
            this.post(this.relayoutRunnable);
        }
        laidOutOnce = true;
        // !!! start korrektur text pos
        if(this.headerTextView != null && this.headerTextView.getVisibility() == View.VISIBLE) {
            int headerTxtShiftX;
            int menuRight = this.menuButton.getRight();
            int searchLeft = this.getRight();
            if(seasonLayout.getVisibility() == View.VISIBLE) {
                if(seasonLayout.getLeft() < searchLeft) {
                    searchLeft = seasonLayout.getLeft();
                }
            }
            if(this.searchButton.getVisibility() == View.VISIBLE) {
                if(this.searchButton.getLeft() < searchLeft) {
                    searchLeft = this.searchButton.getLeft();
                }
            }
            if(this.refreshButton.getVisibility() == View.VISIBLE) {
                if(this.refreshButton.getLeft() < searchLeft) {
                    searchLeft = this.refreshButton.getLeft();
                }
            }
            if(this.secondActionButton.getVisibility() == View.VISIBLE) {
                if(this.secondActionButton.getLeft() < searchLeft) {
                    searchLeft = this.secondActionButton.getLeft();
                }
            }
            // getLeft and getRight ignore translation, so the shift is computed from the
            // untranslated position and replaces any earlier translation instead of adding to it.
            headerTxtShiftX = 0;

            // Shifts left by the amount the text overlaps the right controls, then back right if
            // that moved it past the menu button. Example: text 120..560, menuRight 100 and
            // searchLeft 500 give a shift of -60, which puts the left edge at 60, below 100; 40 is
            // added back, so the text moves by -20 and still overlaps the right by 40.
            if(!(searchLeft >= this.headerTextView.getRight() && menuRight <= this.headerTextView.getLeft())) {
                if(searchLeft < this.headerTextView.getRight()) {
                    headerTxtShiftX -= (this.headerTextView.getRight() - searchLeft);
                }
                // im zweifel hat der text aber immer Vorrang vor links!
                if((this.headerTextView.getLeft() + headerTxtShiftX) < menuRight) {
                    headerTxtShiftX += (menuRight - (this.headerTextView.getLeft() + headerTxtShiftX));
                }

                // translate nur wenn noetig
                this.headerTextView.setTranslationX(headerTxtShiftX);
            } else {
                // Text that already fits between both edges goes back to its laid-out place.
                this.headerTextView.setTranslationX(0);
            }
        }
        // !!! ende korrektur text pos
    }

    public void updateHeaderTextTypeface(Typeface typeface) {
        this.headerTextView.setTypeface(typeface);
    }

    /**
     * Also makes the header text visible, since both layout corrections only act on a visible
     * header.
     */
    public void updateHeaderText(CharSequence text) {
        this.headerTextView.setVisibility(View.VISIBLE);
        this.headerTextView.setText(text);
    }

    public void showMenuIcon() {
        this.menuButton.setVisibility(View.VISIBLE);
    }

    /**
     * Hiding the menu also hides the live indicator, whatever the last broadcast said.
     */
    public void hideMenuIcon() {
        this.menuButton.setVisibility(View.GONE);
        this.liveMatchesIndicator.setVisibility(View.GONE);
    }
    
    /**
     * Clears the listener as well, so the hidden button keeps no reference to it.
     */
    public void hideRefreshIcon() {
        this.refreshButton.setVisibility(View.GONE);
        this.refreshButton.setOnClickListener(null);
    }

    public void hideLogo() {
        ImageView logo = (ImageView) rootView.findViewById(ViewIds.headerFussballdeLogo);
        logo.setVisibility(View.GONE);
    }

    public void hideSearchIcon() {
        this.searchButton.setVisibility(View.GONE);
    }

    /**
     * setSearchAction and updateSearchIcon both make the search button visible before changing it.
     */
    public void setSearchAction(OnClickListener listener) {
        this.showSearchIcon();
        this.searchButton.setOnClickListener(listener);
    }

    public void updateSearchIcon(int icon) {
        this.showSearchIcon();
        this.searchButton.setImageResource(icon);
    }

    /**
     * Static accessor that the inner receiver uses to reach the indicator of its enclosing bar.
     */
    public static View getLiveMatchesIndicator(ActionBar actionBar) {
        return actionBar.liveMatchesIndicator;
    }

    public void showSearchIcon() {
        this.searchButton.setVisibility(View.VISIBLE);
    }

    public void showRefreshIcon(OnClickListener listener) {
        this.refreshButton.setVisibility(View.VISIBLE);
        this.refreshButton.setOnClickListener(listener);
    }

    private BroadcastReceiver liveIndicatorReceiver;
    private boolean liveIndicatorRegistered;

    /**
     * Inner receiver bound to one ActionBar instance. Senders have to use
     * BROADCAST_LIVE_INDICATOR_CHANGED as the action and put a boolean IS_VISIBLE_FLAG extra.
     */
    public class LiveIndicatorBroadcastReceiver extends BroadcastReceiver {
        public static final String IS_VISIBLE_FLAG = "IS_VISIBLE_FLAG";
        public static final String BROADCAST_LIVE_INDICATOR_CHANGED = " de.galveno.FussballDE.global.views.ActionBar.LiveIndicatorBroadcastReceiver.BROADCAST_LIVE_INDICATOR_CHANGED";

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra reads as false and hides the indicator.
            boolean visibile = intent.getBooleanExtra(IS_VISIBLE_FLAG, false);
            if (ActionBar.getLiveMatchesIndicator(ActionBar.this) != null) {
                ActionBar.getLiveMatchesIndicator(ActionBar.this).setVisibility(visibile ? View.VISIBLE : View.GONE);
            }
        }


    }

}
