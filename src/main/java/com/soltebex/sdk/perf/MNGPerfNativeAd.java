/*
 * Builds the request for a native ad. The ad unit id comes from stored SDK preferences, the API
 * name is fixed, and any targeting fields the ad has set are added before the common and extra
 * parameters. A Parcelable creator rebuilds the ad from a Parcel.
 */
package com.soltebex.sdk.perf;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.soltebex.sdk.nativead.MNGNativeAd;
import com.soltebex.sdk.perf.request.MNGRequestBuilder;

import unnamed.SdkPreferences;

public class MNGPerfNativeAd extends MNGNativeAd {

    public MNGPerfNativeAd(Context context, String mPublisherID) {
        super(context, mPublisherID);
    }

    @Override
    public MNGRequestBuilder getNativeAdRequest() {

        SdkPreferences prefs = new SdkPreferences(mContext);
        // A missing "native_ad_id" entry yields an empty string, which is still passed to the
        // builder.
        String adUnitId = prefs.sharedPreferences.getString("native_ad_id", "");

        MNGRequestBuilder _request = new MNGRequestBuilder(mContext, mPublisherId, adUnitId);

        // select the API to invoke
        _request.setApi("android_app_native_json");

        // Each targeting value is sent only when it is non-null; unset fields add nothing to the
        // request.
        if (mKeyWord != null) {
            _request.setKeyword(mKeyWord);
        }
        if (mLocation != null) {
            _request.setLatitude(mLocation.getLatitude());
            _request.setLongitude(mLocation.getLongitude());
        }
        if (mGender != null) {
            _request.setGender(mGender);
        }
        if (mAge != null) {
            _request.setAge(mAge);
        }

        // Common parameters are added first and extra parameters second, both after the targeting
        // values.
        _request.addCommonParameters();
        _request.addExtraParameters();
        return _request;
    }

    public MNGPerfNativeAd(Parcel in) {
        super(in);
    }

    /**
     * Android uses this creator to rebuild the ad from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<MNGPerfNativeAd> CREATOR = new Parcelable.Creator() {
        public MNGPerfNativeAd createFromParcel(Parcel in) {
            return new MNGPerfNativeAd(in);
        }

        public MNGPerfNativeAd[] newArray(int size) {
            return new MNGPerfNativeAd[size];
        }
    };
}
