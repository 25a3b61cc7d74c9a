/*
 * Shows an interstitial ad container, taken from AdRegistry.interstitialAdContainers by the
 * intent's key, as the full-screen content of this activity. onCreate hands the container a
 * callback that runs dismiss, detaches it from any parent and places it in modalLayout. A
 * container without a first child, or a missing registry entry, ends the activity at once. The
 * back key fires a visxOnBackPressed event into the ad's script when the first child is an
 * MraidWebView. dismiss hides the modal through the container and clears the layout. It does not
 * reattach the container anywhere.
 */
package com.zendelia.visx.sdk.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.zendelia.visx.sdk.adview.VisxAdViewContainer;

import unnamed.AdRegistry;
import unnamed.MraidWebView;

public class VisxInterstitialActivity extends Activity {


    public VisxAdViewContainer adContainer;
    public VisxAdViewContainer.ModalViewCallback modalCallback;
    public RelativeLayout modalLayout = null;
    /**
     * The key must match an entry in AdRegistry.interstitialAdContainers. The new-task flag allows
     * starting from a non-Activity context.
     */
    public static Intent createIntent(Context context, String adUnitKey) {
        Intent intent = new Intent(context, VisxInterstitialActivity.class);
        intent.putExtra("ad_unit_id_key", adUnitKey);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return intent;
    }


    @Override
    public void onBackPressed() {
        // Default handling finishes the activity. The script event is still sent afterwards so the
        // ad can react.
        super.onBackPressed();
        // forward onBackPressed() to js
        if (adContainer.getChildAt(0) instanceof MraidWebView) {
            MraidWebView mraidWebView = ((MraidWebView) adContainer.getChildAt(0));
            // Builds the script mraid.fireEvent('visxOnBackPressed');.
            mraidWebView.executeScript("mraid.fireEvent" + "('" + "visxOnBackPressed" + "');");
        }
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getExtras().getString("ad_unit_id_key") == null){
            finish();
        }

        // Before Android R, the title is removed and fullscreen flags are set. This must happen
        // before setContentView.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        modalCallback = () -> {
            dismiss();
        };
        // Removed from the registry, so the same key cannot be shown twice.
        adContainer = AdRegistry.interstitialAdContainers.remove(getIntent().getExtras().getString("ad_unit_id_key"));
        if (adContainer != null) {
            // A container with no first child has nothing to display, so the activity is dismissed
            // instead.
            if (adContainer.getChildAt(0) != null) {
                adContainer.setModalViewCallback(modalCallback);
                modalLayout = new RelativeLayout(this);
                // The container must be detached from its old parent before modalLayout.addView
                // accepts it.
                if (adContainer.getParent() != null) {
                    ((ViewGroup) adContainer.getParent()).removeView(adContainer);
                }
                modalLayout.addView(adContainer);
                modalLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                setContentView(modalLayout);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // hide status bar
                    WindowInsetsController insetsController = getWindow().getInsetsController();
                    if (insetsController != null) {
                        insetsController.hide(WindowInsets.Type.statusBars());
                    }
                }
            } else {
                // modalLayout is still null here, so dismiss only calls hideModal and finishes.
                dismiss();
            }
        } else {
            // No container was registered under the key, so only finish runs.
            dismiss();
        }
    }
    /**
     * Ends the interstitial and tolerates the partially built state left by the early exits in
     * onCreate.
     */
    public final void dismiss() {
        if (adContainer != null) {
            adContainer.hideModal();
        }
        if (modalLayout != null) {
            // runOnUiThread runs the removal immediately when already on the UI thread, and
            // otherwise posts it there.
            runOnUiThread(() -> modalLayout.removeAllViews());
        }
        finish();
    }
}
