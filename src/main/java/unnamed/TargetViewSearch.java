package unnamed;

import android.view.View;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The view hierarchy search that MiscUtils.locateTargetView runs blocking: the last view that one
 * of the locators takes as the consent entry's target (MiscUtils.findTargetView).
 */
public final class TargetViewSearch implements Function2<CoroutineScope, Continuation<? super ViewTarget>, Object> {
    public final MessageLogger logger;
    public final ConsentEntry consentEntry;
    public final View view;
    public final List viewTargetLocators;

    /** completion is the coroutine's; the caller passes null. */
    public TargetViewSearch(Continuation<? super ViewTarget> completion, MessageLogger logger, ConsentEntry consentEntry, View view, List viewTargetLocators) {
        this.logger = logger;
        this.consentEntry = consentEntry;
        this.view = view;
        this.viewTargetLocators = viewTargetLocators;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super ViewTarget> continuation) {
        return MiscUtils.findTargetView(this.view, this.consentEntry, this.viewTargetLocators, this.logger);
    }
}
