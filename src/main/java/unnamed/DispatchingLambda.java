/*
 * One unary callback whose behaviour is chosen by caseId. Each branch casts receiver and capture
 * to its own types and casts the argument to what that case expects. Most branches forward a
 * result or error to another object, often by posting a new lambda onto a dispatcher or main
 * handler so that the work runs there. Other branches drain pending DataStore continuations,
 * format a retention line, or wrap a window's callback. Every branch except case 10 returns
 * UnitValue.INSTANCE, and case 10 returns a String.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;

import com.usercentrics.sdk.UpdatedConsentPayload;
import com.usercentrics.sdk.UsercentricsReadyStatus;
import com.usercentrics.sdk.services.deviceStorage.models.StorageSessionEntry;
import com.usercentrics.sdk.services.tcf.interfaces.IdAndName;
import com.usercentrics.sdk.services.tcf.interfaces.TCFData;
import com.usercentrics.sdk.v2.consent.data.SaveConsentsData;
import com.usercentrics.tcf.core.model.gvl.RetentionPeriod;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class DispatchingLambda extends LambdaBase implements UnaryFunction {
    /**
     * Values 0 to 18 select a numbered case. Any other value falls through to the default branch,
     * which wraps a window's callback.
     */
    public final int caseId;
    public final Object receiver;
    public final Object capture;

    public DispatchingLambda(Object receiver, Object capture, int caseId) {
        super(1);
        this.caseId = caseId;
        this.receiver = receiver;
        this.capture = capture;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseId) {
            case 0:
            {
                Throwable error = (Throwable) obj;
                Checks.checkNotNullParameter(error, "it");
                SessionHolder sessionHolder = (SessionHolder) receiver;
                // The failed session entry and its error go to a SessionEntryAction launched on
                // the holder's scope, so the recovery work runs there and not inside this
                // callback.
                sessionHolder.scope.launch(new SessionEntryAction(sessionHolder, (StorageSessionEntry) capture, error, null, 1));
                return UnitValue.INSTANCE;
            }
            case 1:
            {
                Throwable error = (Throwable) obj;
                Checks.checkNotNullParameter(error, "it");
                SaveHolder saveHolder = (SaveHolder) receiver;
                // The error is logged before the SaveAction for the same SaveConsentsData is
                // launched.
                saveHolder.logger.logError("Failed while trying to save consents", error);
                saveHolder.scope.launch(new SaveAction(saveHolder, (SaveConsentsData) capture, null, 0));
                return UnitValue.INSTANCE;
            }
            case 2:
            {
                List list = (List) obj;
                Checks.checkNotNullParameter(list, "it");
                ((DispatcherHolder) receiver).dispatcher.post(new ConsentLambda((CallbackRouter) capture, list, 3));
                return UnitValue.INSTANCE;
            }
            case 3:
                // The throwable is only null-checked. The listener is reached through a
                // MultiCaseLambda that does not carry the error.
                Checks.checkNotNullParameter((Throwable) obj, "it");
                ((DispatcherHolder) receiver).dispatcher.post(new MultiCaseLambda((ErrorListener) capture, 4));
                return UnitValue.INSTANCE;
            case 4:
            {
                List list = (List) obj;
                Checks.checkNotNullParameter(list, "it");
                ((DispatcherHolder) receiver).dispatcher.post(new ConsentLambda((CallbackRouter) capture, list, 4));
                return UnitValue.INSTANCE;
            }
            case 5:
                Checks.checkNotNullParameter((Throwable) obj, "it");
                ((DispatcherHolder) receiver).dispatcher.post(new MultiCaseLambda((CookieDialogViewLookup) capture, 5));
                return UnitValue.INSTANCE;
            case 6:
            {
                Throwable throwable = (Throwable) obj;
                ContinuationCallback continuationCallback = (ContinuationCallback) receiver;
                // A null throwable means normal completion, so the held result is resumed. A
                // CancellationException maps to cancel() so that cancellation is not reported
                // through fail().
                if (throwable != null) {
                    if (throwable instanceof CancellationException) {
                        continuationCallback.cancel();
                    } else {
                        continuationCallback.fail(throwable);
                    }
                } else {
                    continuationCallback.resume(((SuspendResultHolder) capture).getResult());
                }
                return UnitValue.INSTANCE;
            }
            case 7:
            {
                Checks.checkNotNullParameter((IOException) obj, "it");
                LockHolder lockHolder = (LockHolder) receiver;
                AsyncEntryHolder asyncEntryHolder = (AsyncEntryHolder) capture;
                // The release runs inside the holder's monitor, so it cannot interleave with other
                // code that synchronizes on the same LockHolder.
                synchronized (lockHolder) {
                    asyncEntryHolder.release();
                }
                return UnitValue.INSTANCE;
            }
            case 8:
            {
                String str = (String) obj;
                UnitValue unit = UnitValue.INSTANCE;
                // This case acts only when the string matches the file's name exactly. For
                // example, "b.pb" arriving for a file named "a.pb" does nothing and returns unit.
                if (Checks.areEqual(str, ((File) receiver).getName())) {
                    StoreHolder storeHolder = (StoreHolder) capture;
                    Object sendResult = storeHolder.store.invoke(unit);
                    if (!(sendResult instanceof StoreFailure)) {
                        UnitValue sent = (UnitValue) sendResult;
                    } else {
                        StoreAction storeAction = new StoreAction(storeHolder, null, 9);
                        Object awaitedValue = ((StoreValue) ToastKt.awaitResult(EmptyContext.INSTANCE, storeAction)).value;
                    }
                }
                return unit;
            }
            case 9:
            {
                UnitValue unit = UnitValue.INSTANCE;
                Throwable error = (Throwable) obj;
                ((CallbackRouter) receiver).invoke(error);
                DataStoreHolder delegate = (DataStoreHolder) ((DialogCallback) capture).delegate;
                delegate.setFailed(false, error);
                UnitValue handled;
                // Entries are pulled until pending() unwraps to null, and each one is resumed with
                // a FailureState, so every queued update finishes and not only the first.
                do {
                    Object pending = StoreValue.unwrap(delegate.pending());
                    if (pending != null) {
                        CompletableResult continuation = ((PendingHolder) pending).continuation;
                        // A null error still fails the waiters, using a CancellationException so
                        // that no continuation is left suspended.
                        Throwable cause = error == null
                                ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                                : error;
                        continuation.resumeWith(new FailureState(false, cause));
                        handled = unit;
                    } else {
                        handled = null;
                    }
                } while (handled != null);
                return unit;
            }
            case 10:
            {
                Integer period;
                IdAndName idAndName = (IdAndName) obj;
                Checks.checkNotNullParameter(idAndName, "idAndName");
                String name = idAndName.name;
                RetentionPeriod retentionPeriod = (RetentionPeriod) receiver;
                // The period stays null when there is no RetentionPeriod, its map is null, or the
                // id has no entry.
                if (retentionPeriod != null) {
                    Map periods = retentionPeriod.a;
                    period = periods != null ? (Integer) periods.get(idAndName.id) : null;
                } else {
                    period = null;
                }
                // Example: name "  Ads ", id 5, map {5=30} and retentionLabel L give "• Ads (L:
                // 30)". Without a period the result is just "• Ads". In both cases the name is
                // trimmed.
                return period != null ? StringBuilders.startBuilder("\u2022 ", CharSequenceExt.trim(name).toString(), " (", ((ConsentHolder) capture).getLabels().retentionLabel, ": ").append(period).append(")").toString() : TextConcat.join("\u2022 ", CharSequenceExt.trim(name).toString());
            }
            case 11:
            {
                List serviceIds = (List) capture;
                Checks.checkNotNullParameter(serviceIds, "serviceIds");
                ((DialogController) receiver).bridge.applyToServices(serviceIds, new ConsentChoice(!((Boolean) obj).booleanValue()));
                return UnitValue.INSTANCE;
            }
            case 12:
            {
                Object value = ((Result2) obj).value;
                UnaryFunction onReady = (UnaryFunction) receiver;
                UnaryFunction onFailure = (UnaryFunction) capture;
                // The wrapped value is either a ReadyStatusProvider or a ResultFailure. Only a
                // provider is queried for its status.
                if (!(value instanceof ResultFailure)) {
                    ReadyStatusProvider provider = (ReadyStatusProvider) value;
                    Object resultCatching;
                    // Any throwable from getReadyStatus becomes a failure result instead of
                    // escaping invoke.
                    try {
                        resultCatching = provider.getReadyStatus();
                    } catch (Throwable statusError) {
                        resultCatching = CoroutineUtils.failure(statusError);
                    }
                    if (!(resultCatching instanceof ResultFailure)) {
                        onReady.invoke((UsercentricsReadyStatus) resultCatching);
                    }
                    Throwable error = Result2.getError(resultCatching);
                    if (error != null) {
                        String message = error.getMessage();
                        // A null message becomes "" because ReadyException is always built with a
                        // message string.
                        if (message == null) {
                            message = "";
                        }
                        onFailure.invoke(new ReadyFailure(new ReadyException(message, error)));
                    }
                }
                // When the outer value is itself a failure, its error is cast to ReadyException,
                // so failures carried in this Result2 must be of that type.
                Throwable error2 = Result2.getError(value);
                if (error2 != null) {
                    ReadyException readyException2 = (ReadyException) error2;
                    onFailure.invoke(new ReadyFailure(readyException2));
                }
                return UnitValue.INSTANCE;
            }
            case 13:
            {
                Object value = ((Result2) obj).value;
                ((InitializationStep) receiver).scope.main().post(new MultiCaseLambda((ConsentLambda) capture, 22));
                return UnitValue.INSTANCE;
            }
            case 14:
            {
                Throwable error = (Throwable) obj;
                Checks.checkNotNullParameter(error, "it");
                ((InitializationStep) receiver).scope.main().post(new ConsentLambda((DispatchingLambda) capture, error, 15));
                return UnitValue.INSTANCE;
            }
            case 15:
            {
                TCFData tcfData = (TCFData) obj;
                InitializationStep initializationStep = (InitializationStep) receiver;
                SdkInstance sdkInstance = initializationStep.scope;
                ArrayList arrayList = (ArrayList) capture;
                // A null TCFData or a null field g both fall back to "".
                String uSPrivacy = tcfData != null ? tcfData.g : null;
                if (uSPrivacy == null) {
                    uSPrivacy = "";
                }
                // The additional-consent string is read only when TCFData is present. The CCPA USP
                // string is read only when CCPA is enabled. Otherwise each one is "".
                String acString = tcfData != null ? initializationStep.additionalConsent().acString : "";
                UpdatedConsentPayload updatedConsentPayload = new UpdatedConsentPayload(arrayList, initializationStep.controllerId(), uSPrivacy, initializationStep.isCcpaEnabled() ? ((SettingsHolder) sdkInstance.settings.getValue()).ccpa().getUspString() : "", acString);
                // The payload is built on the current thread but delivered to the main handler.
                sdkInstance.main().post(new MultiCaseLambda(updatedConsentPayload, 24));
                return UnitValue.INSTANCE;
            }
            case 16:
            {
                TCFData tcfData = (TCFData) obj;
                Checks.checkNotNullParameter(tcfData, "it");
                ((InitializationStep) receiver).scope.main().post(new ConsentLambda((UnaryFunction) capture, tcfData, 16));
                return UnitValue.INSTANCE;
            }
            case 17:
            {
                ViewData viewData = (ViewData) obj;
                Checks.checkNotNullParameter(viewData, "viewData");
                TrackerSet trackerSet = (TrackerSet) capture;
                ((ViewCallback) receiver).invoke(new ViewBinding(viewData, new SdkBridge((ReadyStatusProvider) trackerSet.provider, (ConsentVariant) trackerSet.variant, (String) trackerSet.settingsId), new TypedWrapper(new ConsentLocalizer(trackerSet, 1), 17)));
                return UnitValue.INSTANCE;
            }
            case 18:
            {
                ReadyFailure failure = (ReadyFailure) obj;
                Checks.checkNotNullParameter(failure, "it");
                ((ConsentSettings) ((TrackerSet) receiver).listener).onFailure(failure);
                ((UnaryFunction) capture).invoke(failure);
                return UnitValue.INSTANCE;
            }
            default:
            {
                View view = (View) obj;
                Checks.checkNotNullParameter(view, "decorView");
                WindowCallbackHolder callbackHolder = (WindowCallbackHolder) receiver;
                CallbackHandler handler = (CallbackHandler) callbackHolder.handler;
                WindowConfig windowConfig = (WindowConfig) callbackHolder.config;
                Window window = (Window) capture;
                Map wrappers = (LinkedHashMap) callbackHolder.wrappers;
                MessageLogger logger = (MessageLogger) callbackHolder.logger;
                // A disabled holder only logs. A window already present in wrappers is skipped, so
                // each window's callback is wrapped at most once.
                if (!callbackHolder.enabled) {
                    logger.logInfo("WindowCallbackManager stopped, skipping window wrap");
                } else if (!wrappers.containsKey(window)) {
                    Context context = window.getContext();
                    Checks.checkNotNullExpressionValue(context, "getContext(...)");
                    Activity activity;
                    // Unwrap the context chain until an Activity is found
                    while (true) {
                        // Anything that is not a ContextWrapper ends the search with a null
                        // Activity, and so does the end of the wrapper chain.
                        if (context instanceof ContextWrapper) {
                            if (context instanceof Activity) {
                                activity = (Activity) context;
                                break;
                            }
                            context = ((ContextWrapper) context).getBaseContext();
                            Checks.checkNotNullExpressionValue(context, "getBaseContext(...)");
                        } else {
                            activity = null;
                            break;
                        }
                    }
                    String activityTitle = activity != null ? AndroidUtils.getActivityTitle(activity) : null;
                    if (activityTitle != null) {
                        Window.Callback callback = window.getCallback();
                        // A window without a callback gets an EmptyWindowCallback, so the wrapper
                        // always has a delegate to forward to.
                        if (callback == null) {
                            callback = new EmptyWindowCallback();
                        }
                        Window.Callback callback2 = callback;
                        // The pipeline-aware wrapper is chosen only when the holder has a
                        // pipeline. Both variants get a list built by applying the SdkLazy
                        // function to the logger.
                        WindowCallbackWrapper windowCallbackWrapper = callbackHolder.pipeline != null ? new WindowCallbackWrapperWithPipeline(callback2, view, activityTitle, windowConfig, (List) ((UnaryFunction) SdkLazy.value.getValue()).invoke(logger), (MessageLogger) callbackHolder.logger, handler, (EventPipeline) callbackHolder.pipeline) : new WindowCallbackWrapper(callback2, view, activityTitle, windowConfig, (List) ((UnaryFunction) SdkLazy.value.getValue()).invoke(logger), (MessageLogger) callbackHolder.logger, handler);
                        // The wrapper is recorded before it is installed, so the map holds every
                        // window whose callback this code replaced.
                        wrappers.put(window, windowCallbackWrapper);
                        window.setCallback(windowCallbackWrapper);
                        logger.logInfo("Wrapped window callback for ".concat(activityTitle));
                    } else {
                        logger.logInfo("Unable to get Activity from window context, skipping window");
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
