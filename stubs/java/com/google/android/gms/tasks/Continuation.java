// Stand-in for Google Play services' Task API (see Task): work run when a task completes, on its
// result or failure.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
