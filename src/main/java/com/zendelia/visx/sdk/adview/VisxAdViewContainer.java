/*
 * A RelativeLayout that hosts an ad view and forwards size, orientation, close and hide events to
 * the controller reached through the callback. The code always casts the callback to
 * AdViewCallbackHandler. The first change from a 0x0 size to a non-zero size is reported only
 * once. If it happens before setCallback, the size is kept in pendingSize and applied to the
 * controller directly when the callback arrives. hideModal and closeAd use the callback without a
 * null check, so they need setCallback to have been called first.
 */
package com.zendelia.visx.sdk.adview;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import unnamed.AdController;
import unnamed.AdState;
import unnamed.AdViewCallbackHandler;
import unnamed.MraidWebView;
import unnamed.UnderstitialHandler;

/**
 * A view which can show an ad banner
 */
public class VisxAdViewContainer extends RelativeLayout {
	/**
	 * Set when the first 0x0-to-non-zero size change is handled. Nothing in this class clears it,
	 * so later changes of that kind are not reported.
	 */
	public boolean sizeHandled = false;
	/**
	 * Size seen before any callback was set; setCallback applies it and then clears it.
	 */
	public Point pendingSize;
	
	public VisxAdViewContainer(final Context context) {
		super(context);
		initBackground();
	}

	public VisxAdViewContainer(final Context context, final AttributeSet attributeSet, final int defStyle) {
		super(context, attributeSet, defStyle);
		initBackground();
	}

	/**
	 * Keeps any background already set through attributes or a style, and only fills in
	 * transparency when none exists.
	 */
	public final void initBackground() {
		// Default the background to transparent.
		if (getBackground() == null) {
			setBackgroundColor(Color.TRANSPARENT);
		}
	}

	public interface AdViewCallback {}

	public interface ModalViewCallback {
		public void onDismiss();
	}

	// call us back
	public AdViewCallback callback;
	public ModalViewCallback modalViewCallback;
	public UnderstitialHandler understitialHandler;

	public void hideModal() {
		((AdViewCallbackHandler)callback).onHideModal();
	}

	/**
	 * With hideOnClose set, the state becomes HIDDEN on both the controller and its web view
	 * before close() runs. If there is no web view, the state is left unchanged.
	 */
	public void closeAd() {
		AdViewCallbackHandler callbackHandler = (AdViewCallbackHandler) callback;
		AdController controller = callbackHandler.controller;
		if (controller != null) {
			// mark the ad as hidden before closing it
			if (controller.hideOnClose) {
				AdState hidden = AdState.HIDDEN;
				MraidWebView webView = controller.mraidWebView;
				if (webView != null) {
					controller.state = hidden;
					webView.setState(hidden);
				}
			}
			callbackHandler.controller.close();
		}
	}

	/**
	 * Applies a size that onSizeChanged stored earlier. For example, a 320x50 layout seen before
	 * any callback gives Point(320, 50), which becomes the controller's adSize before applySize is
	 * called. pendingSize is cleared even when the controller is null, which drops that size.
	 */
	public void setCallback(AdViewCallback callback) {
		this.callback = callback;
		
		// had a pending size that arrived before the listener? apply it now
		if (pendingSize != null) {
			int w = pendingSize.x;
			int h = pendingSize.y;
			AdViewCallbackHandler callbackHandler = (AdViewCallbackHandler) callback;
			AdController controller = callbackHandler.controller;
			if (controller != null) {
				controller.adSize = new Size(w, h);
				callbackHandler.controller.applySize();
			}
			pendingSize = null;
		}
	}

	public void setModalViewCallback(ModalViewCallback modalViewCallback) {
		this.modalViewCallback = modalViewCallback;
	}

	public ModalViewCallback getModalViewCallback() {
		return modalViewCallback;
	}

	public void setUnderstitialHandler(UnderstitialHandler understitialHandler) {
		this.understitialHandler = understitialHandler;
	}

	public UnderstitialHandler getUnderstitialHandler() {
		return understitialHandler;
	}

	@Override
	public void onConfigurationChanged(Configuration configuration) {
		super.onConfigurationChanged(configuration);
		int orientation = configuration.orientation;
		// Other orientation values, such as undefined, are ignored.
		if (orientation == Configuration.ORIENTATION_LANDSCAPE || orientation == Configuration.ORIENTATION_PORTRAIT) {
			if (callback != null) {
				AdController controller = ((AdViewCallbackHandler) callback).controller;
				// Only interstitial or understitial mode, or an expanded ad, reacts to rotation. A
				// web view is updated on the UI thread; without a web view, the content view is
				// hidden instead.
				if (controller != null && (controller.interstitialMode.intValue() == 1
						|| controller.understitialMode.intValue() == 1 || controller.state == AdState.EXPANDED)) {
					if (controller.mraidWebView != null) {
						controller.runOnUiThread(() -> AdController.onOrientationChanged(controller));
					} else {
						controller.contentView.setVisibility(View.GONE);
					}
				}
			}
		}
	}
	
	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		
		// The view collapsed: hide the soft keyboard.
		if (w == 0 && h == 0 && oldw != 0 && oldh != 0 && this.callback != null) {
			AdController controller = ((AdViewCallbackHandler) this.callback).controller;
			if ( controller != null ) {
				Context context = controller.context;
				MraidWebView webView = controller.mraidWebView;

				InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
				if (inputMethodManager != null && webView != null) {
					inputMethodManager.hideSoftInputFromWindow(webView.getWindowToken(), 0);
				}
			}
		}
		
		// True only when both old sides are 0 and both new sides are non-zero. So 0x0 to 320x50
		// counts, but 320x0 to 320x50 does not.
		boolean onCall = oldw == 0 && oldh == 0 && w != 0 && h != 0; 
 		if (onCall) {
			if (!sizeHandled) {
				sizeHandled = true;
				
				// if the callback is not yet set store it for later.
				if (callback == null) {
					// sizeHandled is already true at this point, so this size reaches the
					// controller only through setCallback.
					pendingSize = new Point(w, h);
					return;
				} else {
					// Any exception or error from the handler is ignored, so the size change
					// itself still completes.
					try {
						// notify the presenter if someone is listening
						((AdViewCallbackHandler) callback).onSizeChanged(w, h);
					} catch (Exception e) {} catch (Error error) {}
				}
			}
		}
	}

	/**
	 * Defines how big the content view is.
	 *
	 * @param width       pixel width
	 * @param height      pixel height
	 */
	public void setLayoutSize(int width, int height) {
		// update dimensions
		ViewGroup.LayoutParams lp = getLayoutParams();

		// With no existing params, new LinearLayout params are created. Otherwise the current ones
		// are changed in place, and setLayoutParams then triggers a new layout.
		if (lp == null) {
			// if no previous layout parameters are set, instantiate new ones with specified width
			lp = new LinearLayout.LayoutParams(width, height);
		} else {
			lp.width = width;
			lp.height = height;
		}

		// store layout
		setLayoutParams(lp);
	}

	/**
	 * A null view is ignored. An MraidWebView clears all children first, while other views are
	 * added after the existing ones.
	 */
	public void setAdView(View adView) {
		// A web view replaces any previous content.
		if (adView != null) {
			if (adView instanceof MraidWebView) {
				removeAllViews();
				this.addView(adView);
			} else {
				this.addView(adView);
			}
		}
	}
}
