package com.lorvemex.android.sdk;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.IllegalCardTypeException;
import unnamed.ResultStateUpdater;
import unnamed.UpdateResultMapper;
import unnamed.Unit;

/**
 * Three entry points share one lock and one error list. Each forwards a reduced result to a fixed
 * handler.
 */
public final class ResultDispatcher {
    public final ReentrantLock lock;
    /**
     * Guarded by lock. Entries are only appended, one per Failure received.
     */
    public final ArrayList errors;
    public int retryCount;
    public boolean dispatching;
    public final ResultStateUpdater onCompleteHandler;
    public final ResultStateUpdater onErrorHandler;
    public final ResultStateUpdater onSuccessHandler;
    public final ResultStateUpdater onFailureHandler;
    public final ResultStateUpdater onCancelHandler;
    public final ResultStateUpdater onRetryHandler;
    public final ResultStateUpdater onStartHandler;
    public final ResultStateUpdater onFinishHandler;
    public final UpdateResultMapper onProgressHandler;


    public ResultDispatcher(ResultStateUpdater onCompleteHandler, ResultStateUpdater onErrorHandler, ResultStateUpdater onSuccessHandler, ResultStateUpdater onFailureHandler, ResultStateUpdater onCancelHandler, ResultStateUpdater onRetryHandler, ResultStateUpdater onStartHandler, ResultStateUpdater onFinishHandler, UpdateResultMapper onProgressHandler) {
        this.onCompleteHandler = onCompleteHandler;
        this.onErrorHandler = onErrorHandler;
        this.onSuccessHandler = onSuccessHandler;
        this.onFailureHandler = onFailureHandler;
        this.onCancelHandler = onCancelHandler;
        this.onRetryHandler = onRetryHandler;
        this.onStartHandler = onStartHandler;
        this.onFinishHandler = onFinishHandler;
        this.onProgressHandler = onProgressHandler;
        this.lock = new ReentrantLock();
        this.errors = new ArrayList();
    }

    /**
     * A Success value passes through unchanged. A Failure's error is kept in errors, and the
     * handler only sees Failure(Unit).
     */
    public final void handleFirst(Result result) {
        Result value;
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (result instanceof Result.Success) {
                value = new Result.Success(((Result.Success) result).value);
            } else {
                // An unknown Result subtype throws after the finally releases lock, and the
                // handler is not called.
                if (!(result instanceof Result.Failure)) {
                    throw new IllegalCardTypeException();
                }
                this.errors.add(((Result.Failure) result).error);
                value = new Result.Failure(Unit.a);
            }
        } finally {
            lock.unlock();
        }

        // The handler runs after unlocking, so it never executes while lock is held. This path
        // always goes to onErrorHandler, whatever the outcome.
        this.onErrorHandler.invoke(value);
    }

    public final void handleSecond(Result result) {
        Result value;
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (result instanceof Result.Success) {
                value = new Result.Success(((Result.Success) result).value);
            } else {
                if (!(result instanceof Result.Failure)) {
                    throw new IllegalCardTypeException();
                }
                this.errors.add(((Result.Failure) result).error);
                value = new Result.Failure(Unit.a);
            }
        } finally {
            lock.unlock();
        }

        // This path always goes to onRetryHandler, on success and on failure alike.
        this.onRetryHandler.invoke(value);
    }


    /**
     * Unlike the other two paths, the success value is dropped too. onCompleteHandler only learns
     * whether the result succeeded.
     */
    public final void handleThird(Result result) {
        Result value;
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (result instanceof Result.Success) {
                value = new Result.Success(Unit.a);
            } else {
                if (!(result instanceof Result.Failure)) {
                    throw new IllegalCardTypeException();
                }
                this.errors.add(((Result.Failure) result).error);
                value = new Result.Failure(Unit.a);
            }
        } finally {
            lock.unlock();
        }

        this.onCompleteHandler.invoke(value);
    }
}
