/*
 * Runs an interstitial ad inside an activity built on the base interstitial screen. getAdView
 * creates the ad view from the stored response, passing the activity as both listeners and adding
 * an obstruction listener. That listener registers the close button with the matching Open
 * Measurement session and finishes the session. Ad events are forwarded to the base class: clicks,
 * completion, video or VPAID start, and close-button visibility. An error finishes the activity,
 * and onDestroy tears down the ad view's content, detaches the view and destroys the impression
 * web view before calling the base class.
 */
package com.soltebex.sdk.perf.interstitial;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.iab.omid.library.madvertise.adsession.FriendlyObstructionPurpose;
import com.soltebex.sdk.perf.base.InterstitialBaseActivity;
import com.soltebex.sdk.perf.listener.MNGAd;
import com.soltebex.sdk.perf.listener.MNGAdListener;

import unnamed.AdViewCallback;
import unnamed.CapView;
import unnamed.ImpressionWebView;
import unnamed.InterstitialAdView;
import unnamed.ObstructionListener;
import unnamed.OmidManager;
import unnamed.OmidSession;
import unnamed.VastVideoView;
import unnamed.VpaidVideoPlayerView;
import unnamed.VpaidWebViewController;
import unnamed.WebAdView;

public class MNGInterstitialAdActivity extends InterstitialBaseActivity implements MNGAdListener, WebAdView.Listener {
    public InterstitialAdView mInterstitialAdView;
    public ImpressionWebView mImpressionWebView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View getAdView() {
        // The activity is passed twice, once as the ad listener and once as the web view listener,
        // together with an empty callback. The view is kept so that onDestroy can tear it down.
        mInterstitialAdView = new InterstitialAdView(this, mAdResponse, this, this, createObstructionListener(), new AdViewCallback() {
        });
        return mInterstitialAdView;
    }

    /**
     * Loading needs no action here, because the response is already available when the view is
     * built.
     */
    @Override
    public void onAdLoaded(MNGAd ad) {

    }

    @Override
    public void onAdClicked(MNGAd ad) {
        // The close timer is stopped before the click is reported to the base class.
        closeTimer();
        notfiyAdClicked();
    }

    @Override
    public void notfiyAdCompleted(MNGAd ad) {
        notfiyAdCompleted();
    }

    @Override
    public void onError(MNGAd incentivizedAd, Exception e) {
        // Any ad error closes the activity; the cleanup then happens in onDestroy.
        finish();
    }

    @Override
    public void onAdShown() {
        starVastVideoContainer();
    }

    @Override
    public void onAdShownVpaid() {
        starVpaidContainer();
    }

    @Override
    public void useCustomCloseChanged(boolean useCustomClose) {
        // When the ad reports that it uses a custom close, the base close button is hidden;
        // otherwise it is shown.
        if (useCustomClose) {
            hideInterstitialCloseButton();
        } else {
            showInterstitialCloseButton();
        }
    }

    @Override
    public void onDestroy() {
        if (mInterstitialAdView != null) {
            // The listener is cleared first so that tearing down the content does not call back
            // into the activity being destroyed.
            mInterstitialAdView.listener = null;
            WebAdView webViewAdResponse = mInterstitialAdView.webAdView;
            // The content views are checked in this order: web, VAST video, cap, VPAID player,
            // VPAID controller. Only the first one found is destroyed and nulled.
            if (webViewAdResponse != null) {
                webViewAdResponse.destroy();
                mInterstitialAdView.webAdView = null;
            } else {
                VastVideoView vastVideoView = mInterstitialAdView.vastVideoView;
                if (vastVideoView != null) {
                    vastVideoView.destroy();
                    mInterstitialAdView.vastVideoView = null;
                } else {
                    CapView capView = mInterstitialAdView.capView;
                    if (capView != null) {
                        capView.destroy();
                        mInterstitialAdView.capView = null;
                    } else {
                        VpaidVideoPlayerView vpaidVideoPlayerView = mInterstitialAdView.vpaidVideoPlayerView;
                        if (vpaidVideoPlayerView != null) {
                            vpaidVideoPlayerView.destroy();
                            mInterstitialAdView.vpaidVideoPlayerView = null;
                        } else {
                            VpaidWebViewController vpaidWebViewController = mInterstitialAdView.vpaidWebViewController;
                            if (vpaidWebViewController != null) {
                                vpaidWebViewController.destroy();
                                mInterstitialAdView.vpaidWebViewController = null;
                            }
                        }
                    }
                }
            }

            // The view is detached only when its parent is a ViewGroup; other parents are left as
            // they are.
            if (mInterstitialAdView.getParent() != null) {
                if (mInterstitialAdView.getParent() instanceof ViewGroup) {
                    ViewGroup parent = (ViewGroup) mInterstitialAdView.getParent();
                    parent.removeView(mInterstitialAdView);
                }
            }
            mInterstitialAdView = null;
        }

        if (mImpressionWebView != null) {
            mImpressionWebView.destroy();
            mImpressionWebView = null;
        }

        // The base class is destroyed last, after the ad view and impression web view are gone.
        super.onDestroy();
    }

    private ObstructionListener createObstructionListener() {
        return new ObstructionListener() {
            @Override
            public void addObstructions(View view) {
                OmidManager omidManager = OmidManager.getInstance();
                // The close button may be null, in which case it is skipped in the loop below.
                View[] obstructions = new View[]{mCloseableContainer.getCloseButton()};
                // Nothing is registered while the Open Measurement manager is inactive.
                if (omidManager.isActive) {
                    // Register the close button on the first session that belongs to this view
                    for (OmidSession session : omidManager.sessions) {
                        if (omidManager.matches(session, view)) {
                            try {
                                // A session in state -10 throws. The catch below swallows the
                                // exception, so no obstruction is added for that session.
                                if (session.state == -10) {
                                    throw new IllegalStateException("adding obstruction for a session that has not been created");
                                }
                                for (View obstruction : obstructions) {
                                    if (obstruction != null) {
                                        session.adSession.addFriendlyObstruction(obstruction, FriendlyObstructionPurpose.OTHER, null);
                                    }
                                }
                            } catch (Exception ignored) {
                                // obstructions that cannot be registered are skipped
                            }
                            // The listener stops at the first matching session, whether or not
                            // registration succeeded, so later sessions are never checked.
                            return;
                        }
                    }
                }
            }

            @Override
            public void finishSession(View view) {
                // Once onDestroy has nulled the ad view, requests to finish a session are ignored.
                if (mInterstitialAdView != null) {
                    OmidManager.getInstance().finishSession(view);
                }
            }
        };
    }
}
