/*
 * Routes many single-argument callbacks through one Kotlin function-reference class. Each instance
 * holds a receiver, kept by the superclass, and a caseId fixed at construction. invoke(p0)
 * switches on caseId, casts the receiver and p0 to the types that branch expects, and runs its
 * logic. The branches build JSON objects for event and configuration reports, start image capture
 * or picking, show dialogs, move list selection, navigate to a competition screen and enqueue
 * events under a lock. The caseId must match the receiver type given to the constructor; a
 * mismatch fails with ClassCastException only when invoke runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImageActivity;
import com.usercentrics.sdk.ui.secondLayer.component.header.UCSecondLayerHeader;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.ui.competition.CompetitionFragment;
import de.galveno.portal.service.vo.app.AppTopLeagueEntry;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DispatchingFunctionReference extends FunctionReferenceImpl implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own branch; any other value,
     * negative ones included, runs the default branch.
     */
    public final int caseId;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which exposes the receiver to
     * invoke as this.receiver; only caseId is stored here.
     */
    public DispatchingFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseId) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseId = caseId;
    }

    /**
     * Every case casts p0 to its own type, so a wrong argument type fails with ClassCastException
     * before any null check. Most cases reject null p0 through NullChecks.checkParameter. Cases
     * 12, 16 to 19 and 26 have no such check, and the ones that unbox throw NullPointerException
     * on null. Cases with only side effects return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p0) {
        switch (this.caseId) {
            case 0:
                NullChecks.checkParameter(p0, "p0");
                ViewModelHolder viewModelHolder = (ViewModelHolder) this.receiver;
                // The getClass() call only forces a NullPointerException when the receiver is
                // null; its result is unused.
                viewModelHolder.getClass();
                // resolveComponentId is static, so the holder instance matters here only for the
                // null check above and for its dependencies below.
                ComponentId componentId = ViewModelHolder.resolveComponentId(p0);
                if (componentId == null) {
                    return null;
                }
                AccessMode accessMode;
                // The readOnly set is checked first, so an id present in both sets is treated as
                // READ_ONLY. An id in neither set yields null.
                if (ComponentSets.readOnly.contains(componentId)) {
                    accessMode = AccessMode.READ_ONLY;
                } else {
                    if (!ComponentSets.mutable.contains(componentId)) {
                        return null;
                    }
                    accessMode = AccessMode.MUTABLE;
                }
                // The policy provider stored in the holder's dependencies is called as a function
                // with the component id and returns that component's policy.
                ComponentPolicy componentPolicy = (ComponentPolicy) ((PolicyProvider) viewModelHolder.dependencies.policyProvider).invoke(componentId);
                componentPolicy.getClass();
                // No request is produced when the policy says to ignore the component or when
                // access is already allowed, so callers receive null in both cases.
                if (componentPolicy == ComponentPolicy.IGNORE || componentPolicy.isAllowed()) {
                    return null;
                }
                // The check above returned whenever isAllowed() was true, so the flag passed here
                // is the value isAllowed() reports on this second call.
                return new AccessRequest(accessMode, componentPolicy.isAllowed());
            case 1:
                MediationGranularConsent mediationGranularConsent = (MediationGranularConsent) p0;
                NullChecks.checkParameter(mediationGranularConsent, "p0");
                return ((ActionHandler) this.receiver).handle(mediationGranularConsent);
            case 2:
                MediationGranularConsent mediationGranularConsent2 = (MediationGranularConsent) p0;
                NullChecks.checkParameter(mediationGranularConsent2, "p0");
                return ((ActionHandler) this.receiver).transform(mediationGranularConsent2);
            case 3:
                String text = (String) p0;
                NullChecks.checkParameter(text, "p0");
                ((ValueParser) this.receiver).getClass();
                // parse is static, so the receiver only has to be of type ValueParser; the
                // instance itself is not used.
                return ValueParser.parse(text);
            case 4:
                ScanEvent scanEvent = (ScanEvent) p0;
                NullChecks.checkParameter(scanEvent, "p0");
                // The receiver is null-checked under the name "<this>", so a null receiver is
                // reported like a null extension receiver.
                NullChecks.checkParameter((com.lorvemex.android.sdk.k) this.receiver, "<this>");
                JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
                jsonObjectBuilder.put("label", new JsonStringValue(scanEvent.label));
                jsonObjectBuilder.put("src", new JsonStringValue(scanEvent.source));
                // The message is put as it is, while the other string fields are first wrapped in
                // JsonStringValue.
                jsonObjectBuilder.put("message", scanEvent.message);
                jsonObjectBuilder.put("property_id", new JsonStringValue(scanEvent.property.value));
                jsonObjectBuilder.put("uh", new JsonStringValue(scanEvent.userHash));
                jsonObjectBuilder.put("debug_id_inapp", new JsonNumberValue(NumberUtils.toDouble(scanEvent.inAppDebugId)));
                DebugInfo debugInfo = scanEvent.webViewDebugInfo;
                // The web-view debug id is optional, so the key debug_id_inwebview appears only
                // when that info exists. The in-app id above is always written.
                if (debugInfo != null) {
                    jsonObjectBuilder.put("debug_id_inwebview", new JsonNumberValue(NumberUtils.toDouble(debugInfo.debugId)));
                }
                return new JsonObjectValue(jsonObjectBuilder.build());
            case 5:
                CropMode cropMode = (CropMode) p0;
                NullChecks.checkParameter(cropMode, "p0");
                CropImageActivity cropImageActivity = (CropImageActivity) this.receiver;
                int i = CropImageActivity.D;
                cropImageActivity.getClass();
                // Branches on the mode's ordinal. Ordinal 0 starts a capture into a new cache
                // file, ordinal 1 starts a picker restricted to images, and any other ordinal
                // throws.
                int ordinal = cropMode.ordinal();
                if (ordinal == 0) {
                    try {
                        // The file is created in the activity's cache directory and marked
                        // deleteOnExit. Its content URI is stored on the activity in field A
                        // before being handed to launcher C.
                        File createTempFile = File.createTempFile("tmp_image_file", ".png", cropImageActivity.getCacheDir());
                        createTempFile.createNewFile();
                        createTempFile.deleteOnExit();
                        Uri uriForFile = NumberUtils.getUriForFile(cropImageActivity, createTempFile);
                        cropImageActivity.A = uriForFile;
                        cropImageActivity.C.a(uriForFile);
                    } catch (IOException e) {
                        // The checked IOException is rethrown as it is through the helper below,
                        // so this lambda needs no throws clause.
                        throw rethrowUnchecked(e);
                    }
                } else {
                    if (ordinal != 1) {
                        throw new IllegalCardTypeException();
                    }
                    cropImageActivity.B.a("image/*");
                }
                return Unit.INSTANCE;
            case 6:
                String it = (String) p0;
                NullChecks.checkParameter(it, "p0");
                return ((SearchRepository) this.receiver).search(it);
            case 7:
                RequestModel requestModel = (RequestModel) p0;
                NullChecks.checkParameter(requestModel, "p0");
                return ((ResultHandler) this.receiver).fetch(requestModel);
            case 8:
                QueryModel queryModel = (QueryModel) p0;
                NullChecks.checkParameter(queryModel, "p0");
                // Only wraps the handler and query in a new ResultFlow; no query runs at this
                // point.
                return new ResultFlow((ResultHandler) this.receiver, queryModel);
            case 9:
                NullChecks.checkParameter((ScanMonitorEvent) p0, "p0");
                NullChecks.checkParameter((ScanMonitorHost) this.receiver, "<this>");
                JsonObjectBuilder jsonObjectBuilder2 = new JsonObjectBuilder();
                // The output is always the same single-key object; p0 is only null-checked and its
                // contents are not read.
                jsonObjectBuilder2.put("scanningScript_behavior", new JsonObjectValue(MapFactory.of("monitor", "kind")));
                return new JsonObjectValue(jsonObjectBuilder2.build());
            case 10:
                NullChecks.checkParameter((Set) p0, "p0");
                CacheHolder cacheHolder = (CacheHolder) this.receiver;
                ReentrantLock reentrantLock = cacheHolder.lock;
                reentrantLock.lock();
                Iterable cachedItems;
                try {
                    // The map values are copied to a list while the lock is held, so the iteration
                    // below runs without the lock and does not see later changes to the map.
                    cachedItems = CollectionUtils2.toList(cacheHolder.entries.values());
                } finally {
                    reentrantLock.unlock();
                }
                Iterator cacheIterator = cachedItems.iterator();
                if (cacheIterator.hasNext()) {
                    ((CacheItem) cacheIterator.next()).getClass();
                    throw null;
                }
                return Unit.INSTANCE;
            case 11:
                // The array sizes match the fill steps below: 8 prc entries and 7 crm entries,
                // with every slot assigned before ConsentEntries.of reads the array.
                ConsentEntry[] prcEntries = new ConsentEntry[8];
                ConsentEntry[] crmEntries = new ConsentEntry[7];
                SdkConfig2 config = (SdkConfig2) p0;
                NullChecks.checkParameter(config, "p0");
                NullChecks.checkParameter((MetricsEvent) this.receiver, "<this>");
                JsonObjectBuilder jsonObjectBuilder3 = new JsonObjectBuilder();
                jsonObjectBuilder3.put("propertyId", new JsonStringValue(config.propertyId.value));
                String url = config.endpointUrl.toString();
                // toString() on the endpoint is checked for null so that a platform call returning
                // null fails here, not inside the JSON builder.
                NullChecks.checkExpressionValue(url, "toString(...)");
                jsonObjectBuilder3.put("metricsServer", new JsonStringValue(url));
                LocationContext locationContext = config.environment;
                // The environment's crm, prc and src fields are typed loosely and cast here. A
                // different runtime type fails with ClassCastException.
                ScanFlags scanFlags = (ScanFlags) locationContext.crm;
                crmEntries[0] = PropertyFactory.create(scanFlags.useName, "use");
                crmEntries[1] = PropertyFactory.create((String) scanFlags.inName, "_in");
                crmEntries[2] = PropertyFactory.create((String) scanFlags.outName, "out");
                crmEntries[3] = PropertyFactory.create((String) scanFlags.leaveName, "leave");
                crmEntries[4] = PropertyFactory.create((String) scanFlags.placeName, "place");
                crmEntries[5] = new ConsentEntry("code", new JsonNumberValue(NumberUtils.toDouble(scanFlags.code)));
                crmEntries[6] = new ConsentEntry("text", new JsonNumberValue(NumberUtils.toDouble(scanFlags.text)));
                // crm becomes a nested object with seven keys: five name properties from
                // PropertyFactory plus the numeric code and text.
                ConsentEntry crmEntry = new ConsentEntry("crm", new JsonObjectValue(ConsentEntries.of(crmEntries)));
                CrmFields crmFields = (CrmFields) locationContext.prc;
                prcEntries[0] = PropertyFactory.create((String) crmFields.con, "con");
                prcEntries[1] = PropertyFactory.create((String) crmFields.left, "left");
                prcEntries[2] = PropertyFactory.create((String) crmFields.right, "right");
                prcEntries[3] = PropertyFactory.create((String) crmFields.newline, "nl");
                prcEntries[4] = PropertyFactory.create((String) crmFields.carriageReturn, "cr");
                prcEntries[5] = PropertyFactory.create((String) crmFields.space, "space");
                prcEntries[6] = PropertyFactory.create((String) crmFields.tab, "tab");
                prcEntries[7] = PropertyFactory.create((String) crmFields.word, "word");
                ConsentEntry prcEntry = new ConsentEntry("prc", new JsonObjectValue(ConsentEntries.of(prcEntries)));
                ScanResultFields srcFields = (ScanResultFields) locationContext.src;
                ConsentEntry firstEntry = PropertyFactory.create(srcFields.first, "_0");
                ConsentEntry secondEntry = PropertyFactory.create(srcFields.second, "_1");
                // Integer arrays are copied into JSON arrays of numbers
                Integer[] thirdValues = srcFields.thirdValues;
                // Each Integer is unboxed with intValue(), so a null element throws
                // NullPointerException. An array {1, 2, 3} becomes a three-element JSON array of
                // numbers.
                ArrayList thirdNumbers = new ArrayList<>(thirdValues.length);
                for (Integer integer : thirdValues) {
                    thirdNumbers.add(new JsonNumberValue(integer.intValue()));
                }
                int thirdSize = thirdNumbers.size();
                List thirdList = CollectionUtils2.toList(thirdNumbers);
                // The JSON array constructor takes a typed array, so the list is copied element by
                // element into an array of the same size.
                com.lorvemex.android.sdk.d[] thirdElements = new com.lorvemex.android.sdk.d[thirdSize];
                for (int k = 0; k < thirdSize; k++) {
                    ((Object[]) thirdElements)[k] = thirdList.get(k);
                }
                ConsentEntry thirdEntry = new ConsentEntry("_2", new JsonArrayValue(thirdElements));
                Integer[] fourthValues = srcFields.fourthValues;
                ArrayList fourthNumbers = new ArrayList<>(fourthValues.length);
                for (Integer integer : fourthValues) {
                    fourthNumbers.add(new JsonNumberValue(integer.intValue()));
                }
                int fourthSize = fourthNumbers.size();
                List fourthList = CollectionUtils2.toList(fourthNumbers);
                com.lorvemex.android.sdk.d[] fourthElements = new com.lorvemex.android.sdk.d[fourthSize];
                for (int k = 0; k < fourthSize; k++) {
                    ((Object[]) fourthElements)[k] = fourthList.get(k);
                }
                // The combined crm_prc_src object keeps the order crm, prc, src; its third slot is
                // filled after src is assembled.
                ConsentEntry[] groupEntries = new ConsentEntry[3];
                groupEntries[0] = crmEntry;
                groupEntries[1] = prcEntry;
                ConsentEntry[] srcEntries = new ConsentEntry[10];
                srcEntries[0] = firstEntry;
                srcEntries[1] = secondEntry;
                srcEntries[2] = thirdEntry;
                srcEntries[3] = new ConsentEntry("_3", new JsonArrayValue(fourthElements));
                srcEntries[4] = new ConsentEntry("_4", new JsonNumberValue(NumberUtils.toDouble(srcFields.fifth)));
                srcEntries[5] = new ConsentEntry("_5", new JsonNumberValue(NumberUtils.toDouble(srcFields.sixth)));
                srcEntries[6] = new ConsentEntry("_6", new JsonNumberValue(NumberUtils.toDouble(srcFields.seventh)));
                srcEntries[7] = new ConsentEntry("_7", new JsonNumberValue(NumberUtils.toDouble(srcFields.eighth)));
                srcEntries[8] = new ConsentEntry("main", new JsonNumberValue(NumberUtils.toDouble(srcFields.main)));
                srcEntries[9] = PropertyFactory.create(srcFields.alt, "alt");
                groupEntries[2] = new ConsentEntry("src", new JsonObjectValue(ConsentEntries.of(srcEntries)));
                jsonObjectBuilder3.put("crm_prc_src", new JsonObjectValue(ConsentEntries.of(groupEntries)));
                // From here on, each optional setting is added under its key only when it is
                // non-null. An absent setting leaves the key out rather than writing a null.
                com.lorvemex.android.sdk.d adReporterEnabled = config.adReporterEnabled;
                if (adReporterEnabled != null) {
                    jsonObjectBuilder3.put("adReporter_enabled", adReporterEnabled);
                }
                com.lorvemex.android.sdk.d adReporterEndpoint = config.adReporterEndpoint;
                if (adReporterEndpoint != null) {
                    jsonObjectBuilder3.put("adReporter_endpoint", adReporterEndpoint);
                }
                com.lorvemex.android.sdk.d adProviders = config.adProviders;
                if (adProviders != null) {
                    jsonObjectBuilder3.put("adProviders", adProviders);
                }
                // Unlike the optional settings around it, debug_id_inapp is always written.
                jsonObjectBuilder3.put("debug_id_inapp", new JsonNumberValue(NumberUtils.toDouble(config.inAppDebugId)));
                com.lorvemex.android.sdk.d debugEnabled = config.debugEnabled;
                if (debugEnabled != null) {
                    jsonObjectBuilder3.put("debug_enabled", debugEnabled);
                }
                JsonLiteralValue debugForceBlockOnLoad = config.debugForceBlockOnLoad;
                if (debugForceBlockOnLoad != null) {
                    jsonObjectBuilder3.put("debug_forceBlock_onLoad", debugForceBlockOnLoad);
                }
                com.lorvemex.android.sdk.d enabled = config.enabled;
                if (enabled != null) {
                    jsonObjectBuilder3.put("enabled", enabled);
                }
                com.lorvemex.android.sdk.d errorsTagsToReport = config.errorsTagsToReport;
                if (errorsTagsToReport != null) {
                    jsonObjectBuilder3.put("errors_tagsToReport", errorsTagsToReport);
                }
                com.lorvemex.android.sdk.d exclusionScanningRules = config.exclusionScanningRules;
                if (exclusionScanningRules != null) {
                    jsonObjectBuilder3.put("exclusion_scanning_rules", exclusionScanningRules);
                }
                com.lorvemex.android.sdk.d malwarePassbackVariables = config.malwarePassbackVariables;
                if (malwarePassbackVariables != null) {
                    jsonObjectBuilder3.put("malware_passback_variables", malwarePassbackVariables);
                }
                com.lorvemex.android.sdk.d malwareScanningRules = config.malwareScanningRules;
                if (malwareScanningRules != null) {
                    jsonObjectBuilder3.put("malware_scanning_rules", malwareScanningRules);
                }
                com.lorvemex.android.sdk.d mraidAutoCloseInterstitials = config.mraidAutoCloseInterstitials;
                if (mraidAutoCloseInterstitials != null) {
                    jsonObjectBuilder3.put("mraid_autoCloseInterstitials", mraidAutoCloseInterstitials);
                }
                com.lorvemex.android.sdk.d expandablesRate = config.expandablesRate;
                if (expandablesRate != null) {
                    jsonObjectBuilder3.put("expandables_rate", expandablesRate);
                }
                com.lorvemex.android.sdk.d samplingCreativeRate = config.samplingCreativeRate;
                if (samplingCreativeRate != null) {
                    jsonObjectBuilder3.put("sampling_creative_rate", samplingCreativeRate);
                }
                com.lorvemex.android.sdk.d scanningEnabled = config.scanningEnabled;
                if (scanningEnabled != null) {
                    jsonObjectBuilder3.put("scanning_enabled", scanningEnabled);
                }
                return new JsonObjectValue(jsonObjectBuilder3.build());
            case 12:
                ((ErrorHandler) this.receiver).handle((Throwable) p0);
                return Unit.INSTANCE;
            case 13:
                InteractionModel interactionModel = (InteractionModel) p0;
                NullChecks.checkParameter(interactionModel, "p0");
                return ((InteractionHandler) this.receiver).handleInteraction(interactionModel);
            case 14:
                RequestModel showRequest = (RequestModel) p0;
                NullChecks.checkParameter(showRequest, "p0");
                return ((ScreenHandler) this.receiver).showScreen(showRequest);
            case 15:
                RequestModel hideRequest = (RequestModel) p0;
                NullChecks.checkParameter(hideRequest, "p0");
                return ((ScreenHandler) this.receiver).hideScreen(hideRequest);
            case 16:
                Boolean stateValue = (Boolean) p0;
                // Unboxing a null Boolean throws NullPointerException before any state changes.
                boolean state = stateValue;
                StateHolder stateHolder = (StateHolder) this.receiver;
                stateHolder.setCurrentState(state);
                // The state is stored before the callback runs, so the callback reads the new
                // state. The callback receives the original Boolean object.
                stateHolder.onStateChanged.invoke(stateValue);
                return Unit.INSTANCE;
            case 17:
                long longValue = ((Number) p0).longValue();
                EventQueue eventQueue = (EventQueue) this.receiver;
                synchronized (eventQueue) {
                    // The enqueue runs inside a block synchronized on the queue instance, so calls
                    // from cases 17 to 19 on the same queue do not interleave.
                    eventQueue.enqueue(longValue, "events");
                }
                return Unit.INSTANCE;
            case 18:
                long longValue2 = ((Number) p0).longValue();
                EventQueue eventQueue2 = (EventQueue) this.receiver;
                synchronized (eventQueue2) {
                    eventQueue2.enqueue(longValue2, "identifys");
                }
                return Unit.INSTANCE;
            case 19:
                long longValue3 = ((Number) p0).longValue();
                EventQueue eventQueue3 = (EventQueue) this.receiver;
                synchronized (eventQueue3) {
                    // The interceptor entry is written only when the queue's version is at least
                    // 4. For example, with version 3 the call does nothing and still returns Unit.
                    if (eventQueue3.version >= 4) {
                        eventQueue3.enqueue(longValue3, "identify_interceptor");
                    }
                }
                return Unit.INSTANCE;
            case 20:
                AppTopLeagueEntry topLeagueEntry = (AppTopLeagueEntry) p0;
                NullChecks.checkParameter(topLeagueEntry, "p0");
                MatchesFragment matchesFragment = (MatchesFragment) this.receiver;
                matchesFragment.getClass();
                String id = topLeagueEntry.getId();
                // The entry's competition type goes over as the competition screen's type id.
                CompetitionFragment competitionFragment = CompetitionFragment.newInstance(0, id, topLeagueEntry.getCompetitionType());
                Activity activity = matchesFragment.getActivity();
                // A fragment with no activity, or one hosted by another activity type, gets null
                // here, and the new competition fragment is then dropped without being shown.
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    mainActivity.showFragment(competitionFragment);
                }
                return Unit.INSTANCE;
            case 21:
                ConsentChoice choice = (ConsentChoice) p0;
                NullChecks.checkParameter(choice, "p0");
                ((ConsentLayer) this.receiver).handleChoice(choice);
                return Unit.INSTANCE;
            case 22:
                ConsentChoice choice2 = (ConsentChoice) p0;
                NullChecks.checkParameter(choice2, "p0");
                ((ConsentLayer) this.receiver).handleChoice(choice2);
                return Unit.INSTANCE;
            case 23:
                ConsentChoice choice3 = (ConsentChoice) p0;
                NullChecks.checkParameter(choice3, "p0");
                DialogController dialogController = ((ConsentHolder) ((ConsentSource) this.receiver)).dialogController;
                int ordinal2 = choice3.ordinal();
                // Ordinals 0, 1 and 2 map to accept-all, deny-all and more. Any other ordinal
                // selects nothing.
                if (ordinal2 == 0) {
                    dialogController.select(ConsentAction.ACCEPT_ALL);
                } else if (ordinal2 == 1) {
                    dialogController.select(ConsentAction.DENY_ALL);
                } else if (ordinal2 == 2) {
                    dialogController.select(ConsentAction.MORE);
                }
                return Unit.INSTANCE;
            case 24:
                String str = (String) p0;
                NullChecks.checkParameter(str, "p0");
                UCSecondLayerHeader.s((UCSecondLayerHeader) this.receiver, str);
                return Unit.INSTANCE;
            case 25:
                String input = (String) p0;
                NullChecks.checkParameter(input, "p0");
                ListHolder listHolder = (ListHolder) this.receiver;
                // Find the list whose adapter holds a named item equal to the input
                Iterator entryIterator = listHolder.adaptersByView.entrySet().iterator();
                // The first entry in the map's iteration order whose adapter contains the name
                // wins. If no entry matches, matchedEntry stays null and nothing else happens.
                Object matchedEntry = null;
                int index = -1;
                while (entryIterator.hasNext()) {
                    Object next = entryIterator.next();
                    ListAdapter2 listAdapter2 = (ListAdapter2) ((Map.Entry) next).getValue();
                    listAdapter2.getClass();
                    Iterator itemIterator = ((List) listAdapter2.items).iterator();
                    // The index restarts at 0 for each adapter and counts every item, named or
                    // not. For items [header, "A", "B"] and input "B", the index ends at 2.
                    index = 0;
                    while (true) {
                        if (!itemIterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        ListItem listItem = (ListItem) itemIterator.next();
                        NamedListItem namedListItem = listItem instanceof NamedListItem ? (NamedListItem) listItem : null;
                        // Items that are not NamedListItem compare as a null name. A non-null
                        // input therefore never matches them, but they still advance the index.
                        if (NullChecks.areEqual(namedListItem != null ? namedListItem.name : null, input)) {
                            break;
                        }
                        index++;
                    }
                    // -1 means the inner loop ran out of items without a match, so the next
                    // adapter is tried.
                    if (index > -1) {
                        matchedEntry = next;
                        break;
                    }
                }
                Map.Entry entry = (Map.Entry) matchedEntry;
                if (entry != null) {
                    RecyclerView recyclerView = (RecyclerView) entry.getKey();
                    ListAdapter2 listAdapter22 = (ListAdapter2) entry.getValue();
                    // The selection callbacks use the adapter's stored position from
                    // adapterPositions, not the item index found above. An adapter without a
                    // stored position is skipped entirely.
                    Integer position = (Integer) listHolder.adapterPositions.get(listAdapter22);
                    if (position != null) {
                        listHolder.onSelected.invoke(position);
                        listHolder.onUpdated.invoke();
                        Set selected = listAdapter22.selected;
                        NullChecks.checkParameter(selected, "<this>");
                        int capacity = ConsentEntries.mapCapacity(CollectionUtils.collectionSizeOrDefault(selected, 12));
                        CollectionUtils2.copyInto(selected, new HashSet<>(capacity));
                        selected.clear();
                        Set selected2 = listAdapter22.selected;
                        Integer selectedIndex = index;
                        NullChecks.checkParameter(selected2, "<this>");
                        // After clear() and this add, the selection set holds only the matched
                        // item index, for example {2} in the trace above.
                        selected2.add(selectedIndex);
                        listAdapter22.notifyDataSetChanged();
                        // The list is first scrolled to its last item. Then a posted runnable acts
                        // on the matched index once the pending layout has run.
                        recyclerView.j0(((List) listAdapter22.items).size() - 1);
                        recyclerView.post(new RecyclerViewRunnable(recyclerView, index, 5));
                    }
                }
                return Unit.INSTANCE;
            case 26:
                int intValue2 = ((Number) p0).intValue();
                // The int is unboxed without a null check, so null p0 throws NullPointerException.
                ListController.scrollToPosition((ListController) this.receiver, intValue2);
                return Unit.INSTANCE;
            case 27:
                String it4 = (String) p0;
                NullChecks.checkParameter(it4, "p0");
                ToastHelper.showToast((Context) this.receiver, it4);
                return Unit.INSTANCE;
            case 28:
                StorageInfoButton storageInfoButton = (StorageInfoButton) p0;
                NullChecks.checkParameter(storageInfoButton, "p0");
                DialogController dialogController2 = (DialogController) this.receiver;
                // The theme and context come from the controller, while the presenter is created
                // fresh for each dialog shown.
                Theme theme = dialogController2.theme;
                DialogPresenter dialogPresenter = new DialogPresenter();
                Context context = dialogController2.context;
                // The dismiss function refers to the presenter before the presenter has a dialog.
                // It can only close the dialog after the assignment at the end of this branch.
                DispatchingFunction dismissFunction = new DispatchingFunction(0, dialogPresenter, DialogPresenter.class, "dismissDialog", "dismissDialog()V", 0, 5);
                DialogCallback callback = new DialogCallback(storageInfoButton, dismissFunction);
                ContextWrapper2 themedContext = new ContextWrapper2(context, ThemeResources.BaseTheme);
                DialogView dialogView = new DialogView(themedContext, theme, callback);
                AlertDialogBuilder builder = new AlertDialogBuilder(context, ThemeResources.DialogBaseTheme);
                // Marking the builder cancelable lets back-press and outside taps dismiss the
                // dialog.
                builder.params.cancelable = true;
                builder.setView(dialogView);
                builder.create();
                DialogFragmentBase dialog = builder.createDialog();
                Window window = dialog.getWindow();
                if (window != null) {
                    // -1 and -2 are the platform's MATCH_PARENT and WRAP_CONTENT, giving a
                    // full-width window that is as tall as its content. A dialog without a window
                    // is left at its default size.
                    window.setLayout(-1, -2);
                }
                // Storing the dialog last is what links the dismiss function created above to this
                // dialog.
                dialogPresenter.dialog = dialog;
                return Unit.INSTANCE;
            default:
                // The default branch mirrors case 28, with a different request type, view class
                // and holder for the dialog.
                DialogRequestTwo dialogRequestTwo = (DialogRequestTwo) p0;
                NullChecks.checkParameter(dialogRequestTwo, "p0");
                DialogController dialogController3 = (DialogController) this.receiver;
                Theme theme2 = dialogController3.theme;
                ResultHolder resultHolder = new ResultHolder();
                Context context2 = dialogController3.context;
                // As in case 28, the dismiss function holds the result holder, whose result field
                // gets the dialog at the end of this branch.
                DispatchingFunction dismissFunction2 = new DispatchingFunction(0, resultHolder, ResultHolder.class, "dismissDialog", "dismissDialog()V", 0, 6);
                DialogCallback callback2 = new DialogCallback(dialogRequestTwo, dismissFunction2);
                ContextWrapper2 themedContext2 = new ContextWrapper2(context2, ThemeResources.BaseTheme);
                DialogViewTwo dialogViewTwo = new DialogViewTwo(themedContext2, theme2, callback2);
                AlertDialogBuilder builder2 = new AlertDialogBuilder(context2, ThemeResources.DialogBaseTheme);
                builder2.params.cancelable = true;
                builder2.setView(dialogViewTwo);
                builder2.create();
                DialogFragmentBase dialog2 = builder2.createDialog();
                Window window2 = dialog2.getWindow();
                if (window2 != null) {
                    window2.setLayout(-1, -2);
                }
                resultHolder.result = dialog2;
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception object is thrown
        // unchanged. The RuntimeException return type is never produced; it only lets callers
        // write throw rethrowUnchecked(e).
        throw (T) thrown;
    }
}
