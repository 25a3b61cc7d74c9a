// Stand-in for Google Play services' Task API (see Task): work run when a task succeeds, giving
// the next task.
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
