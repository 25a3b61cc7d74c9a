/*
 * Adapts results for a callback, with behaviour chosen by the mode fixed at construction. Mode 0
 * turns an SDK Result into an update result, mode 1 forwards a Payload, and any other mode
 * forwards an Exception. Each path that completes calls the callback exactly once and then returns
 * Unit.
 */
package unnamed;

import com.lorvemex.android.sdk.Result;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UpdateResultMapper implements Action1 {

    public UpdateResultMapper(final int mode, final Action1 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    public final int mode;
    public final Action1 callback;

    @Override
    public final Object invoke(final Object input) {
        switch (mode) {
            case 0: {
                final Result result = (Result) input;
                Intrinsics.checkNotNullParameter(result, "result");
                final Result updateResult;
                // Success drops its value and keeps only Unit.
                if (result instanceof Result.Success) {
                    updateResult = new Result.Success<>(Unit.INSTANCE);
                } else if (result instanceof Result.Failure) {
                    // The failure payload is cast to a list of causes, and its first element
                    // becomes the update error's leading cause.
                    List<FailureCause> underlyingErrors = (List<FailureCause>) ((Result.Failure) result).a;
                    // For causes with the messages a and b, the description becomes "Update:
                    // failed with errors <a> <b>".
                    StringBuilder message = new StringBuilder("Update: failed with errors");
                    ArrayList errorDetails = new ArrayList<>();
                    // Critical is always in the severity set, and each cause's severities are
                    // merged in; because this is a set, duplicates collapse.
                    Set severities = SetUtils.mutableSetOf(new ErrorSeverity[]{ErrorSeverity.Critical});
                    for (FailureCause cause : underlyingErrors) {
                        message.append(" <" + cause.message + ">");
                        errorDetails.add(com.lorvemex.android.sdk.x.b(cause));
                        severities.addAll(cause.severities);
                    }
                    String description = message.toString();
                    com.lorvemex.android.sdk.d[] details = (com.lorvemex.android.sdk.d[]) errorDetails.toArray(new com.lorvemex.android.sdk.d[0]);
                    DetailArray detailArray = new DetailArray(details);
                    // The per-cause details are gathered under the single key underlyingErrors.
                    Map detailMap = MapUtils.mapOf(new Pair("underlyingErrors", detailArray));
                    DetailObject detailObject = new DetailObject(detailMap);
                    FailureCause firstCause = (FailureCause) ListUtils.first(underlyingErrors);
                    UpdateError updateError = new UpdateError(underlyingErrors, description, detailObject, severities, firstCause);
                    updateResult = new Result.Failure<>(updateError);
                } else {
                    // Any other Result subtype throws here, before the callback runs.
                    throw new NoWhenBranchMatchedException();
                }
                callback.invoke(updateResult);
                return Unit.INSTANCE;
            }
            case 1: {
                Payload payload = (Payload) input;
                callback.invoke(payload);
                return Unit.INSTANCE;
            }
            default: {
                // Input that is not an Exception fails this cast with a ClassCastException.
                callback.invoke((Exception) input);
                return Unit.INSTANCE;
            }
        }
    }
}
