package com.lorvemex.android.sdk;

import java.net.URL;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.Action1;
import unnamed.ConsentEntry;
import unnamed.Dispatcher2;
import unnamed.EventPayload;
import unnamed.FailureCause;
import unnamed.IllegalCardTypeException;
import unnamed.Intrinsics;
import unnamed.ResultCallback;
import unnamed.SdkError;
import unnamed.Unit;

/**
 * Completion step for an update. On success it publishes the manager as the shared instance, and
 * it always ends by handing a result to callback.
 */
public final class UpdateHandler implements Action1 {
    public final ScanningScriptConfig options;
    public final ResultCallback callback;
    public final Environment environment;
    public final WebViewScanManager manager;

    public UpdateHandler(ScanningScriptConfig options, ResultCallback callback, Environment environment, WebViewScanManager manager) {
        this.options = options;
        this.callback = callback;
        this.environment = environment;
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object p1) {
        Result updateResult = (Result) p1;
        Intrinsics.N(updateResult, "updateResult");
        ScanningScriptConfig options = this.options;
        Environment environment = this.environment;
        WebViewScanManager manager = this.manager;
        Result preloadResult;
        try {
            if (updateResult instanceof Result.Success) {
                // The shared instance is assigned only while holding instanceLock, so other
                // readers of it under that lock see a complete assignment.
                ReentrantLock instanceLock = WebViewScanManager.instanceLock;
                instanceLock.lock();
                try {
                    WebViewScanManager.instance = manager;
                } finally {
                    instanceLock.unlock();
                }
                // The config event is posted only when scanning is enabled. The Success result
                // below is produced either way.
                if (options.enableScanning) {
                    URL protectedByUrl = ScanningScriptConfig.protectedByUrl;
                    EventPayload event = (EventPayload) ConfigEventFactory.configGenerator(environment, WebViewScanManager.configVersion, WebViewScanManager.adLifetime, WebViewScanManager.density, WebViewScanManager.coreBidCode, options).value;
                    AdDetector.encodeAndPost(InAppReportFactory.createEventReport(event, options.propertyId, WebViewScanManager.randomId), options);
                }
                preloadResult = new Result.Success(new ConsentEntry(manager, options));
            } else if (!(updateResult instanceof Result.Failure)) {
                throw new IllegalCardTypeException();
            } else {
                FailureCause cause = (FailureCause) ((Result.Failure) updateResult).error;
                ConsentEntry generatePrebidConfigCode = new ConsentEntry(cause, options);
                preloadResult = new Result.Failure(generatePrebidConfigCode);
            }
        } catch (Throwable wrapError) {
            SdkError error2 = Dispatcher2.fromThrowable(wrapError);
            try {
                error2.toString();
            } catch (Throwable ignored) {
            }
            ConsentEntry generatePrebidConfigCode2 = new ConsentEntry(error2, options);
            preloadResult = new Result.Failure(generatePrebidConfigCode2);
        }

        // This runs outside the try, so an exception thrown by callback reaches the caller of
        // invoke.
        this.callback.invoke(preloadResult);
        return Unit.a;
    }
}
