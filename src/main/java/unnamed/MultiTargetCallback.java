/*
 * Implements three callback interfaces over one untyped delegate, and each method casts the
 * delegate to the type it needs. The billing proxy activity serves activity results. The WebView
 * provider factory serves the boundary getters. The consent banner serves dismissal. The crop
 * activity serves the scroll-wheel and crop controls. Only the methods that match the delegate's
 * actual type can run; the others throw ClassCastException on the cast.
 */
package unnamed;

import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.webkit.WebView;

import androidx.activity.result.ActivityResult;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzjd;
import com.usercentrics.sdk.UsercentricsBanner;
import com.usercentrics.sdk.UsercentricsConsentUserResponse;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface;
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public final class MultiTargetCallback implements ScrollWheelListener, WebViewFactoryCompat, ValueCallback2 {
    public final Object delegate;

    public MultiTargetCallback(Object obj) {
        this.delegate = obj;
    }

    /**
     * Finishes the external offer flow. A result code other than RESULT_OK (-1) adds error details
     * to the extras, creating them if the intent had none. The billing response code is then sent
     * to the ResultReceiver in C, and the activity always finishes.
     */
    @Override
    public void onValue(Object obj) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.delegate;
        ActivityResult activityResult = (ActivityResult) obj;
        proxyBillingActivityV2.getClass();
        Bundle extras = activityResult.w == null ? null : activityResult.w.getExtras();
        int resultCode = activityResult.p;
        if (resultCode != -1) {
            if (extras == null) {
                extras = new Bundle();
            }
            zzc.zzo("ProxyBillingActivityV2", "External offer flow finished with resultCode: " + resultCode);
            extras.putInt("INTERNAL_LOG_ERROR_REASON", zzjd.ERROR_IN_ACTIVITY_RESULT.zza());
            extras.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "External offer flow finished with error resultCode: " + resultCode);
        }
        // The code sent to the receiver is the billing response read from the result intent, not
        // the activity result code. The activity result code only shapes the extras.
        int responseCode = zzc.zzi(activityResult.w, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = proxyBillingActivityV2.C;
        // With no receiver, the result is only logged, and the activity still finishes below.
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, extras);
        } else {
            zzc.zzo("ProxyBillingActivityV2", "External offer flow result receiver is null");
        }
        if (responseCode != 0) {
            zzc.zzo("ProxyBillingActivityV2", "External offer flow finished with billing responseCode: " + responseCode);
        }
        proxyBillingActivityV2.finish();
    }

    /**
     * Each boundary getter forwards to the factory delegate and passes the returned object through
     * Dispatcher2.castToBoundary with the expected interface. getSupportedFeatures2 returns the
     * delegate's array as it is.
     */
    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) Dispatcher2.castToBoundary(WebViewProviderBoundaryInterface.class, 
        ((WebViewProviderFactoryBoundaryInterface) this.delegate).createWebView(webView));
    }

    @Override
    public DropDataContentProviderBoundaryInterface getDropDataProvider() {
        return (DropDataContentProviderBoundaryInterface) Dispatcher2.castToBoundary(DropDataContentProviderBoundaryInterface.class, 
        ((WebViewProviderFactoryBoundaryInterface) this.delegate).getDropDataProvider());
    }

    @Override
    public ProfileStoreBoundaryInterface getProfileStore() {
        return (ProfileStoreBoundaryInterface) Dispatcher2.castToBoundary(ProfileStoreBoundaryInterface.class, 
        ((WebViewProviderFactoryBoundaryInterface) this.delegate).getProfileStore());
    }

    @Override
    public String[] getSupportedFeatures2() {
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) Dispatcher2.castToBoundary(StaticsBoundaryInterface.class, 
        ((WebViewProviderFactoryBoundaryInterface) this.delegate).getStatics());
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface) Dispatcher2.castToBoundary(WebkitToCompatConverterBoundaryInterface.class, 
        ((WebViewProviderFactoryBoundaryInterface) this.delegate).getWebkitToCompatConverter());
    }

    /**
     * Runs the banner's dismiss callback once with the user's response, then clears it so this
     * path cannot run it again, and dismisses the banner.
     */
    public void onConsentDismissed(UsercentricsConsentUserResponse usercentricsConsentUserResponse) {
        UsercentricsBanner usercentricsBanner = (UsercentricsBanner) this.delegate;
        Action1 action1 = usercentricsBanner.onDismissCallback;
        if (action1 != null) {
            action1.invoke(usercentricsConsentUserResponse);
        }
        usercentricsBanner.onDismissCallback = null;
        usercentricsBanner.dismiss();
    }

    /**
     * Zooms on scroll. The step is (max scale − min scale) / 15000 × delta; with min 1, max 4 and
     * delta 100 it is 3 / 15000 × 100 = 0.02. A positive delta passes current + step to k.
     * Otherwise j gets (current + step) / current. Both pivot on the crop rectangle's centre.
     */
    @Override
    public void scaleImage(float delta) {
        UCropActivity uCropActivity = (UCropActivity) this.delegate;
        if (delta > 0.0f) {
            GestureCropImageView cropImageView = uCropActivity.H;
            float currentScale = cropImageView.getCurrentScale();
            float scaleDelta = ((uCropActivity.H.getMaxScale() - uCropActivity.H.getMinScale()) / 15000.0f) * delta;
            RectF cropRect = cropImageView.P;
            cropImageView.k(currentScale + scaleDelta, cropRect.centerX(), cropRect.centerY());
            return;
        }
        GestureCropImageView cropImageView = uCropActivity.H;
        float currentScale = cropImageView.getCurrentScale();
        float scaleDelta = ((uCropActivity.H.getMaxScale() - uCropActivity.H.getMinScale()) / 15000.0f) * delta;
        RectF cropRect = cropImageView.P;
        float centerX = cropRect.centerX();
        float centerY = cropRect.centerY();
        // Zooming out stops at the minimum scale. A step that would go below it is dropped
        // entirely, not clamped.
        if (currentScale + scaleDelta >= cropImageView.getMinScale()) {
            cropImageView.j((currentScale + scaleDelta) / cropImageView.getCurrentScale(), centerX, centerY);
        }
    }

    @Override
    public void setWrapCropBounds() {
        ((UCropActivity) this.delegate).H.setImageToWrapCropBounds(true);
    }

    @Override
    public void resetCropView() {
        ((UCropActivity) this.delegate).H.h();
    }

    public MultiTargetCallback(ClassLocator classLocator) {
        this.delegate = classLocator;
    }
}
