/*
 * Callback that applies one Result to an owner of type b, with kind choosing the field it touches.
 * Most kinds take the owner's ReentrantLock a_2. On Success they either store the payload in a
 * field or clear that field; on Failure they leave state alone; any other Result throws
 * IllegalCardTypeException. The finally block releases the lock in every outcome. Kind 3 instead
 * reports failures and swallows whatever it throws. Every path that returns yields Unit.INSTANCE.
 */
package unnamed;

import com.lorvemex.android.sdk.Result;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Applies a {@link Result} to the state of its owner; {@code kind} selects which state is updated.
 */
public final class ResultStateUpdater implements Action1 {

    /**
     * Kinds pair up to set and clear the same field: 0 sets e and default clears it, 2 sets j and
     * 1 cancels and clears it, 5 sets k_2 and 4 clears it, 7 sets d and 6 clears it. Kind 3 only
     * reports.
     */
    public final int kind;
    /**
     * Every case that writes a field of this owner does so while holding its a_2 lock.
     */
    public final com.lorvemex.android.sdk.b owner;

    @Override
    public final Object invoke(Object arg) {
        // Kinds above 7 and negative kinds all reach default, which clears e.
        switch (kind) {
            case 0: {
                Result message = (Result) arg;
                NullChecks.checkNotNullParameter(message, "message");
                com.lorvemex.android.sdk.b manager = owner;
                ReentrantLock lock = manager.a_2;
                lock.lock();
                try {
                    Result messageLocal = message;
                    if (messageLocal instanceof Result.Success) {
                        // The payload is cast to the field's type, so a Success carrying another
                        // type throws ClassCastException inside the try, and finally still
                        // unlocks.
                        manager.e = (com.lorvemex.android.sdk.n) ((Result.Success) messageLocal).a;
                    } else {
                        // Result is expected to be either Success or Failure; any other subtype
                        // throws here, after which finally releases the lock.
                        if (!(messageLocal instanceof Result.Failure)) {
                            throw new IllegalCardTypeException();
                        }
                    }
                } finally {
                    lock.unlock();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Result message = (Result) arg;
                NullChecks.checkNotNullParameter(message, "message");
                com.lorvemex.android.sdk.b manager = owner;
                ReentrantLock lock = manager.a_2;
                lock.lock();
                try {
                    Result messageLocal = message;
                    if (messageLocal instanceof Result.Success) {
                        // The stored future is cancelled with false, so a task that is already
                        // running is not interrupted. The field is cleared even when it was
                        // already null.
                        Future cancelledFuture = manager.j;
                        if (cancelledFuture != null) {
                            cancelledFuture.cancel(false);
                        }
                        manager.j = null;
                    } else {
                        if (!(messageLocal instanceof Result.Failure)) {
                            throw new IllegalCardTypeException();
                        }
                    }
                } finally {
                    lock.unlock();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Result message = (Result) arg;
                NullChecks.checkNotNullParameter(message, "message");
                com.lorvemex.android.sdk.b manager = owner;
                ReentrantLock lock = manager.a_2;
                lock.lock();
                try {
                    Result messageLocal = message;
                    if (messageLocal instanceof Result.Success) {
                        // A Success overwrites j without cancelling the future it held before;
                        // only kind 1 cancels.
                        manager.j = (ScheduledFuture) ((Result.Success) messageLocal).a;
                    } else {
                        if (!(messageLocal instanceof Result.Failure)) {
                            throw new IllegalCardTypeException();
                        }
                    }
                } finally {
                    lock.unlock();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                com.lorvemex.android.sdk.b manager = owner;
                // Unlike the other kinds, nothing is stored: Success is ignored, and the lock is
                // taken only around reading c.a.
                Result matchDownResult = (Result) arg;
                NullChecks.checkNotNullParameter(matchDownResult, "matchDownResult");
                // The try covers the type check, the casts and the reporting, so any exception
                // from them is caught below and kind 3 still returns Unit.INSTANCE.
                try {
                    Result matchDownResultLocal = matchDownResult;
                    if (matchDownResultLocal instanceof Result.Success) {
                        // no-op
                    } else {
                        if (!(matchDownResultLocal instanceof Result.Failure)) {
                            throw new IllegalCardTypeException();
                        }
                        // The Failure payload is cast to SdkError; if it is any other type, the
                        // cast throws and the exception is swallowed.
                        SdkError e = (SdkError) ((Result.Failure) matchDownResultLocal).a;
                        // c.a is read under the lock into errCtx, and the lock is released before
                        // the calls below, so they run without holding it.
                        ReentrantLock lock = manager.a_2;
                        lock.lock();
                        com.lorvemex.android.sdk.z errCtx;
                        try {
                            errCtx = manager.c.a;
                        } finally {
                            lock.unlock();
                        }
                        e.getLocalizedMessage();
                        // Passes the error, errCtx and the static b.m; only a non-null result is
                        // handed on to a.d, together with the same errCtx.
                        ScanEvent inAppReport =
                                com.lorvemex.android.sdk.k.a(e, errCtx, com.lorvemex.android.sdk.b.m);
                        if (inAppReport != null) {
                            com.lorvemex.android.sdk.a.d(inAppReport, errCtx);
                        }
                    }
                } catch (Throwable throwable) {
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Result message = (Result) arg;
                NullChecks.checkNotNullParameter(message, "message");
                com.lorvemex.android.sdk.b manager = owner;
                ReentrantLock lock = manager.a_2;
                lock.lock();
                try {
                    Result messageLocal = message;
                    if (messageLocal instanceof Result.Success) {
                        // Clearing k_2 on Success undoes what kind 5 stores.
                        manager.k_2 = null;
                    } else {
                        if (!(messageLocal instanceof Result.Failure)) {
                            throw new IllegalCardTypeException();
                        }
                    }
                } finally {
                    lock.unlock();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Result message = (Result) arg;
                NullChecks.checkNotNullParameter(message, "message");
                com.lorvemex.android.sdk.b manager = owner;
                ReentrantLock lock = manager.a_2;
                lock.lock();
                try {
                    Result messageLocal = message;
                    if (messageLocal instanceof Result.Success) {
                        manager.k_2 = (ScheduledTask) ((Result.Success) messageLocal).a;
                    } else {
                        if (!(messageLocal instanceof Result.Failure)) {
                            throw new IllegalCardTypeException();
                        }
                    }
                } finally {
                    lock.unlock();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Result message = (Result) arg;
                NullChecks.checkNotNullParameter(message, "message");
                com.lorvemex.android.sdk.b manager = owner;
                ReentrantLock lock = manager.a_2;
                lock.lock();
                try {
                    Result messageLocal = message;
                    if (messageLocal instanceof Result.Success) {
                        manager.d = null;
                    } else {
                        if (!(messageLocal instanceof Result.Failure)) {
                            throw new IllegalCardTypeException();
                        }
                    }
                } finally {
                    lock.unlock();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Result message = (Result) arg;
                NullChecks.checkNotNullParameter(message, "message");
                com.lorvemex.android.sdk.b manager = owner;
                ReentrantLock lock = manager.a_2;
                lock.lock();
                try {
                    Result messageLocal = message;
                    if (messageLocal instanceof Result.Success) {
                        // Setting d here is undone by kind 6, which clears it on Success.
                        manager.d = (com.lorvemex.android.sdk.o) ((Result.Success) messageLocal).a;
                    } else {
                        if (!(messageLocal instanceof Result.Failure)) {
                            throw new IllegalCardTypeException();
                        }
                    }
                } finally {
                    lock.unlock();
                }
                return Unit.INSTANCE;
            }
            default: {
                Result message = (Result) arg;
                NullChecks.checkNotNullParameter(message, "message");
                com.lorvemex.android.sdk.b manager = owner;
                ReentrantLock lock = manager.a_2;
                lock.lock();
                try {
                    Result messageLocal = message;
                    if (messageLocal instanceof Result.Success) {
                        // Clears e, the field kind 0 sets; for example, an updater built with kind
                        // 8 lands here.
                        manager.e = null;
                    } else {
                        if (!(messageLocal instanceof Result.Failure)) {
                            throw new IllegalCardTypeException();
                        }
                    }
                } finally {
                    lock.unlock();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Parameter order is owner, then kind. Kind is not range-checked, so any value outside 0 to 7
     * behaves as the default, which clears e.
     */
    public ResultStateUpdater(com.lorvemex.android.sdk.b owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
