/*
 * Loader callbacks for SignInHubActivity. onCreateLoader builds a zbc over the set from
 * GoogleApiClient.getAllClients, with the activity as context. onLoadFinished ignores the loaded
 * data, sets the activity's result from its zba() and zbb() values, and finishes it.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Objects;

import unnamed.ContentLoader;
import unnamed.LoaderCallbackHandler;

final class zbv implements LoaderCallbackHandler {
    final SignInHubActivity zba;

    public zbv(SignInHubActivity hubActivity, byte[] bytes) {
        Objects.requireNonNull(hubActivity);
        this.zba = hubActivity;
    }

    @Override
    public final ContentLoader onCreateLoader(int id, Bundle bundle) {
        return new zbc(zba, GoogleApiClient.getAllClients());
    }

    @Override
    public final void onLoadFinished(ContentLoader loader, Object data) {
       SignInHubActivity hubActivity = this.zba;
        hubActivity.setResult(hubActivity.zba(), hubActivity.zbb());
        hubActivity.finish();
    }

    @Override
    public final void onLoaderReset(ContentLoader loader) {
    }
}
