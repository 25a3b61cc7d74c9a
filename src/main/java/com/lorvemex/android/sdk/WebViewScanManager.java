/*
 * Coordinates scanning of ad WebViews. It finds the single WebView inside an ad view and records
 * the pair in a registry of weak two-way maps, alongside a tag per ad view and lists of callbacks
 * waiting for a WebView. It decides from the current config whether scanning-script HTML is
 * injected into a page and whether a sample event is sent. It decodes base64 JSON payloads sent
 * back from the page (detection reports, one-off scan results, werrors) and accepts each only when
 * its id equals this process's randomId. On each config change it diffs old against new to install
 * or remove a hook, fetch or reapply the script, and reschedule polling. The config and script
 * state are guarded by stateLock, the registry by its own lock plus a lock per map, and most
 * results are delivered by posting to the main thread.
 */
package com.lorvemex.android.sdk;

import android.app.ActivityManager;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowId;
import android.webkit.WebView;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.AdScanLookup;
import unnamed.AdScanUnavailable;
import unnamed.AppContext;
import unnamed.ArrayUtils;
import unnamed.ArrayValue;
import unnamed.AttachStateListener;
import unnamed.BooleanValue;
import unnamed.BrandingPolicy;
import unnamed.CallbackRunnable;
import unnamed.CollectionHelpers;
import unnamed.CollectionUtils;
import unnamed.ConfigBase;
import unnamed.ConfigCdnFormatVersion;
import unnamed.DecoderReference;
import unnamed.DetectionAllowList;
import unnamed.DetectionDecodeErrors;
import unnamed.DetectionDisabled;
import unnamed.DetectionEnabled;
import unnamed.DetectionObserver;
import unnamed.DetectionReport;
import unnamed.DetectionReportErrors;
import unnamed.DetectionResult;
import unnamed.DetectionSetting;
import unnamed.ErrorContext;
import unnamed.ErrorTag;
import unnamed.ErrorTagSets;
import unnamed.EventReporter;
import unnamed.FailureCause;
import unnamed.FixedPolling;
import unnamed.HookFailed;
import unnamed.HookHandle;
import unnamed.HookInstallResult;
import unnamed.HookInstalled;
import unnamed.HookKind;
import unnamed.HookRejected;
import unnamed.HookResult;
import unnamed.HookUnavailable;
import unnamed.IllegalStateSignal;
import unnamed.InjectableScript;
import unnamed.InjectionPlan;
import unnamed.JsBridge;
import unnamed.JsonNull;
import unnamed.JsonNumber;
import unnamed.JsonObject;
import unnamed.JsonObjectBuilder;
import unnamed.JsonProperty;
import unnamed.JsonString;
import unnamed.ListUtils;
import unnamed.LongMessages;
import unnamed.MainThreadTask;
import unnamed.ManagerCallback;
import unnamed.MapUtils;
import unnamed.MemoryThreshold;
import unnamed.Messages;
import unnamed.MethodSignature;
import unnamed.NativeScanningDisabledError;
import unnamed.NoAdViewLinked;
import unnamed.NoPolling;
import unnamed.NoThreshold;
import unnamed.OneOffScanErrors;
import unnamed.OneOffScanResult;
import unnamed.OneOffScanResultCompanion;
import unnamed.ParsingError;
import unnamed.PendingCallbacksRunnable;
import unnamed.PendingScanCallback;
import unnamed.PendingScanTimeout;
import unnamed.PollingStrategy;
import unnamed.PollingTask;
import unnamed.PropertyFactory;
import unnamed.RateThreshold;
import unnamed.ReportSource;
import unnamed.ResponseListener;
import unnamed.ResultCallback;
import unnamed.RuntimeAccess;
import unnamed.SampleConfig;
import unnamed.ScanConfigHolder;
import unnamed.ScanError;
import unnamed.ScanEvent;
import unnamed.ScanWarning;
import unnamed.ScanningNotEnabledError;
import unnamed.ScanningScript;
import unnamed.ScanningScriptMissingError;
import unnamed.ScanningScriptResult;
import unnamed.ScanningScriptVersion;
import unnamed.ScriptFetchCompletion;
import unnamed.ScriptInjectionDisabledError;
import unnamed.ScriptSlicesMissingError;
import unnamed.SdkCallbackLambda;
import unnamed.SdkContext;
import unnamed.SdkDisabledError;
import unnamed.SetUtils;
import unnamed.StaleEntryFilter;
import unnamed.StringSearch;
import unnamed.TagLookup;
import unnamed.TagPending;
import unnamed.TagResolved;
import unnamed.UnitValue;
import unnamed.UpdateResultMapper;
import unnamed.UrlErrors;
import unnamed.UrlFilter;
import unnamed.UrlFilteredError;
import unnamed.UrlTask;
import unnamed.ViewGroupChildren;
import unnamed.ViewKey;
import unnamed.ViewTagMap;
import unnamed.WeakValue;
import unnamed.WeakViewMap;
import unnamed.WebViewFound;
import unnamed.WebViewNotFound;
import unnamed.WebViewRegistry;
import unnamed.WebViewReport;
import unnamed.WebViewReportCompanion;
import unnamed.WebViewTask;
import unnamed.WerrorCode;
import unnamed.WerrorErrors;
import unnamed.WerrorEvent;
import unnamed.WerrorInWebView;
import unnamed.WerrorInWebViewCompanion;

public final class WebViewScanManager {
    public static WebViewScanManager instance;
    public static WebViewScanManager lastInstance;
    /**
     * Drawn once per process. Masking keeps the low 32 bits and the cast makes them an int, so the
     * id can be any int, negative ones included (low bits 0x80000001 give -2147483647). It is
     * attached to outgoing events, and page payloads whose id differs are rejected in
     * onDetectionReport, submitOneOffResult and submitWerror.
     */
    public static final int randomId = (int) (new Random().nextLong() & 0xffffffffL);
    public static final double sampleRandomA = new Random().nextDouble();
    public static final double sampleRandomB = new Random().nextDouble();
    public static final double sampleRandomC = new Random().nextDouble();
    public static final double sampleRandomD = new Random().nextDouble();
    /**
     * Drawn once per process and reused for every call, so all sample events carry the same
     * additionalConfigRandom, and config update events report it as configRandom.
     */
    public static final double configRandom = new Random().nextDouble();
    public static final ReentrantLock staticLock = new ReentrantLock();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Held only while reading singleThreadExecutor, just before the config fetch or script fetch
     * is submitted.
     */
    public static final ReentrantLock scanLock = new ReentrantLock();
    /**
     * Runs the config and script download tasks one at a time, in the order they are submitted.
     */
    public static final ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
    public static final ExecutorService workerPool = Executors.newFixedThreadPool(2);
    /**
     * Runs the polling task scheduled by updateConfig.
     */
    public static final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(0);
    public static final ReentrantLock secondaryLock = new ReentrantLock();
    public static final ConfigCdnFormatVersion cdnFormatVersion = new ConfigCdnFormatVersion(9);
    public static final ScanningScriptVersion scanningScriptVersion = new ScanningScriptVersion(9);
    /**
     * Read by updateConfig; reapplied to a new config when only the overrides change and no fetch
     * is needed.
     */
    public ScriptSlices scriptSlices;
    /**
     * Null until a scanning script is available; while it is null, injectScanningScript fails with
     * ScanningScriptMissingError.
     */
    public ScanningState scanState;
    public ScheduledFuture scheduledTask;
    /**
     * Holds the hook handle from installation; updateConfig reuses or removes it and
     * getScanningTimeout reads its outcome.
     */
    public ScanningScriptResult scanningScriptResult;
    /**
     * Guards config, scanState, scriptSlices, scanningScriptResult, pendingCallbacks and
     * scannedViews. Each reader takes a snapshot under the lock and works on the copy afterwards.
     */
    public final ReentrantLock stateLock = new ReentrantLock();
    /**
     * Holds the registry lock, the ad view to tag map, weak maps in both directions between ad
     * views and WebViews, a tag to ad view map, and the lists of callbacks waiting for each
     * WebView.
     */
    public final WebViewRegistry webViewRegistry = new WebViewRegistry(14);
    /**
     * Maps a WebView to the callback awaiting its one-off result. An entry is removed under
     * stateLock by whichever of onRenderProcessGone or submitOneOffResult gets there first, so
     * these two paths invoke it at most once.
     */
    public final LinkedHashMap pendingCallbacks = new LinkedHashMap<>();
    /**
     * Records WebViews that delivered a one-off result while a callback was pending.
     */
    public final LinkedHashSet scannedViews = new LinkedHashSet<>();
    /**
     * Main-looper handler for the delayed work here: the 3000 ms deferral timeout and the 1000 ms
     * follow-up after a one-off result.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public final SdkContext sdkContext;
    public ScanConfigHolder config;
    public final EventReporter eventReporter;

    /**
     * Stores the SDK context, the starting config holder and the reporter. The config reference is
     * the only one of the three that updateConfig later replaces.
     */
    public WebViewScanManager(SdkContext sdkContext, ScanConfigHolder initialConfig, EventReporter eventReporterNew) {
        new LinkedHashSet<>();
        this.sdkContext = sdkContext;
        this.config = initialConfig;
        this.eventReporter = eventReporterNew;
        new LorvemexNativeScanningWebViewClient(new WeakReference<>(this));
    }

    /**
     * Searches breadth-first from the ad view and returns a WebView only when exactly one is
     * found. None, or two or more, gives null, because the search stops at the second match and
     * size 2 is ambiguous. When a WebView is found, the pair is linked. If the ad view already has
     * a tag and callbacks were waiting for that WebView, those callbacks are posted to the main
     * thread with the tag.
     */
    public final WebView findWebView(AdManagerAdView adManagerAdView) {
        ArrayList webViews = new ArrayList<>();
        ArrayList queue = ListUtils.mutableListOf(new View[]{adManagerAdView});
        // breadth-first search; stops as soon as a second WebView is found
        while (!queue.isEmpty() && webViews.size() < 2) {
            if (queue.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            View view = (View) queue.remove(0);
            // A WebView is itself a ViewGroup, so the continue keeps its own children out of the
            // search.
            if (view instanceof WebView) {
                webViews.add((WebView) view);
                continue;
            }
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                // Children are appended to the end of the queue, so views are visited level by
                // level, and the WebView nearest the ad view is always found first.
                ViewGroupChildren children = new ViewGroupChildren(viewGroup, 8);
                while (children.hasNext()) {
                    queue.add(children.next());
                }
            }
        }
        int size = webViews.size();
        JsonProperty pending = null;
        WebView webView;
        // Only a single match counts. For a FrameLayout holding two WebViews the loop ends at size
        // 2 and nothing is linked.
        if (size == 1) {
            webView = (WebView) webViews.get(0);
        } else {
            webView = null;
        }
        WebViewRegistry webViewRegistry = this.webViewRegistry;
        ReentrantLock registryLock = (ReentrantLock) webViewRegistry.lock;
        // The registry lock is held across linking, the tag read and taking the waiting list, so
        // no other registry operation can interleave. The catch releases it before rethrowing, and
        // the normal path releases it afterwards, so it is released exactly once either way.
        registryLock.lock();
        if (webView != null) {
            try {
                linkWebViewToAdView(webView, adManagerAdView);
                ViewTagMap adViewTags = (ViewTagMap) webViewRegistry.adViewTags;
                ReentrantLock tagsLock = (ReentrantLock) adViewTags.lock;
                tagsLock.lock();
                Object tagObject;
                try {
                    ViewKey key = new ViewKey(adManagerAdView);
                    tagObject = ((HashMap) adViewTags.map).get(key);
                    adViewTags.purge();
                } finally {
                    tagsLock.unlock();
                }
                String tag = (String) tagObject;
                if (tag != null) {
                    // Removing the list hands those callbacks off once; a later lookup for the
                    // same WebView finds none.
                    List callbacks = (List) ((LinkedHashMap) webViewRegistry.waitingCallbacks).remove(webView);
                    if (callbacks != null) {
                        pending = new JsonProperty(callbacks, tag);
                    }
                }
            } catch (Throwable e) {
                registryLock.unlock();
                throw e;
            }
        }
        registryLock.unlock();
        // The callbacks are only posted after the registry lock is released, and they run later on
        // the main thread.
        if (pending != null) {
            List callbacks = (List) pending.first;
            String tag = (String) pending.second;
            PendingCallbacksRunnable runnable = new PendingCallbacksRunnable(1, tag, callbacks);
            MainThread.handler.post(runnable);
        }
        return webView;
    }

    /**
     * Returns Success with the page HTML (script inserted when available) or a Failure. Gates are
     * checked in this order: SDK enabled, scanning enabled, then a sampling draw and, separately,
     * injection enabled, memory thresholds, the URL filter and script availability. The first two
     * gates fail the whole call. A failure in the script part still sends the sample event when
     * sampled and comes back as a hookW1 ScanWarning instead of the HTML.
     */
    public final Result injectScanningScript(WebView webView, String html, String url) {
        String resultHtml = html;
        // The config is captured once under the lock, so a concurrent updateConfig does not change
        // the decisions made in this call.
        ReentrantLock stateLock = this.stateLock;
        stateLock.lock();
        ScanConfig scanConfig;
        try {
            scanConfig = this.config.scanConfig;
        } finally {
            stateLock.unlock();
        }
        boolean enabled = scanConfig.enabled;
        UrlFilter firstFilter = scanConfig.blockList;
        UrlFilter secondFilter = scanConfig.allowList;
        Result result;
        if (enabled) {
            if (scanConfig.scanningEnabled) {
                // A fresh draw on each call. With sampleRate 0.25 about a quarter of pages are
                // sampled; 0 never samples and 1 always does, because nextDouble is in [0, 1).
                boolean sampled = new Random().nextDouble() < scanConfig.sampleRate;
                boolean injectionEnabled = scanConfig.scriptInjectionEnabled;
                SampleConfig sampleConfig;
                // The sample config depends only on sampling. A page can be sampled and still have
                // injection refused, or injected without being sampled.
                if (sampled) {
                    cdnFormatVersion.getClass();
                    scanningScriptVersion.getClass();
                    String[] additionalConfigs = scanConfig.additionalConfigs;
                    Environment.Companion.getClass();
                    Environment environment = Environment.current;
                    double random = configRandom;
                    sampleConfig = new SampleConfig(url, random, additionalConfigs, environment);
                } else {
                    sampleConfig = null;
                }
                Result scriptResult;
                if (injectionEnabled) {
                    Context context = AppContext.get();
                    Runtime.Companion runtimeCompanion = RuntimeAccess.COMPANION;
                    java.lang.Runtime runtime = java.lang.Runtime.getRuntime();
                    // The heap share is used divided by max. With total 200 MB, free 50 MB and max
                    // 512 MB: 150 / 512 ≈ 0.29. A max of Long.MAX_VALUE means the VM has no limit,
                    // so the rate is left unknown.
                    long usedMemory = runtime.totalMemory() - runtime.freeMemory();
                    long maxMemory = runtime.maxMemory();
                    Double virtualUsedRate;
                    if (maxMemory == Long.MAX_VALUE) {
                        virtualUsedRate = null;
                    } else {
                        virtualUsedRate = (double) usedMemory / maxMemory;
                    }
                    Double deviceUsedRate;
                    if (context != null) {
                        // The device rate is (totalMem − availMem) / totalMem, so 4 GB total with
                        // 1 GB available gives 0.75. It is null when there is no app context or
                        // the activity service is not an ActivityManager.
                        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
                        Object systemService = context.getSystemService("activity");
                        ActivityManager manager;
                        if (systemService instanceof ActivityManager) {
                            manager = (ActivityManager) systemService;
                        } else {
                            manager = null;
                        }
                        if (manager != null) {
                            manager.getMemoryInfo(info);
                            long totalMem = info.totalMem;
                            // With totalMem 0 the double division yields NaN or an infinity. NaN
                            // compares false against any threshold and is never treated as
                            // exceeded.
                            deviceUsedRate = (double) (totalMem - info.availMem) / totalMem;
                        } else {
                            deviceUsedRate = null;
                        }
                    } else {
                        deviceUsedRate = null;
                    }
                    MemoryThreshold deviceThreshold = scanConfig.deviceMemoryThreshold;
                    NoThreshold noThreshold = NoThreshold.INSTANCE;
                    boolean deviceExceeded;
                    // A threshold is either NoThreshold, which never trips, or a RateThreshold
                    // compared with >=, so rate 0.8 and usage 0.8 trip it. An unknown usage never
                    // trips it, and any other threshold type throws IllegalStateSignal.
                    if (!deviceThreshold.equals(noThreshold)) {
                        if (!(deviceThreshold instanceof RateThreshold)) {
                            throw new IllegalStateSignal();
                        }
                        deviceExceeded = deviceUsedRate != null && deviceUsedRate >= ((RateThreshold) deviceThreshold).rate;
                    } else {
                        deviceExceeded = false;
                    }
                    MemoryThreshold virtualThreshold = scanConfig.virtualMemoryThreshold;
                    boolean virtualExceeded;
                    if (!virtualThreshold.equals(noThreshold)) {
                        if (!(virtualThreshold instanceof RateThreshold)) {
                            throw new IllegalStateSignal();
                        }
                        virtualExceeded = virtualUsedRate != null && virtualUsedRate >= ((RateThreshold) virtualThreshold).rate;
                    } else {
                        virtualExceeded = false;
                    }
                    // Injection proceeds only when neither threshold is reached; reaching either
                    // one produces the disabled-by-memory error below.
                    if (!deviceExceeded && !virtualExceeded) {
                        // Mode 0 leaves the block list first with default allow, so a URL is
                        // refused only if it matches the block list and not the allow list. Mode 1
                        // swaps the lists with default deny, so a URL is accepted only if it
                        // matches the allow list and not the block list. Any other mode throws.
                        int ordinal = scanConfig.filterMode.ordinal();
                        boolean allowedByDefault;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new IllegalStateSignal();
                            }
                            UrlFilter swapped = secondFilter;
                            secondFilter = firstFilter;
                            firstFilter = swapped;
                            allowedByDefault = false;
                        } else {
                            allowedByDefault = true;
                        }
                        // a url matched by the first filter and not by the second flips the default
                        boolean allowed = firstFilter.matches(url) && !secondFilter.matches(url) ? !allowedByDefault : allowedByDefault;
                        if (allowed) {
                            stateLock.lock();
                            ScanningState scanState;
                            try {
                                scanState = this.scanState;
                            } finally {
                                stateLock.unlock();
                            }
                            Result scriptLookup;
                            // A null state means no script has been loaded yet. This is reported
                            // as a critical scanningScriptIntegration error wrapping
                            // ScanningScriptMissingError.
                            if (scanState == null) {
                                ScanningScriptMissingError missingError = ScanningScriptMissingError.INSTANCE;
                                scriptLookup = new Result.Failure<>(missingError);
                            } else {
                                URL baseUrl = ScanConfig.BASE_URL;
                                ScanningScript script = scanState.script;
                                scriptLookup = new Result.Success<>(script);
                            }
                            if (scriptLookup instanceof Result.Success) {
                                String source = ((ScanningScript) ((Result.Success) scriptLookup).value).source;
                                InjectableScript injectableScript = new InjectableScript(source);
                                scriptResult = new Result.Success<>(injectableScript);
                            } else {
                                if (!(scriptLookup instanceof Result.Failure)) {
                                    throw new IllegalStateSignal();
                                }
                                int errorTypeId = ScanError.TYPE_ID;
                                FailureCause cause = ScanningScriptMissingError.INSTANCE;
                                String message = Messages.enclose("Scanning Script Integration Error: <", cause.description, ">");
                                int causeTypeId = FailureCause.TYPE_ID;
                                JsonObject causeJson = JsonCoding.encodeError(cause);
                                Map map = MapUtils.singletonMap(new JsonProperty("underlyingError", causeJson));
                                JsonObject details = new JsonObject(map);
                                // The Critical tag is added on top of whatever tags the underlying
                                // cause carries.
                                Set tags = CollectionUtils.union(SetUtils.setOf(ErrorTag.Critical), cause.tags);
                                ScanError scanError = new ScanError(message, "scanningScriptIntegration", details, tags, cause);
                                scriptResult = new Result.Failure<>(scanError);
                            }
                        } else {
                            UrlFilteredError filteredError = UrlFilteredError.INSTANCE;
                            scriptResult = new Result.Failure<>(filteredError);
                        }
                    } else {
                        // Both rates go into the details, with -1.0 standing for an unknown rate,
                        // and the message shows "None" for an unknown rate.
                        int errorTypeId = ScanError.TYPE_ID;
                        double deviceRate = -1.0;
                        double virtualRate = virtualUsedRate != null ? virtualUsedRate.doubleValue() : -1.0;
                        if (deviceUsedRate != null) {
                            deviceRate = deviceUsedRate;
                        }
                        String none = "None";
                        String virtualText;
                        if (virtualUsedRate == null) {
                            virtualText = "None";
                        } else {
                            // Two decimals, so a virtual rate of 0.913 appears as "0.91".
                            virtualText = String.format("%.2f", Arrays.copyOf(new Object[]{virtualUsedRate}, 1));
                        }
                        String message = LongMessages.join("Scanning: scanning is disabled due to reaching memory usage threshold; virtual <",
                                virtualText, ">, device <",
                                deviceUsedRate != null ? String.format("%.2f", Arrays.copyOf(new Object[]{deviceUsedRate}, 1)) : none, ">");
                        JsonProperty[] properties = new JsonProperty[2];
                        JsonNumber deviceNumber = new JsonNumber(deviceRate);
                        properties[0] = new JsonProperty("deviceMemoryUsedRate", deviceNumber);
                        JsonNumber virtualNumber = new JsonNumber(virtualRate);
                        properties[1] = new JsonProperty("virtualMemoryUsedRate", virtualNumber);
                        Map map = MapUtils.mapOf(properties);
                        JsonObject details = new JsonObject(map);
                        Set tags = SetUtils.setOf(ErrorTag.Disabled);
                        ScanError scanError = new ScanError(message, "scanningDisabledDueToMemoryThreshold", details, tags, null);
                        scriptResult = new Result.Failure<>(scanError);
                    }
                } else {
                    ScriptInjectionDisabledError injectionError = ScriptInjectionDisabledError.INSTANCE;
                    scriptResult = new Result.Failure<>(injectionError);
                }
                // The plan is Success whenever the SDK and scanning are enabled, even if the
                // script part failed, so the sample event below is still sent.
                InjectionPlan plan = new InjectionPlan(sampleConfig, scriptResult);
                result = new Result.Success<>(plan);
            } else {
                ScanningNotEnabledError scanningError = ScanningNotEnabledError.INSTANCE;
                result = new Result.Failure<>(scanningError);
            }
        } else {
            SdkDisabledError sdkError = SdkDisabledError.INSTANCE;
            result = new Result.Failure<>(sdkError);
        }
        // A sample event is sent only when this call was sampled. It carries the page url (when
        // non-null), the config random, the selected additional configs and the environment,
        // tagged with randomId.
        if (result instanceof Result.Success) {
            InjectionPlan plan = (InjectionPlan) ((Result.Success) result).value;
            SampleConfig sampleConfig = plan.sampleConfig;
            int id = randomId;
            if (sampleConfig != null) {
                JsonObjectBuilder builder = new JsonObjectBuilder();
                String baseUrl = sampleConfig.baseUrl;
                // A null url leaves baseURL out of the event instead of sending a JSON null.
                if (baseUrl != null) {
                    builder.put("baseURL", new JsonString(baseUrl));
                }
                int index = 0;
                builder.put("isNative", new BooleanValue(false));
                builder.put("versionConfigCDNFormat", new JsonString("38"));
                builder.put("versionScanningScriptAPI", new JsonString("38"));
                double random = sampleConfig.random;
                builder.put("additionalConfigRandom", new JsonNumber(random));
                String[] additionalConfigs = sampleConfig.additionalConfigs;
                // Each selected config becomes a JSON string in its original order; a null array
                // leaves the key out entirely.
                if (additionalConfigs != null) {
                    int length = additionalConfigs.length;
                    ArrayList strings = new ArrayList<>(length);
                    int count = additionalConfigs.length;
                    for (; index < count; index++) {
                        String additionalConfig = additionalConfigs[index];
                        strings.add(new JsonString(additionalConfig));
                    }
                    int size = strings.size();
                    List stringList = CollectionUtils.toList(strings);
                    JsonValue[] values = new JsonValue[size];
                    for (int valueIndex = 0; valueIndex < size; valueIndex++) {
                        ((Object[]) values)[valueIndex] = stringList.get(valueIndex);
                    }
                    builder.put("additionalConfigsSelected", new ArrayValue(values));
                }
                Environment environment = sampleConfig.environment;
                builder.put("environment", JsonCoding.encodeEnvironment(Environment.Companion, environment));
                JsonObjectBuilder built = builder.build();
                JsonObject data = new JsonObject(built);
                ScanEvent scanEvent = new ScanEvent("InAppSample", data);
                // Sent with the partner and the snapshot config taken at the start of the call.
                SdkOperations.send(EventFactory.fromEvent((ScanEvent) new Result.Success<>(scanEvent).value, scanConfig.partner, id), scanConfig);
            }
            Result scriptResult = plan.scriptResult;
            // Only a successful script reaches injection. Any failure falls through to the hookW1
            // warning below, and the caller gets no HTML.
            if (scriptResult instanceof Result.Success) {
                InjectableScript injectableScript = (InjectableScript) ((Result.Success) scriptResult).value;
                // JavaScript is switched on before the bridge object is added, so page scripts can
                // reach it under JsBridge.NAME.
                webView.getSettings().setJavaScriptEnabled(true);
                webView.addJavascriptInterface(new WebView_Interface(this, webView), JsBridge.NAME);
                WeakReference managerReference = new WeakReference<>(this);
                WeakReference webViewReference = new WeakReference<>(webView);
                // An attached WebView has its registration resolved at once with unregister true.
                // That drops any existing link and posts a main-thread task for it. A detached one
                // gets an attach listener built from the same manager and WebView references.
                if (webView.isAttachedToWindow()) {
                    ScanError scanError;
                    try {
                        WebViewScanManager manager = (WebViewScanManager) managerReference.get();
                        if (manager != null) {
                            WebView attachedWebView = (WebView) webViewReference.get();
                            if (attachedWebView != null) {
                                manager.resolveRegistration(attachedWebView, true, null);
                            }
                        }
                        scanError = null;
                    } catch (Throwable e) {
                        int errorTypeId = ScanError.TYPE_ID;
                        scanError = HookResult.errorFrom(e);
                        try {
                            scanError.toString();
                        } catch (Throwable ignored) {}
                    }
                    if (scanError != null) {
                        try {
                            stateLock.lock();
                            ScanConfig currentConfig;
                            try {
                                currentConfig = this.config.scanConfig;
                            } finally {
                                stateLock.unlock();
                            }
                            scanError.getLocalizedMessage();
                            WerrorEvent werrorEvent = EventFactory.fromError(scanError, currentConfig, id);
                            if (werrorEvent != null) {
                                SdkOperations.send(werrorEvent, currentConfig);
                            }
                        } catch (Throwable ignored) {}
                    }
                } else {
                    // The attach listener receives both the direct objects and their weak
                    // references.
                    webView.addOnAttachStateChangeListener(new AttachStateListener(webView, this, managerReference, webViewReference));
                }
                injectableScript.getClass();
                String source = injectableScript.source;
                // An empty script source returns the HTML unchanged, still as Success.
                if (source.length() != 0) {
                    // insert right after <head> or <html>, else before the first <script>, else at the start
                    int tagIndex = StringSearch.indexOf(html, "<head>", 0, false, 6);
                    int insertAt;
                    // tagIndex is reused for the html match. Both tags are six characters, so
                    // insertion lands just after the tag. A page starting "<html><head>" has
                    // <head> at 6, so the script goes in at 12. A "<script>" match puts the new
                    // script before that tag, and with no match at all it goes at 0.
                    if (tagIndex == -1 && (tagIndex = StringSearch.indexOf(html, "<html>", 0, false, 6)) == -1) {
                        insertAt = StringSearch.indexOf(html, "<script>", 0, false, 6);
                        if (insertAt == -1) {
                            insertAt = 0;
                        }
                    } else {
                        // The +6 matches the length of both "<head>" and "<html>".
                        insertAt = tagIndex + 6;
                    }
                    int length = html.length();
                    String before = html.substring(0, insertAt);
                    String after = html.substring(insertAt, length);
                    // The source is wrapped in its own script element, with line breaks on both
                    // sides, between the two halves of the page.
                    StringBuilder builder = new StringBuilder().append(before).append("\n<script>\n").append(source)
                            .append("\n</script>\n").append(after);
                    resultHtml = new String(builder);
                }
                Object injected = new Result.Success<>(resultHtml).value;
                return new Result.Success<>(injected);
            }
            if (!(scriptResult instanceof Result.Failure)) {
                throw new IllegalStateSignal();
            }
            // Every script-side cause, including UrlFilteredError and the memory error, is wrapped
            // as a hookW1 warning tagged HOOK plus the cause's own tags, with the cause encoded
            // under underlyingError.
            int warningTypeId = ScanWarning.TYPE_ID;
            FailureCause cause = (FailureCause) ((Result.Failure) scriptResult).error;
            String message = Messages.enclose("Hook: error w1 <", cause.description, ">");
            int causeTypeId = FailureCause.TYPE_ID;
            JsonObject causeJson = JsonCoding.encodeError(cause);
            Map map = MapUtils.singletonMap(new JsonProperty("underlyingError", causeJson));
            JsonObject details = new JsonObject(map);
            Set tags = CollectionUtils.union(ErrorTagSets.HOOK, cause.tags);
            ScanWarning warning = new ScanWarning(message, "hookW1", details, tags, cause);
            return new Result.Failure<>(warning);
        }
        if (!(result instanceof Result.Failure)) {
            throw new IllegalStateSignal();
        }
        // An SDK-disabled or scanning-disabled failure is passed on with its original error.
        Object error = ((Result.Failure) result).error;
        return new Result.Failure<>(error);
    }

    /**
     * Handles an ad response carrying a payload, which is used as the ad view's tag. Native
     * scanning mode 0 fails at once with NativeScanningDisabledError. Mode 1 registers the tag and
     * looks up the linked WebView. A linked WebView is returned synchronously to the callback,
     * with any waiting callbacks posted. With no WebView linked, nothing is returned here, and a
     * main-thread task (kind 2) for the ad view is posted in its place.
     */
    public final void handleAdScan(ResponseListener sc, String payload) {
        AdManagerAdView adManagerAdView = (AdManagerAdView) sc.adView;
        ManagerCallback callback = new ManagerCallback(this, 3);
        ReentrantLock stateLock = this.stateLock;
        stateLock.lock();
        ScanConfig scanConfig;
        try {
            scanConfig = config.scanConfig;
        } finally {
            stateLock.unlock();
        }
        // Any mode other than 0 or 1 throws.
        int ordinal = scanConfig.nativeScanningMode.ordinal();
        Result result = null;
        AdScanLookup lookup;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new IllegalStateSignal();
            }
            WebViewRegistry webViewRegistry = this.webViewRegistry;
            ReentrantLock registryLock = (ReentrantLock) webViewRegistry.lock;
            registryLock.lock();
            try {
                // Registering inside the registry lock means the tag is already visible to any
                // lookup that runs after the lock is released.
                registerAdView(adManagerAdView, payload);
                WeakViewMap webViewsByAdView = (WeakViewMap) webViewRegistry.webViewsByAdView;
                ReentrantLock mapLock = webViewsByAdView.lock;
                mapLock.lock();
                Object found;
                try {
                    ViewKey key = new ViewKey(adManagerAdView);
                    WeakValue value = (WeakValue) webViewsByAdView.map.get(key);
                    Reference reference;
                    if (value != null && (reference = value.reference) != null) {
                        found = reference.get();
                    } else {
                        found = null;
                    }
                    webViewsByAdView.purge();
                } finally {
                    mapLock.unlock();
                }
                // A link whose weak value was collected counts the same as no link.
                WebView webView = (WebView) found;
                if (webView == null) {
                    lookup = new WebViewNotFound(adManagerAdView);
                } else {
                    // Waiting callbacks for that WebView are taken out here so they are posted
                    // only once, in the branch below.
                    List callbacks = (List) ((LinkedHashMap) webViewRegistry.waitingCallbacks).remove(webView);
                    lookup = new WebViewFound(webView, callbacks, payload);
                }
            } finally {
                registryLock.unlock();
            }
        } else {
            lookup = new AdScanUnavailable(NativeScanningDisabledError.INSTANCE);
        }
        // Only the found and unavailable cases set a result, so the callback is not invoked in the
        // not-found case.
        if (lookup instanceof WebViewNotFound) {
            WebViewNotFound notFound = (WebViewNotFound) lookup;
            MainThreadTask task = new MainThreadTask(this, callback, notFound.adView, 2);
            MainThread.handler.post(task);
        } else if (lookup instanceof WebViewFound) {
            WebViewFound webViewFound = (WebViewFound) lookup;
            List callbacks = webViewFound.callbacks;
            if (callbacks != null) {
                PendingCallbacksRunnable runnable = new PendingCallbacksRunnable(0, webViewFound.tag, callbacks);
                MainThread.handler.post(runnable);
            }
            // The found WebView is delivered on the calling thread, while the waiting callbacks
            // run later on the main thread.
            result = new Result.Success<>(webViewFound.webView);
        } else {
            if (!(lookup instanceof AdScanUnavailable)) {
                throw new IllegalStateSignal();
            }
            AdScanUnavailable unavailable = (AdScanUnavailable) lookup;
            result = new Result.Failure<>(unavailable.error);
        }
        // The result stays null in the not-found case, so the callback is skipped.
        if (result != null) {
            callback.invoke(result);
        }
    }

    /**
     * Removes the WebView's link in both directions. Only the per-map locks are taken here;
     * resolveRegistration calls it while also holding the registry lock.
     */
    public final void removeWebView(WebView webView) {
        WebViewRegistry webViewRegistry = this.webViewRegistry;
        WeakViewMap adViewsByWebView = (WeakViewMap) webViewRegistry.adViewsByWebView;
        ReentrantLock mapLock = adViewsByWebView.lock;
        mapLock.lock();
        Object found;
        try {
            ViewKey key = new ViewKey(webView);
            WeakValue value = (WeakValue) adViewsByWebView.map.remove(key);
            Reference reference;
            if (value != null && (reference = value.reference) != null) {
                found = reference.get();
            } else {
                found = null;
            }
            adViewsByWebView.purge();
        } finally {
            mapLock.unlock();
        }
        View adView = (View) found;
        // The reverse entry is removed only when the WebView pointed to a still-live ad view; the
        // ad view's value is read and discarded.
        if (adView != null) {
            WeakViewMap webViewsByAdView = (WeakViewMap) webViewRegistry.webViewsByAdView;
            ReentrantLock adMapLock = webViewsByAdView.lock;
            adMapLock.lock();
            try {
                ViewKey key = new ViewKey(adView);
                WeakValue value = (WeakValue) webViewsByAdView.map.remove(key);
                if (value != null) {
                    Reference reference = value.reference;
                    if (reference != null) {
                        reference.get();
                    }
                }
                webViewsByAdView.purge();
            } finally {
                adMapLock.unlock();
            }
        }
    }

    /**
     * Pairs a WebView with the nearest tagged ancestor in the same window. Live tagged ad views
     * are copied under the locks, and the matching runs on the copy. On a match the pair is
     * linked, and the tag plus any waiting callbacks go to a main-thread task with the caller's
     * callback. Otherwise the callback alone is posted (kind 3).
     */
    public final void resolveWebViewScan(WebView webView, ResultCallback callback) {
        WebViewRegistry webViewRegistry = this.webViewRegistry;
        ReentrantLock registryLock = (ReentrantLock) webViewRegistry.lock;
        ViewTagMap adViewTags = (ViewTagMap) webViewRegistry.adViewTags;
        registryLock.lock();
        LinkedHashMap taggedViews;
        HashMap tagMap;
        try {
            // The copy holds only ad views whose weak keys are still live, so the window and
            // ancestor checks below run without holding the registry lock.
            taggedViews = new LinkedHashMap<>();
            ReentrantLock tagsLock = (ReentrantLock) adViewTags.lock;
            tagMap = (HashMap) adViewTags.map;
            tagsLock.lock();
            try {
                for (Object entryObject : tagMap.entrySet()) {
                    Map.Entry entry = (Map.Entry) entryObject;
                    // Collected keys return null and are skipped.
                    Object view = ((ViewKey) entry.getKey()).reference.get();
                    if (view != null) {
                        taggedViews.put(view, entry.getValue());
                    }
                }
            } finally {
                tagsLock.unlock();
            }
        } finally {
            registryLock.unlock();
        }
        // With no tagged ad views the labelled block falls through to adView = null at once.
        boolean empty = taggedViews.isEmpty();
        JsonProperty pending = null;
        View adView;
        search: {
            if (!empty) {
                // View.getWindowId is null for a detached view. Objects.equals then matches a
                // detached WebView only with detached ad views.
                WindowId windowId = webView.getWindowId();
                LinkedHashMap sameWindowViews = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) taggedViews.entrySet()) {
                    // Ad views in other windows are dropped, so a tagged view in another window
                    // can never be chosen.
                    if (Objects.equals(((View) entry.getKey()).getWindowId(), windowId)) {
                        sameWindowViews.put(entry.getKey(), entry.getValue());
                    }
                }
                if (!sameWindowViews.isEmpty()) {
                    // walk up from the WebView to the nearest tagged ancestor
                    ViewParent parent;
                    // The walk begins with the WebView itself, so a tagged WebView matches itself.
                    // Otherwise it climbs parents and stops at the first tagged one, or at a
                    // parent that is not a View.
                    for (adView = webView; adView != null; adView = (View) parent) {
                        if ((String) sameWindowViews.get(adView) != null) {
                            break search;
                        }
                        parent = adView.getParent();
                        // The root's parent is not a View, so the walk ends there.
                        if (parent == null || !(parent instanceof View)) {
                            parent = null;
                        }
                    }
                }
            }
            // Reached only when no match was found, because a match leaves the block through break
            // search with adView set.
            adView = null;
        }
        // The registry lock is taken again for the link step, and the catch below releases it
        // before rethrowing. Between the two lock periods another thread may have changed the
        // tags.
        registryLock.lock();
        if (adView != null) {
            try {
                linkWebViewToAdView(webView, adView);
                ReentrantLock tagsLock = (ReentrantLock) adViewTags.lock;
                tagsLock.lock();
                Object tagObject;
                try {
                    tagObject = tagMap.get(new ViewKey(adView));
                    adViewTags.purge();
                } finally {
                    tagsLock.unlock();
                }
                String tag = (String) tagObject;
                // The tag is read again under lock. A tag removed since the copy was made leaves
                // pending null, and only the plain callback path runs.
                if (tag != null) {
                    List callbacks = (List) ((LinkedHashMap) webViewRegistry.waitingCallbacks).remove(webView);
                    if (callbacks == null) {
                        pending = new JsonProperty(tag, null);
                    } else {
                        pending = new JsonProperty(tag, callbacks);
                    }
                }
            } catch (Throwable e) {
                registryLock.unlock();
                throw e;
            }
        }
        registryLock.unlock();
        // No tagged match: a non-null callback is posted by itself, and a null callback means
        // nothing happens.
        if (pending == null) {
            if (callback != null) {
                CallbackRunnable runnable = new CallbackRunnable(3, callback);
                MainThread.handler.post(runnable);
            }
            return;
        }
        String tag = (String) pending.first;
        List callbacks = (List) pending.second;
        // Here the tag is first and the list second, the reverse of the pair built in findWebView;
        // the list may be null.
        MainThreadTask task = new MainThreadTask(callbacks, callback, tag, 3);
        MainThread.handler.post(task);
    }

    /**
     * Resolves a WebView's ad tag for a pending detection. A tagged, linked WebView answers at
     * once on the calling thread. An unlinked WebView is deferred and a main-thread task (kind 0)
     * is posted. A linked but untagged one is only deferred and waits for a later tag or its
     * timeout.
     */
    public final void requestWebViewScan(WebView webView, PendingScanCallback callback) {
        WebViewRegistry webViewRegistry = this.webViewRegistry;
        ReentrantLock registryLock = (ReentrantLock) webViewRegistry.lock;
        registryLock.lock();
        TagLookup lookup;
        try {
            WeakViewMap adViewsByWebView = (WeakViewMap) webViewRegistry.adViewsByWebView;
            ReentrantLock mapLock = adViewsByWebView.lock;
            mapLock.lock();
            Object found;
            try {
                ViewKey key = new ViewKey(webView);
                WeakValue value = (WeakValue) adViewsByWebView.map.get(key);
                Reference reference;
                if (value != null && (reference = value.reference) != null) {
                    found = reference.get();
                } else {
                    found = null;
                }
                adViewsByWebView.purge();
            } finally {
                mapLock.unlock();
            }
            View adView = (View) found;
            // A collected ad view counts as unlinked.
            if (adView == null) {
                // deferWebViewScan changes the waiting lists without a lock of its own, so it is
                // called here while the registry lock is held.
                deferWebViewScan(webView, callback);
                lookup = NoAdViewLinked.INSTANCE;
            } else {
                ViewTagMap adViewTags = (ViewTagMap) webViewRegistry.adViewTags;
                ReentrantLock tagsLock = (ReentrantLock) adViewTags.lock;
                tagsLock.lock();
                Object tagObject;
                try {
                    ViewKey key = new ViewKey(adView);
                    tagObject = ((HashMap) adViewTags.map).get(key);
                    adViewTags.purge();
                } finally {
                    tagsLock.unlock();
                }
                String tag = (String) tagObject;
                // The ad view is known but has no tag yet, for instance before handleAdScan has
                // run for it.
                if (tag == null) {
                    deferWebViewScan(webView, callback);
                    lookup = TagPending.INSTANCE;
                } else {
                    lookup = new TagResolved(tag);
                }
            }
        } finally {
            registryLock.unlock();
        }
        // TagPending needs nothing more, since the deferral already holds the callback.
        if (!(lookup instanceof TagPending)) {
            if (lookup instanceof TagResolved) {
                callback.onTagResolved(((TagResolved) lookup).tag);
                return;
            }
            if (!(lookup instanceof NoAdViewLinked)) {
                throw new IllegalStateSignal();
            }
            // Posted after the registry lock is released.
            WebViewTask task = new WebViewTask(this, webView, 0);
            MainThread.handler.post(task);
        }
    }

    /**
     * Records the pair in both weak maps, each under its own lock. The two writes are not atomic
     * together; callers hold the registry lock across them. A later call with the same ad view or
     * WebView replaces that key's earlier value.
     */
    public final void linkWebViewToAdView(WebView webView, View adView) {
        WebViewRegistry webViewRegistry = this.webViewRegistry;
        WeakViewMap webViewsByAdView = (WeakViewMap) webViewRegistry.webViewsByAdView;
        ReentrantLock adMapLock = webViewsByAdView.lock;
        adMapLock.lock();
        try {
            ViewKey key = new ViewKey(adView);
            WeakValue value = new WeakValue(webView);
            webViewsByAdView.map.put(key, value);
            webViewsByAdView.purge();
        } finally {
            adMapLock.unlock();
        }
        // This direction is what requestWebViewScan and resolveRegistration consult.
        WeakViewMap adViewsByWebView = (WeakViewMap) webViewRegistry.adViewsByWebView;
        ReentrantLock webMapLock = adViewsByWebView.lock;
        webMapLock.lock();
        try {
            ViewKey key = new ViewKey(webView);
            WeakValue value = new WeakValue(adView);
            adViewsByWebView.map.put(key, value);
            adViewsByWebView.purge();
        } finally {
            webMapLock.unlock();
        }
    }

    /**
     * Fails the WebView's pending one-off scan when its renderer goes away. Nothing happens if no
     * callback is pending.
     */
    public final void onRenderProcessGone(WebView webView, Boolean didCrash, Integer priorityAtExit) {
        ReentrantLock stateLock = this.stateLock;
        stateLock.lock();
        ResultCallback pendingCallback;
        try {
            // Removing under stateLock means submitOneOffResult cannot also take and invoke the
            // same callback.
            pendingCallback = (ResultCallback) pendingCallbacks.remove(webView);
        } finally {
            stateLock.unlock();
        }
        if (pendingCallback != null) {
            int warningTypeId = ScanWarning.TYPE_ID;
            String url = webView.getUrl();
            // Nulls show as "None" for the url and as "null" for the two boxed values. For
            // example, url null, crash true and priority 2 give "url <None>, did crash <true>,
            // priority at exit <2>".
            String message = "OneOff Scan Result: WebView render process gone for url <" + (url == null ? "None" : url)
                    + ">, did crash <" + didCrash + ">, priority at exit <" + priorityAtExit + ">";
            JsonValue nullValue = JsonNull.INSTANCE;
            JsonValue urlValue = url != null ? new JsonString(url) : nullValue;
            JsonProperty urlProperty = new JsonProperty("urlString", urlValue);
            JsonValue crashValue;
            if (didCrash != null) {
                boolean crashed = didCrash;
                crashValue = new BooleanValue(crashed);
            } else {
                crashValue = nullValue;
            }
            JsonProperty crashProperty = new JsonProperty("didCrash", crashValue);
            // nullValue is reused, so a missing priority is encoded as JSON null while a present
            // one becomes a number.
            if (priorityAtExit != null) {
                double priority = priorityAtExit.intValue();
                nullValue = new JsonNumber(priority);
            }
            Map map = MapUtils.mapOf(urlProperty, crashProperty, new JsonProperty("priorityAtExit", nullValue));
            JsonObject details = new JsonObject(map);
            Set tags = SetUtils.setOf(ErrorTag.NativeAd);
            ScanWarning warning = new ScanWarning(message, "oneOffScanResultWebViewRenderProcessGone", details, tags, null);
            // The callback is invoked on the calling thread.
            pendingCallback.invoke(new Result.Failure<>(warning));
        }
    }

    /**
     * Handles a detection report posted by the page. With detection disabled nothing happens.
     * Otherwise the payload is optionally logged, decoded and checked against randomId. The result
     * is either given to the observer's completion now, or held back through requestWebViewScan
     * until the WebView's ad tag is known.
     */
    public final void onDetectionReport(WebView webView, String payload) {
        ReentrantLock stateLock = this.stateLock;
        stateLock.lock();
        ScanConfig config;
        try {
            config = this.config.scanConfig;
        } finally {
            stateLock.unlock();
        }
        DetectionSetting detectionSetting = config.detectionSetting;
        JsonProperty observerPair;
        // The observer and wait flag come as a pair. An enabled setting always sets the wait flag,
        // so in this method only the allow-list match makes a decoded report go out immediately.
        if (detectionSetting instanceof DetectionDisabled) {
            Boolean deferred = Boolean.FALSE;
            observerPair = new JsonProperty(null, deferred);
        } else {
            if (!(detectionSetting instanceof DetectionEnabled)) {
                throw new IllegalStateSignal();
            }
            DetectionObserver observer = ((DetectionEnabled) detectionSetting).observer;
            Boolean deferred = Boolean.TRUE;
            observerPair = new JsonProperty(observer, deferred);
        }
        DetectionObserver observer = (DetectionObserver) observerPair.first;
        boolean waitForTag = (Boolean) observerPair.second;
        // The completion wraps the observer, and every outcome below reaches it, now or later from
        // the deferred path.
        if (observer != null) {
            BrandingPolicy completion = new BrandingPolicy(this, webView, observer, 0);
            Result result;
            // Labelled blocks steer the flow: break done skips error handling with a result set,
            // and break failed or a caught throw falls to the ScanError conversion.
            done: {
                Throwable error;
                failed: {
                    boolean logSubmissions;
                    try {
                        logSubmissions = config.logDetectionSubmissions;
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    int id = randomId;
                    try {
                        // The raw payload is logged as an InAppDetectionSubmit event before
                        // decoding, so reports that later fail to decode are logged too.
                        if (logSubmissions) {
                            if (!logSubmissions) {
                                throw new IllegalStateSignal();
                            }
                            Map map = PollingStrategy.mapWith(payload, "payload");
                            JsonObject data = new JsonObject(map);
                            SdkOperations.send(EventFactory.fromEvent(new ScanEvent("InAppDetectionSubmit", data), config.partner, id), config);
                        }
                        // Decoding has two stages, base64 then JSON into a WebViewReport. A
                        // failure at either stage becomes a decodeFailed warning carrying the
                        // payload.
                        Result decodedBytes = Decoding.decodeBase64(payload);
                        Result reportResult;
                        if (decodedBytes instanceof Result.Success) {
                            byte[] bytes = (byte[]) ((Result.Success) decodedBytes).value;
                            WebViewReportCompanion companion = WebViewReport.Companion;
                            Result decoded = Decoding.decode(bytes,
                                    new DecoderReference(2, companion, JsonCoding.class, "decode_Throws",
                                    "decode_Throws(Lcom/lorvemex/android/sdk/DetectionObserving$Internal$ReportFromWebView$Companion;Lcom/lorvemex/android/sdk/JSON$Record;Lcom/lorvemex/android/sdk/Parser$Backtrace;)Lcom/lorvemex/android/sdk/DetectionObserving$Internal$ReportFromWebView;",
                                    1, 10));
                            if (decoded instanceof Result.Success) {
                                WebViewReport report = (WebViewReport) ((Result.Success) decoded).value;
                                // A report whose id differs from randomId is refused with a
                                // wrong-id warning even though it decoded.
                                if (report.id == id) {
                                    reportResult = new Result.Success<>(report);
                                } else {
                                    int warningTypeId = ScanWarning.TYPE_ID;
                                    ScanWarning warning = DetectionReportErrors.wrongId(payload);
                                    reportResult = new Result.Failure<>(warning);
                                }
                            } else {
                                if (!(decoded instanceof Result.Failure)) {
                                    throw new IllegalStateSignal();
                                }
                                FailureCause cause = (FailureCause) ((Result.Failure) decoded).error;
                                int warningTypeId = ScanWarning.TYPE_ID;
                                ScanWarning warning = DetectionDecodeErrors.decodeFailed(payload, cause);
                                reportResult = new Result.Failure<>(warning);
                            }
                        } else {
                            if (!(decodedBytes instanceof Result.Failure)) {
                                throw new IllegalStateSignal();
                            }
                            FailureCause cause = (FailureCause) ((Result.Failure) decodedBytes).error;
                            int warningTypeId = ScanWarning.TYPE_ID;
                            ScanWarning warning = DetectionDecodeErrors.decodeFailed(payload, cause);
                            reportResult = new Result.Failure<>(warning);
                        }
                        DetectionResultBuilder resultBuilder = new DetectionResultBuilder(config);
                        FailureCause failureCause;
                        DetectionReport detectionReport;
                        boolean reportNow;
                        if (reportResult instanceof Result.Success) {
                            WebViewReport report = (WebViewReport) ((Result.Success) reportResult).value;
                            // A failing URL lookup does not stop the report. The url stays null
                            // and the cause is sent as a werror below.
                            Result urlResult = SdkOperations.webViewUrl(webView);
                            String url;
                            if (urlResult instanceof Result.Success) {
                                url = (String) ((Result.Success) urlResult).value;
                                failureCause = null;
                            } else {
                                if (!(urlResult instanceof Result.Failure)) {
                                    throw new IllegalStateSignal();
                                }
                                failureCause = (FailureCause) ((Result.Failure) urlResult).error;
                                url = null;
                            }
                            int type = report.type;
                            String detail = report.detail;
                            boolean blocked = report.blocked;
                            String providerName = report.provider.name;
                            ReportSource reportSource = new ReportSource();
                            reportSource.provider = providerName;
                            reportSource.url = url;
                            detectionReport = new DetectionReport(type, detail, blocked, reportSource);
                            // A url on the allow list reports at once; any other url waits for the
                            // tag.
                            if ((url == null ? false : DetectionAllowList.URLS.contains(url)) || !waitForTag) {
                                reportNow = true;
                            } else {
                                // The deferred callback carries the completion, the builder and
                                // the report, so the result reaches the observer later; nothing is
                                // reported from here.
                                requestWebViewScan(webView, new PendingScanCallback(completion, resultBuilder, detectionReport, 1));
                                reportNow = false;
                                detectionReport = null;
                            }
                        } else {
                            if (!(reportResult instanceof Result.Failure)) {
                                throw new IllegalStateSignal();
                            }
                            // Decode and wrong-id failures still report immediately, with a null
                            // report.
                            failureCause = (FailureCause) ((Result.Failure) reportResult).error;
                            reportNow = true;
                            detectionReport = null;
                        }
                        // Only a URL-lookup or decode failure is sent as a werror event, using the
                        // snapshot config and randomId.
                        if (failureCause != null) {
                            WerrorEvent werrorEvent = EventFactory.fromError(failureCause, config, id);
                            if (werrorEvent != null) {
                                SdkOperations.send(werrorEvent, config);
                            }
                        }
                        // The builder turns the report (or null) into the DetectionResult handed
                        // to the observer.
                        if (reportNow) {
                            DetectionResult detectionResult = (DetectionResult) resultBuilder.invoke(detectionReport, null);
                            result = new Result.Success<>(detectionResult);
                            break done;
                        }
                        // A null result marks the deferred case, so the completion is not invoked
                        // below.
                        result = null;
                        break done;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Any throw inside the labelled block is converted to a ScanError and sent to the
                // completion as a failure.
                int errorTypeId = ScanError.TYPE_ID;
                ScanError scanError = HookResult.errorFrom(error);
                try {
                    scanError.toString();
                } catch (Throwable ignored) {}
                result = new Result.Failure<>(scanError);
            }
            // Skipped only when the report was deferred.
            if (result != null) {
                completion.invoke(result);
            }
        }
    }

    /**
     * Checks or drops a WebView's link. Mode 0 does nothing. In mode 1, unregister removes the
     * link and counts as unlinked; otherwise the link is tested. Whenever the result is unlinked,
     * a main-thread task (kind 4) with the WebView and callback is posted, so an unregister call
     * always posts one.
     */
    public final void resolveRegistration(WebView webView, boolean unregister, PendingScanCallback callback) {
        ReentrantLock stateLock = this.stateLock;
        stateLock.lock();
        ScanConfig scanConfig;
        try {
            scanConfig = config.scanConfig;
        } finally {
            stateLock.unlock();
        }
        int ordinal = scanConfig.nativeScanningMode.ordinal();
        Result result;
        // Any mode other than 0 or 1 throws.
        if (ordinal != 0) {
            boolean linked = true;
            if (ordinal != 1) {
                throw new IllegalStateSignal();
            }
            WebViewRegistry webViewRegistry = this.webViewRegistry;
            ReentrantLock registryLock = (ReentrantLock) webViewRegistry.lock;
            registryLock.lock();
            try {
                // Removal runs while the registry lock is held, so the two map updates in
                // removeWebView are not interleaved with other registry work.
                if (unregister) {
                    removeWebView(webView);
                    result = new Result.Success<>(Boolean.FALSE);
                } else {
                    WeakViewMap adViewsByWebView = (WeakViewMap) webViewRegistry.adViewsByWebView;
                    ReentrantLock mapLock = adViewsByWebView.lock;
                    mapLock.lock();
                    Object found;
                    try {
                        ViewKey key = new ViewKey(webView);
                        WeakValue value = (WeakValue) adViewsByWebView.map.get(key);
                        Reference reference;
                        if (value != null && (reference = value.reference) != null) {
                            found = reference.get();
                        } else {
                            found = null;
                        }
                        adViewsByWebView.purge();
                    } finally {
                        mapLock.unlock();
                    }
                    // A collected ad view counts as unlinked.
                    boolean isLinked = found == null ? false : linked;
                    result = new Result.Success<>(isLinked);
                }
            } finally {
                registryLock.unlock();
            }
        } else {
            result = new Result.Failure<>(NativeScanningDisabledError.INSTANCE);
        }
        // A linked WebView posts nothing; a Failure is simply dropped.
        if (result instanceof Result.Success) {
            if (!((Boolean) ((Result.Success) result).value)) {
                MainThreadTask task = new MainThreadTask(this, webView, callback, 4);
                MainThread.handler.post(task);
            }
        } else if (!(result instanceof Result.Failure)) {
            throw new IllegalStateSignal();
        }
    }

    /**
     * Builds the app config URL and submits its download to the single-thread executor. The
     * completion (BrandingPolicy kind 1 around the callback) receives the outcome.
     */
    public final void fetchAppConfig(ScanConfig scanConfig, ResultCallback callback) throws MalformedURLException {
        URL baseUrl = ScanConfig.BASE_URL;
        SdkCallbackLambda completion = new SdkCallbackLambda(this, callback, 0);
        URL cdnUrl = scanConfig.cdnUrl;
        Object urlObject = cdnUrl;
        String cdnString = cdnUrl.toString();
        // Path segments are appended in order. A CDN url ending in /base with partner p1 gives
        // /base/p1/sdk/38/appconfig.json.
        Uri.Builder builderBuildUpon = Uri.parse(cdnString).buildUpon();
        builderBuildUpon.appendPath(scanConfig.partner.identifier);
        builderBuildUpon.appendPath("sdk");
        builderBuildUpon.appendPath("38");
        builderBuildUpon.appendPath("appconfig.json");
        String urlString = builderBuildUpon.build().toString();
        Character[] characterTable = MainThread.characterTable;
        Result result;
        try {
            // Only a MalformedURLException is absorbed here; any other throwable is rethrown.
            URL url = new URL(urlString);
            result = new Result.Success<>(url);
        } catch (Throwable e) {
            Character[] table = MainThread.characterTable;
            // A malformed URL becomes a Failure, so urlObject keeps the plain CDN url as set at
            // its declaration.
            MalformedURLException malformed = (MalformedURLException) (!(e instanceof MalformedURLException) ? null : e);
            Result castResult;
            if (malformed == null) {
                castResult = new Result.Failure<>(UnitValue.INSTANCE);
            } else {
                castResult = new Result.Success<>(malformed);
            }
            if (!(castResult instanceof Result.Success)) {
                if (castResult instanceof Result.Failure) {
                    throw e;
                }
                throw new IllegalStateSignal();
            }
            result = new Result.Failure<>(((Result.Success) castResult).value);
        }
        // an invalid config url falls back to the CDN url itself
        if (result instanceof Result.Success) {
            urlObject = ((Result.Success) result).value;
        } else if (!(result instanceof Result.Failure)) {
            throw new IllegalStateSignal();
        }
        // This url is both handed to the completion and fetched by the task.
        URL configUrl = (URL) urlObject;
        BrandingPolicy brandingPolicy = new BrandingPolicy(scanConfig, completion, configUrl, 1);
        ReentrantLock reentrantLock = scanLock;
        reentrantLock.lock();
        Executor executor;
        try {
            executor = singleThreadExecutor;
        } finally {
            reentrantLock.unlock();
        }
        // The task runs on the single-thread executor, so it waits behind any script fetch
        // submitted earlier.
        executor.execute(new UrlTask(brandingPolicy, configUrl, 16));
    }

    /**
     * Records the tag for an ad view in two places: ad view to tag, and tag to weak ad view. The
     * same tag registered again replaces the earlier ad view in the second map.
     */
    public final void registerAdView(AdManagerAdView adManagerAdView, String tag) {
        WebViewRegistry webViewRegistry = this.webViewRegistry;
        ViewTagMap adViewTags = (ViewTagMap) webViewRegistry.adViewTags;
        ReentrantLock tagsLock = (ReentrantLock) adViewTags.lock;
        tagsLock.lock();
        try {
            ViewKey key = new ViewKey(adManagerAdView);
            ((HashMap) adViewTags.map).put(key, tag);
            adViewTags.purge();
        } finally {
            tagsLock.unlock();
        }
        // The tag-keyed map has its own lock and is cleaned with an explicit filter, not purge.
        WeakViewMap adViewsByTag = (WeakViewMap) webViewRegistry.adViewsByTag;
        ReentrantLock mapLock = adViewsByTag.lock;
        HashMap map = adViewsByTag.map;
        mapLock.lock();
        try {
            // The ad view is held weakly here, so this entry does not keep it reachable.
            map.put(tag, new WeakValue(adManagerAdView));
            Set set = map.entrySet();
            // Entries matched by StaleEntryFilter are removed straight from the entry set, so the
            // map shrinks in place.
            CollectionHelpers.removeAll(set, new StaleEntryFilter(12));
        } finally {
            mapLock.unlock();
        }
    }

    /**
     * Applies a new config. It swaps the stored config, diffs old against new and runs the needed
     * steps in a fixed order: remove hook, install hook, disable scanning, clear script, fetch or
     * reapply script, cancel polling, schedule polling. Each step reports into a ScanUpdate that
     * finishes once with either the collected errors or Success.
     */
    public final void updateConfig(ScanConfigHolder configWithWebViewOverridesNew, ScanConfigHolder configWithWebViewOverridesOld, boolean isInitialConfig, boolean forceScriptReload,
            ResultCallback callback) throws MalformedURLException {
        // Each numbered callback handles one step's outcome; the mapper turns the combined result
        // into what the caller's callback receives.
        ManagerCallback hookInstalledStep = new ManagerCallback(this, 4);
        ManagerCallback scriptSlicesStep = new ManagerCallback(this, 5);
        ManagerCallback scanningDisabledStep = new ManagerCallback(this, 6);
        ManagerCallback hookRemovedStep = new ManagerCallback(this, 7);
        ManagerCallback scriptClearedStep = new ManagerCallback(this, 8);
        ManagerCallback scriptLoadedStep = new ManagerCallback(this, 0);
        ManagerCallback pollingCancelledStep = new ManagerCallback(this, 1);
        ManagerCallback pollingScheduledStep = new ManagerCallback(this, 2);
        UpdateResultMapper updateResultMapper = new UpdateResultMapper(0, callback);
        ScanUpdate scanUpdateNew = new ScanUpdate(hookInstalledStep, scriptSlicesStep, scanningDisabledStep, hookRemovedStep,
                scriptClearedStep, scriptLoadedStep, pollingCancelledStep, pollingScheduledStep, updateResultMapper);
        // The old config and the current script state are read in the same locked step that
        // installs the new config, so the diff below uses one consistent snapshot.
        ReentrantLock stateLock = this.stateLock;
        stateLock.lock();
        ScanConfig scanConfigOld;
        ConfigBase configForAllWebViewsOld;
        ScriptSlices currentScriptSlices;
        ScanningScriptResult currentScriptResult;
        try {
            ScanConfigHolder holder = this.config;
            scanConfigOld = holder.scanConfig;
            configForAllWebViewsOld = holder.configForAllWebViews;
            currentScriptSlices = scriptSlices;
            currentScriptResult = this.scanningScriptResult;
            this.config = configWithWebViewOverridesNew;
        } finally {
            stateLock.unlock();
        }
        ScanConfig scanConfigNew = configWithWebViewOverridesNew.scanConfig;
        // Whether to log is decided by the old config, and the event goes through the old config
        // while naming the new partner.
        boolean logUpdates = scanConfigOld.logConfigUpdates;
        int i = randomId;
        if (logUpdates) {
            URL baseUrl = ScanConfig.BASE_URL;
            JsonProperty[] jsonPropertyArr = new JsonProperty[3];
            double random = configRandom;
            JsonNumber randomNumber = new JsonNumber(random);
            jsonPropertyArr[0] = new JsonProperty("configRandom", randomNumber);
            JsonNull jsonNull = JsonNull.INSTANCE;
            jsonPropertyArr[1] = new JsonProperty("additionalConfigsRandomOverride", jsonNull);
            JsonObject configJson = JsonCoding.encodeConfig(scanConfigNew);
            jsonPropertyArr[2] = new JsonProperty("config", configJson);
            Map mapD0 = MapUtils.mapOf(jsonPropertyArr);
            JsonObject data = new JsonObject(mapD0);
            ScanEvent scanEvent = new ScanEvent("InAppUpdate", data);
            // The event also records the new config's encoding and a null random override.
            SdkOperations.send(EventFactory.fromEvent((ScanEvent) new Result.Success<>(scanEvent).value, scanConfigNew.partner, i), scanConfigOld);
        }
        boolean enabledNew = scanConfigNew.enabled;
        boolean scanningNew = scanConfigNew.scanningEnabled;
        boolean injectionNew = scanConfigNew.scriptInjectionEnabled;
        boolean fetchEnabledNew = scanConfigNew.scriptFetchEnabled;
        // A script is needed when injection or script fetch is on.
        boolean needsScriptNew = injectionNew || fetchEnabledNew;
        boolean sampledNew = scanConfigNew.sampleRate > 0.0;
        ScanningScriptVersion scriptVersion = scanningScriptVersion;
        URL scriptUrlNew = scanConfigNew.scanningScriptUrl(scriptVersion);
        PollingStrategy pollingNew = scanConfigNew.polling;
        boolean fetchScript;
        // A fetch also needs the SDK and scanning both enabled.
        if (enabledNew && scanningNew && needsScriptNew) {
            fetchScript = true;
        } else {
            fetchScript = false;
        }
        Number pollingInterval = null;
        Double intervalNew;
        // A disabled SDK has no polling interval whatever its polling setting.
        if (enabledNew) {
            if (pollingNew instanceof FixedPolling) {
                intervalNew = ((FixedPolling) pollingNew).intervalSeconds;
            } else {
                if (!(pollingNew instanceof NoPolling)) {
                    throw new IllegalStateSignal();
                }
                intervalNew = null;
            }
        } else {
            intervalNew = null;
        }
        boolean installHook;
        // The hook is wanted when injection is on or sampling can happen; sampleRate 0 with
        // injection off wants no hook.
        if (enabledNew && scanningNew && (injectionNew || sampledNew)) {
            installHook = true;
        } else {
            installHook = false;
        }
        boolean removeHook;
        boolean cancelPolling;
        boolean clearScript;
        boolean reloadSlices;
        boolean disableScanning;
        // For a first config nothing exists yet. Slices load exactly when a fetch happens, polling
        // is scheduled when an interval exists, and the computed installHook is used as is.
        if (isInitialConfig) {
            pollingInterval = intervalNew;
            reloadSlices = fetchScript;
            clearScript = false;
            removeHook = false;
            disableScanning = false;
            cancelPolling = false;
        } else {
            boolean enabledOld = scanConfigOld.enabled;
            boolean scanningOld = scanConfigOld.scanningEnabled;
            boolean injectionOld = scanConfigOld.scriptInjectionEnabled;
            boolean fetchEnabledOld = scanConfigOld.scriptFetchEnabled;
            boolean needsScriptOld = injectionOld || fetchEnabledOld;
            boolean sampledOld = scanConfigOld.sampleRate > 0.0;
            URL scriptUrlOld = scanConfigOld.scanningScriptUrl(scriptVersion);
            PollingStrategy pollingOld = scanConfigOld.polling;
            boolean fetchScriptOld;
            if (enabledOld && scanningOld && needsScriptOld) {
                fetchScriptOld = true;
            } else {
                fetchScriptOld = false;
            }
            Double intervalOld;
            if (enabledOld) {
                if (pollingOld instanceof FixedPolling) {
                    intervalOld = ((FixedPolling) pollingOld).intervalSeconds;
                } else {
                    if (!(pollingOld instanceof NoPolling)) {
                        throw new IllegalStateSignal();
                    }
                    intervalOld = null;
                }
            } else {
                intervalOld = null;
            }
            boolean installHookOld;
            if (enabledOld && scanningOld && (injectionOld || sampledOld)) {
                installHookOld = true;
            } else {
                installHookOld = false;
            }
            // Scanning is disabled only when the old config fetched and the new one does not.
            if (fetchScriptOld && !fetchScript) {
                disableScanning = true;
            } else {
                disableScanning = false;
            }
            // When both configs fetch and no reload is forced, the script URLs are compared.
            // Otherwise a fetch and slice reload happen whenever the new config fetches.
            if (fetchScript) {
                // A forced reload, or a previous config that did not fetch, always fetches again.
                if (!forceScriptReload && fetchScriptOld) {
                    Result oldUriResult;
                    try {
                        URI uri = scriptUrlOld.toURI();
                        oldUriResult = new Result.Success<>(uri);
                    } catch (URISyntaxException e) {
                        int errorTypeId = ScanError.TYPE_ID;
                        ScanError scanError = UrlErrors.invalidUri(false, scriptUrlOld, e);
                        oldUriResult = new Result.Failure<>(scanError);
                    }
                    // An invalid URI is sent as a werror event and then counts as different, so it
                    // leads to a fresh fetch.
                    boolean oldUriValid = oldUriResult instanceof Result.Success;
                    if (!oldUriValid) {
                        if (!(oldUriResult instanceof Result.Failure)) {
                            throw new IllegalStateSignal();
                        }
                        WerrorEvent werrorEvent = EventFactory.fromError((FailureCause) ((Result.Failure) oldUriResult).error, scanConfigOld, i);
                        if (werrorEvent != null) {
                            SdkOperations.send(werrorEvent, scanConfigOld);
                        }
                    }
                    Result newUriResult;
                    try {
                        URI uri = scriptUrlNew.toURI();
                        newUriResult = new Result.Success<>(uri);
                    } catch (URISyntaxException e) {
                        int errorTypeId = ScanError.TYPE_ID;
                        ScanError scanError = UrlErrors.invalidUri(true, scriptUrlNew, e);
                        newUriResult = new Result.Failure<>(scanError);
                    }
                    boolean newUriValid = newUriResult instanceof Result.Success;
                    if (!newUriValid) {
                        if (!(newUriResult instanceof Result.Failure)) {
                            throw new IllegalStateSignal();
                        }
                        WerrorEvent werrorEvent = EventFactory.fromError((FailureCause) ((Result.Failure) newUriResult).error, scanConfigOld, i);
                        if (werrorEvent != null) {
                            SdkOperations.send(werrorEvent, scanConfigOld);
                        }
                    }
                    Result sameUrlResult;
                    // Equality is only decided when both URIs are valid; any failure leaves
                    // sameUrl at false.
                    if (newUriValid) {
                        Result.Success success = (Result.Success) newUriResult;
                        if (oldUriValid) {
                            URI oldUri = (URI) ((Result.Success) oldUriResult).value;
                            Boolean sameUri = Objects.equals((URI) success.value, oldUri);
                            sameUrlResult = new Result.Success<>(sameUri);
                        } else {
                            if (!(oldUriResult instanceof Result.Failure)) {
                                throw new IllegalStateSignal();
                            }
                            Object error = ((Result.Failure) oldUriResult).error;
                            sameUrlResult = new Result.Failure<>(error);
                        }
                    } else {
                        if (!(newUriResult instanceof Result.Failure)) {
                            throw new IllegalStateSignal();
                        }
                        Object error = ((Result.Failure) newUriResult).error;
                        sameUrlResult = new Result.Failure<>(error);
                    }
                    // FALSE is the fallback, so an invalid URI on either side takes the fetch
                    // branch.
                    Object sameUrl = Boolean.FALSE;
                    if (sameUrlResult instanceof Result.Success) {
                        sameUrl = ((Result.Success) sameUrlResult).value;
                    } else if (!(sameUrlResult instanceof Result.Failure)) {
                        throw new IllegalStateSignal();
                    }
                    // With the same script URL only slices can change.
                    if ((Boolean) sameUrl) {
                        // same script url: only the slices need reapplying, and only if the overrides changed
                        ConfigBase configForAllWebViewsNew = configWithWebViewOverridesNew.configForAllWebViews;
                        // Equal overrides skip the reapply entirely, making an unchanged config a
                        // no-op here.
                        if (Objects.equals(configForAllWebViewsOld.overrides, configForAllWebViewsNew.overrides)) {
                            reloadSlices = false;
                        } else {
                            reloadSlices = true;
                        }
                        fetchScript = false;
                    } else {
                        // A different URL downloads again, and the completion is told to reload
                        // slices.
                        reloadSlices = true;
                        fetchScript = true;
                    }
                } else {
                    // Reached when a reload is forced or the old config did not fetch.
                    reloadSlices = true;
                    fetchScript = true;
                }
            } else {
                reloadSlices = false;
                fetchScript = false;
            }
            // Polling is rescheduled only when the interval changes. Old 30 and new 30 change
            // nothing; old 30 to new 60 cancels and schedules 60; null to 30 schedules without
            // cancelling; 30 to null cancels and schedules nothing.
            if (intervalNew == null ? intervalOld != null : intervalOld == null || intervalNew.doubleValue() != intervalOld.doubleValue()) {
                pollingInterval = intervalNew;
                if (intervalOld != null) {
                    cancelPolling = true;
                } else {
                    cancelPolling = false;
                }
            } else {
                cancelPolling = false;
            }
            // Hook changes act only on transitions. The hook is removed when the old config wanted
            // it and the new one does not.
            removeHook = installHookOld && !installHook;
            // It is installed only when the new config wants it and the old one did not; wanting
            // it both times changes nothing.
            installHook = !installHookOld && installHook;
            // The script is cleared exactly when scanning is disabled.
            clearScript = disableScanning;
        }
        UnitValue unit = UnitValue.INSTANCE;
        // Removal with no script result counts as done; otherwise the handle's status decides.
        // Ordinal 1 succeeds, 0 gives hook5, 2 gives hook6, and any other value throws.
        if (removeHook) {
            // No script result means no hook was recorded, so success is reported straight away.
            if (currentScriptResult == null) {
                scanUpdateNew.onHookRemoved(new Result.Success<>(unit));
            } else {
                HookHandle handle = currentScriptResult.handle;
                HookKind[] hookKinds = HookKind.values();
                HookResult hookResult = (HookResult) handle.result;
                // Both failure outcomes are tagged Hook and Critical with the same task name in
                // their details.
                int ordinal = RuntimeAccess.COMPANION.status(hookResult).ordinal();
                Result result;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new IllegalStateSignal();
                        }
                        Map map = PollingStrategy.mapWith("__ldwbu__", "taskName");
                        JsonObject details = new JsonObject(map);
                        Set tags = ArrayUtils.toSet(new ErrorTag[]{ErrorTag.Hook, ErrorTag.Critical});
                        ScanWarning warning = new ScanWarning("Hook <__ldwbu__>: error 6", "hook6", details, tags, null);
                        result = new Result.Failure<>(warning);
                    } else {
                        result = new Result.Success<>(unit);
                    }
                } else {
                    Map map = PollingStrategy.mapWith("__ldwbu__", "taskName");
                    JsonObject details = new JsonObject(map);
                    Set tags = ArrayUtils.toSet(new ErrorTag[]{ErrorTag.Hook, ErrorTag.Critical});
                    ScanWarning warning = new ScanWarning("Hook <__ldwbu__>: error 5", "hook5", details, tags, null);
                    result = new Result.Failure<>(warning);
                }
                scanUpdateNew.onHookRemoved(result);
            }
        }
        // An existing script result is reused as is; otherwise a hook is installed, and its four
        // possible outcomes are mapped to Success or a hook warning.
        if (installHook) {
            // Only a null script result leads to calling hookMethod.
            if (currentScriptResult == null) {
                Runtime.Companion runtimeCompanion = RuntimeAccess.COMPANION;
                Class[] parameterTypes = {String.class, String.class, String.class, String.class, String.class};
                MethodSignature signature = new MethodSignature(parameterTypes, 22);
                Class[] parameterTypes1 = {String.class, String.class, String.class, String.class, String.class};
                // Unavailable gives hook0, rejected gives hook1, failed gives hook4 with its
                // description, and installed gives Success. Any other type throws.
                HookResult hookResult = runtimeCompanion.hookMethod(signature, new MethodSignature(parameterTypes1, 22));
                HookInstallResult installResult;
                if (hookResult instanceof HookUnavailable) {
                    int warningTypeId = ScanWarning.TYPE_ID;
                    HookKind[] hookKinds = HookKind.values();
                    Map map = MapUtils.mapOf(PropertyFactory.create("__ldwbu", "taskName"), PropertyFactory.create("loadDataWithBaseURL", "argument"));
                    JsonObject details = new JsonObject(map);
                    Set tags = ArrayUtils.toSet(new ErrorTag[]{ErrorTag.Hook, ErrorTag.Critical});
                    ScanWarning warning = new ScanWarning("Hook <__ldwbu>: error 0 parameter <loadDataWithBaseURL>", "hook0", details, tags, null);
                    Result.Failure failure = new Result.Failure<>(warning);
                    HookHandle handle = new HookHandle(hookResult);
                    installResult = new HookInstallResult(failure, handle, 12, false);
                } else if (hookResult instanceof HookRejected) {
                    int warningTypeId = ScanWarning.TYPE_ID;
                    HookKind[] hookKinds = HookKind.values();
                    Map map = MapUtils.mapOf(PropertyFactory.create("__ldwbu", "taskName"), PropertyFactory.create("loadDataWithBaseURL", "argument"));
                    JsonObject details = new JsonObject(map);
                    Set tags = ArrayUtils.toSet(new ErrorTag[]{ErrorTag.Hook, ErrorTag.Critical});
                    ScanWarning warning = new ScanWarning("Hook <__ldwbu>: error 1 parameter <loadDataWithBaseURL>", "hook1", details, tags, null);
                    Result.Failure failure = new Result.Failure<>(warning);
                    HookHandle handle = new HookHandle(hookResult);
                    installResult = new HookInstallResult(failure, handle, 12, false);
                } else if (hookResult instanceof HookInstalled) {
                    Result.Success success = new Result.Success<>(unit);
                    HookHandle handle = new HookHandle(hookResult);
                    installResult = new HookInstallResult(success, handle, 12, false);
                } else {
                    if (!(hookResult instanceof HookFailed)) {
                        throw new IllegalStateSignal();
                    }
                    int warningTypeId = ScanWarning.TYPE_ID;
                    HookKind[] hookKinds = HookKind.values();
                    String errorDescription = ((HookFailed) hookResult).errorDescription;
                    String message = Messages.enclose("Hook <__ldwbu>: error 4 <", errorDescription, ">");
                    Map map = MapUtils.mapOf(PropertyFactory.create("__ldwbu", "taskName"), PropertyFactory.create(errorDescription, "errorDescription"));
                    JsonObject details = new JsonObject(map);
                    Set tags = ArrayUtils.toSet(new ErrorTag[]{ErrorTag.Hook, ErrorTag.Critical});
                    ScanWarning warning = new ScanWarning(message, "hook4", details, tags, null);
                    Result.Failure failure = new Result.Failure<>(warning);
                    HookHandle handle = new HookHandle(hookResult);
                    installResult = new HookInstallResult(failure, handle, 12, false);
                }
                // Only a successful install wraps the handle into a new ScanningScriptResult for
                // the step callback.
                Result installOutcome = (Result) installResult.result;
                if (installOutcome instanceof Result.Success) {
                    HookHandle handle = (HookHandle) installResult.handle;
                    ScanningScriptResult newScriptResult = new ScanningScriptResult(handle);
                    scanUpdateNew.onHookInstalled(new Result.Success<>(newScriptResult));
                } else {
                    if (!(installOutcome instanceof Result.Failure)) {
                        throw new IllegalStateSignal();
                    }
                    Object error = ((Result.Failure) installOutcome).error;
                    scanUpdateNew.onHookInstalled(new Result.Failure<>(error));
                }
            } else {
                // The stored result is passed on, so the hook is not installed a second time.
                scanUpdateNew.onHookInstalled(new Result.Success<>(currentScriptResult));
            }
        }
        ReentrantLock updateLock = scanUpdateNew.lock;
        // The disable and clear steps each report a plain Success; the lock only surrounds
        // building that value.
        if (disableScanning) {
            new Result.Success<>(unit);
            updateLock.lock();
            Result.Success success;
            try {
                success = new Result.Success<>(unit);
            } finally {
                updateLock.unlock();
            }
            scanUpdateNew.onScanningDisabled.invoke(success);
        }
        if (clearScript) {
            new Result.Success<>(unit);
            updateLock.lock();
            Result.Success success;
            try {
                success = new Result.Success<>(unit);
            } finally {
                updateLock.unlock();
            }
            scanUpdateNew.onScriptCleared.invoke(success);
        }
        EventReporter eventReporter = this.eventReporter;
        // A fetch is mutually exclusive with the direct slice reapply; the fetch completion
        // receives reloadSlices and decides it.
        if (fetchScript) {
            updateLock.lock();
            try {
                // The count is raised before the task is submitted, so the final check cannot
                // report the update finished while the download is outstanding.
                scanUpdateNew.pendingCount++;
            } finally {
                updateLock.unlock();
            }
            // The completion gets this update, the manager, the new config and the reporter, which
            // keeps the async outcome tied to this update.
            ScriptFetchCompletion fetchCompletion = new ScriptFetchCompletion(scanUpdateNew, this, reloadSlices, configWithWebViewOverridesNew, eventReporter);
            URL scriptUrl = scanConfigNew.scanningScriptUrl(scriptVersion);
            BrandingPolicy brandingPolicy = new BrandingPolicy(scanConfigNew, fetchCompletion, scriptUrl, 2);
            ReentrantLock reentrantLock = scanLock;
            reentrantLock.lock();
            Executor executor;
            try {
                executor = singleThreadExecutor;
            } finally {
                reentrantLock.unlock();
            }
            executor.execute(new UrlTask(brandingPolicy, scriptUrl, 16));
        } else if (reloadSlices) {
            // Null means no script slices were ever loaded.
            if (currentScriptSlices == null) {
                ScriptSlicesMissingError slicesError = ScriptSlicesMissingError.INSTANCE;
                scanUpdateNew.onScriptSlices(new Result.Failure<>(slicesError));
            } else {
                scanUpdateNew.onScriptSlices(SdkOperations.applyScriptSlices(currentScriptSlices, configWithWebViewOverridesNew, eventReporter));
            }
        }
        // Cancellation is reported before the new schedule, so the old polling step is handled
        // before the new future is delivered.
        if (cancelPolling) {
            new Result.Success<>(unit);
            updateLock.lock();
            Result.Success success;
            try {
                success = new Result.Success<>(unit);
            } finally {
                updateLock.unlock();
            }
            scanUpdateNew.onPollingCancelled.invoke(success);
        }
        // A zero interval becomes 1 ms and 2.5 s becomes 2500 ms.
        if (pollingInterval != null) {
            // The interval is converted to milliseconds, truncated toward zero and kept at least
            // 1 ms, since scheduleWithFixedDelay rejects a non-positive delay with
            // IllegalArgumentException. The first run waits one full interval.
            long delayMillis = Math.max(1L, (long) (pollingInterval.doubleValue() * 1000.0));
            PollingTask pollingTask = new PollingTask(this, 10);
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            ScheduledFuture future = scheduler.scheduleWithFixedDelay(pollingTask, delayMillis, delayMillis, timeUnit);
            Result.Success success = new Result.Success<>(future);
            updateLock.lock();
            Result.Success scheduled;
            try {
                Object value = success.value;
                scheduled = new Result.Success<>(value);
            } finally {
                updateLock.unlock();
            }
            scanUpdateNew.onPollingScheduled.invoke(scheduled);
        }
        // Errors recorded by the step callbacks so far decide the final outcome.
        ArrayList errors = scanUpdateNew.errors;
        updateLock.lock();
        boolean finishNow;
        Result finalResult;
        try {
            // finish only once, when no asynchronous step is still pending
            if (scanUpdateNew.pendingCount == 0 && !scanUpdateNew.finished) {
                finishNow = true;
            } else {
                finishNow = false;
            }
            // The finished flag is set here so a later completion cannot finish the update a
            // second time.
            scanUpdateNew.finished = scanUpdateNew.finished || finishNow;
            // Any collected error makes the whole update a Failure carrying a copy of the list.
            if (errors.size() > 0) {
                List errorList = CollectionUtils.toList(errors);
                finalResult = new Result.Failure<>(errorList);
            } else {
                finalResult = new Result.Success<>(unit);
            }
        } finally {
            updateLock.unlock();
        }
        // Invoked after the lock is released, and at most once.
        if (finishNow) {
            scanUpdateNew.onFinished.invoke(finalResult);
        }
    }

    /**
     * Queues a callback until the WebView's tag is known and schedules a 3000 ms timeout for it on
     * the main looper. The waiting lists are touched without locking, so callers must already hold
     * the registry lock.
     */
    public final void deferWebViewScan(WebView webView, PendingScanCallback callback) {
        WebViewRegistry webViewRegistry = this.webViewRegistry;
        ReentrantLock reentrantLock = (ReentrantLock) webViewRegistry.lock;
        LinkedHashMap waitingCallbacks = (LinkedHashMap) webViewRegistry.waitingCallbacks;
        // The first deferral for a WebView creates its list; later ones append, so callbacks keep
        // their arrival order.
        List list = (List) waitingCallbacks.get(webView);
        if (list == null) {
            waitingCallbacks.put(webView, ListUtils.mutableListOf(new ResultCallback[]{callback}));
        } else {
            list.add(callback);
        }
        // Every deferral schedules its own timeout, so two deferrals for one WebView schedule two.
        PendingScanTimeout timeout = new PendingScanTimeout(this, reentrantLock, webView, callback, webViewRegistry, 0);
        this.uiHandler.postDelayed(timeout, (long) 3000.0);
    }

    /**
     * Delivers the page's one-off scan result to the callback pending for this WebView. The
     * WebView's registration is checked first, and if there is no pending callback the payload is
     * ignored without being decoded.
     */
    public final void submitOneOffResult(WebView webView, String payload) {
        boolean hadPending = false;
        // Resolving first posts a link task when the WebView is not yet linked to an ad view.
        resolveRegistration(webView, false, null);
        ReentrantLock reentrantLock = this.stateLock;
        reentrantLock.lock();
        try {
            ScanConfig scanConfig = this.config.scanConfig;
        } finally {
            reentrantLock.unlock();
        }
        // The callback is removed and the view recorded in one locked step, so onRenderProcessGone
        // cannot also take this callback.
        reentrantLock.lock();
        ResultCallback pendingCallback;
        try {
            pendingCallback = (ResultCallback) pendingCallbacks.remove(webView);
            if (pendingCallback != null) {
                hadPending = true;
            }
            if (hadPending) {
                scannedViews.add(webView);
            }
        } finally {
            reentrantLock.unlock();
        }
        // A follow-up task (kind 1) for the WebView is posted 1000 ms later.
        if (hadPending) {
            WebViewTask task = new WebViewTask(this, webView, 1);
            this.uiHandler.postDelayed(task, 1000L);
        }
        // Decoding mirrors the detection path: base64, then JSON into a OneOffScanResult. A
        // failure at either stage becomes a decodeFailed warning.
        if (pendingCallback != null) {
            Result decodedBytes = Decoding.decodeBase64(payload);
            Result result;
            if (decodedBytes instanceof Result.Success) {
                byte[] bytes = (byte[]) ((Result.Success) decodedBytes).value;
                OneOffScanResultCompanion companion = OneOffScanResult.Companion;
                Result decoded = Decoding.decode(bytes,
                        new DecoderReference(2, companion, JsonCoding.class, "decode_Throws",
                        "decode_Throws(Lcom/lorvemex/android/sdk/OneOffScanResultInternal$Companion;Lcom/lorvemex/android/sdk/JSON$Record;Lcom/lorvemex/android/sdk/Parser$Backtrace;)Lcom/lorvemex/android/sdk/OneOffScanResultInternal;",
                        1, 0));
                if (decoded instanceof Result.Success) {
                    OneOffScanResult scanResult = (OneOffScanResult) ((Result.Success) decoded).value;
                    // A wrong id fails with a warning tagged Critical and NativeAd; a matching id
                    // passes on the Boolean result as it stands.
                    if (scanResult.id == randomId) {
                        Boolean value = scanResult.result;
                        result = new Result.Success<>(value);
                    } else {
                        String message = Messages.enclose("OneOff Scan Result: submission of one off scan result with payload <", payload,
                                "> failed, wrong id");
                        Map map = PollingStrategy.mapWith(payload, "payload");
                        JsonObject details = new JsonObject(map);
                        Set tags = ArrayUtils.toSet(new ErrorTag[]{ErrorTag.Critical, ErrorTag.NativeAd});
                        ScanWarning warning = new ScanWarning(message, "oneOffScanResultSubmissionFailedWrongId", details, tags, null);
                        result = new Result.Failure<>(warning);
                    }
                } else {
                    if (!(decoded instanceof Result.Failure)) {
                        throw new IllegalStateSignal();
                    }
                    int warningTypeId = ScanWarning.TYPE_ID;
                    ScanWarning warning = OneOffScanErrors.decodeFailed(payload, (FailureCause) ((Result.Failure) decoded).error);
                    result = new Result.Failure<>(warning);
                }
            } else {
                if (!(decodedBytes instanceof Result.Failure)) {
                    throw new IllegalStateSignal();
                }
                int warningTypeId = ScanWarning.TYPE_ID;
                ScanWarning warning = OneOffScanErrors.decodeFailed(payload, (FailureCause) ((Result.Failure) decodedBytes).error);
                result = new Result.Failure<>(warning);
            }
            // The callback is invoked on the calling thread after the state lock is released.
            pendingCallback.invoke(result);
        }
    }

    /**
     * Decodes a werror sent by the page and forwards it as an event. It returns null once the
     * event is sent, and otherwise the cause of failure, in which case nothing is sent.
     */
    public final FailureCause submitWerror(WebView webView, String payload) {
        ReentrantLock reentrantLock = this.stateLock;
        reentrantLock.lock();
        ScanConfig scanConfig;
        try {
            scanConfig = this.config.scanConfig;
        } finally {
            reentrantLock.unlock();
        }
        // The config was captured beforehand, so the event goes out with the config current at
        // entry.
        Result decodedBytes = Decoding.decodeBase64(payload);
        Result bytesResult;
        if (decodedBytes instanceof Result.Success) {
            Object bytes = ((Result.Success) decodedBytes).value;
            bytesResult = new Result.Success<>(bytes);
        } else {
            if (!(decodedBytes instanceof Result.Failure)) {
                throw new IllegalStateSignal();
            }
            FailureCause cause = (FailureCause) ((Result.Failure) decodedBytes).error;
            int errorTypeId = ScanError.TYPE_ID;
            ScanError scanError = WerrorErrors.decodeFailed(payload, cause);
            bytesResult = new Result.Failure<>(scanError);
        }
        Result decoded;
        // Each stage passes an earlier failure through unchanged, so only the first failure is
        // returned.
        if (bytesResult instanceof Result.Success) {
            byte[] bytes = (byte[]) ((Result.Success) bytesResult).value;
            WerrorInWebViewCompanion companion = WerrorInWebView.Companion;
            decoded = Decoding.decode(bytes,
                    new DecoderReference(2, companion, JsonCoding.class, "decode_Throws",
                    "decode_Throws(Lcom/lorvemex/android/sdk/WerrorInWebView$Companion;Lcom/lorvemex/android/sdk/JSON$Record;Lcom/lorvemex/android/sdk/Parser$Backtrace;)Lcom/lorvemex/android/sdk/WerrorInWebView;",
                    1, 1));
        } else {
            if (!(bytesResult instanceof Result.Failure)) {
                throw new IllegalStateSignal();
            }
            Object error = ((Result.Failure) bytesResult).error;
            decoded = new Result.Failure<>(error);
        }
        Result werrorResult;
        if (decoded instanceof Result.Success) {
            Object value = ((Result.Success) decoded).value;
            werrorResult = new Result.Success<>(value);
        } else {
            if (!(decoded instanceof Result.Failure)) {
                throw new IllegalStateSignal();
            }
            FailureCause cause = (FailureCause) ((Result.Failure) decoded).error;
            int errorTypeId = ScanError.TYPE_ID;
            ScanError scanError = WerrorErrors.decodeFailed(payload, cause);
            werrorResult = new Result.Failure<>(scanError);
        }
        Result eventResult;
        if (werrorResult instanceof Result.Success) {
            WerrorInWebView werrorInWebView = (WerrorInWebView) ((Result.Success) werrorResult).value;
            String name = werrorInWebView.name;
            String message = werrorInWebView.message;
            JsonValue details = werrorInWebView.details;
            ErrorContext context = werrorInWebView.context;
            String origin = werrorInWebView.origin;
            int id = werrorInWebView.id;
            int code = werrorInWebView.code;
            WerrorCode werrorCode = new WerrorCode(code);
            WerrorEvent werrorEvent = new WerrorEvent(name, message, details, context, origin, id, werrorCode);
            // The event is built before the id check, but it is sent only when the id matches. A
            // mismatch returns a ParsingError tagged Parsing, Critical and Metrics.
            if (id == randomId) {
                eventResult = new Result.Success<>(werrorEvent);
            } else {
                String errorMessage = Messages.enclose("Werror: submission of werror with payload <", payload, "> failed, wrong id");
                Map map = PollingStrategy.mapWith(payload, "payload");
                JsonObject errorDetails = new JsonObject(map);
                Set tags = ArrayUtils.toSet(new ErrorTag[]{ErrorTag.Parsing, ErrorTag.Critical, ErrorTag.Metrics});
                ParsingError parsingError = new ParsingError(errorMessage, "werrorSubmissionFailedWrongId", errorDetails, tags, null);
                eventResult = new Result.Failure<>(parsingError);
            }
        } else {
            if (!(werrorResult instanceof Result.Failure)) {
                throw new IllegalStateSignal();
            }
            Object error = ((Result.Failure) werrorResult).error;
            eventResult = new Result.Failure<>(error);
        }
        // Sending happens only on success, and that same flag decides the null return below.
        boolean succeeded = eventResult instanceof Result.Success;
        if (succeeded) {
            SdkOperations.send((WerrorEvent) ((Result.Success) eventResult).value, scanConfig);
        } else if (!(eventResult instanceof Result.Failure)) {
            throw new IllegalStateSignal();
        }
        Object failureCause;
        if (succeeded) {
            failureCause = null;
        } else {
            if (!(eventResult instanceof Result.Failure)) {
                throw new IllegalStateSignal();
            }
            failureCause = ((Result.Failure) eventResult).error;
        }
        // Callers get null once the event has been handed to SdkOperations.send.
        return (FailureCause) failureCause;
    }

    /**
     * Returns the Long held by a HookInstalled result, or null when no script result exists or the
     * hook failed, was unavailable or was rejected.
     */
    public final Long getScanningTimeout() {
        ReentrantLock reentrantLock = this.stateLock;
        reentrantLock.lock();
        ScanningScriptResult scanningScriptResult;
        try {
            scanningScriptResult = this.scanningScriptResult;
        } finally {
            reentrantLock.unlock();
        }
        if (scanningScriptResult != null) {
            HookResult hookResult = (HookResult) scanningScriptResult.handle.result;
            // Any hook outcome type outside the four known ones throws IllegalStateSignal.
            if (!(hookResult instanceof HookFailed) && !(hookResult instanceof HookUnavailable) && !(hookResult instanceof HookRejected)) {
                if (!(hookResult instanceof HookInstalled)) {
                    throw new IllegalStateSignal();
                }
                return ((HookInstalled) hookResult).value;
            }
        }
        return null;
    }
}
