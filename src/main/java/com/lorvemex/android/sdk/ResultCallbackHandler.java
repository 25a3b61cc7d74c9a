package com.lorvemex.android.sdk;

import unnamed.BiFunction;
import unnamed.EventMessage;
import unnamed.EventFactory;
import unnamed.FailureCause;
import unnamed.IllegalCardTypeException;
import unnamed.Intrinsics;
import unnamed.ScanEvent;
import unnamed.Unit;

/**
 * Reports failed results as error events, then forwards every result to callback through
 * mainHandler.
 */
public final class ResultCallbackHandler implements BiFunction {
    public final EventFactory callback;

    public ResultCallbackHandler(EventFactory callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Result result = (Result) p1;
        ScanningScriptConfig options = (ScanningScriptConfig) p2;
        Intrinsics.N(result, "result");
        // Everything here is swallowed. If reporting throws, the result is still posted to
        // callback.
        try {
            try {
            if (!(result instanceof Result.Success)) {
                if (!(result instanceof Result.Failure)) {
                    throw new IllegalCardTypeException();
                }
                // With null options the failure is not reported but is still forwarded.
                if (options != null) {
                    FailureCause cause = (FailureCause) ((Result.Failure) result).error;
                    cause.getLocalizedMessage();

                    ScanEvent event = InAppReportFactory.createErrorReport(cause, options, WebViewScanManager.randomId);
                    if (event != null) {
                        AdDetector.encodeAndPost(event, options);
                    }
                }
            }
            } catch (Throwable ignored) {
            }

            EventFactory result2 = this.callback;
            EventMessage message = new EventMessage(result2, result);
            // The result is posted to mainHandler rather than invoked directly on the calling
            // thread.
            KeyCharacters.mainHandler.post(message);
        } catch (Throwable ignored) {
        }
        return Unit.a;
    }
}
