/*
 * Opens a URL from the intent in a WebView with JavaScript and DOM storage enabled, under a bottom
 * toolbar of back, forward, reload and close buttons. onCreate builds the page first, then
 * addToolbar adds the button row to the same root layout. Each toolbar button answers
 * isActionAvailable, which handleTouchHighlight uses to decide whether a press is shaded.
 * loadButtonImage picks a density-specific bitmap from the class loader, falling back to an app
 * drawable. onDestroy releases the WebView.
 */
package com.zendelia.visx.sdk.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import unnamed.LandingPageWebViewClient;
import unnamed.ResourceLoader;
import unnamed.TouchHighlightListener;

public class VisxLandingPageModal extends Activity {
    /**
     * Created in onCreate and destroyed in onDestroy. The toolbar's listeners and availability
     * checks read it.
     */
    public WebView webView;
    public RelativeLayout rootLayout;

    /**
     * The URL travels under the url_key extra.
     */
    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent(context, VisxLandingPageModal.class);
        intent.putExtra("url_key", url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clears the page and toolbar from the layout before the activity finishes.
        rootLayout.removeAllViews();
        finish();
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be called before setContentView to take effect.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        rootLayout = new RelativeLayout(this);

        webView = new WebView(this);
        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.requestFocusFromTouch();
        webView.setWebChromeClient(new WebChromeClient());

        String url = "";
        // The URL is read only when the intent, its extras and the url_key string are all present.
        // Otherwise the activity is finished.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getString("url_key") != null) {
            url = getIntent().getExtras().getString("url_key");
        } else {
            finish();
        }

        webView.loadUrl(url);
        webView.setWebViewClient(new LandingPageWebViewClient());
        rootLayout.addView(webView);
        rootLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(rootLayout);

        // Runs after setContentView so findViewById in addToolbar searches the displayed views
        // when choosing a free id.
        addToolbar();
    }

    public void addToolbar() {
        rootLayout.setBackgroundColor(Color.WHITE);

        LinearLayout buttonLayout = new LinearLayout(this);

        // start at a random id and count up until no view uses it
        int id = new Random().nextInt();
        // findViewById returns null for an unused id, so the loop stops at the first free one. For
        // example, if 500 is taken and 501 is free, 501 is used. Incrementing past
        // Integer.MAX_VALUE wraps around to Integer.MIN_VALUE.
        while (findViewById(id) != null) {
            id++;
        }
        String availableIdMessage = "LandingPageActivity Modal getAvailableId(): " + id;
        buttonLayout.setId(id);
        buttonLayout.setBackgroundColor(Color.WHITE);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Pins the toolbar row to the bottom edge of the root layout.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        buttonLayout.setLayoutParams(layoutParams);

        // Back and forward are highlighted only when the WebView's history allows that move.
        ImageButton toolbarButtonBack = new ToolbarButton(this) {
            @Override
            public boolean isActionAvailable() {
                return webView.canGoBack();
            }
        };

        ImageButton toolbarButtonForward = new ToolbarButton(this) {
            @Override
            public boolean isActionAvailable() {
                return webView.canGoForward();
            }
        };

        ImageButton toolbarButtonReload = new VisxLandingPageModal$ReloadButton(this);
        ImageButton toolbarButtonClose = new VisxLandingPageModal$CloseButton(this);

        toolbarButtonBack.setOnClickListener(v -> {
            webView.goBack();
        });
        toolbarButtonForward.setOnClickListener(v -> {
            webView.goForward();
        });
        toolbarButtonReload.setOnClickListener(v -> {
            webView.reload();
        });
        toolbarButtonClose.setOnClickListener(v -> {
            finish();
        });

        // Each name is tried as a density-suffixed classpath image first, then as a drawable
        // resource.
        loadButtonImage(toolbarButtonBack, "ic_menu_back", this);
        loadButtonImage(toolbarButtonForward, "ic_menu_forward", this);
        loadButtonImage(toolbarButtonReload, "ic_menu_refresh", this);
        loadButtonImage(toolbarButtonClose, "ic_menu_close_clear_cancel", this);

        buttonLayout.addView(toolbarButtonBack);
        buttonLayout.addView(toolbarButtonForward);
        buttonLayout.addView(toolbarButtonReload);
        buttonLayout.addView(toolbarButtonClose);

        rootLayout.addView(buttonLayout);
    }


    @SuppressLint("ClickableViewAccessibility")
    public final void loadButtonImage(ImageButton button, String fileName, Context activity) {
        float scale = activity.getResources().getDisplayMetrics().density;
        int desiredButtonWidth = (int) (32 * scale);
        // A transparent background lets the touch highlight colour show on press.
        button.setBackgroundColor(0);
        LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(0, (int) (scale * 40.0f));
        buttonLayoutParams.weight = 1.0f;
        button.setLayoutParams(buttonLayoutParams);
        button.setOnTouchListener(TouchHighlightListener.INSTANCE);

        String suffix = "_xhdpi.png";
        if(desiredButtonWidth <= 32) suffix = "_mdpi.png";
        else if(desiredButtonWidth <= 48) suffix = "_hdpi.png";

        Resources resources = activity.getResources();
        String packageName = activity.getPackageName();

        if (fileName.length() > 0) {
            // Looks up the suffixed image through ResourceLoader's class loader. If it is not
            // found, the drawable named fileName is decoded from the app's own package.
            InputStream is = ResourceLoader.class.getClassLoader().getResourceAsStream(fileName + suffix);
            Bitmap image;
            if (is == null) {
                image = BitmapFactory.decodeResource(resources, resources.getIdentifier(fileName, "drawable", packageName));
            } else {
                image = BitmapFactory.decodeStream(is);
                // The bitmap is already decoded, so a failure while closing the stream is ignored.
                try {
                    is.close();
                } catch (IOException e) {
                    // ignore
                }
            }

            button.setImageBitmap(image);
        } else {
            throw new IllegalArgumentException("No filename specified");
        }
    }


    /**
     * Shades a ToolbarButton at 0x22000000 (translucent black) on press only when its action is
     * available, and clears the shade on release or outside touch. Views that are not
     * ToolbarButtons raise ClassCastException and are left unchanged. Returning false leaves the
     * event unconsumed, so click listeners still fire.
     */
    static public boolean handleTouchHighlight(View view, MotionEvent event) {
        try {
            ToolbarButton toolbarButton = (ToolbarButton) view;
            if ((event.getAction() == MotionEvent.ACTION_DOWN) && toolbarButton.isActionAvailable()) {
                view.setBackgroundColor(0x22000000);
            } else if (event.getAction() == MotionEvent.ACTION_OUTSIDE || event.getAction() == MotionEvent.ACTION_UP) {
                view.setBackgroundColor(0x00000000);
            }
        } catch (ClassCastException e) {
            // ignore
        }
        return false;
    }

    @SuppressLint("AppCompatCustomView")
    public static abstract class ToolbarButton extends ImageButton {
        public ToolbarButton(Context context) {
            super(context);
        }

        public abstract boolean isActionAvailable();
    }
}
