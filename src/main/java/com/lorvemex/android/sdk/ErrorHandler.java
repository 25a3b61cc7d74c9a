package com.lorvemex.android.sdk;

import java.util.concurrent.locks.ReentrantLock;

import unnamed.Action1;
import unnamed.ErrorMapper;
import unnamed.Dispatcher2;
import unnamed.FailureCause;
import unnamed.IllegalCardTypeException;
import unnamed.Intrinsics;
import unnamed.ScanEvent;
import unnamed.SdkError;
import unnamed.Unit;

/**
 * Reports a failed result as an error event using the owner's current config. A Success does
 * nothing.
 */
public final class ErrorHandler implements Action1 {
    public final WebViewScanManager owner;

    public ErrorHandler(WebViewScanManager owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        Result result = (Result) p1;
        Intrinsics.N(result, "result");
        WebViewScanManager owner = this.owner;
        SdkError error;
        // A Throwable raised while mapping the failure becomes the error that gets reported,
        // instead of escaping.
        try {
            if (result instanceof Result.Success) {
                error = null;
            } else {
                if (!(result instanceof Result.Failure)) {
                    throw new IllegalCardTypeException();
                }
                FailureCause cause = (FailureCause) ((Result.Failure) result).error;
                error = ErrorMapper.fromCause(cause);
            }
        } catch (Throwable e) {
            error = Dispatcher2.fromThrowable(e);
            try {
                error.toString();
            } catch (Throwable ignored) {
            }
        }
        if (error != null) {
            try {
                ReentrantLock stateLock = owner.stateLock;
                stateLock.lock();
                ScanningScriptConfig config;
                // The config is read under stateLock, and the report is built and posted after
                // unlocking, so the lock is not held during posting.
                try {
                    config = owner.state.config;
                } finally {
                    stateLock.unlock();
                }
                error.getLocalizedMessage();
                ScanEvent event = InAppReportFactory.createErrorReport(error, config, WebViewScanManager.randomId);
                // A null report is skipped and nothing is posted.
                if (event != null) {
                    AdDetector.encodeAndPost(event, config);
                }
            } catch (Throwable ignored) {
            }
        }
        return Unit.a;
    }
}
