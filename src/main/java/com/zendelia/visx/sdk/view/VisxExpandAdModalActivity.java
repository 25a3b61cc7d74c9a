/*
 * Shows an ad container from a shared registry in a full-screen activity over a translucent
 * backdrop, with a close button, and puts the container back under its earlier parent when closed.
 * createIntent stores the registry key in the intent, and onCreate takes the container out of
 * AdRegistry.expandAdContainers under that key. onCreate then detaches the container, recording
 * the parent in parentHost or originalParent, and wraps it in modalLayout. The close button, the
 * back key and the container's modal callback all lead to dismiss. dismiss closes the ad and
 * reattaches the container using whichever parent field was recorded.
 */
package com.zendelia.visx.sdk.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.zendelia.visx.sdk.adview.VisxAdViewContainer;

import unnamed.AdHostLayout;
import unnamed.AdRegistry;

public class VisxExpandAdModalActivity extends Activity {


    /**
     * Handed to the container in onCreate so the ad itself can ask to close the modal, which runs
     * dismiss.
     */
    public VisxAdViewContainer.ModalViewCallback modalCallback;
    public VisxAdViewContainer adContainer;
    /**
     * At most one of parentHost and originalParent is set, chosen by the type of the container's
     * parent. Both stay null if the container had no parent, and then dismiss reattaches it
     * nowhere.
     */
    public AdHostLayout parentHost;
    public ViewGroup originalParent;
    public RelativeLayout modalLayout;
    public Button closeButton;

    /**
     * The key must match an entry in AdRegistry.expandAdContainers. FLAG_ACTIVITY_NEW_TASK lets a
     * non-Activity context start this activity.
     */
    public static Intent createIntent(Context context, String adUnitKey) {
        Intent intent = new Intent(context, VisxExpandAdModalActivity.class);

        intent.putExtra("ad_unit_id_key", adUnitKey);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Creates a 30dp square button and adds it to the ad container itself. It is then aligned to
     * the top and right edges of the container's first child, so it sits on that child's top-right
     * corner. The layout params are only applied when a first child exists.
     */
    public final void addCloseButton() {
        closeButton = new Button(this);
        closeButton.setText("");
        closeButton.setBackground(this.getDrawable(com.zendelia.visx.sdk.R.drawable.ic_grey_close));
        closeButton.setOnClickListener(v -> {
            dismiss();
        });
        adContainer.addView(closeButton);

        float scale = getResources().getDisplayMetrics().density;
        // Converts 30dp to pixels, truncating. For example, density 2.0 gives 60 px and density
        // 1.5 gives 45 px.
        int sizeInDp = (int) (scale * 30.0f);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(sizeInDp, sizeInDp);
        if (adContainer.getChildAt(0) != null) {
            int id = adContainer.getChildAt(0).getId();
            layoutParams.addRule(RelativeLayout.ALIGN_TOP, id);
            layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, id);
            closeButton.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling so the container is still closed and returned to
        // its earlier parent.
        dismiss();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getExtras().getString("ad_unit_id_key") == null) {
            finish();
        }

        // Before Android R, the title bar and status bar are hidden through window flags.
        // requestWindowFeature must run before setContentView, so this block comes first. On R and
        // later, the insets controller below hides the status bar instead.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        modalCallback = () -> {
            dismiss();
        };
        // Removing the entry means each registered container is handed out once. A second launch
        // with the same key gets null and sets no content.
        adContainer = AdRegistry.expandAdContainers.remove(getIntent().getExtras().getString("ad_unit_id_key"));
        if (adContainer != null) {
            adContainer.setModalViewCallback(modalCallback);
            modalLayout = new RelativeLayout(this);
            // A view can only have one parent, so the container must be detached before
            // modalLayout.addView, or that call throws IllegalStateException.
            if (adContainer.getParent() != null) {
                if (adContainer.getParent() instanceof AdHostLayout) {
                    parentHost = (AdHostLayout) adContainer.getParent();
                } else {
                    originalParent = (ViewGroup) adContainer.getParent();
                }
                ((ViewGroup) adContainer.getParent()).removeView(adContainer);
            }
            modalLayout.addView(adContainer);
            modalLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // ARGB colour with alpha 0x33, a light black tint over whatever lies behind the
            // activity.
            modalLayout.setBackgroundColor(Color.parseColor("#33000000"));
            setContentView(modalLayout);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // hide status bar
                WindowInsetsController insetsController = getWindow().getInsetsController();
                if (insetsController != null) {
                    insetsController.hide(WindowInsets.Type.statusBars());
                }
            }
            // Runs last, once the container is in place, because the button is added inside the
            // container.
            addCloseButton();
        }
    }


    // disable the transition animation
    @Override
    public void onPause() {
        super.onPause();
        // Passing 0 for both resources tells the system to use no enter or exit animation.
        overridePendingTransition(0, 0);
    }


    /**
     * Tear-down order matters. First the modal layout is cleared and closeAd is called. Next this
     * activity's close button is removed, so a later modal does not end up with two. Only after
     * the container has been detached from any parent can it be added back to parentHost or
     * originalParent. finish runs on every path, even if onCreate found no container.
     */
    public final void dismiss() {

        if (modalLayout != null) {
            modalLayout.removeAllViews();
        }
        if (adContainer != null) {
            adContainer.closeAd();
           if (closeButton != null) adContainer.removeView(closeButton);

            // Re-checked because the container may still have a parent when modalLayout was null.
            if (adContainer.getParent() != null) {
                ((ViewGroup) adContainer.getParent()).removeView(adContainer);
            }

            if (parentHost != null) {
                parentHost.restoreAdView(adContainer);
            }
            if (originalParent != null) {
                originalParent.addView(adContainer);
            }
        }
        finish();
    }
}
