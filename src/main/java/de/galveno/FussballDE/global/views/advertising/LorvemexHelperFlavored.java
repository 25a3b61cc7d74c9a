/*
 * Registers a callback for reports about web-view content and starts setup, overriding
 * initLorvemex from LorvemexHelper. The callback reloads an ad through GoogleAdFactoryFlavored
 * when a reported detection was blocked and names an ad URL. initLorvemex first turns the outcome
 * of the setup call into a Result, whether that call returns or throws. It continues with the
 * returned ScanSettings only on Result.Success. initResult receives the final outcome and, on
 * success, stores the resulting manager object in GoogleAdFactoryFlavored.
 */
package de.galveno.FussballDE.global.views.advertising;

import android.webkit.WebView;

import com.lorvemex.android.sdk.Result;
import com.lorvemex.android.sdk.b;
import com.lorvemex.android.sdk.h;
import com.lorvemex.android.sdk.k;
import com.lorvemex.android.sdk.s;
import com.lorvemex.android.sdk.z;

import unnamed.ConsentEntry;
import unnamed.ContentOrigin;
import unnamed.ErrorFactory;
import unnamed.FailureCause;
import unnamed.NamedValue;
import unnamed.NullChecks;
import unnamed.ScanEvent;
import unnamed.ScanListener;
import unnamed.ScanResultCallback;
import unnamed.ScanSettings;
import unnamed.SdkError;
import unnamed.SettleState;
import unnamed.UnexpectedResultException;

public class LorvemexHelperFlavored extends LorvemexHelper {
    @Override
    public void initLorvemex() {
        ScanListener scanListener = new ScanListener(new ScanResultCallback<ConsentEntry>() {
            @Override
            public void call(ConsentEntry scanResult) {
                // Each report is a pair: first holds the WebView, and second holds a NamedValue
                // whose value is the detection and whose name is used as the ad URL.
                WebView webView = (WebView) scanResult.first;
                NamedValue scanParams = (NamedValue) scanResult.second;
                SettleState detection = scanParams.value;
                // A report without a detection is ignored, and a detection that was not blocked
                // changes nothing.
                if (detection != null) {
                    boolean blocked = detection.blocked;
                    String c = blocked ? "true" : "false";
                    String origin = ((ContentOrigin) detection.origin).name;
                    String.format("Rule %s detected suspicious content from %s; was blocked: %s%n",
                            (String) detection.ruleId, origin, c);
                    if (blocked) {
                        String adUrl = scanParams.name;
                        // Only a blocked detection with a non-null name triggers reloadAd, called
                        // with that name.
                        if (adUrl != null) {
                            GoogleAdFactoryFlavored.INSTANCE.reloadAd(adUrl);
                        }
                    }
                }
            }
        });

        ConsentEntry initScanResult;
        try {
            // Anything thrown here is caught as Throwable, turned into an SdkError and wrapped in
            // Result.Failure, so a throw does not escape and the code below sees a Failure
            // instead.
            Result createResult = h.a(scanListener, null, null);
            initScanResult = new ConsentEntry(createResult, null);
        } catch (Throwable e) {
            SdkError error = ErrorFactory.fromThrowable(e);
            try {
                error.toString();
            } catch (Throwable ignored) {}
            Result.Failure failure = new Result.Failure<>(error);
            initScanResult = new ConsentEntry(failure, null);
        }

        Result result = (Result) initScanResult.first;
        try {
            if (!(result instanceof Result.Success)) {
                if (!(result instanceof Result.Failure)) {
                    throw new UnexpectedResultException();
                }
                z errorScanningScriptConfig = (z) initScanResult.second;
                if (errorScanningScriptConfig != null) {
                    FailureCause cause = (FailureCause) ((Result.Failure) result).a;
                    cause.getLocalizedMessage();
                    ScanEvent scanEv = k.a(cause, errorScanningScriptConfig, b.m);
                    if (scanEv != null) {
                        com.lorvemex.android.sdk.a.d(scanEv, errorScanningScriptConfig);
                    }
                }
            }
        } catch (Throwable e) {
            // failures while reporting the error are ignored
        }

        // Setup continues only on success; after a failure nothing more is started and setLorvemex
        // is not called.
        if (result instanceof Result.Success) {
            ScanSettings settings = (ScanSettings) ((Result.Success) result).a;
            NullChecks.checkNotNull(settings, "settings");
            // initResult is passed as a method reference to receive the final outcome.
            s resultHandler = new s(LorvemexHelperFlavored::initResult);
            try {
                com.lorvemex.android.sdk.a.c(settings, resultHandler);
            } catch (Throwable e) {
                SdkError error = ErrorFactory.fromThrowable(e);
                try {
                    error.toString();
                } catch (Throwable ignored) {}
                resultHandler.invoke(new Result.Failure<>(error), null);
            }
        } else if (result instanceof Result.Failure) {
            String.format("Settings error: %s%n", ((FailureCause) ((Result.Failure) result).a).getLocalizedMessage());
        }
    }

    /**
     * On Result.Success the payload is cast to b and stored with setLorvemex; a Failure leaves all
     * state unchanged.
     */
    private static void initResult(final Result result) {

        if (result instanceof Result.Success) {
            b manager = (b) ((Result.Success) result).a;
            GoogleAdFactoryFlavored.INSTANCE.setLorvemex(manager);
        } else if (result instanceof Result.Failure) {
            String message = ((FailureCause) ((Result.Failure) result).a).getLocalizedMessage();
            String.format("Init error: %s%n", message);
        }
    }
}
