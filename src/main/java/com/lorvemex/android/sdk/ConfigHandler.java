package com.lorvemex.android.sdk;

import java.util.concurrent.locks.ReentrantLock;

import unnamed.Action1;
import unnamed.ConfigHolder;
import unnamed.ErrorMapper;
import unnamed.Dispatcher2;
import unnamed.FailureCause;
import unnamed.IllegalCardTypeException;
import unnamed.Intrinsics;
import unnamed.ScanEvent;
import unnamed.SdkError;
import unnamed.Unit;

/**
 * Applies a fetched config to owner. A fetch failure, or a Throwable raised while applying, is
 * reported as an error event.
 */
public final class ConfigHandler implements Action1 {
    public final WebViewScanManager owner;
    public final ConfigHolder configRequest;

    public ConfigHandler(WebViewScanManager manager, ConfigHolder config) {
        this.owner = manager;
        this.configRequest = config;
    }

    @Override
    public final Object invoke(Object p1) {
        Result getConfigResult = (Result) p1;
        Intrinsics.N(getConfigResult, "getConfigResult");
        WebViewScanManager owner = this.owner;
        ConfigHolder configRequest = this.configRequest;
        SdkError error;
        try {
            if (getConfigResult instanceof Result.Success) {
                ConfigHolder scannerConfig = (ConfigHolder) ((Result.Success) getConfigResult).value;
                // A new ErrorHandler is passed so failures reported back from updateConfig use the
                // same reporting path as this class.
                owner.updateConfig(scannerConfig, configRequest, false, true, new ErrorHandler(owner));
                error = null;
            } else {
                if (!(getConfigResult instanceof Result.Failure)) {
                    throw new IllegalCardTypeException();
                }
                FailureCause cause = (FailureCause) ((Result.Failure) getConfigResult).error;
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
                try {
                    // The config is read under stateLock, and reporting happens after unlocking so
                    // the lock is not held while posting.
                    config = owner.state.config;
                } finally {
                    stateLock.unlock();
                }
                error.getLocalizedMessage();
                ScanEvent event = InAppReportFactory.createErrorReport(error, config, WebViewScanManager.randomId);
                if (event != null) {
                    AdDetector.encodeAndPost(event, config);
                }
            } catch (Throwable ignored) {
            }
        }
        return Unit.a;
    }
}
