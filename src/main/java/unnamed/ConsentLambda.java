/*
 * Bundles eighteen unrelated zero-argument branches into one Function0 class. The constructor
 * stores an untyped receiver, an untyped argument and a caseId. invoke switches on caseId, casts
 * both objects to the types that branch expects, and runs it. The branches cover analytics
 * identity updates, consent saving and consent-banner button handling, preference file lookup,
 * consent UI construction and SDK initialization. Most branches return UnitResult.INSTANCE, while
 * cases 5, 6, 7 and 9 return the object they build. If the receiver or argument has the wrong type
 * for its caseId, the ClassCastException appears only when invoke runs.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import com.amplitude.android.plugins.AnalyticsConnectorIdentityPlugin;
import com.amplitude.android.plugins.AnalyticsConnectorPlugin;
import com.usercentrics.sdk.UsercentricsOptions;
import com.usercentrics.sdk.services.tcf.interfaces.TCFData;
import com.usercentrics.sdk.ui.secondLayer.component.footer.UCSecondLayerFooter;
import com.usercentrics.sdk.v2.consent.data.SaveConsentsData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.jvm.functions.Function0;

public final class ConsentLambda extends LambdaBase implements Function0 {
    /**
     * Chooses the branch that invoke runs and is fixed at construction; any value other than 0 to
     * 16 falls to the default branch.
     */
    public final int caseId;
    /**
     * The object each branch acts on; the type it must have depends on caseId.
     */
    public final Object receiver;
    public final Object argument;

    public ConsentLambda(Object receiver, Object argument, int caseId) {
        super(0);
        this.caseId = caseId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                // Case 0 needs an AnalyticsConnectorIdentityPlugin receiver and an Event argument.
                ConnectorHandle analyticsConnector = ((AnalyticsConnectorIdentityPlugin) this.receiver).connector;
                if (analyticsConnector != null) {
                    // Overwrites the stored identity with the event's userId and deviceId; nothing
                    // is read from the old record first.
                    analyticsConnector.identityStore.replaceValue(new IdentityRecord(((Event) this.argument).identity.userId, ((Event) this.argument).identity.deviceId, 4));
                    return UnitResult.INSTANCE;
                }
                // Reached when connector is null; the throw null that follows ends the branch
                // either way, so invoke never returns normally here.
                Checks.throwUninitializedProperty("connector");
                throw null;
            case 1:
                ConnectorHandle connector = ((AnalyticsConnectorPlugin) this.receiver).connector;
                if (connector != null) {
                    IdentityHolder identityStore = connector.identityStore;
                    // Holds the read lock only while it snapshots the current record; the lock is
                    // released before the edits and the write below.
                    final ReentrantReadWriteLock.ReadLock readLock = ((ReentrantReadWriteLock) identityStore.lock).readLock();
                    readLock.lock();
                    IdentityRecord identity;
                    try {
                        identity = (IdentityRecord) identityStore.identity;
                    } finally {
                        readLock.unlock();
                    }
                    String userId = identity.userId;
                    String deviceId = identity.deviceId;
                    Map map = identity.userProperties;
                    HashMap input = (HashMap) this.argument;
                    LinkedHashMap linkedHashMap = MapUtils.toMutableMap(map);
                    // Entries are visited in HashMap order, which is unspecified, so if one input
                    // holds both $clearAll and $set the result depends on which comes first;
                    // unknown operation keys change nothing.
                    for (Map.Entry entry : (Set<Map.Entry>) input.entrySet()) {
                        String operation = (String) entry.getKey();
                        Map map2 = (Map) entry.getValue();
                        // Each case checks the hash and then confirms the key with equals, so a
                        // key whose hash matches but whose text differs is ignored.
                        switch (operation.hashCode()) {
                            case 1186238:
                                if (operation.equals("$set")) {
                                    linkedHashMap.putAll(map2);
                                    break;
                                } else {
                                    break;
                                }
                            case 146417720:
                                if (operation.equals("$clearAll")) {
                                    linkedHashMap.clear();
                                    break;
                                } else {
                                    break;
                                }
                            case 1142092165:
                                if (operation.equals("$unset")) {
                                    // $unset removes the keys of its map and ignores their values;
                                    // for example, properties {a=1, b=2} with input {$unset={a=x},
                                    // $set={c=3}} end as {b=2, c=3} in either order.
                                    for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
                                        linkedHashMap.remove(entry2.getKey());
                                    }
                                    break;
                                } else {
                                    break;
                                }
                        }
                    }
                    // The new record keeps the snapshotted userId and deviceId and carries the
                    // edited properties.
                    identityStore.replaceValue(new IdentityRecord(userId, deviceId, linkedHashMap));

                    return UnitResult.INSTANCE;
                }
                Checks.throwUninitializedProperty("connector");
                throw null;
            case 2:
                ConsentsSaver saver = (ConsentsSaver) this.receiver;
                // Hands a SaveConsentsTask to the saver's scope through launch; invoke then
                // returns Unit at once and uses no result.
                saver.scope.launch(new SaveConsentsTask(saver, (SaveConsentsData) this.argument, null, 1));
                return UnitResult.INSTANCE;
            // Cases 3 and 4 run identical code: both pass the list to the CallbackRouter.
            case 3:
                ((CallbackRouter) this.receiver).invoke((List) this.argument);
                return UnitResult.INSTANCE;
            case 4:
                ((CallbackRouter) this.receiver).invoke((List) this.argument);
                return UnitResult.INSTANCE;
            case 5:
                Context context = (Context) this.receiver;
                Checks.checkExpressionNotNull(context, "applicationContext");
                String name = ((DataStoreSpec) this.argument).name;
                Checks.checkParameterNotNull(name, "name");
                // Appends the suffix, so a spec named settings resolves to
                // settings.preferences_pb.
                return Checks.preferencesFile(context, name.concat(".preferences_pb"));
            case 6:
                // Mode 0 is Context.MODE_PRIVATE; the argument is the preferences file name.
                SharedPreferences sharedPreferences = ((Context) this.receiver).getSharedPreferences((String) this.argument, 0);
                Checks.checkExpressionNotNull(sharedPreferences, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
                return sharedPreferences;
            case 7:
                Iterable iterable = (List) this.receiver;
                Theme theme = (Theme) this.argument;
                // Keeps the row structure: input rows [[a, b], [c]] become [[A, B], [C]], and each
                // model is built from its settings and the shared theme.
                ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Iterable row = (List) it.next();
                    ArrayList rowModels = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(row, 10));
                    for (ButtonSettings settings : (Iterable<ButtonSettings>) row) {
                        ButtonModel.Companion.getClass();
                        rowModels.add(ButtonModelFactory.create(settings, theme));
                    }
                    arrayList.add(rowModels);
                }
                return arrayList;
            case 8:
                ConsentLayer layer = (ConsentLayer) this.receiver;
                ButtonType buttonType = ((ButtonModel) this.argument).type;
                MultiTargetCallback callback = layer.callback;
                SdkBridge denyButtonConfig = layer.denyButtonConfig;
                SdkBridge consentSwitches = layer.consentSwitches;
                // Branches on the ordinal of the clicked button's type; each outcome is wrapped
                // and sent to onConsentDismissed, and an ordinal above 4 does nothing but still
                // returns Unit.
                switch (buttonType.ordinal()) {
                    case 0:
                        callback.onConsentDismissed(InsetsTypeIndex.wrap(denyButtonConfig.acceptAllConsent(ConsentLayerType.FIRST_LAYER)));
                        break;
                    case 1:
                        callback.onConsentDismissed(InsetsTypeIndex.wrap(denyButtonConfig.denyAllConsent(ConsentLayerType.FIRST_LAYER, consentSwitches.collectSwitchStates())));
                        break;
                    case 2:
                        // With no switch states there is nothing to save, so the details view
                        // opens; otherwise the states are collected a second time and saved.
                        if (consentSwitches.collectSwitchStates().isEmpty()) {
                            layer.openDetails(null);
                            break;
                        } else {
                            callback.onConsentDismissed(InsetsTypeIndex.wrap(denyButtonConfig.saveConsentDecisions(ConsentLayerType.FIRST_LAYER, consentSwitches.collectSwitchStates())));
                            break;
                        }
                    case 3:
                        layer.openDetails(null);
                        break;
                    case 4:
                        // Denies all when denyOnClose equals Boolean.TRUE, and accepts all when it
                        // is false or null.
                        callback.onConsentDismissed(InsetsTypeIndex.wrap(Checks.areEqual(layer.denyOnClose, Boolean.TRUE) ? denyButtonConfig.denyAllConsent(ConsentLayerType.FIRST_LAYER, consentSwitches.collectSwitchStates()) : denyButtonConfig.acceptAllConsent(ConsentLayerType.FIRST_LAYER)));
                        break;
                }
                return UnitResult.INSTANCE;
            case 9:
                NestedScrollView nestedScrollView = new NestedScrollView((Context) this.receiver, null);
                LinearLayoutCompat linearLayoutCompat = (FirstLayerContainer) this.argument;
                // The container is set vertical (orientation 1) and added as the scroll view's
                // single child; fillViewport stretches it to the viewport height when its content
                // is shorter.
                nestedScrollView.setId(HeaderViewIds.ucBannerFirstLayerScrollContainer);
                linearLayoutCompat.setOrientation(1);
                nestedScrollView.addView(linearLayoutCompat);
                nestedScrollView.setFillViewport(true);
                return nestedScrollView;
            case 10:
                FooterViewModel viewModel = ((UCSecondLayerFooter) this.receiver).viewModel;
                if (viewModel != null) {
                    // Passes the clicked button's type to the view model's handler; if viewModel
                    // is null the branch throws instead.
                    viewModel.buttonHandler.onButtonClick(((ButtonModel) this.argument).type);
                    return UnitResult.INSTANCE;
                }
                Checks.throwUninitializedProperty("viewModel");
                throw null;
            // Cases 11 to 13 each forward the argument to one handler of the LocationContext.
            case 11:
                ((DispatchingFunctionReference) ((LocationContext) this.receiver).textHandler).invoke((String) this.argument);
                return UnitResult.INSTANCE;
            case 12:
                ((DispatchingFunctionReference) ((LocationContext) this.receiver).storageInfoHandler).invoke((StorageInfoButton) this.argument);
                return UnitResult.INSTANCE;
            case 13:
                ((DispatchingFunctionReference) ((LocationContext) this.receiver).dialogHandler).invoke((DialogRequestTwo) this.argument);
                return UnitResult.INSTANCE;
            case 14:
                UsercentricsInitializer usercentricsInitializer = UsercentricsInitializer.INSTANCE;
                // A non-null core only triggers a warning, and only if a logger exists; initialize
                // below runs either way.
                SdkInstance core = UsercentricsInitializer.getCore();
                if (core != null) {
                    SdkLogger logger = core.getLogger();
                    if (logger != null) {
                        logger.warn("Initialize is being invoked more than once, make sure this is the intended behaviour.", null);
                    }
                }
                UsercentricsInitializer.initialize((UsercentricsOptions) this.receiver, (Context) this.argument);
                return UnitResult.INSTANCE;
            // Wraps the Throwable in an InitializationError with an empty message before
            // delivering it as an InitFailure.
            case 15:
                ((DispatchingLambda) this.receiver).invoke(new InitFailure(new InitializationError("", (Throwable) this.argument)));
                return UnitResult.INSTANCE;
            case 16:
                ((Action1) this.receiver).invoke((TCFData) this.argument);
                return UnitResult.INSTANCE;
            default:
                // Any unlisted caseId wraps the Action1 in a CallbackRouter and appends it to the
                // tracker's callback queue.
                CallbackQueue callbackQueue = (CallbackQueue) ((TrackerSet) this.receiver).callbacks;
                callbackQueue.add(new CallbackRouter((Action1) this.argument, 25));
                return UnitResult.INSTANCE;
        }
    }
}
