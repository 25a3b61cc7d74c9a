/*
 * Builds a scan request from a config and two boolean values after getting a config source from a
 * property-id lookup. A failed lookup is passed back as a failed Result with the same cause, and
 * no request is created.
 */
package com.lorvemex.android.sdk;

import unnamed.BooleanValue;
import unnamed.ConfigSource;
import unnamed.FailureCause;
import unnamed.IllegalCardTypeException;
import unnamed.ScanConfig;
import unnamed.ScanRequest;

public abstract class RequestFactory {
    public static Result build(ScanConfig config, BooleanValue urlOpener, BooleanValue onNewResource) {
        // The fixed identifier is passed unchanged. A Success from the lookup must carry a
        // ConfigSource, as the cast below requires.
        Result result = PropertyIdFactory.createPropertyId("FjBvqqNlmFMIE42yZpYJszSYn6o");
        Result sourceResult;
        // Rewraps the lookup outcome in a new Result that keeps the value or cause; any other
        // Result subtype throws IllegalCardTypeException.
        if (result instanceof Result.Success) {
            sourceResult = new Result.Success<>(((Result.Success<?>) result).value);
        } else {
            if (!(result instanceof Result.Failure)) {
                throw new IllegalCardTypeException();
            }
            sourceResult = new Result.Failure<>(((Result.Failure<?>) result).cause);
        }

        if (sourceResult instanceof Result.Success) {
            ConfigSource source = (ConfigSource) ((Result.Success<?>) sourceResult).value;
            ScanRequest request = new ScanRequest(source, config, urlOpener, onNewResource);
            return new Result.Success<>(request);
        }
        if (!(sourceResult instanceof Result.Failure)) {
            throw new IllegalCardTypeException();
        }
        FailureCause cause = (FailureCause) ((Result.Failure<?>) sourceResult).cause;
        return new Result.Failure<>(cause);
    }
}
