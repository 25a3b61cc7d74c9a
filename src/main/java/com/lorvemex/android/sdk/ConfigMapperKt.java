/*
 * Converts SDK configuration and device environment data between typed objects and a JSON element
 * tree, in both directions. The serialize methods build nested objects with la3 builders. Each
 * builder is finished with c() and wrapped in JsonObjectValue, and strings, numbers, booleans and
 * arrays are wrapped in their element types. The parse methods walk a JsonObjectValue's entry map
 * key by key, check each value's element type and convert it. They throw a ConfigResolutionError
 * built by MemoryThreshold.resolutionError at the first missing, mistyped or unrecognised value.
 * All parsing shares one piece of mutable state: the path list of the BacktraceContext passed in,
 * which each key step hands to a push helper and then to ed0.w0, so nested readers such as
 * parseUrlRegexes work on the same path.
 */
package com.lorvemex.android.sdk;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import unnamed.AdReporterMode;
import unnamed.AndroidInfo;
import unnamed.AndroidUtils;
import unnamed.ArrayValue;
import unnamed.BacktraceContext;
import unnamed.BacktraceKeys;
import unnamed.BacktraceLookup;
import unnamed.BooleanValue;
import unnamed.ConfigLogLevel;
import unnamed.ConfigMode;
import unnamed.ConfigResolutionError;
import unnamed.ConfigSettings;
import unnamed.ConfigTypeTag;
import unnamed.DelegateHolder;
import unnamed.DetectionMode;
import unnamed.DetectionModeOff;
import unnamed.DetectionModeOn;
import unnamed.ErrorTag;
import unnamed.FailureCause;
import unnamed.InvalidValueTag;
import unnamed.JsonNull;
import unnamed.JsonNumber;
import unnamed.JsonObjectValue;
import unnamed.MemoryThreshold;
import unnamed.MetricsSettings;
import unnamed.MissingValueTag;
import unnamed.Numbers;
import unnamed.ResolutionPolicy;
import unnamed.SlotMatchingMode;
import unnamed.StringHolder;
import unnamed.ThresholdDisabled;
import unnamed.ThresholdRate;
import unnamed.TimeToLive;
import unnamed.TtlDisabled;
import unnamed.TtlSeconds;
import unnamed.UrlErrors;
import unnamed.UrlRegex;
import unnamed.ad0;
import unnamed.bk;
import unnamed.ed0;
import unnamed.gf0;
import unnamed.la3;
import unnamed.ug6;
import unnamed.yc0;

/**
 * Holds only static methods and no fields, so nothing is carried between calls. The abstract
 * modifier keeps the class from being instantiated.
 */
public abstract class ConfigMapperKt {

    /**
     * Writes an exclusion list as an object with a single key, urlRegexes, holding an array of the
     * regex source strings in array order. An empty regexes array yields an empty JSON array.
     * parseUrlRegexes reads the same key and compiles each string back into a Pattern.
     */
    public static final JsonObjectValue serializeUrlRegexes(final ConfigLogLevel from) {
        final la3 builder = new la3();
        final UrlRegex[] regexes = from.regexes;
        // Capacity matches the array length because exactly one element is added per regex.
        final ArrayList arrayList = new ArrayList(regexes.length);
        for (final UrlRegex regex : regexes) {
            // Pattern.toString returns the text the pattern was compiled from, so a pattern
            // compiled from "^ads/.*" is written back as that same string.
            arrayList.add(new StringHolder(regex.pattern.toString()));
        }
        // The list is copied into a JsonElement array because ArrayValue is built from an array;
        // list order is kept.
        builder.put("urlRegexes", new ArrayValue(((List<? extends JsonElement>) arrayList).toArray(new JsonElement[0])));
        return new JsonObjectValue(builder.c());
    }

    /**
     * Turns a failure cause into an object with a label and a message. The label is wrapped as a
     * StringHolder, while the message is passed to put without wrapping, so it appears in the
     * output as whatever element the cause stores.
     */
    public static final JsonObjectValue serializeError(final FailureCause from) {
        final la3 builder = new la3();
        builder.put("label", new StringHolder(from.label));
        builder.put("message", from.message);
        return new JsonObjectValue(builder.c());
    }

    /**
     * Builds the environment object: an sdkVersionString plus a nested android object holding ten
     * device and kernel fields read from from.android. The version string is a literal in this
     * method, not a value taken from the Environment argument, so changing it means editing this
     * line.
     */
    public static final JsonObjectValue serializeEnvironment(final Environment.Companion companion, final Environment from) {
        final la3 builder = new la3();
        builder.put("sdkVersionString", new StringHolder("6.1.4"));
        final Environment.Android android2 = from.android;
        // A second builder collects the android fields so they nest under one key instead of being
        // flattened into the top level.
        final la3 builder2 = new la3();
        builder2.put("manufacturer", new StringHolder(android2.getManufacturer()));
        builder2.put("model", new StringHolder(android2.getModel()));
        builder2.put("versionCodename", new StringHolder(android2.getVersionCodename()));
        builder2.put("versionIncremental", new StringHolder(android2.getVersionIncremental()));
        // The SDK level is the only numeric field and is stored as a JsonNumber; every other
        // android value is written as a string.
        builder2.put("versionSDKInt", new JsonNumber(android2.getVersionSDKInt()));
        builder2.put("versionRelease", new StringHolder(android2.getVersionRelease()));
        // The four uts values are read as fields rather than through getters, and each is wrapped
        // in a StringHolder like the others.
        builder2.put("utsSysname", new StringHolder(android2.utsSysname));
        builder2.put("utsMachine", new StringHolder(android2.utsMachine));
        builder2.put("utsRelease", new StringHolder(android2.utsRelease));
        builder2.put("utsVersion", new StringHolder(android2.utsVersion));
        // The nested object is attached only after all ten fields are in place, and its builder's
        // c() is called once.
        builder.put("android", new JsonObjectValue(builder2.c()));
        return new JsonObjectValue(builder.c());
    }

    /**
     * Serializes a ScanningScriptConfig into a flat object of inApp-prefixed keys, a few server
     * URLs, and a nested scanningScriptConfig object built from its MetricsSettings. Flags go
     * through AndroidUtils.putBoolean. Mode types become numeric codes or names. Two-case types
     * such as TimeToLive become a number or JSON null. The include and exclude lists reuse
     * serializeUrlRegexes. The keys written here are camel-case names, unlike the dotted keys that
     * parseConfig reads.
     */
    public static final JsonObjectValue serializeConfig(final ScanningScriptConfig from) {
        final la3 builder = new la3();
        builder.put("propertyId", new StringHolder(from.property.id));
        // AndroidUtils.putBoolean takes the value first, then the builder and the key, which is
        // the reverse of builder.put's key-then-value order; keep that order when adding flags.
        AndroidUtils.putBoolean(from.inAppEnabled, builder, "inAppEnabled");
        AndroidUtils.putBoolean(from.httpCachingEnabled, builder, "inAppEnableHTTPCaching");
        final TimeToLive timeToLive = from.timeToLive;
        final JsonElement timeToLiveValue;
        // A TtlSeconds is written as its number of seconds, so 900.0 becomes 900. TtlDisabled
        // becomes JSON null, which is also how parseConfig reads a disabled time to live.
        if (timeToLive instanceof TtlSeconds) {
            timeToLiveValue = new JsonNumber(((TtlSeconds) timeToLive).seconds);
        } else {
            if (!(timeToLive instanceof TtlDisabled)) {
                // Reached only when the value is of neither type, so a new TimeToLive subtype
                // needs its own branch here or serialization throws gf0.
                throw new gf0();
            }
            timeToLiveValue = JsonNull.INSTANCE;
        }
        builder.put("inAppConfigTimeToLive", timeToLiveValue);
        AndroidUtils.putBoolean(from.initSamplingEnabled, builder, "inAppInitSamplingEnabled");
        AndroidUtils.putBoolean(from.updateSamplingEnabled, builder, "inAppUpdateSamplingEnabled");
        AndroidUtils.putBoolean(from.adReporterEnabled, builder, "inAppAdReporterEnabled");
        final AdReporterMode adReporterMode = from.adReporterMode;
        // The ad reporter mode is written as its numeric reportingCode converted to a double, not
        // as a name.
        builder.put("inAppAdReporterMode", new JsonNumber(Numbers.toDouble(adReporterMode.reportingCode)));
        final Iterable errorTags = from.errorTagsToReport;
        // Each error tag is written by its tagName, in the iteration order of the collection.
        final ArrayList arrayList = new ArrayList(ad0.n0(errorTags, 10));
        for (final ErrorTag tag : (Iterable<ErrorTag>) errorTags) {
            arrayList.add(new StringHolder(tag.tagName));
        }
        builder.put("inAppErrorsTagsToReport", new ArrayValue(((List<? extends JsonElement>) arrayList).toArray(new JsonElement[0])));
        final DetectionMode detectionMode = from.detectionObservingMode;
        final int number;
        // Off is written as 0 and On as 2; this method never produces 1. Any other DetectionMode
        // subtype throws gf0.
        if (detectionMode instanceof DetectionModeOff) {
            number = 0;
        } else {
            if (!(detectionMode instanceof DetectionModeOn)) {
                throw new gf0();
            }
            number = 2;
        }
        builder.put("inAppDetectionObservingMode", new JsonNumber(Numbers.toDouble(number)));
        // The two sampling flags for detection observing are written as separate keys, whatever
        // mode was chosen above.
        AndroidUtils.putBoolean(from.detectionObservingSamplingSubmitEnabled, builder, "inAppDetectionObservingSamplingSubmitEnabled");
        AndroidUtils.putBoolean(from.detectionObservingSamplingCallbackEnabled, builder, "inAppDetectionObservingSamplingCallbackEnabled");
        AndroidUtils.putBoolean(from.integrationEnabled, builder, "inAppIntegrationEnabled");
        AndroidUtils.putBoolean(from.integrationFindPreferByField, builder, "inAppIntegrationFindPreferByField");
        AndroidUtils.putBoolean(from.integrationFindFallbackToAlternative, builder, "inAppIntegrationFindFallbackToAlternative");
        AndroidUtils.putBoolean(from.integrationPreferByImported, builder, "inAppIntegrationIntegrationPreferByImported");
        AndroidUtils.putBoolean(from.integrationFallbackToAlternative, builder, "inAppIntegrationIntegrationFallbackToAlternative");
        // The imported values become a JSON array of numbers in array order, so {3, 7} is written
        // as [3, 7].
        final int[] importedValues = from.integrationImportedValues;
        final ArrayList arrayList2 = new ArrayList(importedValues.length);
        for (final int value : importedValues) {
            arrayList2.add(new JsonNumber(value));
        }
        builder.put("inAppIntegrationIntegrationImportedValues", new ArrayValue(((List<? extends JsonElement>) arrayList2).toArray(new JsonElement[0])));
        // Sampling rates are copied as numbers with no range check. The non-native and native
        // sides each write a rate followed by their scanning flag.
        builder.put("inAppEnvironmentSamplingRateForNonNative", new JsonNumber(from.environmentSamplingRateForNonNative));
        AndroidUtils.putBoolean(from.scanningEnabledForNonNative, builder, "inAppScanningEnabledForNonNative");
        builder.put("inAppEnvironmentSamplingRateForNative", new JsonNumber(from.environmentSamplingRateForNative));
        AndroidUtils.putBoolean(from.scanningEnabledForNative, builder, "inAppScanningEnabledForNative");
        // Only a ThresholdRate produces a number. Any other MemoryThreshold, including
        // ThresholdDisabled, is written as JSON null without throwing, unlike the TimeToLive and
        // DetectionMode branches above.
        final MemoryThreshold virtualThreshold = from.virtualMemoryThreshold;
        final JsonElement virtualThresholdValue;
        if (virtualThreshold instanceof ThresholdRate) {
            virtualThresholdValue = new JsonNumber(((ThresholdRate) virtualThreshold).rate);
        } else {
            virtualThresholdValue = JsonNull.INSTANCE;
        }
        builder.put("inAppScanningVirtualMemoryThreshold", virtualThresholdValue);
        final MemoryThreshold deviceThreshold = from.deviceMemoryThreshold;
        // Same mapping as the virtual threshold, written as default-then-replace instead of
        // if-else; both forms give null for anything but ThresholdRate.
        JsonElement deviceThresholdValue = JsonNull.INSTANCE;
        if (deviceThreshold instanceof ThresholdRate) {
            deviceThresholdValue = new JsonNumber(((ThresholdRate) deviceThreshold).rate);
        }
        builder.put("inAppScanningDeviceMemoryThreshold", deviceThresholdValue);
        final SlotMatchingMode slotMatchingMode = from.slotMatchingMode;
        // Like the ad reporter mode, the slot matching mode is written as its numeric
        // matchingCode.
        builder.put("inAppSlotMatchingMode", new JsonNumber(Numbers.toDouble(slotMatchingMode.matchingCode)));
        final ConfigMode policy = from.exclusionEnvironmentPolicy;
        // The exclusion policy is written by its policyName string. The include and exclude lists
        // that follow are each a nested object holding a urlRegexes array.
        builder.put("inAppExclusionEnvironmentPolicy", new StringHolder(policy.policyName));
        builder.put("inAppExclusionEnvironmentInclude", serializeUrlRegexes(from.exclusionEnvironmentInclude));
        builder.put("inAppExclusionEnvironmentExclude", serializeUrlRegexes(from.exclusionEnvironmentExclude));
        // inAppDebugEnabled is written as false whatever the input holds.
        builder.put("inAppDebugEnabled", new BooleanValue(false));
        // URL and endpoint fields are written with toString, so their full text form appears as a
        // JSON string.
        builder.put("endpointWerror", new StringHolder(from.endpointWerror.toString()));
        // The CDN selection array is optional. When it is null the key is left out entirely, while
        // an empty array is written as an empty JSON array.
        final String[] strings = from.additionalCDNConfigsSelected;
        if (strings != null) {
            final ArrayList arrayList3 = new ArrayList(strings.length);
            for (final String string : strings) {
                arrayList3.add(new StringHolder(string));
            }
            builder.put("additionalCDNConfigsSelected", new ArrayValue(((List<? extends JsonElement>) arrayList3).toArray(new JsonElement[0])));
        }
        builder.put("configServer", new StringHolder(from.configServer.toString()));
        builder.put("scanningScriptServer", new StringHolder(from.scanningScriptServer.toString()));
        final MetricsSettings metricsSettings = from.scanningScriptConfig;
        // The nested object always gets two fields, the metrics server URL text and the debug id
        // as a number; the rest depend on the settings.
        final la3 builder2 = new la3();
        builder2.put("metricsServer", new StringHolder(metricsSettings.metricsServer.toString()));
        builder2.put("inAppDebugId", new JsonNumber(Numbers.toDouble(metricsSettings.inAppDebugId)));
        // From here on, each MetricsSettings element is copied only when the field is non-null. A
        // null field leaves the key absent rather than writing JSON null. An element that is
        // itself JsonNull is still written.
        final JsonElement adProviders = metricsSettings.adProviders;
        if (adProviders != null) {
            builder2.put("adProviders", adProviders);
        }
        final JsonElement debugEnabled = metricsSettings.debugEnabled;
        if (debugEnabled != null) {
            builder2.put("debugEnabled", debugEnabled);
        }
        // forceBlockOnLoad is typed BooleanValue rather than JsonElement, but it is handled in the
        // same way.
        final BooleanValue forceBlockOnLoad = metricsSettings.forceBlockOnLoad;
        if (forceBlockOnLoad != null) {
            builder2.put("forceBlockOnLoad", forceBlockOnLoad);
        }
        final JsonElement adReporterEnabled = metricsSettings.adReporterEnabled;
        if (adReporterEnabled != null) {
            builder2.put("adReporterEnabled", adReporterEnabled);
        }
        final JsonElement adReporterEndpoint = metricsSettings.adReporterEndpoint;
        if (adReporterEndpoint != null) {
            builder2.put("adReporterEndpoint", adReporterEndpoint);
        }
        final JsonElement enabled = metricsSettings.enabled;
        if (enabled != null) {
            builder2.put("enabled", enabled);
        }
        final JsonElement errorsTagsToReport = metricsSettings.errorsTagsToReport;
        if (errorsTagsToReport != null) {
            builder2.put("errorsTagsToReport", errorsTagsToReport);
        }
        final JsonElement exclusionScanningRules = metricsSettings.exclusionScanningRules;
        if (exclusionScanningRules != null) {
            builder2.put("exclusionScanningRules", exclusionScanningRules);
        }
        final JsonElement passbackVariables = metricsSettings.passbackVariables;
        if (passbackVariables != null) {
            builder2.put("passbackVariables", passbackVariables);
        }
        final JsonElement malwareScanningRules = metricsSettings.malwareScanningRules;
        if (malwareScanningRules != null) {
            builder2.put("malwareScanningRules", malwareScanningRules);
        }
        final JsonElement autocloseInterstitials = metricsSettings.autocloseInterstitials;
        if (autocloseInterstitials != null) {
            builder2.put("autocloseInterstitials", autocloseInterstitials);
        }
        final JsonElement expandablesRate = metricsSettings.expandablesRate;
        if (expandablesRate != null) {
            builder2.put("expandablesRate", expandablesRate);
        }
        final JsonElement creativeSamplingRate = metricsSettings.creativeSamplingRate;
        if (creativeSamplingRate != null) {
            builder2.put("creativeSamplingRate", creativeSamplingRate);
        }
        final JsonElement scanningEnabled = metricsSettings.scanningEnabled;
        if (scanningEnabled != null) {
            builder2.put("scanningEnabled", scanningEnabled);
        }
        // The nested builder is finished and attached last, after every optional key has been
        // considered.
        builder.put("scanningScriptConfig", new JsonObjectValue(builder2.c()));
        return new JsonObjectValue(builder.c());
    }

    /**
     * Reads an environment object holding an optional sdkVersionString and an optional Android
     * object with ten device fields, and returns them in a DelegateHolder. A key is read only when
     * BacktraceKeys.pushAndContains returns true; otherwise its value stays null, so a partial or
     * empty object still parses. A key whose gate passes but whose value is wrong throws at once,
     * and later keys are not read.
     */
    public static final DelegateHolder parseEnvironment(final JsonObjectValue jsonObjectValue, final BacktraceContext backtraceContext) throws ConfigResolutionError {
        final Map map = jsonObjectValue.entries;
        // Each key is pushed on the backtrace path while it is read and popped again afterwards
        final ArrayList arrayList = backtraceContext.path;
        // Starts as null so that an absent key is passed on as null rather than raising an error.
        String sdkVersionString = null;
        // The key is passed twice, along with the expected Java type, the shared path list and the
        // entry map. Only the boolean result decides whether the value is read.
        if (BacktraceKeys.pushAndContains("sdkVersionString", String.class, arrayList, map, "sdkVersionString")) {
            final Object o = map.get("sdkVersionString");
            // When the gate passes but the map gives back null, the error is reported against the
            // whole object with MissingValueTag, since there is no value element to point at.
            if (o == null) {
                throw MemoryThreshold.resolutionError(jsonObjectValue, backtraceContext, MissingValueTag.INSTANCE);
            }
            final JsonElement element = (JsonElement) o;
            // A value of another element type, such as a number where a string is expected, raises
            // a type-mismatch error naming the actual class and the one accepted class.
            if (!(element instanceof StringHolder)) {
                throw MemoryThreshold.resolutionError(element, backtraceContext, AndroidUtils.typeMismatch(element.getClass(), new Class[]{StringHolder.class}));
            }
            sdkVersionString = ((StringHolder) element).text;
        }
        // This call follows each key's block whether or not the key was read, so on the normal
        // path every gate call is matched by one ed0.w0 call before the next key is tried.
        ed0.w0(arrayList);
        AndroidInfo androidInfo = null;
        // The Android object is read with the same gate as the top-level key, but its fields come
        // from its own entry map while the path list stays shared.
        if (BacktraceKeys.pushAndContains("Android", AndroidInfo.class, arrayList, map, "Android")) {
            final Object o = map.get("Android");
            if (o == null) {
                throw MemoryThreshold.resolutionError(jsonObjectValue, backtraceContext, MissingValueTag.INSTANCE);
            }
            final JsonElement element = (JsonElement) o;
            if (!(element instanceof JsonObjectValue)) {
                throw MemoryThreshold.resolutionError(element, backtraceContext, AndroidUtils.typeMismatch(element.getClass(), new Class[]{JsonObjectValue.class}));
            }
            // Errors for missing nested values are reported against this inner object, not against
            // the outer one.
            final JsonObjectValue androidObject = (JsonObjectValue) element;
            final Map map2 = androidObject.entries;
            String manufacturer = null;
            // Each of the ten fields repeats the same gate, null check, type check and ed0.w0
            // call. Every field is optional, so an empty Android object yields an AndroidInfo with
            // all fields null.
            if (BacktraceKeys.pushAndContains("manufacturer", String.class, arrayList, map2, "manufacturer")) {
                final Object value = map2.get("manufacturer");
                if (value == null) {
                    throw MemoryThreshold.resolutionError(androidObject, backtraceContext, MissingValueTag.INSTANCE);
                }
                final JsonElement field = (JsonElement) value;
                if (!(field instanceof StringHolder)) {
                    throw MemoryThreshold.resolutionError(field, backtraceContext, AndroidUtils.typeMismatch(field.getClass(), new Class[]{StringHolder.class}));
                }
                manufacturer = ((StringHolder) field).text;
            }
            // Each nested ed0.w0 call pairs with the gate of the field just read, before the next
            // field's gate runs.
            ed0.w0(arrayList);
            String model = null;
            if (BacktraceKeys.pushAndContains("model", String.class, arrayList, map2, "model")) {
                final Object value = map2.get("model");
                if (value == null) {
                    throw MemoryThreshold.resolutionError(androidObject, backtraceContext, MissingValueTag.INSTANCE);
                }
                final JsonElement field = (JsonElement) value;
                if (!(field instanceof StringHolder)) {
                    throw MemoryThreshold.resolutionError(field, backtraceContext, AndroidUtils.typeMismatch(field.getClass(), new Class[]{StringHolder.class}));
                }
                model = ((StringHolder) field).text;
            }
            ed0.w0(arrayList);
            String versionCodename = null;
            if (BacktraceKeys.pushAndContains("versionCodename", String.class, arrayList, map2, "versionCodename")) {
                final Object value = map2.get("versionCodename");
                if (value == null) {
                    throw MemoryThreshold.resolutionError(androidObject, backtraceContext, MissingValueTag.INSTANCE);
                }
                final JsonElement field = (JsonElement) value;
                if (!(field instanceof StringHolder)) {
                    throw MemoryThreshold.resolutionError(field, backtraceContext, AndroidUtils.typeMismatch(field.getClass(), new Class[]{StringHolder.class}));
                }
                versionCodename = ((StringHolder) field).text;
            }
            ed0.w0(arrayList);
            String versionIncremental = null;
            if (BacktraceKeys.pushAndContains("versionIncremental", String.class, arrayList, map2, "versionIncremental")) {
                final Object value = map2.get("versionIncremental");
                if (value == null) {
                    throw MemoryThreshold.resolutionError(androidObject, backtraceContext, MissingValueTag.INSTANCE);
                }
                final JsonElement field = (JsonElement) value;
                if (!(field instanceof StringHolder)) {
                    throw MemoryThreshold.resolutionError(field, backtraceContext, AndroidUtils.typeMismatch(field.getClass(), new Class[]{StringHolder.class}));
                }
                versionIncremental = ((StringHolder) field).text;
            }
            ed0.w0(arrayList);
            // The SDK level is the one numeric field and is boxed as Integer so that an absent key
            // can stay null.
            Integer versionSDKInt = null;
            if (BacktraceKeys.pushAndContains("versionSDKInt", Integer.class, arrayList, map2, "versionSDKInt")) {
                final Object value = map2.get("versionSDKInt");
                if (value == null) {
                    throw MemoryThreshold.resolutionError(androidObject, backtraceContext, MissingValueTag.INSTANCE);
                }
                final JsonElement field = (JsonElement) value;
                if (!(field instanceof JsonNumber)) {
                    throw MemoryThreshold.resolutionError(field, backtraceContext, AndroidUtils.typeMismatch(field.getClass(), new Class[]{JsonNumber.class}));
                }
                // The double is narrowed by a cast that truncates toward zero, so 30.0 and 30.9
                // both give 30. Values beyond the int range saturate to Integer.MAX_VALUE or
                // MIN_VALUE, and NaN gives 0.
                versionSDKInt = (int) ((JsonNumber) field).number;
            }
            ed0.w0(arrayList);
            String versionRelease = null;
            if (BacktraceKeys.pushAndContains("versionRelease", String.class, arrayList, map2, "versionRelease")) {
                final Object value = map2.get("versionRelease");
                if (value == null) {
                    throw MemoryThreshold.resolutionError(androidObject, backtraceContext, MissingValueTag.INSTANCE);
                }
                final JsonElement field = (JsonElement) value;
                if (!(field instanceof StringHolder)) {
                    throw MemoryThreshold.resolutionError(field, backtraceContext, AndroidUtils.typeMismatch(field.getClass(), new Class[]{StringHolder.class}));
                }
                versionRelease = ((StringHolder) field).text;
            }
            ed0.w0(arrayList);
            String utsSysname = null;
            if (BacktraceKeys.pushAndContains("utsSysname", String.class, arrayList, map2, "utsSysname")) {
                final Object value = map2.get("utsSysname");
                if (value == null) {
                    throw MemoryThreshold.resolutionError(androidObject, backtraceContext, MissingValueTag.INSTANCE);
                }
                final JsonElement field = (JsonElement) value;
                if (!(field instanceof StringHolder)) {
                    throw MemoryThreshold.resolutionError(field, backtraceContext, AndroidUtils.typeMismatch(field.getClass(), new Class[]{StringHolder.class}));
                }
                utsSysname = ((StringHolder) field).text;
            }
            ed0.w0(arrayList);
            String utsMachine = null;
            if (BacktraceKeys.pushAndContains("utsMachine", String.class, arrayList, map2, "utsMachine")) {
                final Object value = map2.get("utsMachine");
                if (value == null) {
                    throw MemoryThreshold.resolutionError(androidObject, backtraceContext, MissingValueTag.INSTANCE);
                }
                final JsonElement field = (JsonElement) value;
                if (!(field instanceof StringHolder)) {
                    throw MemoryThreshold.resolutionError(field, backtraceContext, AndroidUtils.typeMismatch(field.getClass(), new Class[]{StringHolder.class}));
                }
                utsMachine = ((StringHolder) field).text;
            }
            ed0.w0(arrayList);
            String utsRelease = null;
            if (BacktraceKeys.pushAndContains("utsRelease", String.class, arrayList, map2, "utsRelease")) {
                final Object value = map2.get("utsRelease");
                if (value == null) {
                    throw MemoryThreshold.resolutionError(androidObject, backtraceContext, MissingValueTag.INSTANCE);
                }
                final JsonElement field = (JsonElement) value;
                if (!(field instanceof StringHolder)) {
                    throw MemoryThreshold.resolutionError(field, backtraceContext, AndroidUtils.typeMismatch(field.getClass(), new Class[]{StringHolder.class}));
                }
                utsRelease = ((StringHolder) field).text;
            }
            ed0.w0(arrayList);
            String utsVersion = null;
            if (BacktraceKeys.pushAndContains("utsVersion", String.class, arrayList, map2, "utsVersion")) {
                final Object value = map2.get("utsVersion");
                if (value == null) {
                    throw MemoryThreshold.resolutionError(androidObject, backtraceContext, MissingValueTag.INSTANCE);
                }
                final JsonElement field = (JsonElement) value;
                if (!(field instanceof StringHolder)) {
                    throw MemoryThreshold.resolutionError(field, backtraceContext, AndroidUtils.typeMismatch(field.getClass(), new Class[]{StringHolder.class}));
                }
                utsVersion = ((StringHolder) field).text;
            }
            // The call for utsVersion runs before AndroidInfo is built, so every nested field step
            // has been matched first.
            ed0.w0(arrayList);
            // AndroidInfo is filled by direct field assignment, and fields left null above stay
            // null here.
            final AndroidInfo androidInfo2 = new AndroidInfo();
            androidInfo2.manufacturer = manufacturer;
            androidInfo2.model = model;
            androidInfo2.versionCodename = versionCodename;
            androidInfo2.versionIncremental = versionIncremental;
            androidInfo2.versionSDKInt = versionSDKInt;
            androidInfo2.versionRelease = versionRelease;
            androidInfo2.utsSysname = utsSysname;
            androidInfo2.utsMachine = utsMachine;
            androidInfo2.utsRelease = utsRelease;
            androidInfo2.utsVersion = utsVersion;
            androidInfo = androidInfo2;
        }
        // This second ed0.w0 call after the Android block matches the Android key's own gate call.
        ed0.w0(arrayList);
        // The third constructor argument is always 0 in this method.
        return new DelegateHolder(sdkVersionString, androidInfo, 0);
    }

    /**
     * Reads a flat map of dotted configuration keys, such as inApp.config.timeToLive, into one
     * ConfigSettings holding thirty-nine values. Every key is optional through the same gate used
     * by parseEnvironment, and a skipped key stays null. Typed keys are converted: URLs are
     * parsed, names are matched to enum constants, and numbers, booleans and arrays are checked.
     * The inWebView keys are kept as raw elements. The first bad value throws, and the remaining
     * keys are not read.
     */
    public static final ConfigSettings parseConfig(final JsonObjectValue jsonElement, final BacktraceContext backtraceContext) throws MalformedURLException, ConfigResolutionError {
        final Map map = jsonElement.entries;
        final ArrayList arrayList = backtraceContext.path;
        // ug6.a is kept in noValue for the two URL catch blocks, where it fills the failure case
        // built for a non-URL throwable. That payload is never read, because that path rethrows
        // the original throwable.
        final ug6 noValue = ug6.a;
        URL metricsServer = null;
        // The metrics server must be a StringHolder whose text java.net.URL accepts. Text without
        // a scheme, such as "metrics", makes the URL constructor throw MalformedURLException.
        if (BacktraceKeys.pushAndContains("global.servers.metrics", URL.class, arrayList, map, "global.servers.metrics")) {
            final Object o = map.get("global.servers.metrics");
            if (o == null) {
                throw MemoryThreshold.resolutionError(jsonElement, backtraceContext, MissingValueTag.INSTANCE);
            }
            final JsonElement element = (JsonElement) o;
            if (!(element instanceof StringHolder)) {
                throw MemoryThreshold.resolutionError(element, backtraceContext, AndroidUtils.typeMismatch(element.getClass(), new Class[]{StringHolder.class}));
            }
            final StringHolder stringHolder = (StringHolder) element;
            final String urlText = stringHolder.text;
            Result result;
            try {
                final URL parsed = new URL(urlText);
                result = new Result.Success<>(parsed);
            } catch (Throwable throwable) {
                // Only a MalformedURLException becomes a failure, anything else is rethrown
                final MalformedURLException malformed = (MalformedURLException) (!(throwable instanceof MalformedURLException) ? null : throwable);
                // For a MalformedURLException this builds Success(exception), which becomes
                // Failure(exception) below. Any other throwable builds Failure(noValue) and is
                // rethrown unchanged.
                Result caught;
                if (malformed == null) {
                    caught = new Result.Failure<>(noValue);
                } else {
                    caught = new Result.Success<>(malformed);
                }
                if (!(caught instanceof Result.Success)) {
                    if (caught instanceof Result.Failure) {
                        throw throwable;
                    }
                    throw new gf0();
                }
                // The exception moves from the inner Success into an outer Failure, so the check
                // after the try sees a failure carrying the MalformedURLException.
                result = new Result.Failure<>(((Result.Success) caught).value);
            }
            // A Failure is converted by UrlErrors.invalidUrl into an error that points at the
            // string element and carries the exception. Only a Success reaches the assignment
            // below.
            if (!(result instanceof Result.Success)) {
                if (result instanceof Result.Failure) {
                    final MalformedURLException exception = (MalformedURLException) ((Result.Failure) result).error;
                    throw UrlErrors.invalidUrl(stringHolder, backtraceContext, exception);
                }
                throw new gf0();
            }
            metricsServer = (URL) ((Result.Success) result).value;
        }
        ed0.w0(arrayList);
        Boolean adReporterEnabled = null;
        // A boolean key accepts only a BooleanValue. A JSON null or the string "true" fails with a
        // type mismatch; a valid value is stored as a boxed Boolean.
        if (BacktraceKeys.pushAndContains("inApp.adReporter.enabled", Boolean.class, arrayList, map, "inApp.adReporter.enabled")) {
            final Object o = map.get("inApp.adReporter.enabled");
            if (o == null) {
                throw MemoryThreshold.resolutionError(jsonElement, backtraceContext, MissingValueTag.INSTANCE);
            }
            final JsonElement element = (JsonElement) o;
            if (!(element instanceof BooleanValue)) {
                throw MemoryThreshold.resolutionError(element, backtraceContext, AndroidUtils.typeMismatch(element.getClass(), new Class[]{BooleanValue.class}));
            }
            adReporterEnabled = ((BooleanValue) element).value;
        }
        ed0.w0(arrayList);
        // The merge policy string must match one of seven names exactly, including case. "inApp"
        // maps to ResolutionPolicy.InApp, while "InApp" or "inapp" falls through to the
        // InvalidValueTag error at the end of the chain.
        ResolutionPolicy resolutionPolicy = null;
        if (BacktraceKeys.pushAndContains("inApp.config.mergePolicy", ResolutionPolicy.class, arrayList, map, "inApp.config.mergePolicy")) {
            final Object o = map.get("inApp.config.mergePolicy");
            if (o == null) {
                throw MemoryThreshold.resolutionError(jsonElement, backtraceContext, MissingValueTag.INSTANCE);
            }
            final JsonElement element = (JsonElement) o;
            if (!(element instanceof StringHolder)) {
                throw MemoryThreshold.resolutionError(element, backtraceContext, AndroidUtils.typeMismatch(element.getClass(), new Class[]{StringHolder.class}));
            }
            final StringHolder stringHolder = (StringHolder) element;
            final String name = stringHolder.text;
            if ("cdnAppendedByInApp".equals(name)) {
                resolutionPolicy = ResolutionPolicy.CDNAppendedByInApp;
            } else if ("cdnMutatedByInApp".equals(name)) {
                resolutionPolicy = ResolutionPolicy.CDNMutatedByInApp;
            } else if ("cdnOverwrittenByInApp".equals(name)) {
                resolutionPolicy = ResolutionPolicy.CDNOverwrittenByInApp;
            } else if ("inApp".equals(name)) {
                resolutionPolicy = ResolutionPolicy.InApp;
            } else if ("inAppAppendedByCDN".equals(name)) {
                resolutionPolicy = ResolutionPolicy.InAppAppendedByCDN;
            } else if ("inAppMutatedByCDN".equals(name)) {
                resolutionPolicy = ResolutionPolicy.InAppMutatedByCDN;
            } else if ("inAppOverwrittenByCDN".equals(name)) {
                resolutionPolicy = ResolutionPolicy.InAppOverwrittenByCDN;
            } else {
                // The invalid-value error points at the string element itself, unlike the
                // missing-value case, which points at the enclosing object.
                throw MemoryThreshold.resolutionError(stringHolder, backtraceContext, InvalidValueTag.INSTANCE);
            }
        }
        ed0.w0(arrayList);
        TimeToLive timeToLive = null;
        // The time to live accepts JSON null or a number. Any other type is reported with
        // ConfigTypeTag instead of AndroidUtils.typeMismatch.
        if (BacktraceKeys.pushAndContains("inApp.config.timeToLive", TimeToLive.class, arrayList, map, "inApp.config.timeToLive")) {
            final Object o = map.get("inApp.config.timeToLive");
            if (o == null) {
                throw MemoryThreshold.resolutionError(jsonElement, backtraceContext, MissingValueTag.INSTANCE);
            }
            final JsonElement element = (JsonElement) o;
            // A JSON null turns the time to live off with TtlDisabled, so a null field after
            // parsing still means only that the key was absent.
            if (element instanceof JsonNull) {
                timeToLive = TtlDisabled.INSTANCE;
            } else {
                // After this check the number is clamped by max and then min: 60 becomes 300, 7200
                // becomes 3600, and 900 passes through unchanged. A NaN passes through both Math
                // calls as NaN.
                if (!(element instanceof JsonNumber)) {
                    throw MemoryThreshold.resolutionError(element, backtraceContext, ConfigTypeTag.INSTANCE);
                }
                // Clamped to 300..3600 seconds
                timeToLive = new TtlSeconds(Math.min(3600.0, Math.max(300.0, ((JsonNumber) element).number)));
            }
        }
        ed0.w0(arrayList);
        Double initSamplingRate = null;
        // Sampling rates are read as raw doubles with no range check, so 1.5 or -1 is accepted as
        // given.
        if (BacktraceKeys.pushAndContains("inApp.init.sampling.rate", Double.class, arrayList, map, "inApp.init.sampling.rate")) {
            final Object o = map.get("inApp.init.sampling.rate");
            if (o == null) {
                throw MemoryThreshold.resolutionError(jsonElement, backtraceContext, MissingValueTag.INSTANCE);
            }
            final JsonElement element = (JsonElement) o;
            if (!(element instanceof JsonNumber)) {
                throw MemoryThreshold.resolutionError(element, backtraceContext, AndroidUtils.typeMismatch(element.getClass(), new Class[]{JsonNumber.class}));
            }
            initSamplingRate = ((JsonNumber) element).number;
        }
        ed0.w0(arrayList);
        Double updateSamplingRate = null;
        // Read the same way as the init rate. The update rate is independent and may be present
        // when the init rate is absent.
        if (BacktraceKeys.pushAndContains("inApp.update.sampling.rate", Double.class, arrayList, map, "inApp.update.sampling.rate")) {
            final Object o = map.get("inApp.update.sampling.rate");
            if (o == null) {
                throw MemoryThreshold.resolutionError(jsonElement, backtraceContext, MissingValueTag.INSTANCE);
            }
            final JsonElement element = (JsonElement) o;
            if (!(element instanceof JsonNumber)) {
                throw MemoryThreshold.resolutionError(element, backtraceContext, AndroidUtils.typeMismatch(element.getClass(), new Class[]{JsonNumber.class}));
            }
            updateSamplingRate = ((JsonNumber) element).number;
        }
        ed0.w0(arrayList);
        Set errorTags = null;
        // The tags must arrive as an array of strings. bk.t0 turns the element array into the
        // iterable walked below, and a non-string item fails at that item.
        if (BacktraceKeys.pushAndContains("inApp.errors.tagsToReport", Set.class, arrayList, map, "inApp.errors.tagsToReport")) {
            final Object o = map.get("inApp.errors.tagsToReport");
            if (o == null) {
                throw MemoryThreshold.resolutionError(jsonElement, backtraceContext, MissingValueTag.INSTANCE);
            }
            final JsonElement element = (JsonElement) o;
            if (!(element instanceof ArrayValue)) {
                throw MemoryThreshold.resolutionError(element, backtraceContext, AndroidUtils.typeMismatch(element.getClass(), new Class[]{ArrayValue.class}));
            }
            final Iterable iterable = bk.t0(((ArrayValue) element).elements);
            final ArrayList tags = new ArrayList(ad0.n0(iterable, 10));
            for (final JsonElement item : (Iterable<JsonElement>) iterable) {
                if (!(item instanceof StringHolder)) {
                    throw MemoryThreshold.resolutionError(item, backtraceContext, AndroidUtils.typeMismatch(item.getClass(), new Class[]{StringHolder.class}));
                }
                final StringHolder stringHolder = (StringHolder) item;
                final String name = stringHolder.text;
                final ErrorTag tag;
                // Names match exactly and with case, so "critical" gives ErrorTag.Critical while
                // "Critical" throws. Thirteen names are accepted.
                if ("activationDeactivation".equals(name)) {
                    tag = ErrorTag.ActivationDeactivation;
                } else if ("critical".equals(name)) {
                    tag = ErrorTag.Critical;
                } else if ("detectionObserving".equals(name)) {
                    tag = ErrorTag.DetectionObserving;
                } else if ("disabled".equals(name)) {
                    tag = ErrorTag.Disabled;
                } else if ("download".equals(name)) {
                    tag = ErrorTag.Download;
                } else if ("hook".equals(name)) {
                    tag = ErrorTag.Hook;
                } else if ("input".equals(name)) {
                    tag = ErrorTag.Input;
                } else if ("java".equals(name)) {
                    tag = ErrorTag.Java;
                } else if ("metrics".equals(name)) {
                    tag = ErrorTag.Metrics;
                } else if ("nativeAd".equals(name)) {
                    tag = ErrorTag.NativeAd;
                } else if ("parsing".equals(name)) {
                    tag = ErrorTag.Parsing;
                } else if ("upload".equals(name)) {
                    tag = ErrorTag.Upload;
                } else if ("userInput".equals(name)) {
                    tag = ErrorTag.UserInput;
                } else {
                    // One unknown tag rejects the whole key, so a partly converted tag list is
                    // never stored.
                    throw MemoryThreshold.resolutionError(stringHolder, backtraceContext, InvalidValueTag.INSTANCE);
                }
                tags.add(tag);
            }
            // The tag list is passed to yc0.l1 and the result is stored as the Set. An empty array
            // reaches this call with an empty list.
            errorTags = yc0.l1(tags);
        }
        ed0.w0(arrayList);
        Double submitSamplingRate = null;
        // The detection observing submit rate is read as a plain double, like the other rates.
        if (BacktraceKeys.pushAndContains("inApp.detectionObserving.sampling.submit.rate", Double.class, arrayList, map,
                "inApp.detectionObserving.sampling.submit.rate")) {
            final Object o = map.get("inApp.detectionObserving.sampling.submit.rate");
            if (o == null) {
                throw MemoryThreshold.resolutionError(jsonElement, backtraceContext, MissingValueTag.INSTANCE);
            }
            final JsonElement element = (JsonElement) o;
            if (!(element instanceof JsonNumber)) {
                throw MemoryThreshold.resolutionError(element, backtraceContext, AndroidUtils.typeMismatch(element.getClass(), new Class[]{JsonNumber.class}));
            }
            submitSamplingRate = ((JsonNumber) element).number;
        }
        ed0.w0(arrayList);
        Double callbackSamplingRate = null;
        // The callback rate pairs with the submit rate in meaning but is read and stored
        // separately.
        if (BacktraceKeys.pushAndContains("inApp.detectionObserving.sampling.callback.rate", Double.class, arrayList, map,
                "inApp.detectionObserving.sampling.callback.rate")) {
            final Object o = map.get("inApp.detectionObserving.sampling.callback.rate");
            if (o == null) {
                throw MemoryThreshold.resolutionError(jsonElement, backtraceContext, MissingValueTag.INSTANCE);
            }
            final JsonElement element = (JsonElement) o;
            if (!(element instanceof JsonNumber)) {
                throw MemoryThreshold.resolutionError(element, backtraceContext, AndroidUtils.typeMismatch(element.getClass(), new Class[]{JsonNumber.class}));
            }
            callbackSamplingRate = ((JsonNumber) element).number;
        }
        ed0.w0(arrayList);
        Boolean debugEnabled = null;
        // Only the inApp debug flag is typed. The inWebView debug key read later is kept as a raw
        // element.
        if (BacktraceKeys.pushAndContains("inApp.debug.enabled", Boolean.class, arrayList, map, "inApp.debug.enabled")) {
            final Object o = map.get("inApp.debug.enabled");
            if (o == null) {
                throw MemoryThreshold.resolutionError(jsonElement, backtraceContext, MissingValueTag.INSTANCE);
            }
            final JsonElement element = (JsonElement) o;
            if (!(element instanceof BooleanValue)) {
                throw MemoryThreshold.resolutionError(element, backtraceContext, AndroidUtils.typeMismatch(element.getClass(), new Class[]{BooleanValue.class}));
            }
            debugEnabled = ((BooleanValue) element).value;
        }
        ed0.w0(arrayList);
        Double enableRate = null;
        // The enable rate is a plain double with no clamping, unlike the time to live.
        if (BacktraceKeys.pushAndContains("inApp.enable.rate", Double.class, arrayList, map, "inApp.enable.rate")) {
            final Object o = map.get("inApp.enable.rate");
            if (o == null) {
                throw MemoryThreshold.resolutionError(jsonElement, backtraceContext, MissingValueTag.INSTANCE);
            }
            final JsonElement element = (JsonElement) o;
            if (!(element instanceof JsonNumber)) {
                throw MemoryThreshold.resolutionError(element, backtraceContext, AndroidUtils.typeMismatch(element.getClass(), new Class[]{JsonNumber.class}));
            }
            enableRate = ((JsonNumber) element).number;
        }
        ed0.w0(arrayList);
        Boolean httpCachingEnabled = null;
        // This key ends in "enable", not "enabled", and the input must spell it that way.
        if (BacktraceKeys.pushAndContains("inApp.httpCaching.enable", Boolean.class, arrayList, map, "inApp.httpCaching.enable")) {
            final Object o = map.get("inApp.httpCaching.enable");
            if (o == null) {
                throw MemoryThreshold.resolutionError(jsonElement, backtraceContext, MissingValueTag.INSTANCE);
            }
            final JsonElement element = (JsonElement) o;
            if (!(element instanceof BooleanValue)) {
                throw MemoryThreshold.resolutionError(element, backtraceContext, AndroidUtils.typeMismatch(element.getClass(), new Class[]{BooleanValue.class}));
            }
            httpCachingEnabled = ((BooleanValue) element).value;
        }
        ed0.w0(arrayList);
        ConfigLogLevel exclusionExclude = null;
        // The exclude list is read before the include list. Each must be an object, which
        // parseUrlRegexes then reads for its required urlRegexes array.
        if (BacktraceKeys.pushAndContains("inApp.exclusion.environment.exclude", ConfigLogLevel.class, arrayList, map, "inApp.exclusion.environment.exclude")) {
            final Object o = map.get("inApp.exclusion.environment.exclude");
            if (o == null) {
                throw MemoryThreshold.resolutionError(jsonElement, backtraceContext, MissingValueTag.INSTANCE);
            }
            final JsonElement element = (JsonElement) o;
            if (!(element instanceof JsonObjectValue)) {
                throw MemoryThreshold.resolutionError(element, backtraceContext, AndroidUtils.typeMismatch(element.getClass(), new Class[]{JsonObjectValue.class}));
            }
            // parseUrlRegexes gets the same backtrace context, so a bad regex inside is reported
            // while this key's step is still open.
            exclusionExclude = parseUrlRegexes((JsonObjectValue) element, backtraceContext);
        }
        ed0.w0(arrayList);
        ConfigLogLevel exclusionInclude = null;
        if (BacktraceKeys.pushAndContains("inApp.exclusion.environment.include", ConfigLogLevel.class, arrayList, map, "inApp.exclusion.environment.include")) {
            final Object o = map.get("inApp.exclusion.environment.include");
            if (o == null) {
                throw MemoryThreshold.resolutionError(jsonElement, backtraceContext, MissingValueTag.INSTANCE);
            }
            final JsonElement element = (JsonElement) o;
            if (!(element instanceof JsonObjectValue)) {
                throw MemoryThreshold.resolutionError(element, backtraceContext, AndroidUtils.typeMismatch(element.getClass(), new Class[]{JsonObjectValue.class}));
            }
            exclusionInclude = parseUrlRegexes((JsonObjectValue) element, backtraceContext);
        }
        ed0.w0(arrayList);
        ConfigMode exclusionPolicy = null;
        // The policy accepts exactly two arrow-style strings. Anything else, including the same
        // text with spaces around the arrows, throws InvalidValueTag.
        if (BacktraceKeys.pushAndContains("inApp.exclusion.environment.policy", ConfigMode.class, arrayList, map, "inApp.exclusion.environment.policy")) {
            final Object o = map.get("inApp.exclusion.environment.policy");
            if (o == null) {
                throw MemoryThreshold.resolutionError(jsonElement, backtraceContext, MissingValueTag.INSTANCE);
            }
            final JsonElement element = (JsonElement) o;
            if (!(element instanceof StringHolder)) {
                throw MemoryThreshold.resolutionError(element, backtraceContext, AndroidUtils.typeMismatch(element.getClass(), new Class[]{StringHolder.class}));
            }
            final StringHolder stringHolder = (StringHolder) element;
            final String name = stringHolder.text;
            if ("allow<-exclude<-include".equals(name)) {
                exclusionPolicy = ConfigMode.AllowExcludeInclude;
            } else if ("disallow<-include<-exclude".equals(name)) {
                exclusionPolicy = ConfigMode.DisallowIncludeExclude;
            } else {
                throw MemoryThreshold.resolutionError(stringHolder, backtraceContext, InvalidValueTag.INSTANCE);
            }
        }
        ed0.w0(arrayList);
        Boolean integrationEnabled = null;
        // This flag and the four integration flags after it are separate optional booleans. Each
        // is stored on its own, so any subset may be present.
        if (BacktraceKeys.pushAndContains("inApp.integration.enabled", Boolean.class, arrayList, map, "inApp.integration.enabled")) {
            final Object o = map.get("inApp.integration.enabled");
            if (o == null) {
                throw MemoryThreshold.resolutionError(jsonElement, backtraceContext, MissingValueTag.INSTANCE);
            }
            final JsonElement element = (JsonElement) o;
            if (!(element instanceof BooleanValue)) {
                throw MemoryThreshold.resolutionError(element, backtraceContext, AndroidUtils.typeMismatch(element.getClass(), new Class[]{BooleanValue.class}));
            }
            integrationEnabled = ((BooleanValue) element).value;
        }
        ed0.w0(arrayList);
        Boolean findPreferByField = null;
        if (BacktraceKeys.pushAndContains("inApp.integration.find.preferByField", Boolean.class, arrayList, map, "inApp.integration.find.preferByField")) {
            final Object o = map.get("inApp.integration.find.preferByField");
            if (o == null) {
                throw MemoryThreshold.resolutionError(jsonElement, backtraceContext, MissingValueTag.INSTANCE);
            }
            final JsonElement element = (JsonElement) o;
            if (!(element instanceof BooleanValue)) {
                throw MemoryThreshold.resolutionError(element, backtraceContext, AndroidUtils.typeMismatch(element.getClass(), new Class[]{BooleanValue.class}));
            }
            findPreferByField = ((BooleanValue) element).value;
        }
        ed0.w0(arrayList);
        Boolean findFallbackToAlternative = null;
        if (BacktraceKeys.pushAndContains("inApp.integration.find.fallbackToAlternative", Boolean.class, arrayList, map,
                "inApp.integration.find.fallbackToAlternative")) {
            final Object o = map.get("inApp.integration.find.fallbackToAlternative");
            if (o == null) {
                throw MemoryThreshold.resolutionError(jsonElement, backtraceContext, MissingValueTag.INSTANCE);
            }
            final JsonElement element = (JsonElement) o;
            if (!(element instanceof BooleanValue)) {
                throw MemoryThreshold.resolutionError(element, backtraceContext, AndroidUtils.typeMismatch(element.getClass(), new Class[]{BooleanValue.class}));
            }
            findFallbackToAlternative = ((BooleanValue) element).value;
        }
        ed0.w0(arrayList);
        Boolean integrationPreferByImported = null;
        if (BacktraceKeys.pushAndContains("inApp.integration.integration.preferByImported", Boolean.class, arrayList, map,
                "inApp.integration.integration.preferByImported")) {
            final Object o = map.get("inApp.integration.integration.preferByImported");
            if (o == null) {
                throw MemoryThreshold.resolutionError(jsonElement, backtraceContext, MissingValueTag.INSTANCE);
            }
            final JsonElement element = (JsonElement) o;
            if (!(element instanceof BooleanValue)) {
                throw MemoryThreshold.resolutionError(element, backtraceContext, AndroidUtils.typeMismatch(element.getClass(), new Class[]{BooleanValue.class}));
            }
            integrationPreferByImported = ((BooleanValue) element).value;
        }
        ed0.w0(arrayList);
        Boolean integrationFallbackToAlternative = null;
        if (BacktraceKeys.pushAndContains("inApp.integration.integration.fallbackToAlternative", Boolean.class, arrayList, map,
                "inApp.integration.integration.fallbackToAlternative")) {
            final Object o = map.get("inApp.integration.integration.fallbackToAlternative");
            if (o == null) {
                throw MemoryThreshold.resolutionError(jsonElement, backtraceContext, MissingValueTag.INSTANCE);
            }
            final JsonElement element = (JsonElement) o;
            if (!(element instanceof BooleanValue)) {
                throw MemoryThreshold.resolutionError(element, backtraceContext, AndroidUtils.typeMismatch(element.getClass(), new Class[]{BooleanValue.class}));
            }
            integrationFallbackToAlternative = ((BooleanValue) element).value;
        }
        ed0.w0(arrayList);
        int[] importedValues = null;
        // Each array item must be a number and is narrowed to int by a truncating cast, so [1.9,
        // 2] becomes 1 and 2.
        if (BacktraceKeys.pushAndContains("inApp.integration.integration.importedValues", int[].class, arrayList, map,
                "inApp.integration.integration.importedValues")) {
            final Object o = map.get("inApp.integration.integration.importedValues");
            if (o == null) {
                throw MemoryThreshold.resolutionError(jsonElement, backtraceContext, MissingValueTag.INSTANCE);
            }
            final JsonElement element = (JsonElement) o;
            if (!(element instanceof ArrayValue)) {
                throw MemoryThreshold.resolutionError(element, backtraceContext, AndroidUtils.typeMismatch(element.getClass(), new Class[]{ArrayValue.class}));
            }
            final Iterable iterable = bk.t0(((ArrayValue) element).elements);
            final ArrayList values = new ArrayList(ad0.n0(iterable, 10));
            for (final JsonElement item : (Iterable<JsonElement>) iterable) {
                if (!(item instanceof JsonNumber)) {
                    throw MemoryThreshold.resolutionError(item, backtraceContext, AndroidUtils.typeMismatch(item.getClass(), new Class[]{JsonNumber.class}));
                }
                values.add(Integer.valueOf((int) ((JsonNumber) item).number));
            }
            // yc0.g1 turns the boxed Integer list into the int array stored in the settings.
            importedValues = yc0.g1(values);
        }
        ed0.w0(arrayList);
        Double environmentSamplingRate = null;
        // A single environment sampling rate is read here, while serializeConfig writes separate
        // native and non-native rates.
        if (BacktraceKeys.pushAndContains("inApp.sampling.environment.rate", Double.class, arrayList, map, "inApp.sampling.environment.rate")) {
            final Object o = map.get("inApp.sampling.environment.rate");
            if (o == null) {
                throw MemoryThreshold.resolutionError(jsonElement, backtraceContext, MissingValueTag.INSTANCE);
            }
            final JsonElement element = (JsonElement) o;
            if (!(element instanceof JsonNumber)) {
                throw MemoryThreshold.resolutionError(element, backtraceContext, AndroidUtils.typeMismatch(element.getClass(), new Class[]{JsonNumber.class}));
            }
            environmentSamplingRate = ((JsonNumber) element).number;
        }
        ed0.w0(arrayList);
        Boolean scanningEnabled = null;
        // Typed scanning flag. The inWebView.scanning.enabled key read later is kept raw.
        if (BacktraceKeys.pushAndContains("inApp.scanning.enabled", Boolean.class, arrayList, map, "inApp.scanning.enabled")) {
            final Object o = map.get("inApp.scanning.enabled");
            if (o == null) {
                throw MemoryThreshold.resolutionError(jsonElement, backtraceContext, MissingValueTag.INSTANCE);
            }
            final JsonElement element = (JsonElement) o;
            if (!(element instanceof BooleanValue)) {
                throw MemoryThreshold.resolutionError(element, backtraceContext, AndroidUtils.typeMismatch(element.getClass(), new Class[]{BooleanValue.class}));
            }
            scanningEnabled = ((BooleanValue) element).value;
        }
        ed0.w0(arrayList);
        MemoryThreshold deviceMemoryThreshold = null;
        // The device memory threshold accepts JSON null, which becomes ThresholdDisabled, or a
        // number, which becomes an unclamped ThresholdRate, so 0.8 gives ThresholdRate(0.8).
        if (BacktraceKeys.pushAndContains("inApp.scanning.memorythreshold.device.rate", MemoryThreshold.class, arrayList, map,
                "inApp.scanning.memorythreshold.device.rate")) {
            final Object o = map.get("inApp.scanning.memorythreshold.device.rate");
            if (o == null) {
                throw MemoryThreshold.resolutionError(jsonElement, backtraceContext, MissingValueTag.INSTANCE);
            }
            final JsonElement element = (JsonElement) o;
            if (element instanceof JsonNull) {
                deviceMemoryThreshold = ThresholdDisabled.INSTANCE;
            } else {
                if (!(element instanceof JsonNumber)) {
                    // Unlike the time to live, a wrong type here is reported through
                    // AndroidUtils.typeMismatch with both accepted classes, JsonNull and
                    // JsonNumber.
                    throw MemoryThreshold.resolutionError(element, backtraceContext, AndroidUtils.typeMismatch(element.getClass(), new Class[]{JsonNull.class, JsonNumber.class}));
                }
                deviceMemoryThreshold = new ThresholdRate(((JsonNumber) element).number);
            }
        }
        ed0.w0(arrayList);
        MemoryThreshold virtualMemoryThreshold = null;
        // Same rules as the device threshold, stored in its own field.
        if (BacktraceKeys.pushAndContains("inApp.scanning.memorythreshold.virtual.rate", MemoryThreshold.class, arrayList, map,
                "inApp.scanning.memorythreshold.virtual.rate")) {
            final Object o = map.get("inApp.scanning.memorythreshold.virtual.rate");
            if (o == null) {
                throw MemoryThreshold.resolutionError(jsonElement, backtraceContext, MissingValueTag.INSTANCE);
            }
            final JsonElement element = (JsonElement) o;
            if (element instanceof JsonNull) {
                virtualMemoryThreshold = ThresholdDisabled.INSTANCE;
            } else {
                if (!(element instanceof JsonNumber)) {
                    throw MemoryThreshold.resolutionError(element, backtraceContext, AndroidUtils.typeMismatch(element.getClass(), new Class[]{JsonNull.class, JsonNumber.class}));
                }
                virtualMemoryThreshold = new ThresholdRate(((JsonNumber) element).number);
            }
        }
        ed0.w0(arrayList);
        URL scanningScriptServer = null;
        // The scanning script server goes through the same URL handling as the metrics server. A
        // MalformedURLException becomes an invalidUrl error, and other throwables propagate
        // unchanged.
        if (BacktraceKeys.pushAndContains("inApp.servers.scanning.script", URL.class, arrayList, map, "inApp.servers.scanning.script")) {
            final Object o = map.get("inApp.servers.scanning.script");
            if (o == null) {
                throw MemoryThreshold.resolutionError(jsonElement, backtraceContext, MissingValueTag.INSTANCE);
            }
            final JsonElement element = (JsonElement) o;
            if (!(element instanceof StringHolder)) {
                throw MemoryThreshold.resolutionError(element, backtraceContext, AndroidUtils.typeMismatch(element.getClass(), new Class[]{StringHolder.class}));
            }
            final StringHolder stringHolder = (StringHolder) element;
            final String urlText = stringHolder.text;
            Result result;
            try {
                final URL parsed = new URL(urlText);
                result = new Result.Success<>(parsed);
            } catch (Throwable throwable) {
                // Only a MalformedURLException becomes a failure, anything else is rethrown
                final MalformedURLException malformed = (MalformedURLException) (!(throwable instanceof MalformedURLException) ? null : throwable);
                Result caught;
                if (malformed == null) {
                    caught = new Result.Failure<>(noValue);
                } else {
                    caught = new Result.Success<>(malformed);
                }
                if (!(caught instanceof Result.Success)) {
                    if (caught instanceof Result.Failure) {
                        throw throwable;
                    }
                    throw new gf0();
                }
                result = new Result.Failure<>(((Result.Success) caught).value);
            }
            if (!(result instanceof Result.Success)) {
                if (result instanceof Result.Failure) {
                    final MalformedURLException exception = (MalformedURLException) ((Result.Failure) result).error;
                    throw UrlErrors.invalidUrl(stringHolder, backtraceContext, exception);
                }
                throw new gf0();
            }
            scanningScriptServer = (URL) ((Result.Success) result).value;
        }
        ed0.w0(arrayList);
        JsonElement adProviders = null;
        // From here on, the inWebView keys are stored as whatever element the map holds, with no
        // type check. A string, number, object or JSON null is accepted as is, and only a null
        // value from the map throws.
        if (BacktraceKeys.pushAndContains("inWebView.adProviders", JsonElement.class, arrayList, map, "inWebView.adProviders")) {
            final Object o = map.get("inWebView.adProviders");
            if (o == null) {
                throw MemoryThreshold.resolutionError(jsonElement, backtraceContext, MissingValueTag.INSTANCE);
            }
            adProviders = (JsonElement) o;
        }
        ed0.w0(arrayList);
        JsonElement webViewAdReporterEnabled = null;
        // Kept raw. It is distinct from the typed inApp.adReporter.enabled read earlier, and both
        // may be present.
        if (BacktraceKeys.pushAndContains("inWebView.adReporter.enabled", JsonElement.class, arrayList, map, "inWebView.adReporter.enabled")) {
            final Object o = map.get("inWebView.adReporter.enabled");
            if (o == null) {
                throw MemoryThreshold.resolutionError(jsonElement, backtraceContext, MissingValueTag.INSTANCE);
            }
            webViewAdReporterEnabled = (JsonElement) o;
        }
        ed0.w0(arrayList);
        JsonElement adReporterEndpoint = null;
        if (BacktraceKeys.pushAndContains("inWebView.adReporter.endpoint", JsonElement.class, arrayList, map, "inWebView.adReporter.endpoint")) {
            final Object o = map.get("inWebView.adReporter.endpoint");
            if (o == null) {
                throw MemoryThreshold.resolutionError(jsonElement, backtraceContext, MissingValueTag.INSTANCE);
            }
            adReporterEndpoint = (JsonElement) o;
        }
        ed0.w0(arrayList);
        JsonElement webViewDebugEnabled = null;
        if (BacktraceKeys.pushAndContains("inWebView.debug.enabled", JsonElement.class, arrayList, map, "inWebView.debug.enabled")) {
            final Object o = map.get("inWebView.debug.enabled");
            if (o == null) {
                throw MemoryThreshold.resolutionError(jsonElement, backtraceContext, MissingValueTag.INSTANCE);
            }
            webViewDebugEnabled = (JsonElement) o;
        }
        ed0.w0(arrayList);
        JsonElement webViewEnabled = null;
        if (BacktraceKeys.pushAndContains("inWebView.enabled", JsonElement.class, arrayList, map, "inWebView.enabled")) {
            final Object o = map.get("inWebView.enabled");
            if (o == null) {
                throw MemoryThreshold.resolutionError(jsonElement, backtraceContext, MissingValueTag.INSTANCE);
            }
            webViewEnabled = (JsonElement) o;
        }
        ed0.w0(arrayList);
        JsonElement webViewErrorsTags = null;
        if (BacktraceKeys.pushAndContains("inWebView.errors.tagsToReport", JsonElement.class, arrayList, map, "inWebView.errors.tagsToReport")) {
            final Object o = map.get("inWebView.errors.tagsToReport");
            if (o == null) {
                throw MemoryThreshold.resolutionError(jsonElement, backtraceContext, MissingValueTag.INSTANCE);
            }
            webViewErrorsTags = (JsonElement) o;
        }
        ed0.w0(arrayList);
        JsonElement exclusionScanningRules = null;
        // Rule sets are stored as raw elements, so their inner structure is not checked here.
        if (BacktraceKeys.pushAndContains("inWebView.exclusion.scanning.rules", JsonElement.class, arrayList, map, "inWebView.exclusion.scanning.rules")) {
            final Object o = map.get("inWebView.exclusion.scanning.rules");
            if (o == null) {
                throw MemoryThreshold.resolutionError(jsonElement, backtraceContext, MissingValueTag.INSTANCE);
            }
            exclusionScanningRules = (JsonElement) o;
        }
        ed0.w0(arrayList);
        JsonElement passbackVariables = null;
        if (BacktraceKeys.pushAndContains("inWebView.malware.passback.variables", JsonElement.class, arrayList, map, "inWebView.malware.passback.variables")) {
            final Object o = map.get("inWebView.malware.passback.variables");
            if (o == null) {
                throw MemoryThreshold.resolutionError(jsonElement, backtraceContext, MissingValueTag.INSTANCE);
            }
            passbackVariables = (JsonElement) o;
        }
        ed0.w0(arrayList);
        JsonElement malwareScanningRules = null;
        if (BacktraceKeys.pushAndContains("inWebView.malware.scanning.rules", JsonElement.class, arrayList, map, "inWebView.malware.scanning.rules")) {
            final Object o = map.get("inWebView.malware.scanning.rules");
            if (o == null) {
                throw MemoryThreshold.resolutionError(jsonElement, backtraceContext, MissingValueTag.INSTANCE);
            }
            malwareScanningRules = (JsonElement) o;
        }
        ed0.w0(arrayList);
        JsonElement autoCloseInterstitials = null;
        // The key spells autoCloseInterstitials with a capital C, and the lookup uses that exact
        // text.
        if (BacktraceKeys.pushAndContains("inWebView.mraid.autoCloseInterstitials", JsonElement.class, arrayList, map, "inWebView.mraid.autoCloseInterstitials")) {
            final Object o = map.get("inWebView.mraid.autoCloseInterstitials");
            if (o == null) {
                throw MemoryThreshold.resolutionError(jsonElement, backtraceContext, MissingValueTag.INSTANCE);
            }
            autoCloseInterstitials = (JsonElement) o;
        }
        ed0.w0(arrayList);
        JsonElement expandablesRate = null;
        if (BacktraceKeys.pushAndContains("inWebView.expandables.rate", JsonElement.class, arrayList, map, "inWebView.expandables.rate")) {
            final Object o = map.get("inWebView.expandables.rate");
            if (o == null) {
                throw MemoryThreshold.resolutionError(jsonElement, backtraceContext, MissingValueTag.INSTANCE);
            }
            expandablesRate = (JsonElement) o;
        }
        ed0.w0(arrayList);
        JsonElement creativeSamplingRate = null;
        if (BacktraceKeys.pushAndContains("inWebView.sampling.creative.rate", JsonElement.class, arrayList, map, "inWebView.sampling.creative.rate")) {
            final Object o = map.get("inWebView.sampling.creative.rate");
            if (o == null) {
                throw MemoryThreshold.resolutionError(jsonElement, backtraceContext, MissingValueTag.INSTANCE);
            }
            creativeSamplingRate = (JsonElement) o;
        }
        ed0.w0(arrayList);
        JsonElement webViewScanningEnabled = null;
        if (BacktraceKeys.pushAndContains("inWebView.scanning.enabled", JsonElement.class, arrayList, map, "inWebView.scanning.enabled")) {
            final Object o = map.get("inWebView.scanning.enabled");
            if (o == null) {
                throw MemoryThreshold.resolutionError(jsonElement, backtraceContext, MissingValueTag.INSTANCE);
            }
            webViewScanningEnabled = (JsonElement) o;
        }
        // This final ed0.w0 call matches the gate of the last inWebView key, so each key step
        // opened in this method has been matched before the result is built.
        ed0.w0(arrayList);
        // Arguments are passed by position in the order the keys were read. Many share types such
        // as Boolean, Double and JsonElement, so misordering them here would swap fields without a
        // compile error.
        return new ConfigSettings(metricsServer, adReporterEnabled, resolutionPolicy, timeToLive, initSamplingRate, updateSamplingRate,
                errorTags, submitSamplingRate, callbackSamplingRate, debugEnabled, enableRate, httpCachingEnabled, exclusionExclude,
                exclusionInclude, exclusionPolicy, integrationEnabled, findPreferByField, findFallbackToAlternative,
                integrationPreferByImported, integrationFallbackToAlternative, importedValues, environmentSamplingRate, scanningEnabled,
                deviceMemoryThreshold, virtualMemoryThreshold, scanningScriptServer, adProviders, webViewAdReporterEnabled,
                adReporterEndpoint, webViewDebugEnabled, webViewEnabled, webViewErrorsTags, exclusionScanningRules, passbackVariables,
                malwareScanningRules, autoCloseInterstitials, expandablesRate, creativeSamplingRate, webViewScanningEnabled);
    }

    /**
     * Reads the required urlRegexes array of an exclusion object and compiles each string into a
     * UrlRegex, returning them in a ConfigLogLevel. Unlike the optional keys above, the lookup
     * goes through BacktraceLookup.pushAndGet, and a null result throws MissingValueTag. A
     * non-string item or an uncompilable pattern stops the read with an error pointing at that
     * item.
     */
    public static final ConfigLogLevel parseUrlRegexes(final JsonObjectValue jsonObjectValue, final BacktraceContext backtraceContext) throws ConfigResolutionError {
        final Map map = jsonObjectValue.entries;
        final ArrayList arrayList = backtraceContext.path;
        // The key, the expected type and the shared path list are handed to pushAndGet, whose
        // returned value goes through the null and type checks below.
        final Object o = BacktraceLookup.pushAndGet("urlRegexes", UrlRegex[].class, arrayList, map, "urlRegexes");
        if (o == null) {
            throw MemoryThreshold.resolutionError(jsonObjectValue, backtraceContext, MissingValueTag.INSTANCE);
        }
        final JsonElement jsonElement = (JsonElement) o;
        if (!(jsonElement instanceof ArrayValue)) {
            throw MemoryThreshold.resolutionError(jsonElement, backtraceContext, AndroidUtils.typeMismatch(jsonElement.getClass(), new Class[]{ArrayValue.class}));
        }
        // Elements are walked in array order, so the UrlRegex array keeps the input order; an
        // empty array yields an empty result.
        final Iterable iterable = bk.t0(((ArrayValue) jsonElement).elements);
        final ArrayList regexes = new ArrayList(ad0.n0(iterable, 10));
        for (final JsonElement item : (Iterable<JsonElement>) iterable) {
            if (item instanceof StringHolder) {
                final StringHolder stringHolder = (StringHolder) item;
                // RegexCompiler.compile reports errors through its result instead of throwing. A
                // Success carries the compiled Pattern.
                final Result result = RegexCompiler.compile(stringHolder.text);
                if (result instanceof Result.Success) {
                    regexes.add(new UrlRegex((Pattern) ((Result.Success) result).value));
                    continue;
                }
                // A Failure's error is cast to FailureCause and passed straight through as the
                // reason, so the compiler's own label and message reach the thrown error.
                if (result instanceof Result.Failure) {
                    throw MemoryThreshold.resolutionError(stringHolder, backtraceContext, (FailureCause) ((Result.Failure) result).error);
                }
                // Reached only for a result that is neither a Success nor a Failure.
                throw new gf0();
            }
            // Any non-string item, such as a number, ends the loop with a type mismatch for that
            // item.
            throw MemoryThreshold.resolutionError(item, backtraceContext, AndroidUtils.typeMismatch(item.getClass(), new Class[]{StringHolder.class}));
        }
        final UrlRegex[] urlRegexes = (UrlRegex[]) regexes.toArray(new UrlRegex[0]);
        // ed0.w0 runs only after every item has compiled, so an error above leaves this call
        // unreached.
        ed0.w0(arrayList);
        // The returned ConfigLogLevel wraps the compiled array, which serializeUrlRegexes turns
        // back into pattern strings.
        return new ConfigLogLevel(urlRegexes);
    }
}
