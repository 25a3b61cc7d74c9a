/*
 * Bundles eleven two-argument callbacks into one Kotlin function-reference class, and invoke picks
 * one by caseId: ten numbered cases plus a default. Four of them (cases 0, 1 and 9 and the
 * default) read a JSON-like object tree field by field into model objects. They stop at the first
 * bad field with a ConfigResolutionError whose cause is a MissingFieldError, an unexpectedType
 * mismatch or a Result failure, and they share the context's path list with OptionalFieldFinder,
 * popping it after each lookup. The other cases derive a flag from a SerialDescriptor, return or
 * update TcfData against a VendorList, compare two KotlinTypes, forward a range to a
 * RangeController, or set light or dark system-bar appearance for a dialog window. Every throwable
 * raised inside invoke leaves through sneakyThrow unchanged.
 */
package unnamed;

import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.graphics.ColorUtils;
import androidx.core.view.WindowInsetsControllerCompat;

import com.lorvemex.android.sdk.Result;
import com.usercentrics.tcf.core.model.gvl.Vendor;
import com.usercentrics.tcf.core.model.gvl.VendorList;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.math.MathKt;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker;
import kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeChecker;
import kotlin.reflect.jvm.internal.impl.types.checker.TypeIntersector;

import kotlinx.serialization.descriptors.SerialDescriptor;

// Bound two-argument function reference; caseId selects which target is invoked.
public final class ConfigDecoder extends FunctionReferenceImpl implements Function2 {
    /**
     * Fixed at construction, so one instance always runs the same branch: 0 to 9 each select a
     * numbered case, and any other value, negatives included, runs the default blocking-data
     * parse.
     */
    public final int caseId;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which keeps receiver as
     * this.receiver. Each case casts that receiver to its own type, so a receiver that does not
     * fit caseId throws ClassCastException when invoke reaches the cast, not here.
     */
    public ConfigDecoder(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseId)
    {
        super(arity, receiver, owner, name, signature, flags);
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        try {
            // Only cases 7 and 8 return this value. Every other case returns its own result.
            Unit unit = Unit.INSTANCE;
            switch (this.caseId) {
                // Reads isPassed, debug_id_inapp and debug_id_inwebview in that order. For
                // instance, an object with isPassed true, debug_id_inapp 4.6 and
                // debug_id_inwebview 1 yields DebugFlags with true and 5.
                case 0: {
                    JsonObjectValue json = (JsonObjectValue) p0;
                    ParseContext context = (ParseContext) p1;
                    // A null p0 or p1 fails these checks before any field is read.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(json, "p0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "p1");
                    // The receiver is only null-checked as a DebugFlagsSource and plays no other
                    // part in the parse.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((DebugFlagsSource) this.receiver, "<this>");
                    Class<Boolean> booleanClass = Boolean.class;
                    Map members = json.members;
                    // The same path list is used for every lookup in this parse, and in the nested
                    // parses below it for objects inside objects.
                    ArrayList path = context.path;
                    // The field name goes to find both as the lookup key and as a separate
                    // trailing argument, together with an expected Java class, the shared path and
                    // the object's members. A null result is treated as a missing field.
                    Object isPassedRaw = OptionalFieldFinder.find("isPassed", booleanClass, path, members, "isPassed");
                    // A missing field is reported against the whole json object, since there is no
                    // value node to point at.
                    if (isPassedRaw == null) {
                        int errorFlag = ConfigResolutionError.FLAG;
                        throw ConfigResolutionError.at(json, context, MissingFieldError.INSTANCE);
                    }
                    com.lorvemex.android.sdk.d isPassedValue = (com.lorvemex.android.sdk.d) isPassedRaw;
                    // A value of the wrong kind is reported against that value node itself, with a
                    // cause built from its actual class and the single expected class. Only
                    // BooleanValue passes, with no conversion from a string or a number.
                    if (!(isPassedValue instanceof BooleanValue)) {
                        int errorFlag = ConfigResolutionError.FLAG;
                        int mismatchFlag = TypeMismatchError.FLAG;
                        Class[] expected = {BooleanValue.class};
                        throw ConfigResolutionError.at(isPassedValue, context, TypeErrors.unexpectedType(isPassedValue.getClass(), expected));
                    }
                    boolean isPassed = ((BooleanValue) isPassedValue).value;
                    // Each field lookup below is followed by CollectionsKt.removeLast on the same path
                    // list that find received. Fields are read in a fixed order, and the first
                    // missing or mistyped one stops the parse.
                    CollectionsKt.removeLast(path);
                    // The lookup passes DebugId.class as the expected class, but acceptance is
                    // decided by the NumberValue check below.
                    Object inAppRaw = OptionalFieldFinder.find("debug_id_inapp", DebugId.class, path, members, "debug_id_inapp");
                    if (inAppRaw == null) {
                        int errorFlag = ConfigResolutionError.FLAG;
                        throw ConfigResolutionError.at(json, context, MissingFieldError.INSTANCE);
                    }
                    com.lorvemex.android.sdk.d inAppValue = (com.lorvemex.android.sdk.d) inAppRaw;
                    if (!(inAppValue instanceof NumberValue)) {
                        int errorFlag = ConfigResolutionError.FLAG;
                        int mismatchFlag = TypeMismatchError.FLAG;
                        Class[] expected = {NumberValue.class};
                        throw ConfigResolutionError.at(inAppValue, context, TypeErrors.unexpectedType(inAppValue.getClass(), expected));
                    }
                    // MathKt.roundToInt rounds to the nearest int with ties toward positive
                    // infinity: 4.5 gives 5, -4.5 gives -4 and 4.4 gives 4. Values past the int
                    // range clamp to its limits, and NaN throws IllegalArgumentException.
                    int debugIdInApp = MathKt.roundToInt(((NumberValue) inAppValue).value);
                    CollectionsKt.removeLast(path);
                    // This field must be present and numeric just like the others; a missing or
                    // non-numeric value still stops the parse.
                    Object inWebViewRaw = OptionalFieldFinder.find("debug_id_inwebview", DebugId.class, path, members, "debug_id_inwebview");
                    if (inWebViewRaw == null) {
                        int errorFlag = ConfigResolutionError.FLAG;
                        throw ConfigResolutionError.at(json, context, MissingFieldError.INSTANCE);
                    }
                    com.lorvemex.android.sdk.d inWebViewValue = (com.lorvemex.android.sdk.d) inWebViewRaw;
                    if (!(inWebViewValue instanceof NumberValue)) {
                        int errorFlag = ConfigResolutionError.FLAG;
                        int mismatchFlag = TypeMismatchError.FLAG;
                        Class[] expected = {NumberValue.class};
                        throw ConfigResolutionError.at(inWebViewValue, context, TypeErrors.unexpectedType(inWebViewValue.getClass(), expected));
                    }
                    MathKt.roundToInt(((NumberValue) inWebViewValue).value);
                    CollectionsKt.removeLast(path);
                    // The DebugFlags is built from isPassed and the rounded in-app id.
                    return new DebugFlags(isPassed, debugIdInApp);
                }
                // Fields are read in the order label, src, message, property_id, uh,
                // debug_id_inapp, debug_id_inwebview. When several are wrong, only the earliest in
                // this order is reported.
                case 1: {
                    JsonObjectValue json = (JsonObjectValue) p0;
                    ParseContext context = (ParseContext) p1;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(json, "p0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "p1");
                    // As in case 0, the LabelSource receiver is only null-checked.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((LabelSource) this.receiver, "<this>");
                    Class<String> stringClass = String.class;
                    Map members = json.members;
                    ArrayList path = context.path;
                    // label must be a StringHolder; its text is kept as is, and an empty string is
                    // accepted.
                    Object labelRaw = OptionalFieldFinder.find("label", stringClass, path, members, "label");
                    if (labelRaw == null) {
                        int errorFlag = ConfigResolutionError.FLAG;
                        throw ConfigResolutionError.at(json, context, MissingFieldError.INSTANCE);
                    }
                    com.lorvemex.android.sdk.d labelValue = (com.lorvemex.android.sdk.d) labelRaw;
                    if (!(labelValue instanceof StringHolder)) {
                        int errorFlag = ConfigResolutionError.FLAG;
                        int mismatchFlag = TypeMismatchError.FLAG;
                        Class[] expected = {StringHolder.class};
                        throw ConfigResolutionError.at(labelValue, context, TypeErrors.unexpectedType(labelValue.getClass(), expected));
                    }
                    String label = ((StringHolder) labelValue).text;
                    CollectionsKt.removeLast(path);
                    Object srcRaw = OptionalFieldFinder.find("src", String.class, path, members, "src");
                    if (srcRaw == null) {
                        int errorFlag = ConfigResolutionError.FLAG;
                        throw ConfigResolutionError.at(json, context, MissingFieldError.INSTANCE);
                    }
                    com.lorvemex.android.sdk.d srcValue = (com.lorvemex.android.sdk.d) srcRaw;
                    if (!(srcValue instanceof StringHolder)) {
                        int errorFlag = ConfigResolutionError.FLAG;
                        int mismatchFlag = TypeMismatchError.FLAG;
                        Class[] expected = {StringHolder.class};
                        throw ConfigResolutionError.at(srcValue, context, TypeErrors.unexpectedType(srcValue.getClass(), expected));
                    }
                    String src = ((StringHolder) srcValue).text;
                    CollectionsKt.removeLast(path);
                    // message is the one field with no kind check. Whatever node sits under it is
                    // kept unchanged and passed to LabeledConfig, so a string, a number or an
                    // object are all accepted.
                    Object messageRaw = OptionalFieldFinder.find("message", com.lorvemex.android.sdk.d.class, path, members, "message");
                    if (messageRaw == null) {
                        int errorFlag = ConfigResolutionError.FLAG;
                        throw ConfigResolutionError.at(json, context, MissingFieldError.INSTANCE);
                    }
                    com.lorvemex.android.sdk.d message = (com.lorvemex.android.sdk.d) messageRaw;
                    CollectionsKt.removeLast(path);
                    // property_id must be a StringHolder. Its text then goes to j.a, and only a
                    // Success result lets the parse continue.
                    Object propertyIdRaw = OptionalFieldFinder.find("property_id", ConfigSource.class, path, members, "property_id");
                    if (propertyIdRaw == null) {
                        int errorFlag = ConfigResolutionError.FLAG;
                        throw ConfigResolutionError.at(json, context, MissingFieldError.INSTANCE);
                    }
                    com.lorvemex.android.sdk.d propertyIdValue = (com.lorvemex.android.sdk.d) propertyIdRaw;
                    if (!(propertyIdValue instanceof StringHolder)) {
                        int errorFlag = ConfigResolutionError.FLAG;
                        int mismatchFlag = TypeMismatchError.FLAG;
                        Class[] expected = {StringHolder.class};
                        throw ConfigResolutionError.at(propertyIdValue, context, TypeErrors.unexpectedType(propertyIdValue.getClass(), expected));
                    }
                    StringHolder propertyIdString = (StringHolder) propertyIdValue;
                    Result result = com.lorvemex.android.sdk.j.a(propertyIdString.text);
                    // Every field after property_id, including uh and both debug ids, is read
                    // inside this branch, so none of them is looked at when the Result is not a
                    // Success.
                    if (result instanceof Result.Success) {
                        // The Success payload is cast to ConfigSource. A payload of any other type
                        // throws ClassCastException, which leaves invoke through sneakyThrow.
                        ConfigSource propertyId = (ConfigSource) ((Result.Success) result).a;
                        CollectionsKt.removeLast(path);
                        Object uhRaw = OptionalFieldFinder.find("uh", String.class, path, members, "uh");
                        if (uhRaw == null) {
                            int errorFlag = ConfigResolutionError.FLAG;
                            throw ConfigResolutionError.at(json, context, MissingFieldError.INSTANCE);
                        }
                        com.lorvemex.android.sdk.d uhValue = (com.lorvemex.android.sdk.d) uhRaw;
                        // uh is accepted only as a StringHolder, like label and src.
                        if (!(uhValue instanceof StringHolder)) {
                            int errorFlag = ConfigResolutionError.FLAG;
                            int mismatchFlag = TypeMismatchError.FLAG;
                            Class[] expected = {StringHolder.class};
                            throw ConfigResolutionError.at(uhValue, context, TypeErrors.unexpectedType(uhValue.getClass(), expected));
                        }
                        String uh = ((StringHolder) uhValue).text;
                        CollectionsKt.removeLast(path);
                        Object inAppRaw = OptionalFieldFinder.find("debug_id_inapp", DebugId.class, path, members, "debug_id_inapp");
                        if (inAppRaw == null) {
                            int errorFlag = ConfigResolutionError.FLAG;
                            throw ConfigResolutionError.at(json, context, MissingFieldError.INSTANCE);
                        }
                        com.lorvemex.android.sdk.d inAppValue = (com.lorvemex.android.sdk.d) inAppRaw;
                        if (!(inAppValue instanceof NumberValue)) {
                            int errorFlag = ConfigResolutionError.FLAG;
                            int mismatchFlag = TypeMismatchError.FLAG;
                            Class[] expected = {NumberValue.class};
                            throw ConfigResolutionError.at(inAppValue, context, TypeErrors.unexpectedType(inAppValue.getClass(), expected));
                        }
                        // Rounded the same way as in case 0, so 2.5 is stored as 3.
                        int debugIdInApp = MathKt.roundToInt(((NumberValue) inAppValue).value);
                        CollectionsKt.removeLast(path);
                        Object inWebViewRaw = OptionalFieldFinder.find("debug_id_inwebview", DebugId.class, path, members, "debug_id_inwebview");
                        if (inWebViewRaw == null) {
                            int errorFlag = ConfigResolutionError.FLAG;
                            throw ConfigResolutionError.at(json, context, MissingFieldError.INSTANCE);
                        }
                        com.lorvemex.android.sdk.d inWebViewValue = (com.lorvemex.android.sdk.d) inWebViewRaw;
                        if (!(inWebViewValue instanceof NumberValue)) {
                            int errorFlag = ConfigResolutionError.FLAG;
                            int mismatchFlag = TypeMismatchError.FLAG;
                            Class[] expected = {NumberValue.class};
                            throw ConfigResolutionError.at(inWebViewValue, context, TypeErrors.unexpectedType(inWebViewValue.getClass(), expected));
                        }
                        int debugIdInWebView = MathKt.roundToInt(((NumberValue) inWebViewValue).value);
                        CollectionsKt.removeLast(path);
                        // All seven fields are required; the two debug ids go through
                        // MathKt.roundToInt before being stored.
                        return new LabeledConfig(label, src, message, propertyId, uh, debugIdInApp, debugIdInWebView);
                    }
                    // A Failure is reported against the property_id string node. The cause is the
                    // Failure payload cast to FailureCause, not a MissingFieldError or a type
                    // mismatch.
                    if (result instanceof Result.Failure) {
                        int errorFlag = ConfigResolutionError.FLAG;
                        throw ConfigResolutionError.at(propertyIdString, context, (FailureCause) ((Result.Failure) result).a);
                    }
                    // This line is reached only when the Result is neither a Success nor a
                    // Failure.
                    throw new IllegalCardTypeException();
                }
                // Computes a flag for element index of descriptor, stores it in the
                // DescriptorState receiver's required field and also returns it.
                case 2: {
                    SerialDescriptor descriptor = (SerialDescriptor) p0;
                    // index may arrive as any Number and is narrowed with intValue, so a Double of
                    // 2.7 becomes 2.
                    int index = ((Number) p1).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptor, "p0");
                    DescriptorState state = (DescriptorState) this.receiver;
                    // Calling getClass on the receiver throws NullPointerException when it is
                    // null, before the descriptor is queried.
                    state.getClass();
                    boolean required;
                    // True only for an element that is not optional and whose own descriptor is
                    // nullable. A required String? element gives true, an optional String? gives
                    // false, and a required non-null String gives false. For an optional element,
                    // && stops early and getElementDescriptor is never called.
                    if (!descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable()) {
                        required = true;
                    } else {
                        required = false;
                    }
                    // The receiver's field is overwritten on every call, so it holds the answer
                    // for the last index asked. The returned primitive is boxed to a Boolean.
                    state.required = required;
                    return required;
                }
                // After the null checks, tcfData is returned as given. The VendorList and the
                // receiver are only checked, never read.
                case 3: {
                    TcfData tcfData = (TcfData) p0;
                    VendorList vendorList = (VendorList) p1;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tcfData, "p0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vendorList, "p1");
                    ((ConsentTransformer) this.receiver).getClass();
                    return tcfData;
                }
                // Mutates tcfData in place against vendorList and returns the same instance. It
                // fills a missing vendor list in settings, clears restrictions, runs a
                // PurposeUpdater over both purpose consent sets, and then sets the vendor ids of
                // vendorConsents.
                case 4: {
                    TcfData tcfData = (TcfData) p0;
                    VendorList vendorList = (VendorList) p1;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tcfData, "p0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vendorList, "p1");
                    ((ConsentTransformer) this.receiver).getClass();
                    TcfSettings settings = tcfData.settings;
                    settings.getClass();
                    // An existing settings.vendorList is kept, and only a null one takes the
                    // argument. The steps below still use the argument rather than
                    // settings.vendorList, so when the two differ, purposes and vendor ids follow
                    // the argument.
                    if (settings.vendorList == null) {
                        settings.vendorList = vendorList;
                    }
                    // Legitimate interest is no legal basis for purposes 1, 3, 4, 5 and 6: they are
                    // unset on every call, whatever the tcfData held before.
                    tcfData.restrictions.unset(ArraysKt.asList(new Integer[]{1, 3, 4, 5, 6}));
                    // The LinkedHashMap keeps insertion order, so legIntPurposes is always
                    // processed before purposes. Each key string goes to its PurposeUpdater along
                    // with its set.
                    LinkedHashMap consentSets = new LinkedHashMap<>();
                    consentSets.put("legIntPurposes", tcfData.legIntPurposes);
                    consentSets.put("purposes", tcfData.purposes);
                    for (Map.Entry entry : (Set<Map.Entry>) consentSets.entrySet()) {
                        String key = (String) entry.getKey();
                        ConsentSet consentSet = (ConsentSet) entry.getValue();
                        // One updater is created per set and given the vendorList, the set, its
                        // key, settings and tcfData.
                        PurposeUpdater updater = new PurposeUpdater(vendorList, consentSet, key, settings, tcfData);
                        // Items are addressed from 1 to size inclusive. A set of size 3 gives
                        // calls for items 1, 2 and 3, each with its index, and a set of size 0
                        // makes no call.
                        for (int i = 1; i <= consentSet.size; i++) {
                            updater.invoke(consentSet.getItem(i), i);
                        }
                    }
                    ConsentSet vendorConsents = tcfData.vendorConsents;
                    Map vendors = vendorList.vendors;
                    List vendorIds;
                    // Ids are taken from the vendor map's values, not its keys, in the map's
                    // iteration order. Values with ids 12 and 7 give the list [12, 7]; an empty
                    // map gives an empty list.
                    if (vendors != null) {
                        ArrayList ids = new ArrayList<>(vendors.size());
                        for (Map.Entry entry : (Set<Map.Entry>) vendors.entrySet()) {
                            ids.add(Integer.valueOf(((Vendor) entry.getValue()).id));
                        }
                        // The collected ids pass through ListUtils2.copyOf before they are handed
                        // to vendorConsents.
                        vendorIds = ListUtils2.copyOf(ids);
                    } else {
                        vendorIds = null;
                    }
                    // When vendorList.vendors is null, the id list stays null and checkNotNull
                    // throws NullPointerException here. By then settings, restrictions and both
                    // purpose sets have already been changed, so the failure leaves tcfData partly
                    // updated.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(vendorIds);
                    vendorConsents.setVendorIds(vendorIds);
                    return tcfData;
                }
                // Example: with first Int and second Any the result is true, while swapping them
                // or passing Int twice gives false.
                case 5: {
                    KotlinType first = (KotlinType) p0;
                    KotlinType second = (KotlinType) p1;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(first, "p0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(second, "p1");
                    ((TypeIntersector) this.receiver).getClass();
                    NewKotlinTypeChecker.Companion.getClass();
                    // The TypeIntersector receiver is only cast. The comparison uses the default
                    // checker from NewKotlinTypeChecker.Companion, not anything held by the
                    // receiver.
                    KotlinTypeChecker check = NewKotlinTypeChecker.Companion.getDefault();
                    // The result is true only when isSubtypeOf holds from first to second and fails
                    // from second to first. Inputs for which it holds both ways give false, as
                    // does any pair where it fails from first to second.
                    return check.isSubtypeOf(first, second) && !check.isSubtypeOf(second, first);
                }
                // Unlike case 5, this case uses the receiver itself as the KotlinTypeChecker and
                // returns its equalTypes answer, boxed to a Boolean.
                case 6: {
                    KotlinType first = (KotlinType) p0;
                    KotlinType second = (KotlinType) p1;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(first, "p0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(second, "p1");
                    return ((KotlinTypeChecker) this.receiver).equalTypes(first, second);
                }
                case 7: {
                    // Both numbers are narrowed with intValue, so a Double 2.9 becomes 2 and a
                    // Long beyond the int range keeps only its low 32 bits.
                    int start = ((Number) p0).intValue();
                    int end = ((Number) p1).intValue();
                    // The values go to the static RangeController.setRange with the receiver
                    // first, then start, then end. No ordering between start and end is checked
                    // here.
                    RangeController.setRange((RangeController) this.receiver, start, end);
                    return unit;
                }
                // Sets the icon appearance of the system bars on the receiver's dialog window from
                // two ARGB colour ints: p0 for the status bar and p1 for the navigation bar.
                case 8: {
                    int statusBarColor = ((Number) p0).intValue();
                    int navigationBarColor = ((Number) p1).intValue();
                    Dialog dialog = ((DialogHolder) this.receiver).dialog;
                    // With no dialog, or a dialog that has no window yet, the call changes nothing
                    // and still returns Unit.
                    if (dialog != null) {
                        Window window = dialog.getWindow();
                        if (window != null) {
                            View decorView = window.getDecorView();
                            // The controller picks its implementation by API level (35 and up,
                            // 30 to 34, 26 to 29, and below 26).
                            WindowInsetsControllerCompat helper = new WindowInsetsControllerCompat(window, decorView);
                            // A colour counts as light only when its relative luminance is above
                            // 0.5, and a light bar gets dark icons. White (1.0) gives dark icons,
                            // while mid grey 0xFF808080 (about 0.22) and black (0.0) give light
                            // icons. A luminance of exactly 0.5 is not above the cutoff.
                            helper.setAppearanceLightStatusBars(ColorUtils.calculateLuminance(statusBarColor) > 0.5);
                            // The navigation bar is judged by the same cutoff, independently of
                            // the status-bar colour.
                            helper.setAppearanceLightNavigationBars(ColorUtils.calculateLuminance(navigationBarColor) > 0.5);
                        }
                    }
                    return unit;
                }
                // Reads a required common object, an optional additionalConfigsDistributions array
                // of arrays, and an optional additionalConfigs object. A missing optional section
                // comes back as null; a present but empty one comes back as an empty collection.
                case 9: {
                    JsonObjectValue json = (JsonObjectValue) p0;
                    ParseContext context = (ParseContext) p1;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(json, "p0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "p1");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ConfigSettingsCompanion) this.receiver, "<this>");
                    Class<ConfigSettings> settingsClass = ConfigSettings.class;
                    Map members = json.members;
                    ArrayList path = context.path;
                    // common must be a JsonObjectValue. The ConfigSettings returned by x.f, which
                    // receives the same context, is kept.
                    Object commonRaw = OptionalFieldFinder.find("common", settingsClass, path, members, "common");
                    if (commonRaw == null) {
                        int errorFlag = ConfigResolutionError.FLAG;
                        throw ConfigResolutionError.at(json, context, MissingFieldError.INSTANCE);
                    }
                    com.lorvemex.android.sdk.d commonValue = (com.lorvemex.android.sdk.d) commonRaw;
                    if (!(commonValue instanceof JsonObjectValue)) {
                        int errorFlag = ConfigResolutionError.FLAG;
                        int mismatchFlag = TypeMismatchError.FLAG;
                        Class[] expected = {JsonObjectValue.class};
                        throw ConfigResolutionError.at(commonValue, context, TypeErrors.unexpectedType(commonValue.getClass(), expected));
                    }
                    ConfigSettings common = com.lorvemex.android.sdk.x.f((JsonObjectValue) commonValue, context);
                    // CollectionsKt.removeLast throws NoSuchElementException on an empty list, so
                    // each pop here relies on path holding an entry at that moment.
                    CollectionsKt.removeLast(path);
                    ArrayList distributions;
                    // Optional fields use hasField instead of find. A false answer makes the
                    // section null, and a true answer reads the value straight from members.
                    if (OptionalFieldFinder.hasField("additionalConfigsDistributions", List.class, path, members, "additionalConfigsDistributions")) {
                        Object distributionsRaw = members.get("additionalConfigsDistributions");
                        // If hasField answered true but members holds null under the key, the
                        // field is still reported as missing against json.
                        if (distributionsRaw == null) {
                            int errorFlag = ConfigResolutionError.FLAG;
                            throw ConfigResolutionError.at(json, context, MissingFieldError.INSTANCE);
                        }
                        com.lorvemex.android.sdk.d distributionsValue = (com.lorvemex.android.sdk.d) distributionsRaw;
                        if (!(distributionsValue instanceof ArrayValue)) {
                            int errorFlag = ConfigResolutionError.FLAG;
                            int mismatchFlag = TypeMismatchError.FLAG;
                            Class[] expected = {ArrayValue.class};
                            throw ConfigResolutionError.at(distributionsValue, context, TypeErrors.unexpectedType(distributionsValue.getClass(), expected));
                        }
                        // The value must be an array whose items are arrays of objects. An array
                        // holding one array with an object of weight 0.7 and an object of name b
                        // and weight 0.3 yields one inner list holding CdnConfigEntry(null, 0.7,
                        // null) and CdnConfigEntry(b, 0.3, null).
                        Iterable groups = ArraysKt.asIterable(((ArrayValue) distributionsValue).items);
                        // The capacity only pre-sizes the list; its contents come from the loop.
                        distributions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
                        for (com.lorvemex.android.sdk.d group : (Iterable<com.lorvemex.android.sdk.d>) groups) {
                            // Groups are checked one at a time, so a non-array group throws only
                            // after the earlier groups have been parsed. An empty group adds an
                            // empty list.
                            if (group instanceof ArrayValue) {
                                Iterable entries = ArraysKt.asIterable(((ArrayValue) group).items);
                                ArrayList entryList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                                for (com.lorvemex.android.sdk.d entry : (Iterable<com.lorvemex.android.sdk.d>) entries) {
                                    if (entry instanceof JsonObjectValue) {
                                        Class<String> stringClass = String.class;
                                        JsonObjectValue entryObject = (JsonObjectValue) entry;
                                        Map entryMembers = entryObject.members;
                                        String name;
                                        // name is optional and becomes null when hasField reports
                                        // it absent; when present it must be a StringHolder.
                                        if (OptionalFieldFinder.hasField("name", stringClass, path, entryMembers, "name")) {
                                            Object nameRaw = entryMembers.get("name");
                                            if (nameRaw == null) {
                                                int errorFlag = ConfigResolutionError.FLAG;
                                                throw ConfigResolutionError.at(entryObject, context, MissingFieldError.INSTANCE);
                                            }
                                            com.lorvemex.android.sdk.d nameValue = (com.lorvemex.android.sdk.d) nameRaw;
                                            if (!(nameValue instanceof StringHolder)) {
                                                int errorFlag = ConfigResolutionError.FLAG;
                                                int mismatchFlag = TypeMismatchError.FLAG;
                                                Class[] expected = {StringHolder.class};
                                                throw ConfigResolutionError.at(nameValue, context, TypeErrors.unexpectedType(nameValue.getClass(), expected));
                                            }
                                            name = ((StringHolder) nameValue).text;
                                        } else {
                                            name = null;
                                        }
                                        // This pop runs whether or not name was present. On every
                                        // path that goes on, each hasField or find call in these
                                        // parses is matched by exactly one removeLast.
                                        CollectionsKt.removeLast(path);
                                        // weight is required in every entry and kept as the raw
                                        // double, with no rounding or range check, so 0.3 stays
                                        // 0.3 and a negative weight is accepted.
                                        Object weightRaw = OptionalFieldFinder.find("weight", Double.class, path, entryMembers, "weight");
                                        if (weightRaw == null) {
                                            int errorFlag = ConfigResolutionError.FLAG;
                                            throw ConfigResolutionError.at(entryObject, context, MissingFieldError.INSTANCE);
                                        }
                                        com.lorvemex.android.sdk.d weightValue = (com.lorvemex.android.sdk.d) weightRaw;
                                        if (!(weightValue instanceof NumberValue)) {
                                            int errorFlag = ConfigResolutionError.FLAG;
                                            int mismatchFlag = TypeMismatchError.FLAG;
                                            Class[] expected = {NumberValue.class};
                                            throw ConfigResolutionError.at(weightValue, context, TypeErrors.unexpectedType(weightValue.getClass(), expected));
                                        }
                                        double weight = ((NumberValue) weightValue).value;
                                        CollectionsKt.removeLast(path);
                                        CdnEntryRange filter;
                                        // filter is optional; when present it must be an object.
                                        // Its include and exclude are each optional objects handed
                                        // to x.e with the same context.
                                        if (OptionalFieldFinder.hasField("filter", CdnEntryRange.class, path, entryMembers, "filter")) {
                                            Object filterRaw = entryMembers.get("filter");
                                            if (filterRaw == null) {
                                                int errorFlag = ConfigResolutionError.FLAG;
                                                throw ConfigResolutionError.at(entryObject, context, MissingFieldError.INSTANCE);
                                            }
                                            com.lorvemex.android.sdk.d filterValue = (com.lorvemex.android.sdk.d) filterRaw;
                                            if (!(filterValue instanceof JsonObjectValue)) {
                                                int errorFlag = ConfigResolutionError.FLAG;
                                                int mismatchFlag = TypeMismatchError.FLAG;
                                                Class[] expected = {JsonObjectValue.class};
                                                throw ConfigResolutionError.at(filterValue, context, TypeErrors.unexpectedType(filterValue.getClass(), expected));
                                            }
                                            Class<DelegateHolder> holderClass = DelegateHolder.class;
                                            JsonObjectValue filterObject = (JsonObjectValue) filterValue;
                                            Map filterMembers = filterObject.members;
                                            DelegateHolder include;
                                            if (OptionalFieldFinder.hasField("include", holderClass, path, filterMembers, "include")) {
                                                Object includeRaw = filterMembers.get("include");
                                                if (includeRaw == null) {
                                                    int errorFlag = ConfigResolutionError.FLAG;
                                                    throw ConfigResolutionError.at(filterObject, context, MissingFieldError.INSTANCE);
                                                }
                                                com.lorvemex.android.sdk.d includeValue = (com.lorvemex.android.sdk.d) includeRaw;
                                                if (!(includeValue instanceof JsonObjectValue)) {
                                                    int errorFlag = ConfigResolutionError.FLAG;
                                                    int mismatchFlag = TypeMismatchError.FLAG;
                                                    Class[] expected = {JsonObjectValue.class};
                                                    throw ConfigResolutionError.at(includeValue, context, TypeErrors.unexpectedType(includeValue.getClass(), expected));
                                                }
                                                include = com.lorvemex.android.sdk.x.e((JsonObjectValue) includeValue, context);
                                            } else {
                                                include = null;
                                            }
                                            CollectionsKt.removeLast(path);
                                            DelegateHolder exclude;
                                            if (OptionalFieldFinder.hasField("exclude", DelegateHolder.class, path, filterMembers, "exclude")) {
                                                Object excludeRaw = filterMembers.get("exclude");
                                                if (excludeRaw == null) {
                                                    int errorFlag = ConfigResolutionError.FLAG;
                                                    throw ConfigResolutionError.at(filterObject, context, MissingFieldError.INSTANCE);
                                                }
                                                com.lorvemex.android.sdk.d excludeValue = (com.lorvemex.android.sdk.d) excludeRaw;
                                                if (!(excludeValue instanceof JsonObjectValue)) {
                                                    int errorFlag = ConfigResolutionError.FLAG;
                                                    int mismatchFlag = TypeMismatchError.FLAG;
                                                    Class[] expected = {JsonObjectValue.class};
                                                    throw ConfigResolutionError.at(excludeValue, context, TypeErrors.unexpectedType(excludeValue.getClass(), expected));
                                                }
                                                exclude = com.lorvemex.android.sdk.x.e((JsonObjectValue) excludeValue, context);
                                            } else {
                                                exclude = null;
                                            }
                                            CollectionsKt.removeLast(path);
                                            // A filter object with neither include nor exclude
                                            // still yields CdnEntryRange(null, null). That differs
                                            // from the null filter of an entry that has no filter
                                            // key.
                                            filter = new CdnEntryRange(include, exclude);
                                        } else {
                                            filter = null;
                                        }
                                        CollectionsKt.removeLast(path);
                                        // Entries keep their order within the group, and groups
                                        // keep their order in distributions.
                                        entryList.add(new CdnConfigEntry(name, weight, filter));
                                        continue;
                                    }
                                    // A non-object entry is reported against the entry itself,
                                    // with JsonObjectValue as the expected class.
                                    int errorFlag = ConfigResolutionError.FLAG;
                                    com.lorvemex.android.sdk.d actual = entry != null ? entry : null;
                                    int mismatchFlag = TypeMismatchError.FLAG;
                                    Class[] expected = {JsonObjectValue.class};
                                    throw ConfigResolutionError.at(actual, context, TypeErrors.unexpectedType(entry.getClass(), expected));
                                }
                                distributions.add(entryList);
                                continue;
                            }
                            // A non-array group is reported against the group itself, with
                            // ArrayValue as the expected class.
                            int errorFlag = ConfigResolutionError.FLAG;
                            com.lorvemex.android.sdk.d actual = group != null ? group : null;
                            int mismatchFlag = TypeMismatchError.FLAG;
                            Class[] expected = {ArrayValue.class};
                            throw ConfigResolutionError.at(actual, context, TypeErrors.unexpectedType(group.getClass(), expected));
                        }
                    } else {
                        distributions = null;
                    }
                    CollectionsKt.removeLast(path);
                    LinkedHashMap additionalConfigs;
                    // additionalConfigs is optional. When present it must be an object whose every
                    // member is also an object, and each member becomes one AdditionalConfig under
                    // the same key.
                    if (OptionalFieldFinder.hasField("additionalConfigs", Map.class, path, members, "additionalConfigs")) {
                        Object configsRaw = members.get("additionalConfigs");
                        if (configsRaw == null) {
                            int errorFlag = ConfigResolutionError.FLAG;
                            throw ConfigResolutionError.at(json, context, MissingFieldError.INSTANCE);
                        }
                        com.lorvemex.android.sdk.d configsValue = (com.lorvemex.android.sdk.d) configsRaw;
                        if (!(configsValue instanceof JsonObjectValue)) {
                            int errorFlag = ConfigResolutionError.FLAG;
                            int mismatchFlag = TypeMismatchError.FLAG;
                            Class[] expected = {JsonObjectValue.class};
                            throw ConfigResolutionError.at(configsValue, context, TypeErrors.unexpectedType(configsValue.getClass(), expected));
                        }
                        Map configMembers = ((JsonObjectValue) configsValue).members;
                        // The LinkedHashMap keeps the members' iteration order, and because the
                        // source is a Map, no key can appear twice.
                        additionalConfigs = new LinkedHashMap<>(MapsKt.mapCapacity(configMembers.size()));
                        for (Map.Entry entry : (Set<Map.Entry>) configMembers.entrySet()) {
                            Object key = entry.getKey();
                            String configName = (String) entry.getKey();
                            com.lorvemex.android.sdk.d value = (com.lorvemex.android.sdk.d) entry.getValue();
                            // Members are handled one at a time, so a non-object member throws
                            // after the earlier members have been parsed.
                            if (value instanceof JsonObjectValue) {
                                Class<ConfigSource> sourceClass = ConfigSource.class;
                                JsonObjectValue configObject = (JsonObjectValue) value;
                                Map configFields = configObject.members;
                                ConfigSource alternativeId;
                                // propertyId.alternative is one literal key that contains a dot,
                                // read directly with get. It is not a path into a nested
                                // propertyId object.
                                if (OptionalFieldFinder.hasField("propertyId.alternative", sourceClass, path, configFields, "propertyId.alternative")) {
                                    Object alternativeRaw = configFields.get("propertyId.alternative");
                                    if (alternativeRaw == null) {
                                        int errorFlag = ConfigResolutionError.FLAG;
                                        throw ConfigResolutionError.at(configObject, context, MissingFieldError.INSTANCE);
                                    }
                                    com.lorvemex.android.sdk.d alternativeValue = (com.lorvemex.android.sdk.d) alternativeRaw;
                                    if (!(alternativeValue instanceof StringHolder)) {
                                        int errorFlag = ConfigResolutionError.FLAG;
                                        int mismatchFlag = TypeMismatchError.FLAG;
                                        Class[] expected = {StringHolder.class};
                                        throw ConfigResolutionError.at(alternativeValue, context, TypeErrors.unexpectedType(alternativeValue.getClass(), expected));
                                    }
                                    StringHolder alternativeString = (StringHolder) alternativeValue;
                                    // The Result is handled as for property_id in case 1: a
                                    // Success gives the ConfigSource, a Failure is reported
                                    // against the string node with its FailureCause, and anything
                                    // else throws IllegalCardTypeException.
                                    Result result = com.lorvemex.android.sdk.j.a(alternativeString.text);
                                    if (!(result instanceof Result.Success)) {
                                        if (result instanceof Result.Failure) {
                                            int errorFlag = ConfigResolutionError.FLAG;
                                            throw ConfigResolutionError.at(alternativeString, context, (FailureCause) ((Result.Failure) result).a);
                                        }
                                        throw new IllegalCardTypeException();
                                    }
                                    alternativeId = (ConfigSource) ((Result.Success) result).a;
                                } else {
                                    alternativeId = null;
                                }
                                CollectionsKt.removeLast(path);
                                // settings is required in every additional config and must be an
                                // object; it goes through the same x.f call as common.
                                Object settingsRaw = OptionalFieldFinder.find("settings", ConfigSettings.class, path, configFields, "settings");
                                if (settingsRaw == null) {
                                    int errorFlag = ConfigResolutionError.FLAG;
                                    throw ConfigResolutionError.at(configObject, context, MissingFieldError.INSTANCE);
                                }
                                com.lorvemex.android.sdk.d settingsValue = (com.lorvemex.android.sdk.d) settingsRaw;
                                if (!(settingsValue instanceof JsonObjectValue)) {
                                    int errorFlag = ConfigResolutionError.FLAG;
                                    int mismatchFlag = TypeMismatchError.FLAG;
                                    Class[] expected = {JsonObjectValue.class};
                                    throw ConfigResolutionError.at(settingsValue, context, TypeErrors.unexpectedType(settingsValue.getClass(), expected));
                                }
                                ConfigSettings settings = com.lorvemex.android.sdk.x.f((JsonObjectValue) settingsValue, context);
                                CollectionsKt.removeLast(path);
                                // Each AdditionalConfig is stored under the member's own key from
                                // the JSON object.
                                additionalConfigs.put(key, new AdditionalConfig(alternativeId, settings));
                                continue;
                            }
                            // A non-object member value is reported against that value, with
                            // JsonObjectValue as the expected class.
                            int errorFlag = ConfigResolutionError.FLAG;
                            com.lorvemex.android.sdk.d actual = value != null ? value : null;
                            int mismatchFlag = TypeMismatchError.FLAG;
                            Class[] expected = {JsonObjectValue.class};
                            throw ConfigResolutionError.at(actual, context, TypeErrors.unexpectedType(value.getClass(), expected));
                        }
                    } else {
                        additionalConfigs = null;
                    }
                    CollectionsKt.removeLast(path);
                    // The three parts go to a0 in the order common, distributions,
                    // additionalConfigs, with null for each optional section that was absent.
                    return new com.lorvemex.android.sdk.a0(common, distributions, additionalConfigs);
                }
                // Runs for every caseId outside 0 to 9. It reads blockingType, blockingId,
                // isBlocked, impressionData with its provider, debug_id_inapp and
                // debug_id_inwebview, all required, in that order.
                default: {
                    JsonObjectValue json = (JsonObjectValue) p0;
                    ParseContext context = (ParseContext) p1;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(json, "p0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "p1");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((BlockingSource) this.receiver, "<this>");
                    Class<Integer> integerClass = Integer.class;
                    Map members = json.members;
                    ArrayList path = context.path;
                    // blockingType is looked up with Integer.class, yet any NumberValue passes the
                    // check below, fractional ones included.
                    Object blockingTypeRaw = OptionalFieldFinder.find("blockingType", integerClass, path, members, "blockingType");
                    if (blockingTypeRaw == null) {
                        int errorFlag = ConfigResolutionError.FLAG;
                        throw ConfigResolutionError.at(json, context, MissingFieldError.INSTANCE);
                    }
                    com.lorvemex.android.sdk.d blockingTypeValue = (com.lorvemex.android.sdk.d) blockingTypeRaw;
                    if (!(blockingTypeValue instanceof NumberValue)) {
                        int errorFlag = ConfigResolutionError.FLAG;
                        int mismatchFlag = TypeMismatchError.FLAG;
                        Class[] expected = {NumberValue.class};
                        throw ConfigResolutionError.at(blockingTypeValue, context, TypeErrors.unexpectedType(blockingTypeValue.getClass(), expected));
                    }
                    // This is a plain Java narrowing cast, not the MathKt.roundToInt used
                    // for the other numeric fields. It truncates toward zero (2.9 gives 2, -2.9
                    // gives -2), NaN gives 0, and values beyond the int range clamp to
                    // Integer.MAX_VALUE or Integer.MIN_VALUE.
                    int blockingType = (int) ((NumberValue) blockingTypeValue).value;
                    CollectionsKt.removeLast(path);
                    Object blockingIdRaw = OptionalFieldFinder.find("blockingId", String.class, path, members, "blockingId");
                    if (blockingIdRaw == null) {
                        int errorFlag = ConfigResolutionError.FLAG;
                        throw ConfigResolutionError.at(json, context, MissingFieldError.INSTANCE);
                    }
                    com.lorvemex.android.sdk.d blockingIdValue = (com.lorvemex.android.sdk.d) blockingIdRaw;
                    if (!(blockingIdValue instanceof StringHolder)) {
                        int errorFlag = ConfigResolutionError.FLAG;
                        int mismatchFlag = TypeMismatchError.FLAG;
                        Class[] expected = {StringHolder.class};
                        throw ConfigResolutionError.at(blockingIdValue, context, TypeErrors.unexpectedType(blockingIdValue.getClass(), expected));
                    }
                    String blockingId = ((StringHolder) blockingIdValue).text;
                    CollectionsKt.removeLast(path);
                    // isBlocked must be a BooleanValue; a string or number is rejected as a type
                    // mismatch.
                    Object isBlockedRaw = OptionalFieldFinder.find("isBlocked", Boolean.class, path, members, "isBlocked");
                    if (isBlockedRaw == null) {
                        int errorFlag = ConfigResolutionError.FLAG;
                        throw ConfigResolutionError.at(json, context, MissingFieldError.INSTANCE);
                    }
                    com.lorvemex.android.sdk.d isBlockedValue = (com.lorvemex.android.sdk.d) isBlockedRaw;
                    if (!(isBlockedValue instanceof BooleanValue)) {
                        int errorFlag = ConfigResolutionError.FLAG;
                        int mismatchFlag = TypeMismatchError.FLAG;
                        Class[] expected = {BooleanValue.class};
                        throw ConfigResolutionError.at(isBlockedValue, context, TypeErrors.unexpectedType(isBlockedValue.getClass(), expected));
                    }
                    boolean blocked = ((BooleanValue) isBlockedValue).value;
                    CollectionsKt.removeLast(path);
                    // impressionData must be an object. Its provider field is then looked up
                    // inside it with the same path list, so the nested lookup and the two pops
                    // below share one list.
                    Object impressionRaw = OptionalFieldFinder.find("impressionData", ImpressionData.class, path, members, "impressionData");
                    if (impressionRaw == null) {
                        int errorFlag = ConfigResolutionError.FLAG;
                        throw ConfigResolutionError.at(json, context, MissingFieldError.INSTANCE);
                    }
                    com.lorvemex.android.sdk.d impressionValue = (com.lorvemex.android.sdk.d) impressionRaw;
                    if (!(impressionValue instanceof JsonObjectValue)) {
                        int errorFlag = ConfigResolutionError.FLAG;
                        int mismatchFlag = TypeMismatchError.FLAG;
                        Class[] expected = {JsonObjectValue.class};
                        throw ConfigResolutionError.at(impressionValue, context, TypeErrors.unexpectedType(impressionValue.getClass(), expected));
                    }
                    Class<String> stringClass = String.class;
                    JsonObjectValue impressionObject = (JsonObjectValue) impressionValue;
                    // provider is the only field read from the nested object; any other members
                    // there are ignored.
                    Object providerRaw = OptionalFieldFinder.find("provider", stringClass, path, impressionObject.members, "provider");
                    if (providerRaw == null) {
                        int errorFlag = ConfigResolutionError.FLAG;
                        throw ConfigResolutionError.at(impressionObject, context, MissingFieldError.INSTANCE);
                    }
                    com.lorvemex.android.sdk.d providerValue = (com.lorvemex.android.sdk.d) providerRaw;
                    if (!(providerValue instanceof StringHolder)) {
                        int errorFlag = ConfigResolutionError.FLAG;
                        int mismatchFlag = TypeMismatchError.FLAG;
                        Class[] expected = {StringHolder.class};
                        throw ConfigResolutionError.at(providerValue, context, TypeErrors.unexpectedType(providerValue.getClass(), expected));
                    }
                    String provider = ((StringHolder) providerValue).text;
                    // Two pops in a row: the first matches the provider lookup and the second the
                    // impressionData lookup.
                    CollectionsKt.removeLast(path);
                    ImpressionData impressionData = new ImpressionData(provider);
                    CollectionsKt.removeLast(path);
                    Object inAppRaw = OptionalFieldFinder.find("debug_id_inapp", DebugId.class, path, members, "debug_id_inapp");
                    if (inAppRaw == null) {
                        int errorFlag = ConfigResolutionError.FLAG;
                        throw ConfigResolutionError.at(json, context, MissingFieldError.INSTANCE);
                    }
                    com.lorvemex.android.sdk.d inAppValue = (com.lorvemex.android.sdk.d) inAppRaw;
                    if (!(inAppValue instanceof NumberValue)) {
                        int errorFlag = ConfigResolutionError.FLAG;
                        int mismatchFlag = TypeMismatchError.FLAG;
                        Class[] expected = {NumberValue.class};
                        throw ConfigResolutionError.at(inAppValue, context, TypeErrors.unexpectedType(inAppValue.getClass(), expected));
                    }
                    // Rounded as in case 0, so 6.5 gives 7 and -6.5 gives -6.
                    int debugIdInApp = MathKt.roundToInt(((NumberValue) inAppValue).value);
                    CollectionsKt.removeLast(path);
                    Object inWebViewRaw = OptionalFieldFinder.find("debug_id_inwebview", DebugId.class, path, members, "debug_id_inwebview");
                    if (inWebViewRaw == null) {
                        int errorFlag = ConfigResolutionError.FLAG;
                        throw ConfigResolutionError.at(json, context, MissingFieldError.INSTANCE);
                    }
                    com.lorvemex.android.sdk.d inWebViewValue = (com.lorvemex.android.sdk.d) inWebViewRaw;
                    if (!(inWebViewValue instanceof NumberValue)) {
                        int errorFlag = ConfigResolutionError.FLAG;
                        int mismatchFlag = TypeMismatchError.FLAG;
                        Class[] expected = {NumberValue.class};
                        throw ConfigResolutionError.at(inWebViewValue, context, TypeErrors.unexpectedType(inWebViewValue.getClass(), expected));
                    }
                    MathKt.roundToInt(((NumberValue) inWebViewValue).value);
                    CollectionsKt.removeLast(path);
                    // The result takes blockingType from the truncating cast above and the in-app
                    // id from MathKt.roundToInt.
                    return new BlockingResult(blockingType, blockingId, blocked, impressionData, debugIdInApp);
                }
            }
        } catch (Throwable thrown) {
            // Any throwable from the switch, ConfigResolutionError and checked exceptions alike,
            // is rethrown as it is, not wrapped. The throw in front satisfies Java's rule that
            // this path must end, even though sneakyThrow itself never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // throwable is thrown. T is inferred as RuntimeException at the call site, which is why
        // invoke needs no throws clause.
        throw (T) thrown;
    }
}
