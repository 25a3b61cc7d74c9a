package com.lorvemex.android.sdk;

import android.util.Base64;
import android.webkit.WebView;

import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.ActiveScanState;
import unnamed.AppContext;
import unnamed.BuilderText;
import unnamed.CallbackWrapper;
import unnamed.CollectionUtils;
import unnamed.Concat3;
import unnamed.Concat5;
import unnamed.ConfigFetchListener;
import unnamed.ConfigResolutionError;
import unnamed.EmptyCategorySet;
import unnamed.EmptyValue;
import unnamed.ErrorCategory;
import unnamed.FailureCause;
import unnamed.FunctionRef;
import unnamed.JsonArray;
import unnamed.JsonRecord;
import unnamed.JsonString;
import unnamed.MapBuilder;
import unnamed.MapEntries;
import unnamed.MapUtils;
import unnamed.MarkerConfig;
import unnamed.MarkerErrors;
import unnamed.MissingInjectionMarker;
import unnamed.MissingSwapMarker;
import unnamed.NoAdTypeError;
import unnamed.NoMatchingBranchException;
import unnamed.PayloadHolder;
import unnamed.PendingScanState;
import unnamed.RegionErrors;
import unnamed.RegionMarkers;
import unnamed.ScanConfig;
import unnamed.ScanError;
import unnamed.ScanSettings;
import unnamed.SdkError;
import unnamed.SdkUtils;
import unnamed.StringBuilders;
import unnamed.StringOps;
import unnamed.StringSearch;
import unnamed.UploadTask;
import unnamed.ValuePair;

/**
 * Reads the ad type from a Google Mobile Ads web view by reflection, splits a scanning script
 * around its two markers, starts the config fetch and uploads failure reports. Each step returns a
 * Result, and the first Failure skips every later step.
 */
public final class AdDetector {
    /**
     * Returns Success(null) when the view is not from a Google Mobile Ads package. Returns Success
     * with the ad type when exactly one String field on the view's class holds a non-empty value.
     * Every other outcome is a Failure wrapped as detectionObservingGetAdType.
     */
    public static final Result getAdType(WebView webView) {
        int randomId = WebViewScanManager.randomId;
        Class viewClass = webView.getClass();
        String canonicalName = viewClass.getCanonicalName();
        String viewClassName = canonicalName == null ? "None" : canonicalName;
        ClassDescriptor viewClassInfo = new ClassDescriptor(viewClass, viewClassName);
        WebViewDescriptor viewDescriptor = new WebViewDescriptor(viewClassInfo, webView);
        Object wrappedDescriptor = new Result.Success<>(viewDescriptor).value;
        WebViewDescriptor candidate = (WebViewDescriptor) new Result.Success<>(wrappedDescriptor).value;
        String candidateClassName = candidate.classInfo.label;
        int isAdView;
        // Only web views from the Google Mobile Ads packages are inspected
        if (!StringOps.startsWith(candidateClassName, "com.google.android.gms.ads", false)
                && !StringOps.startsWith(candidateClassName, "com.google.android.gms.internal.ads", false)) {
            isAdView = 0;
        } else {
            isAdView = 1;
        }
        EmptyValue empty = EmptyValue.INSTANCE;
        Result adViewResult;
        if (isAdView == 1) {
            adViewResult = new Result.Success<>(candidate);
        } else {
            if (isAdView != 0) {
                throw new NoMatchingBranchException();
            }
            adViewResult = new Result.Failure<>(empty);
        }
        // A view outside those packages is not an error. The caller gets Success(null) here,
        // unlike an ad view with no value, which ends as a Failure.
        if (adViewResult instanceof Result.Failure) {
            return new Result.Success<>(null);
        }
        if (!(adViewResult instanceof Result.Success)) {
            throw new NoMatchingBranchException();
        }
        WebViewDescriptor ad = (WebViewDescriptor) ((Result.Success) adViewResult).value;
        ClassDescriptor classInfo = ad.classInfo;
        Character[] characters = KeyCharacters.characters;
        Result fieldsResult;
        try {
            // getDeclaredFields lists only fields declared on this exact class. Fields inherited
            // from a superclass are never read, so a subclass of the ad view yields no values of
            // its own.
            Field[] declaredFields = classInfo.clazz.getDeclaredFields();
            fieldsResult = new Result.Success<>(declaredFields);
        } catch (Throwable e) {
            fieldsResult = new Result.Failure<>(e);
        }
        Result checkedFieldsResult;
        if (fieldsResult instanceof Result.Success) {
            Object fields = ((Result.Success) fieldsResult).value;
            checkedFieldsResult = new Result.Success<>(fields);
        } else {
            if (!(fieldsResult instanceof Result.Failure)) {
                throw new NoMatchingBranchException();
            }
            Throwable exception = (Throwable) ((Result.Failure) fieldsResult).error;
            int kind = ScanError.KIND;
            String classDescription = classInfo.describe();
            String localizedMessage = exception.getLocalizedMessage();
            if (localizedMessage == null) {
                localizedMessage = "None";
            }
            String message = Concat5.concat("Runtime: getting fields on class <", classDescription,
                    "> failed with exception <", localizedMessage, ">");
            Map map = MapBuilder.mapOf(MapEntries.entry(classDescription, "classDescription"),
                    MapEntries.entry(localizedMessage, "underlyingErrorDescription"));
            JsonRecord data = new JsonRecord(map);
            Set categories = SdkUtils.setOf(ErrorCategory.Runtime);
            ScanError error = new ScanError(message, "runtimeClassFieldsException", data, categories, null);
            checkedFieldsResult = new Result.Failure<>(error);
        }
        Result stringFieldsResult;
        if (checkedFieldsResult instanceof Result.Success) {
            Field[] fields = (Field[]) ((Result.Success) checkedFieldsResult).value;
            ArrayList stringFields = new ArrayList<>();
            SdkError fieldError = null;
            // The loop stops at the first field whose accessibility cannot be changed. Fields
            // gathered so far are dropped and the whole lookup fails with that error.
            for (Field field : fields) {
                Class type = field.getType();
                String typeCanonicalName = type.getCanonicalName();
                String typeName = typeCanonicalName == null ? "None" : typeCanonicalName;
                ClassDescriptor typeInfo = new ClassDescriptor(type, typeName);
                Result accessResult;
                // Private fields must be made accessible first. Without this, the Field.get call
                // further down throws IllegalAccessException.
                if (field.isAccessible()) {
                    accessResult = new Result.Success<>(empty);
                } else {
                    Character[] keyCharacters = KeyCharacters.characters;
                    Result setAccessibleResult;
                    try {
                        field.setAccessible(true);
                        setAccessibleResult = new Result.Success<>(empty);
                    } catch (Throwable e) {
                        setAccessibleResult = new Result.Failure<>(e);
                    }
                    if (setAccessibleResult instanceof Result.Success) {
                        Object value = ((Result.Success) setAccessibleResult).value;
                        accessResult = new Result.Success<>(value);
                    } else {
                        if (!(setAccessibleResult instanceof Result.Failure)) {
                            throw new NoMatchingBranchException();
                        }
                        Throwable exception = (Throwable) ((Result.Failure) setAccessibleResult).error;
                        int kind = ScanError.KIND;
                        String classDescription = classInfo.describe();
                        String platformFieldDescription = field.toString();
                        String localizedMessage = exception.getLocalizedMessage();
                        if (localizedMessage == null) {
                            localizedMessage = "None";
                        }
                        String message = StringBuilders.finishBuilder(StringBuilders.startBuilder(
                                "Runtime: unexpected error <", localizedMessage,
                                "> while setting accessibility for field <", platformFieldDescription, "> named <"),
                                field.getName(), "> on class <", classDescription, ">");
                        Map map = MapBuilder.mapOf(MapEntries.entry(classDescription, "classDescription"),
                                MapEntries.entry(field.getName(), "fieldName"),
                                MapEntries.entry(platformFieldDescription, "platformFieldDescription"),
                                MapEntries.entry(localizedMessage, "underlyingErrorDescription"));
                        JsonRecord data = new JsonRecord(map);
                        Set categories = SdkUtils.setOf(ErrorCategory.Runtime);
                        ScanError error = new ScanError(message, "runtimeClassFieldNameSetAccessibleException", data,
                                categories, null);
                        accessResult = new Result.Failure<>(error);
                    }
                }
                Result fieldInfoResult;
                if (accessResult instanceof Result.Success) {
                    FieldDescriptor fieldInfo = new FieldDescriptor(classInfo, field.getName(), field, typeInfo);
                    fieldInfoResult = new Result.Success<>(fieldInfo);
                } else {
                    if (!(accessResult instanceof Result.Failure)) {
                        throw new NoMatchingBranchException();
                    }
                    SdkError accessError = (SdkError) ((Result.Failure) accessResult).error;
                    fieldInfoResult = new Result.Failure<>(accessError);
                }
                if (fieldInfoResult instanceof Result.Success) {
                    Class<String> stringClass = String.class;
                    FieldDescriptor fieldInfo = (FieldDescriptor) ((Result.Success) fieldInfoResult).value;
                    // Only fields declared as String are kept. String is final, so this keeps
                    // exactly the String-typed fields and nothing else.
                    if (stringClass.isAssignableFrom(fieldInfo.typeClass.clazz)) {
                        stringFields.add(fieldInfo);
                    }
                } else {
                    if (!(fieldInfoResult instanceof Result.Failure)) {
                        throw new NoMatchingBranchException();
                    }
                    fieldError = (SdkError) ((Result.Failure) fieldInfoResult).error;
                }
                if (fieldError != null) {
                    break;
                }
            }
            if (fieldError == null) {
                stringFieldsResult = new Result.Success<>(stringFields);
            } else {
                stringFieldsResult = new Result.Failure<>(fieldError);
            }
        } else {
            if (!(checkedFieldsResult instanceof Result.Failure)) {
                throw new NoMatchingBranchException();
            }
            SdkError error = (SdkError) ((Result.Failure) checkedFieldsResult).error;
            stringFieldsResult = new Result.Failure<>(error);
        }
        Result valuesResult;
        if (stringFieldsResult instanceof Result.Success) {
            List fieldInfos = (List) ((Result.Success) stringFieldsResult).value;
            int size = fieldInfos.size();
            // Slots start as "" so a field that holds null or an empty string counts as empty in
            // the tally below. The slot index stays aligned with the field's position in
            // fieldInfos.
            String[] values = new String[size];
            for (int i = 0; i < size; i++) {
                values[i] = "";
            }
            Iterator iterator = fieldInfos.iterator();
            int index = 0;
            SdkError valueError = null;
            while (iterator.hasNext()) {
                int nextIndex = index + 1;
                FieldDescriptor fieldInfo = (FieldDescriptor) iterator.next();
                Character[] keyCharacters = KeyCharacters.characters;
                ClassDescriptor ownerClass = fieldInfo.ownerClass;
                Class adClass = ad.classInfo.clazz;
                Result valueResult;
                // Every field info above was built with ad.classInfo as its owner, so this check
                // holds for each collected field. The else branch covers a field info built for an
                // unrelated class.
                if (ownerClass.clazz.isAssignableFrom(adClass)) {
                    WebView instance = ad.webView;
                    Field platformField = fieldInfo.field;
                    Result getResult;
                    try {
                        // Any throwable raised while reading the field becomes a
                        // runtimeFieldGetException error carrying the instance, the field and the
                        // underlying message.
                        Object fieldValue = platformField.get(instance);
                        getResult = new Result.Success<>(fieldValue);
                    } catch (Throwable e) {
                        getResult = new Result.Failure<>(e);
                    }
                    Result checkedGetResult;
                    if (getResult instanceof Result.Success) {
                        Object fieldValue = ((Result.Success) getResult).value;
                        checkedGetResult = new Result.Success<>(fieldValue);
                    } else {
                        if (!(getResult instanceof Result.Failure)) {
                            throw new NoMatchingBranchException();
                        }
                        Throwable exception = (Throwable) ((Result.Failure) getResult).error;
                        int kind = ScanError.KIND;
                        String instanceDescription = ad.describe();
                        String fieldDescription = fieldInfo.describe();
                        String localizedMessage = exception.getLocalizedMessage();
                        if (localizedMessage == null) {
                            localizedMessage = "None";
                        }
                        String message = BuilderText.appendAndBuild(instanceDescription, ">.",
                                StringBuilders.startBuilder("Runtime: unexpected error <", localizedMessage,
                                "> while getting value of field <", fieldDescription, "> from instance <"));
                        Map map = MapBuilder.mapOf(MapEntries.entry(instanceDescription, "instanceDescription"),
                                MapEntries.entry(fieldDescription, "fieldDescription"),
                                MapEntries.entry(localizedMessage, "underlyingErrorDescription"));
                        JsonRecord data = new JsonRecord(map);
                        // This error carries an empty category set, while the other runtime errors
                        // in this method carry Runtime.
                        EmptyCategorySet categories = EmptyCategorySet.INSTANCE;
                        ScanError error = new ScanError(message, "runtimeFieldGetException", data, categories, null);
                        checkedGetResult = new Result.Failure<>(error);
                    }
                    if (checkedGetResult instanceof Result.Success) {
                        Object fieldValue = ((Result.Success) checkedGetResult).value;
                        if (fieldValue == null) {
                            valueResult = new Result.Success<>(null);
                        } else {
                            String stringValue = (String) (!(fieldValue instanceof String) ? null : fieldValue);
                            Result castResult;
                            if (stringValue == null) {
                                castResult = new Result.Failure<>(empty);
                            } else {
                                castResult = new Result.Success<>(stringValue);
                            }
                            if (castResult instanceof Result.Success) {
                                Object castValue = ((Result.Success) castResult).value;
                                valueResult = new Result.Success<>(castValue);
                            } else {
                                if (!(castResult instanceof Result.Failure)) {
                                    throw new NoMatchingBranchException();
                                }
                                int kind = ScanError.KIND;
                                String instanceDescription = ad.describe();
                                String fieldDescription = fieldInfo.describe();
                                String valueTypeDescription = fieldValue.getClass().toString();
                                String valueDescription = fieldValue.toString();
                                String expectedClassDescription = String.class.toString();
                                StringBuilder builder = StringBuilders.startBuilder("Runtime: field <", fieldDescription,
                                        "> on instance <", instanceDescription, "> has value <");
                                StringBuilders.appendAll(builder, valueDescription, "> of unexpected type <",
                                        valueTypeDescription, ">, expected class is <");
                                String message = BuilderText.appendAndBuild(expectedClassDescription, ">", builder);
                                Map map = MapBuilder.mapOf(MapEntries.entry(instanceDescription, "instanceDescription"),
                                        MapEntries.entry(fieldDescription, "fieldDescription"),
                                        MapEntries.entry(valueTypeDescription, "valueTypeDescription"),
                                        MapEntries.entry(valueDescription, "valueDescription"),
                                        MapEntries.entry(expectedClassDescription, "expectedClassDescription"));
                                JsonRecord data = new JsonRecord(map);
                                Set categories = SdkUtils.setOf(ErrorCategory.Runtime);
                                ScanError error = new ScanError(message, "runtimeFieldGetValueHasUnexpectedType", data,
                                        categories, null);
                                valueResult = new Result.Failure<>(error);
                            }
                        }
                    } else {
                        if (!(checkedGetResult instanceof Result.Failure)) {
                            throw new NoMatchingBranchException();
                        }
                        SdkError getError = (SdkError) ((Result.Failure) checkedGetResult).error;
                        valueResult = new Result.Failure<>(getError);
                    }
                } else {
                    int kind = ScanError.KIND;
                    String instanceDescription = ad.describe();
                    String fieldDescription = fieldInfo.describe();
                    String expectedClassDescription = String.class.toString();
                    String message = BuilderText.appendAndBuild(expectedClassDescription, ">",
                            StringBuilders.startBuilder("Runtime: while getting field <", fieldDescription,
                            "> value on instance <", instanceDescription,
                            ">, instance has unexpected class, expected class is <"));
                    Map map = MapBuilder.mapOf(MapEntries.entry(instanceDescription, "instanceDescription"),
                            MapEntries.entry(fieldDescription, "fieldDescription"),
                            MapEntries.entry(expectedClassDescription, "expectedClassDescription"));
                    JsonRecord data = new JsonRecord(map);
                    Set categories = SdkUtils.setOf(ErrorCategory.Runtime);
                    ScanError error = new ScanError(message, "runtimeFieldGetInstanceBelongsToUnexpectedClass", data,
                            categories, null);
                    valueResult = new Result.Failure<>(error);
                }
                if (valueResult instanceof Result.Success) {
                    String value = (String) ((Result.Success) valueResult).value;
                    // Only a non-empty string overwrites the "" default, so null and "" end up
                    // looking the same.
                    if (value != null && value.length() > 0) {
                        String text = value.toString();
                        values[index] = text;
                    }
                } else {
                    if (!(valueResult instanceof Result.Failure)) {
                        throw new NoMatchingBranchException();
                    }
                    valueError = (SdkError) ((Result.Failure) valueResult).error;
                }
                // The first read failure stops the loop. Values read so far are discarded.
                if (valueError != null) {
                    break;
                }
                index = nextIndex;
            }
            if (valueError == null) {
                valuesResult = new Result.Success<>(values);
            } else {
                valuesResult = new Result.Failure<>(valueError);
            }
        } else {
            if (!(stringFieldsResult instanceof Result.Failure)) {
                throw new NoMatchingBranchException();
            }
            Object error = ((Result.Failure) stringFieldsResult).error;
            valuesResult = new Result.Failure<>(error);
        }
        Result adTypeResult;
        if (valuesResult instanceof Result.Success) {
            String[] values = (String[]) ((Result.Success) valuesResult).value;
            ArrayList nonEmptyValues = new ArrayList<>();
            for (String value : values) {
                if (value.length() > 0) {
                    nonEmptyValues.add(value);
                }
            }
            // Exactly one non-empty value is the ad type. For example, ["", "banner"] yields
            // "banner", while ["", "banner", "native"] fails and reports all three values. No
            // non-empty value gives NoAdTypeError, which is wrapped below like any other failure.
            int count = nonEmptyValues.size();
            if (count != 0) {
                if (count != 1) {
                    int kind = ConfigResolutionError.KIND;
                    String message = "Detection Observing: failed to get ad type, too many non-empty values <"
                            + Arrays.toString(values) + ">";
                    int length = values.length;
                    ArrayList jsonValues = new ArrayList<>(length);
                    for (String value : values) {
                        jsonValues.add(new JsonString(value));
                    }
                    int jsonCount = jsonValues.size();
                    List jsonList = CollectionUtils.toList(jsonValues);
                    // The values are copied into a typed array because JsonArray takes an array,
                    // not a list.
                    JsonValue[] items = new JsonValue[jsonCount];
                    for (int i = 0; i < jsonCount; i++) {
                        ((Object[]) items)[i] = jsonList.get(i);
                    }
                    JsonArray array = new JsonArray(items);
                    Map map = MapBuilder.mapOfPair(new ValuePair("values", array));
                    JsonRecord data = new JsonRecord(map);
                    Set categories = SdkUtils.setOf(ErrorCategory.DetectionObserving);
                    ConfigResolutionError error = new ConfigResolutionError(message,
                            "detectionObservingGetAdTypeMultipleNonEmptyValues", data, categories, null);
                    adTypeResult = new Result.Failure<>(error);
                } else {
                    String adType = (String) nonEmptyValues.get(0);
                    adTypeResult = new Result.Success<>(adType);
                }
            } else {
                NoAdTypeError noAdType = NoAdTypeError.INSTANCE;
                adTypeResult = new Result.Failure<>(noAdType);
            }
        } else {
            if (!(valuesResult instanceof Result.Failure)) {
                throw new NoMatchingBranchException();
            }
            Object error = ((Result.Failure) valuesResult).error;
            adTypeResult = new Result.Failure<>(error);
        }
        Result finalResult;
        // Every failure, including NoAdTypeError, is wrapped into one detectionObservingGetAdType
        // error. Its categories are DetectionObserving plus those of the underlying error. The
        // underlying error is kept as the cause and also encoded under "underlyingError".
        if (adTypeResult instanceof Result.Success) {
            Object adType = ((Result.Success) adTypeResult).value;
            finalResult = new Result.Success<>(adType);
        } else {
            if (!(adTypeResult instanceof Result.Failure)) {
                throw new NoMatchingBranchException();
            }
            SdkError error = (SdkError) ((Result.Failure) adTypeResult).error;
            int kind = ConfigResolutionError.KIND;
            String message = Concat3.concat("Detection Observing: failed to get ad type with error <",
                    error.description, ">");
            int errorKind = SdkError.KIND;
            JsonRecord encodedError = ConfigMapperKt.encode(error);
            Map map = MapBuilder.mapOfPair(new ValuePair("underlyingError", encodedError));
            JsonRecord data = new JsonRecord(map);
            Set categories = CollectionUtils.plus(SdkUtils.setOf(ErrorCategory.DetectionObserving), error.categories);
            ConfigResolutionError wrappedError = new ConfigResolutionError(message, "detectionObservingGetAdType", data,
                    categories, error);
            finalResult = new Result.Failure<>(wrappedError);
        }
        return finalResult;
    }

    /**
     * Substitutes the script name, then rejects scripts that contain the region prefix or postfix.
     * It then cuts the script at the first injection marker and the first swap marker and passes
     * head, middle and tail to the builder without the markers.
     */
    public static final Result parseScanScript(TextWrapper textWrapper, ScanConfig scanConfig, MarkerConfig markerConfig) {
        int randomId = WebViewScanManager.randomId;
        ScanningScriptConfig scanningConfig = scanConfig.scanningConfig;
        URL defaultUrl = ScanningScriptConfig.DEFAULT_URL;
        RegionMarkers markers = markerConfig.markers;
        ScanSettings settings = scanConfig.settings;
        // The placeholder is replaced first, so the prefix and postfix checks below also catch a
        // script name that contains either one.
        String script = StringOps.replace(textWrapper.text, "'$lorvemex_si'", settings.scriptName);
        int length = script.length();
        String prefix = markers.prefix;
        // The prefix and postfix are handed to the builder along with the script pieces, so a
        // script that already contains either one is rejected before any splitting. The error's
        // first argument is 0 for the prefix and 1 for the postfix.
        if (StringSearch.contains(script, prefix, false)) {
            int kind = ScanError.KIND;
            ScanError error = RegionErrors.implicitCommandError(0, prefix);
            return new Result.Failure<>(error);
        }
        String postfix = markers.postfix;
        if (StringSearch.contains(script, postfix, false)) {
            int kind = ScanError.KIND;
            ScanError error = RegionErrors.implicitCommandError(1, postfix);
            return new Result.Failure<>(error);
        }
        // Only the first occurrence of each marker is found. Any later copies stay inside the
        // middle or tail text.
        int injectionIndex = StringSearch.indexOf(script, "'$lorvemex_in'", 0, false, 6);
        if (injectionIndex == -1) {
            MissingInjectionMarker missingInjection = MissingInjectionMarker.INSTANCE;
            return new Result.Failure<>(missingInjection);
        }
        int swapIndex = StringSearch.indexOf(script, "'$lorvemex_sw'", 0, false, 6);
        if (swapIndex == -1) {
            MissingSwapMarker missingSwap = MissingSwapMarker.INSTANCE;
            return new Result.Failure<>(missingSwap);
        }
        // Each marker is 14 characters long, so a marker found at index 10 ends at 24, exclusive.
        int injectionEnd = "'$lorvemex_in'".length() + injectionIndex;
        int swapEnd = "'$lorvemex_sw'".length() + swapIndex;
        // The script is split around both markers; they must not overlap
        if (injectionIndex < swapIndex) {
            // For "A'$lorvemex_in'B'$lorvemex_sw'C": the injection marker spans 1 to 15 and the
            // swap marker spans 16 to 30. That gives head "A", middle "B" and tail "C".
            if (injectionEnd <= swapIndex) {
                String head = script.substring(0, injectionIndex);
                String middle = script.substring(injectionEnd, swapIndex);
                String tail = script.substring(swapEnd, length);
                // true tells the builder that the injection marker came before the swap marker.
                return ScanningScriptBuilder.buildScanningScript(prefix, postfix, head, middle, tail, true);
            }
            int kind = ScanError.KIND;
            ScanError error = MarkerErrors.markerOrderError(injectionIndex, injectionEnd, swapIndex, swapEnd);
            return new Result.Failure<>(error);
        }
        if (injectionIndex > swapIndex) {
            if (swapEnd <= injectionIndex) {
                String head = script.substring(0, swapIndex);
                String middle = script.substring(swapEnd, injectionIndex);
                String tail = script.substring(injectionEnd, length);
                // false tells the builder that the swap marker came first. Head, middle and tail
                // are cut the same way with the markers' roles swapped.
                return ScanningScriptBuilder.buildScanningScript(prefix, postfix, head, middle, tail, false);
            }
            int kind = ScanError.KIND;
            ScanError error = MarkerErrors.markerOrderError(injectionIndex, injectionEnd, swapIndex, swapEnd);
            return new Result.Failure<>(error);
        }
        int kind = ScanError.KIND;
        ScanError error = MarkerErrors.markerOrderError(injectionIndex, injectionEnd, swapIndex, swapEnd);
        return new Result.Failure<>(error);
    }

    /**
     * Creates at most one scan manager. scanLock is held across the check and the creation, so two
     * concurrent calls cannot both create a manager. Locks are always taken in this order:
     * scanLock first, then sharedLock or a manager's stateLock.
     */
    public static void fetchConfig(AppContext appContext, ResultCallbackHandler resultCallbackHandler) throws MalformedURLException {
        CallbackWrapper callback = new CallbackWrapper(resultCallbackHandler, 0);
        ReentrantLock scanLock = WebViewScanManager.scanLock;
        scanLock.lock();
        ValuePair failure;
        try {
            ReentrantLock sharedLock = WebViewScanManager.sharedLock;
            sharedLock.lock();
            WebViewScanManager instance;
            WebViewScanManager lastInstance;
            // sharedLock guards only the two static manager slots and is held just long enough to
            // read them.
            try {
                instance = WebViewScanManager.instance;
                lastInstance = WebViewScanManager.lastInstance;
            } finally {
                sharedLock.unlock();
            }
            // An existing instance reports ActiveScanState, and a lastInstance alone reports
            // PendingScanState. Both report the existing manager's scanning config, not a newly
            // built one.
            if (instance == null) {
                if (lastInstance == null) {
                    URL defaultUrl = ScanningScriptConfig.DEFAULT_URL;
                    ScanningScriptConfig scriptConfig = SdkUtils.buildScanningConfig(appContext, null,
                            WebViewScanManager.randomId, WebViewScanManager.sampleRandomA,
                            WebViewScanManager.sampleRandomB, WebViewScanManager.sampleRandomC,
                            WebViewScanManager.sampleRandomD);
                    Result markersResult = ConfigBuilder.build();
                    if (markersResult instanceof Result.Success) {
                        MarkerConfig markerConfig = (MarkerConfig) ((Result.Success) markersResult).value;
                        ScanConfig scanConfig = scriptConfig.toScanConfig(markerConfig.markers);
                        WebViewScanManager manager = new WebViewScanManager(appContext, scanConfig, markerConfig);
                        // lastInstance is set before fetchAppConfig starts, so any call made while
                        // the fetch is under way takes the PendingScanState branch.
                        sharedLock.lock();
                        try {
                            WebViewScanManager.lastInstance = manager;
                        } finally {
                            sharedLock.unlock();
                        }
                        Environment environment = Environment.current;
                        Environment.Android android = environment.android;
                        // On this path the handler is reached through the listener. This method
                        // itself invokes the handler only on failure.
                        manager.fetchAppConfig(scriptConfig,
                                new ConfigFetchListener(callback, manager, scanConfig, environment));
                        failure = null;
                    } else {
                        if (!(markersResult instanceof Result.Failure)) {
                            throw new NoMatchingBranchException();
                        }
                        SdkError error = (SdkError) ((Result.Failure) markersResult).error;
                        // A marker build failure is reported together with the freshly built
                        // config, and no manager is recorded.
                        failure = new ValuePair(error, scriptConfig);
                    }
                } else {
                    ReentrantLock stateLock = lastInstance.stateLock;
                    stateLock.lock();
                    ScanningScriptConfig scriptConfig;
                    try {
                        scriptConfig = lastInstance.config.scanningConfig;
                    } finally {
                        stateLock.unlock();
                    }
                    failure = new ValuePair(PendingScanState.INSTANCE, scriptConfig);
                }
            } else {
                ReentrantLock stateLock = instance.stateLock;
                stateLock.lock();
                ScanningScriptConfig scriptConfig;
                try {
                    scriptConfig = instance.config.scanningConfig;
                } finally {
                    stateLock.unlock();
                }
                failure = new ValuePair(ActiveScanState.INSTANCE, scriptConfig);
            }
        } finally {
            scanLock.unlock();
        }
        // The handler is invoked only after scanLock is released, so the handler's code never runs
        // while the scan lock is held.
        if (failure != null) {
            SdkError error = (SdkError) failure.first;
            ScanningScriptConfig scriptConfig = (ScanningScriptConfig) failure.second;
            resultCallbackHandler.invoke(new Result.Failure<>(error), scriptConfig);
        }
    }

    /**
     * Encodes the failure cause as UTF-8 JSON, converts it to Base64 and queues an upload to the
     * script URL on the worker pool. If encoding fails, nothing is uploaded, no callback is made
     * and nothing is thrown.
     */
    public static void encodeAndPost(FailureCause failureCause, ScanningScriptConfig scanningScriptConfig) {
        Result encodedResult = Transforms.invokeAndEncodeUtf8(new FunctionRef(1, FailureCause.COMPANION,
                ConfigMapperKt.class, "encode",
                "encode(Lcom/lorvemex/android/sdk/Werror$Companion;Lcom/lorvemex/android/sdk/Werror;)Lcom/lorvemex/android/sdk/JSON$Record;",
                1, 4), failureCause);
        if (encodedResult instanceof Result.Success) {
            byte[] data = (byte[]) ((Result.Success) encodedResult).value;
            Character[] characters = KeyCharacters.characters;
            Result base64Result;
            try {
                // Flag 2 is Base64.NO_WRAP, so the output contains no line breaks.
                byte[] encoded = Base64.encode(data, 2);
                base64Result = new Result.Success<>(encoded);
            } catch (Throwable e) {
                base64Result = new Result.Failure<>(e);
            }
            Result checkedBase64Result;
            if (base64Result instanceof Result.Success) {
                Result.Success success = (Result.Success) base64Result;
                checkedBase64Result = new Result.Success<>(success.value);
            } else {
                if (!(base64Result instanceof Result.Failure)) {
                    throw new NoMatchingBranchException();
                }
                Throwable exception = (Throwable) ((Result.Failure) base64Result).error;
                int kind = ConfigResolutionError.KIND;
                String description = exception.getMessage();
                if (description == null) {
                    description = "";
                }
                ConfigResolutionError error = new ConfigResolutionError(Concat3.concat(
                        "Transform: converting data to base64 data failed with exception <", description, ">"),
                        "parserDataToBase64DataFailed",
                        new JsonRecord(MapUtils.singleEntryMap(description, "underlyingErrorDescription")),
                        SdkUtils.setOf(ErrorCategory.Parsing), null);
                checkedBase64Result = new Result.Failure<>(error);
            }
            if (checkedBase64Result instanceof Result.Success) {
                byte[] base64Data = (byte[]) ((Result.Success) checkedBase64Result).value;
                int randomId = WebViewScanManager.randomId;
                URL url = scanningScriptConfig.scriptUrl;
                PayloadHolder payload = new PayloadHolder(data, 2);
                // The upload runs on the worker pool, and this method returns before it finishes.
                WebViewScanManager.workerPool.execute(new UploadTask(payload, url, base64Data, 5));
            } else {
                if (!(checkedBase64Result instanceof Result.Failure)) {
                    throw new NoMatchingBranchException();
                }
                Throwable error = (SdkError) ((Result.Failure) checkedBase64Result).error;
                data.toString();
                error.getLocalizedMessage();
            }
            return;
        }
        if (!(encodedResult instanceof Result.Failure)) {
            throw new NoMatchingBranchException();
        }
        ((SdkError) ((Result.Failure) encodedResult).error).getLocalizedMessage();
        Objects.toString(failureCause);
    }
}
