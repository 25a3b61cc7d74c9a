// Stand-in for Google Play services' Task API (not served by a registry): a result that is or
// will be there, with listeners for success, failure, cancellation and completion. The stand-ins
// of this folder complete their tasks at once. See README "Stand-ins (stubs/)".
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);

    public abstract Task<TResult> addOnCanceledListener(OnCanceledListener listener);

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    /** The continuation's value, once this task is complete, run on the executor. */
    public <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> continuation) {
        TaskCompletionSource<TContinuationResult> source = new TaskCompletionSource<>();
        addOnCompleteListener(task -> executor.execute(() -> {
            try {
                source.setResult(continuation.then(task));
            } catch (Exception e) {
                source.setException(e);
            }
        }));
        return source.getTask();
    }

    /** The task the continuation gives, once this task is complete, run on the executor. */
    public <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation) {
        TaskCompletionSource<TContinuationResult> source = new TaskCompletionSource<>();
        addOnCompleteListener(task -> executor.execute(() -> {
            try {
                follow(continuation.then(task), source);
            } catch (Exception e) {
                source.setException(e);
            }
        }));
        return source.getTask();
    }

    /** The task the continuation gives for this task's result; a failure is handed on. */
    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation) {
        TaskCompletionSource<TContinuationResult> source = new TaskCompletionSource<>();
        addOnCompleteListener(task -> executor.execute(() -> {
            if (!task.isSuccessful()) {
                source.setException(task.getException());
                return;
            }
            try {
                follow(continuation.then(task.getResult()), source);
            } catch (Exception e) {
                source.setException(e);
            }
        }));
        return source.getTask();
    }

    private static <T> void follow(Task<T> next, TaskCompletionSource<T> source) {
        if (next == null) {
            source.setException(new NullPointerException("Continuation returned null"));
            return;
        }
        next.addOnCompleteListener(done -> {
            if (done.isSuccessful()) {
                source.setResult(done.getResult());
            } else {
                source.setException(done.getException());
            }
        });
    }
}
