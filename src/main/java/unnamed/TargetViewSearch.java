package unnamed;

import android.view.View;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The block MiscUtils.locateTargetView runs on the main thread: the breadth-first search for the
 * view a consent entry targets. It completes at once with the found target (or null).
 */
public final class TargetViewSearch implements Function2<Object, Continuation<? super ViewTarget>, Object> {
    public final MessageLogger logger;
    public final ConsentEntry consentEntry;
    public final View view;
    public final List viewTargetLocators;

    public TargetViewSearch(Continuation<?> completion, MessageLogger logger, ConsentEntry consentEntry, View view, List viewTargetLocators) {
        this.logger = logger;
        this.consentEntry = consentEntry;
        this.view = view;
        this.viewTargetLocators = viewTargetLocators;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super ViewTarget> continuation) {
        return MiscUtils.findTargetView(view, consentEntry, viewTargetLocators, logger);
    }
}
