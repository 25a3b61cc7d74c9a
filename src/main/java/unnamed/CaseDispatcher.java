/*
 * Packs many unrelated one-argument functions into a single Function1, picked by the integer given
 * at construction: each invoke call switches on that number and runs one branch on its argument.
 * The branches cover list-item filters, coroutine-context and serializer lookups, map-entry and
 * JSON-entry formatting, DataStore corruption fallbacks and a preference cleanup, fixture-team
 * mapping, SQL result reading, fixed strings and URLs, and consent storage. The only per-instance
 * state is the final case number, so one instance can be invoked any number of times. Any
 * throwable from a branch leaves invoke unwrapped.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.usercentrics.sdk.UsercentricsConsentUserResponse;
import com.usercentrics.sdk.services.tcf.interfaces.TCFData;

import de.galveno.FussballDE.MainActivity;
import de.galveno.portal.service.vo.app.AppFixtureTeam;
import de.galveno.portal.service.vo.app.AppMatch1;
import de.galveno.portal.service.vo.app.AppTeam;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.collection.MutableIntList;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFactory;

import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlin.sequences.Sequence;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

public final class CaseDispatcher implements Function1 {
    /**
     * Chooses the switch branch in invoke; it cannot change after construction, so each instance
     * always acts as the same function.
     */
    public final int caseId;

    public CaseDispatcher(final int case_id) {
        this.caseId = case_id;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int i = this.caseId;
            // Shared null result for branches that may find nothing (cases 3, 17 and 18).
            Object obj2 = null;
            // Shared true default that cases 1, 2 and 16 clear to produce false.
            boolean z = true;
            switch (i) {
                case 0:
                    String str = "it";
                    Intrinsics.checkNotNullParameter(obj, str);
                    return Boolean.valueOf(obj instanceof ContentItem);
                case 1:
                    String str2 = "it";
                    Intrinsics.checkNotNullParameter(obj, str2);
                    // Accepts everything except error, loading and ad items, so only real list
                    // entries pass; case 2 repeats the same test.
                    if ((obj instanceof ErrorItem) || (obj instanceof LoadingItem) || (obj instanceof AdItem3)) {
                        z = false;
                    }
                    return Boolean.valueOf(z);
                case 2:
                    String str3 = "it";
                    Intrinsics.checkNotNullParameter(obj, str3);
                    if ((obj instanceof ErrorItem) || (obj instanceof LoadingItem) || (obj instanceof AdItem3)) {
                        z = false;
                    }
                    return Boolean.valueOf(z);
                case 3:
                    CoroutineContext.Element coroutineElement = (CoroutineContext.Element) obj;
                    // A null or non-dispatcher element gives null rather than a cast failure.
                    if (coroutineElement instanceof CoroutineDispatcher) {
                        obj2 = (CoroutineDispatcher) coroutineElement;
                    }
                    return obj2;
                case 4:
                    // Formats one map entry as "key : value"; an array value goes through
                    // Arrays.toString, so ("ids", {1, 2}) gives "ids : [1, 2]" rather than an
                    // array identity string.
                    Map.Entry entry = (Map.Entry) obj;
                    Intrinsics.checkNotNullParameter(entry, "<destruct>");
                    String component1 = (String) entry.getKey();
                    Object component2 = entry.getValue();
                    StringBuilder sb = new StringBuilder().append(component1).append(" : ");
                    if (component2 instanceof Object[]) {
                        component2 = Arrays.toString((Object[]) component2);
                        Intrinsics.checkNotNullExpressionValue(component2, "toString(...)");
                    }
                    sb.append(component2);
                    return sb.toString();
                case 5:
                    // Corrupted session data is answered with the default session config instead
                    // of failing the read.
                    Intrinsics.checkNotNullParameter((CorruptionException) obj, "ex");
                    return DataStoreSerializer.DEFAULT_SESSION_CONFIG;
                case 6:
                    // For every Set-valued preference: if it holds the formatted current time, it
                    // is cut down to a set of just that string and counted; otherwise the key is
                    // removed. Non-set values are left alone.
                    MutablePreferences scopedValues = (MutablePreferences) obj;
                    Preferences.Key configKey = TimeFormats.countKey;
                    long j = 0;
                    for (Map.Entry entry2 : (Set<Map.Entry>) (Set) scopedValues.asMap().entrySet()) {
                        Object value = entry2.getValue();
                        if (value instanceof Set) {
                            Preferences.Key key = (Preferences.Key) entry2.getKey();
                            Set set = (Set) entry2.getValue();
                            String format = TimeFormats.format(System.currentTimeMillis());
                            if (set.contains(format)) {
                                Object[] copyElements = {format};
                                HashSet hashSet = new HashSet(1);
                                Object nullCheckNotNull = copyElements[0];
                                Objects.requireNonNull(nullCheckNotNull);
                                if (hashSet.add(nullCheckNotNull)) {
                                    scopedValues.set(key, Collections.unmodifiableSet(hashSet));
                                    j++;
                                } else {
                                    throw new IllegalArgumentException("duplicate element: " + nullCheckNotNull);
                                }
                            } else {
                                scopedValues.remove(key);
                            }
                        }
                    }
                    // The count key holds the number of kept sets, or is removed when none were
                    // kept. Example: two of three sets contain the current string, so those two
                    // become one-element sets, the third is dropped and the count becomes 2.
                    if (j == 0) {
                        scopedValues.remove(configKey);
                    } else {
                        scopedValues.set(configKey, Long.valueOf(j));
                    }
                    return null;
                case 7:
                    Intrinsics.checkNotNullParameter((CorruptionException) obj, "ex");
                    // On failure the stored data is replaced by empty (frozen) preferences.
                    android.os.Process.myPid();
                    return PreferencesFactory.createEmpty();
                case 8:
                    // Describes the JSON element type as five named elements, each paired with a
                    // DeferredDescriptor over a numbered DescriptorBuilder.
                    ClassSerialDescriptorBuilder serialDescriptorScope = (ClassSerialDescriptorBuilder) obj;
                    Intrinsics.checkNotNullParameter(serialDescriptorScope, "$this$buildSerialDescriptor");
                    serialDescriptorScope.element("JsonPrimitive", new DeferredDescriptor(new DescriptorBuilder(5)), Collections.emptyList(), false);
                    serialDescriptorScope.element("JsonNull", new DeferredDescriptor(new DescriptorBuilder(6)), Collections.emptyList(), false);
                    serialDescriptorScope.element("JsonLiteral", new DeferredDescriptor(new DescriptorBuilder(7)), Collections.emptyList(), false);
                    serialDescriptorScope.element("JsonObject", new DeferredDescriptor(new DescriptorBuilder(8)), Collections.emptyList(), false);
                    serialDescriptorScope.element("JsonArray", new DeferredDescriptor(new DescriptorBuilder(9)), Collections.emptyList(), false);
                    return Unit.INSTANCE;
                case 9:
                    Map.Entry entry3 = (Map.Entry) obj;
                    Intrinsics.checkNotNullParameter(entry3, "<destruct>");
                    String component12 = (String) entry3.getKey();
                    // The key is wrapped as a JSON string primitive so it prints quoted: ("a", 1)
                    // gives "a":1, matching JSON object syntax.
                    JsonElement component22 = (JsonElement) entry3.getValue();
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(JsonElementKt.JsonPrimitive(component12));
                    sb2.append(':');
                    sb2.append(component22);
                    String sb3 = sb2.toString();
                    Intrinsics.checkNotNullExpressionValue(sb3, "toString(...)");
                    return sb3;
                case 10:
                    AppMatch1 match = (AppMatch1) obj;
                    Intrinsics.checkNotNullParameter(match, "it");
                    return match.getGuestTeam();
                case 11:
                    AppFixtureTeam team = (AppFixtureTeam) obj;
                    Intrinsics.checkNotNullParameter(team, "it");
                    // Keeps every team whose name differs from the fixed literal; a null name is
                    // kept.
                    return Boolean.valueOf(!Intrinsics.areEqual((Object) team.getName(), (Object) "Kinderfestival"));
                case 12:
                    AppFixtureTeam fixtureTeam = (AppFixtureTeam) obj;
                    Intrinsics.checkNotNullParameter(fixtureTeam, "it");
                    String name = fixtureTeam.getName();
                    String clubLogoURL = fixtureTeam.getClubLogoURL();
                    // The logo URL must be non-null or this check throws. Null name, club id and
                    // permanent id each become "" so TeamInfo always gets strings.
                    Intrinsics.checkNotNullExpressionValue(clubLogoURL, "getClubLogoURL(...)");
                    String clubId = fixtureTeam.getClubId();
                    String teamPermanentId = fixtureTeam.getTeamPermanentId();
                    TeamInfo teamInfo = new TeamInfo(name == null ? "" : name, clubLogoURL, clubId == null ? "" : clubId, teamPermanentId != null ? teamPermanentId : "");
                    return teamInfo;
                case 13:
                    Intrinsics.checkNotNullParameter((SdkConfig) obj, "config");
                    throw new NotImplementedError();
                case 14:
                    Sequence sequence = (Sequence) obj;
                    Intrinsics.checkNotNullParameter(sequence, "it");
                    return sequence.iterator();
                case 15:
                    // Identity function.
                    return obj;
                case 16:
                    // Yields TRUE exactly when the argument is null.
                    if (obj != null) {
                        z = false;
                    }
                    return Boolean.valueOf(z);
                case 17:
                    // Resolves a serializer for a class: the built-in one first, then a
                    // polymorphic one for interfaces only. A concrete class with no serializer
                    // gives null.
                    KClass typeClass = (KClass) obj;
                    Intrinsics.checkNotNullParameter(typeClass, "it");
                    // The built-in serializer wins; otherwise a polymorphic serializer is used only
                    // for interfaces, else null.
                    KSerializer serializerForClass = SerializersKt.serializerOrNull(typeClass);
                    if (serializerForClass == null) {
                        if (JvmClassMappingKt.getJavaClass(typeClass).isInterface()) {
                            obj2 = new PolymorphicSerializer(typeClass);
                        }
                        return obj2;
                    }
                    return serializerForClass;
                case 18:
                    KClass typeClass2 = (KClass) obj;
                    Intrinsics.checkNotNullParameter(typeClass2, "it");
                    // Same lookup as case 17, but any serializer found is wrapped so it also
                    // accepts null values; null is still returned when nothing is found.
                    KSerializer serializerForClass2 = SerializersKt.serializerOrNull(typeClass2);
                    if (serializerForClass2 == null) {
                        serializerForClass2 = JvmClassMappingKt.getJavaClass(typeClass2).isInterface() ? new PolymorphicSerializer(typeClass2) : null;
                    }
                    if (serializerForClass2 == null) {
                        return obj2;
                    }
                    return BuiltinSerializersKt.getNullable(serializerForClass2);
                case 19:
                    // Ignores the resources and always answers false; case 20 always answers true.
                    Intrinsics.checkNotNullParameter((Resources) obj, "<unused var>");
                    return Boolean.FALSE;
                case 20:
                    Intrinsics.checkNotNullParameter((Resources) obj, "<unused var>");
                    return Boolean.TRUE;
                case 21:
                    String str5 = "_connection";
                    SqlConnection connection = (SqlConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, str5);
                    // Collects every distinct work_spec_id as strings, in row order. The finally
                    // block closes the statement even when reading a row throws.
                    SqlStatement prepare = connection.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                    try {
                        ArrayList arrayList = new ArrayList();
                        while (prepare.next()) {
                            arrayList.add(prepare.getString(0));
                        }
                        return arrayList;
                    } finally {
                        prepare.close();
                    }
                case 22:
                    String str6 = "it";
                    Context context = (Context) obj;
                    Intrinsics.checkNotNullParameter(context, str6);
                    String string = context.getString(StringIds.goal_cell_teampunkt_ad_url);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    return string;
                case 23:
                    Intrinsics.checkNotNullParameter((Context) obj, "it");
                    return "https://next.portal.example/promateur?utm_medium=Organisch&utm_source=PORTAL&utm_campaign=PROMATEUR&utm_content=TorPresenterAndroid";
                case 24:
                    String str7 = "it";
                    Context context2 = (Context) obj;
                    Intrinsics.checkNotNullParameter(context2, str7);
                    String string2 = context2.getString(StringIds.liveticker_krasniqi_url);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    return string2;
                case 25:
                    SqlStatement sqlStatement = (SqlStatement) obj;
                    Intrinsics.checkNotNullParameter(sqlStatement, "it");
                    // Advances the statement one row and reports whether a row was there.
                    return Boolean.valueOf(sqlStatement.next());
                case 26:
                    SqlStatement statement = (SqlStatement) obj;
                    Intrinsics.checkNotNullParameter(statement, "statement");
                    MutableIntList intList = new MutableIntList();
                    // Reads the first column of each remaining row as a long and narrows it to
                    // int, so values above the int range wrap.
                    while (statement.next()) {
                        intList.add((int) statement.getLong(0));
                    }
                    return intList;
                case 27:
                    // Accepts the error and discards it.
                    Intrinsics.checkNotNullParameter((Throwable) obj, "error");
                    return Unit.INSTANCE;
                case 28:
                    String str8 = "it";
                    TCFData tcfData = (TCFData) obj;
                    Intrinsics.checkNotNullParameter(tcfData, str8);
                    // Stores the consent string under a fixed preference key; apply writes
                    // asynchronously, so a read right after may race the disk write but sees the
                    // in-memory value.
                    String tcString = tcfData.getTcString();
                    PreferenceStore.getInstance(MainActivity.instance).preferences.edit().putString("PREFERENZ_KEY_TC_STRING", tcString).apply();
                    return Unit.INSTANCE;
                default:
                    // Any case number outside 0 to 28 lands here and treats the argument as a
                    // consent response to apply.
                    ConsentHandler.INSTANCE.applyConsents((UsercentricsConsentUserResponse) obj);
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // Rethrows the original throwable as-is, so checked exceptions reach the caller
            // unwrapped.
            throw rethrow(th);
        }
    }

    /**
     * Second constructor; its first argument is ignored and only the case number is kept.
     */
    public CaseDispatcher(Object unused, final int case_id) {
        this.caseId = case_id;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
