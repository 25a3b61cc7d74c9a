/*
 * Gathers unrelated helpers that share no state beyond the singleton fields. They cover a
 * breadth-first search of a view tree for a consent target and stripping a response body. They
 * also queue a favorite-team change in sync_queue and schedule the sync worker, turn boxed values
 * and primitive arrays into constant values, and parse and print JVM type descriptors. The rest
 * build subscription and token requests and save the login provider named in a JWT. The instance
 * methods are small interface callbacks; the class has no instance fields, so every instance
 * behaves the same.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaCodec;
import android.view.View;
import android.view.ViewGroup;

import com.auth0.android.jwt.JWT;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.service.favorite.BackgroundFavoriteSyncWorker;
import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.FussballDE.util.LoginSuccessReceiver;
import de.galveno.egmmobil.lib.network.ServiceManager;
import de.galveno.lib.oauth.FederatedIdentity;

import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilterKt;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.RuntimeSourceElementFactory;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaElement;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.ExecutorsKt;

import okhttp3.Response;

public class MiscUtils implements Transformer, AttributeResolver, CoroutineContext.Key, FileNameGenerator, FunctionAvailabilityFilter, ChangeListener, TypeEvaluator<Float>, VisibilityErrorReporter {
    /**
     * Created on the first getInstance call and returned from then on.
     */
    public static MiscUtils instance;
    public static volatile MiscUtils lazyInstance;
    /**
     * Created on the first getSharedInstance call, separate from instance.
     */
    public static MiscUtils sharedInstance;
    /**
     * Eagerly built instances; with no instance fields, each acts exactly like the others.
     */
    public static final MiscUtils instanceP = new MiscUtils();
    public static final MiscUtils instanceW = new MiscUtils();
    public static final MiscUtils instanceX = new MiscUtils();
    public static final MiscUtils instanceY = new MiscUtils();
    public static final MiscUtils instanceZ = new MiscUtils();
    public static final MiscUtils instanceA = new MiscUtils();
    public static final MiscUtils instanceB = new MiscUtils();
    public static final MiscUtils instanceC = new MiscUtils();

    /**
     * Walks the tree breadth first from view. Each dequeued view has its children queued, then the
     * locators are asked in list order and the first non-null result for that view is kept. The
     * walk does not stop at a match, so a later matching view replaces an earlier result. The
     * return value is the last match in visiting order, or null when nothing matched or the list
     * is null or empty.
     */
    public static final ViewTarget findTargetView(View view, ConsentEntry consentEntry, List viewTargetLocators, MessageLogger logger) {
        ViewQueue viewQueue = new ViewQueue();
        viewQueue.addLast(view);
        ViewTarget viewTarget = null;
        while (!viewQueue.isEmpty()) {
            try {
                view = (View) viewQueue.removeFirst();
            } catch (NoSuchElementException unused) {
                logger.logError("Unable to get view from queue");
                continue;
            }
            if (view instanceof ViewGroup) {
                ViewGroupChildren viewGroupChildren = new ViewGroupChildren((ViewGroup) view, 8);
                while (viewGroupChildren.hasNext()) {
                    viewQueue.add(viewGroupChildren.next());
                }
            }
            try {
                if (viewTargetLocators != null && !viewTargetLocators.isEmpty()) {
                    Iterator it = viewTargetLocators.iterator();
                    while (it.hasNext()) {
                        ViewTarget found = ((ViewTargetLocator) it.next()).locate(view, consentEntry);
                        if (found != null) {
                            viewTarget = found;
                            break;
                        }
                    }
                }
            } catch (ClassCastException e) {
                logger.logError("Error while locating target in view hierarchy: " + e);
            }
        }
        return viewTarget;
    }

    /**
     * A response with a body is rebuilt without it. A null response, or one with no body, is
     * returned as it is.
     */
    public static final Response clearPendingOwner(Response pendingRequest) {
        if ((pendingRequest != null ? pendingRequest.body() : null) != null) {
            Response.Builder builder = pendingRequest.newBuilder();
            builder.body(null);
            return builder.build();
        }
        return pendingRequest;
    }

    /**
     * Does nothing unless the requester reports an authenticated user. The change is applied
     * locally first, then recorded in sync_queue with the object reference, its type name and ADD
     * for action 1 or REMOVE for action 2. Last, a work request for BackgroundFavoriteSyncWorker
     * is enqueued.
     */
    public static void enqueueFavoriteSync(Context context, FavoriteTeamRecord favoriteTeamRecord) {
        NetworkRequester.getInstance(context).getClass();
        if (NetworkRequester.isAuthenticated()) {
            DatabaseHelper.applyChange(context, favoriteTeamRecord);
            if (DatabaseHelper.database == null) {
                DatabaseHelper.open(context);
            }
            try {
                SQLiteDatabase database = DatabaseHelper.database;
                String objectRef = favoriteTeamRecord.objectRef;
                String type = DatabaseHelper.typeName(favoriteTeamRecord.objectType);
                int action = favoriteTeamRecord.action;
                String task;
                if (action != 1) {
                    if (action != 2) {
                        // unsupported action: the insert is skipped by the catch below
                        throw null;
                    }
                    task = "REMOVE";
                } else {
                    task = "ADD";
                }
                database.execSQL("INSERT INTO sync_queue (objectRef,type,task) VALUES (?,?,?)", new String[]{objectRef, type, task});
            } catch (Exception unused) {
            }
            // Runs whether or not the insert succeeded, since any exception from it is swallowed
            // above.
            SdkBridge workBuilder = new SdkBridge(BackgroundFavoriteSyncWorker.class);
            ((Set) workBuilder.tertiary).add("BackgroundFavoriteSyncWorker");
            JobRequest workRequest = workBuilder.createWorkRequest();
            NumberUtils scheduler = NumberUtils.getInstance(context);
            scheduler.enqueue(workRequest);
        }
    }

    /**
     * Converts each element with toDataValue and drops those it returns null for, i.e. unhandled
     * types; a null element becomes a NullValue and is kept. The rest become an array constant of
     * the owner's element kind. With a module, the array type is looked up at once. Without one, a
     * ModuleTypeResolver is returned that looks it up from a module supplied later.
     */
    public static ConstantValue buildValueArray(List list, ModuleInfo module, Owner owner) {
        Iterable items = ListUtils2.toIterable(list);
        ArrayList arrayList = new ArrayList();
        for (Object obj : items) {
            ConstantValue dataValue = toDataValue(null, obj);
            if (dataValue != null) {
                arrayList.add(dataValue);
            }
        }
        if (module != null) {
            return new TypedArrayConstant(arrayList, module.builtIns().primitiveArrayType(owner));
        }
        return new ModuleTypeResolver(typeModule -> ((ModuleInfo) typeModule).builtIns().primitiveArrayType(owner), arrayList);
    }

    /**
     * Reads the codec name from the MediaCodecInfo held as primary and creates exactly that codec.
     * Creation runs inside a trace section named createCodec: followed by the name.
     */
    public static MediaCodec createCodec(AppSessionController appSessionController) throws IOException {
        ((android.media.MediaCodecInfo) appSessionController.primary).getClass();
        String name = ((android.media.MediaCodecInfo) appSessionController.primary).getName();
        String valueOf = String.valueOf(name);
        android.os.Trace.beginSection(valueOf.length() != 0 ? "createCodec:".concat(valueOf) : new String("createCodec:"));
        MediaCodec codec = MediaCodec.createByCodecName(name);
        android.os.Trace.endSection();
        return codec;
    }

    /**
     * Byte, Short, Integer, Long, Character and String map to their own constant types; Float,
     * Double and Boolean use PrimitiveConstant overloads. Each primitive array is boxed into a
     * list and passed to buildValueArray with the matching Owner, e.g. new int[]{3, 5} gives an
     * int array of IntValue 3 and 5. null gives a NullValue; any other type gives null.
     */
    public static ConstantValue toDataValue(ModuleInfo module, Object value) {
        if (value instanceof Byte) {
            return new ByteValue(((Number) value).byteValue());
        }
        if (value instanceof Short) {
            return new ShortValue(((Number) value).shortValue());
        }
        if (value instanceof Integer) {
            return new IntValue(((Number) value).intValue());
        }
        if (value instanceof Long) {
            return new LongConstant(((Number) value).longValue());
        }
        if (value instanceof Character) {
            return new CharValue((Character) value);
        }
        if (value instanceof Float) {
            return new PrimitiveConstant(((Number) value).floatValue());
        }
        if (value instanceof Double) {
            return new PrimitiveConstant(((Number) value).doubleValue());
        }
        if (value instanceof Boolean) {
            return new PrimitiveConstant(((Boolean) value).booleanValue());
        }
        if (value instanceof String) {
            return new StringValue((String) value);
        }
        if (value instanceof byte[]) {
            List values = EmptyCollections.EMPTY;
            byte[] bytes = (byte[]) value;
            int length = bytes.length;
            // Empty arrays use the shared empty list and single-element arrays a one-item list, so
            // an ArrayList is built only for two or more elements. Every array branch below
            // follows this pattern.
            if (length != 0) {
                if (length != 1) {
                    values = new ArrayList(bytes.length);
                    for (byte b : bytes) {
                        values.add(Byte.valueOf(b));
                    }
                } else {
                    values = kotlin.collections.CollectionsKt.listOf(Byte.valueOf(bytes[0]));
                }
            }
            return buildValueArray(values, module, Owner.BYTE);
        } else if (value instanceof short[]) {
            List values = EmptyCollections.EMPTY;
            short[] shorts = (short[]) value;
            int length = shorts.length;
            if (length != 0) {
                if (length != 1) {
                    values = new ArrayList(shorts.length);
                    for (short s : shorts) {
                        values.add(Short.valueOf(s));
                    }
                } else {
                    values = kotlin.collections.CollectionsKt.listOf(Short.valueOf(shorts[0]));
                }
            }
            return buildValueArray(values, module, Owner.SHORT);
        } else if (value instanceof int[]) {
            List values = EmptyCollections.EMPTY;
            int[] ints = (int[]) value;
            int length = ints.length;
            if (length != 0) {
                if (length != 1) {
                    values = new ArrayList(ints.length);
                    for (int i : ints) {
                        values.add(Integer.valueOf(i));
                    }
                } else {
                    values = kotlin.collections.CollectionsKt.listOf(Integer.valueOf(ints[0]));
                }
            }
            return buildValueArray(values, module, Owner.INT);
        } else if (value instanceof long[]) {
            List values = EmptyCollections.EMPTY;
            long[] longs = (long[]) value;
            int length = longs.length;
            if (length != 0) {
                if (length != 1) {
                    values = new ArrayList(longs.length);
                    for (long j : longs) {
                        values.add(Long.valueOf(j));
                    }
                } else {
                    values = kotlin.collections.CollectionsKt.listOf(Long.valueOf(longs[0]));
                }
            }
            return buildValueArray(values, module, Owner.LONG);
        } else if (value instanceof char[]) {
            List values = EmptyCollections.EMPTY;
            char[] chars = (char[]) value;
            int length = chars.length;
            if (length != 0) {
                if (length != 1) {
                    values = new ArrayList(chars.length);
                    for (char c : chars) {
                        values.add(Character.valueOf(c));
                    }
                } else {
                    values = kotlin.collections.CollectionsKt.listOf(Character.valueOf(chars[0]));
                }
            }
            return buildValueArray(values, module, Owner.CHAR);
        } else if (value instanceof float[]) {
            List values = EmptyCollections.EMPTY;
            float[] floats = (float[]) value;
            int length = floats.length;
            if (length != 0) {
                if (length != 1) {
                    values = new ArrayList(floats.length);
                    for (float f : floats) {
                        values.add(Float.valueOf(f));
                    }
                } else {
                    values = kotlin.collections.CollectionsKt.listOf(Float.valueOf(floats[0]));
                }
            }
            return buildValueArray(values, module, Owner.FLOAT);
        } else if (value instanceof double[]) {
            List values = EmptyCollections.EMPTY;
            double[] doubles = (double[]) value;
            int length = doubles.length;
            if (length != 0) {
                if (length != 1) {
                    values = new ArrayList(doubles.length);
                    for (double d : doubles) {
                        values.add(Double.valueOf(d));
                    }
                } else {
                    values = kotlin.collections.CollectionsKt.listOf(Double.valueOf(doubles[0]));
                }
            }
            return buildValueArray(values, module, Owner.DOUBLE);
        } else if (value instanceof boolean[]) {
            List values = EmptyCollections.EMPTY;
            boolean[] booleans = (boolean[]) value;
            int length = booleans.length;
            if (length != 0) {
                if (length != 1) {
                    values = new ArrayList(booleans.length);
                    for (boolean z : booleans) {
                        values.add(Boolean.valueOf(z));
                    }
                } else {
                    values = kotlin.collections.CollectionsKt.listOf(Boolean.valueOf(booleans[0]));
                }
            }
            return buildValueArray(values, module, Owner.BOOLEAN);
        } else if (value == null) {
            return new NullValue(null);
        } else {
            return null;
        }
    }

    /**
     * Parses one descriptor by its first character: a primitive letter, V for void (a Primitive
     * with no type), [ for an array whose element is parsed recursively, otherwise an object type.
     * For example "[I" gives Array(Primitive int) and "Ljava/lang/String;" gives
     * Object("java/lang/String"). An empty string throws StringIndexOutOfBoundsException at the
     * first charAt.
     */
    public static JvmType parseDescriptor(String representation) {
        Object obj;
        Intrinsics.checkNotNullParameter(representation, "representation");
        char charAt = representation.charAt(0);
        JvmPrimitiveType[] values = JvmPrimitiveType.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i < length) {
                obj = values[i];
                if (((JvmPrimitiveType) obj).getDesc().charAt(0) == charAt) {
                    break;
                }
                i++;
            } else {
                obj = null;
                break;
            }
        }
        JvmPrimitiveType primitiveType = (JvmPrimitiveType) obj;
        if (primitiveType != null) {
            return new JvmType.Primitive(primitiveType);
        } else if (charAt == 'V') {
            return new JvmType.Primitive(null);
        } else {
            if (charAt == '[') {
                String substring = representation.substring(1);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                return new JvmType.Array(parseDescriptor(substring));
            }
            if (charAt == 'L') {
                CharSequenceExt.endsWith(representation, ';');
            }
            // Drops the first and last character, so "Lx/Y;" becomes "x/Y". Any other unmatched
            // leading character also ends up here.
            String className = representation.substring(1, representation.length() - 1);
            Intrinsics.checkNotNullExpressionValue(className, "substring(...)");
            return new JvmType.Object(className);
        }
    }

    public static JvmType.Object fromInternalName(String internalName) {
        Intrinsics.checkNotNullParameter(internalName, "internalName");
        return new JvmType.Object(internalName);
    }

    /**
     * After the null checks, runs the TargetViewSearch coroutine with runBlocking. The calling
     * thread blocks until the coroutine yields its target.
     */
    public static final ViewTarget locateTargetView(View view, ConsentEntry consentEntry, List viewTargetLocators, MessageLogger logger) throws InterruptedException {
        Intrinsics.checkNotNullParameter(viewTargetLocators, "viewTargetLocators");
        Intrinsics.checkNotNullParameter(logger, "logger");
        return (ViewTarget) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new TargetViewSearch(null, logger, consentEntry, view, viewTargetLocators));
    }

    /**
     * Returns 1 whatever the input.
     */
    public float getDefaultScale(float f) {
        return 1.0f;
    }

    /**
     * Any JavaElement that is not a ReflectJavaElement fails the cast with ClassCastException.
     */
    public RuntimeSourceElementFactory.RuntimeSourceElement wrapJavaElement(JavaElement javaElement) {
        Intrinsics.checkNotNullParameter(javaElement, "javaElement");
        return new RuntimeSourceElementFactory.RuntimeSourceElement((ReflectJavaElement) javaElement);
    }

    @Override // unnamed.ChangeListener
    public void dispatch(ComponentModel componentModel, ArrayList arrayList) {
    }

    @Override // unnamed.ChangeListener
    public void attach(Disposable disposable) {
    }

    @Override // unnamed.FunctionAvailabilityFilter
    public boolean isFunctionAvailable(ComponentModel classDescriptor, SimpleFunctionDescriptor function) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return !function.getAnnotations().hasAnnotation(PlatformDependentDeclarationFilterKt.getPLATFORM_DEPENDENT_ANNOTATION_FQ_NAME());
    }

    @Override // unnamed.VisibilityErrorReporter
    public void reportCannotInferVisibility(CallableMemberDescriptor descriptor) {
        if (descriptor == null) {
            String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "descriptor",
                    "kotlin/reflect/jvm/internal/impl/serialization/deserialization/ErrorReporter$1",
                    "reportCannotInferVisibility");
            throw new IllegalArgumentException(message);
        }
    }

    @Override // unnamed.AttributeResolver
    public Object getCustomAttribute(CoroutineContext attributeSource) {
        CoroutineContext attribute = (CoroutineContext) attributeSource.get(Presets.hxPreset);
        if (attribute == null || (attribute instanceof EmptyCoroutineContext)) {
            return null;
        }
        return attribute;
    }

    /**
     * Uses the given provider if there is one, otherwise the default provider lookup.
     * NoSuchAlgorithmException propagates when that source has no SHA-512 key factory.
     */
    public Object getSha512KeyFactory(Provider provider) throws NoSuchAlgorithmException {
        if (provider == null) {
            return KeyFactory.getInstance("SHA-512");
        }
        return KeyFactory.getInstance("SHA-512", provider);
    }

    public void onEvent(int i, Object obj) {
    }

    @Override // android.animation.TypeEvaluator
    public Float evaluate(float f, Float f2, Float f3) {
        float floatValue = f2.floatValue();
        return Float.valueOf((f3.floatValue() - floatValue) * f + floatValue);
    }

    @Override // unnamed.Transformer
    public Object transform(TransformInput container) {
        Object executor = container.get(new QualifiedKey(BackgroundExecutor.class, Executor.class));
        Intrinsics.checkNotNullExpressionValue(executor, "get(...)");
        return ExecutorsKt.from((Executor) executor);
    }

    @Override // FileNameGenerator
    public String generate(String input) {
        return String.valueOf(input.hashCode());
    }

    public static MiscUtils getInstance() {
        if (instance == null) {
            instance = new MiscUtils();
        }
        return instance;
    }

    /**
     * The parameters of a match push subscription: the match and the device's push token.
     */
    public static HashMap<String, String> buildPushParams(String matchId, String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("match-id", matchId);
        params.put("token", token);
        return params;
    }

    public static MiscUtils getSharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new MiscUtils();
        }
        return sharedInstance;
    }

    /**
     * Links a push token to an object reference, with the fixed ids 10 for token-type-id and 1 for
     * referenceTypeId sent as decimal strings.
     */
    public static HashMap buildTokenParams(String objectRef, String token) {
        HashMap params = new HashMap();
        params.put("token", token);
        params.put("token-type-id", Integer.toString(10));
        params.put("object-ref", objectRef);
        params.put("referenceTypeId", Integer.toString(1));
        return params;
    }

    /**
     * The request path is actionUrl + "/getSubscriptions/token/<token>/token-type-id/10". The
     * token is placed in the path as given, and the reply goes to responseHandler.
     */
    public static void fetchSubscriptions(Context context, ResponseHandler responseHandler, String token) {
        NetworkRequester.getInstance(context).getClass();
        EndpointConfig networkEnvironment = NetworkRequester.environment;
        String url = networkEnvironment.actionUrl() + "/" + String.format("getSubscriptions/token/%s/token-type-id/%d", token, Integer.valueOf(10));
        NetworkRequester.getInstance(context).sendRequestOnce(context, url, responseHandler, false, false, 2, 0);
    }

    /**
     * False for the eight hop-by-hop header names, compared ignoring case, and true for any other
     * name. For example "keep-alive" gives false and "Content-Type" gives true; null gives true.
     */
    public static boolean isNotHopByHopHeader(String header) {
        return !"Connection".equalsIgnoreCase(header) && !"Keep-Alive".equalsIgnoreCase(header) && !"Proxy-Authenticate".equalsIgnoreCase(header) && !"Proxy-Authorization".equalsIgnoreCase(header) && !"TE".equalsIgnoreCase(header) && !"Trailers".equalsIgnoreCase(header) && !"Transfer-Encoding".equalsIgnoreCase(header) && !"Upgrade".equalsIgnoreCase(header);
    }

    /**
     * Picks the NetworkKind whose id equals the provider_id of the federated_identity claim,
     * stores that id as LOGIN_PROVIDER_ID, then completes the login for that kind.
     */
    public static void handleFederatedLogin(JWT jwt) {
        FederatedIdentity identity = jwt.getClaim("federated_identity").asObject(FederatedIdentity.class);
        Iterator iterator = NetworkKind.getEntries().iterator();
        NetworkKind networkKind = null;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            String id = ((NetworkKind) next).id;
            // A missing claim or provider id is compared as null, which never matches, so
            // networkKind stays null.
            if (id.equals(identity != null ? identity.getProvider_id() : null)) {
                networkKind = (NetworkKind) next;
                break;
            }
        }
        ObjectWrapper preferences = ObjectWrapper.instance;
        // The preferences wrapper must already be set up, or an uninitialized-property exception
        // is thrown before anything is saved.
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
            throw null;
        }
        String providerId = networkKind != null ? networkKind.id : null;
        SharedPreferences.Editor editor = ((SharedPreferences) preferences.value).edit();
        editor.putString("LOGIN_PROVIDER_ID", providerId);
        editor.apply();
        // One kind logs in through ServiceManager with a LoginSuccessReceiver bound to the main
        // activity. Every other kind, null included, saves the JWT under its formatted name.
        if (networkKind == NetworkKind.DFBNET) {
            ServiceManager.getInstance(MainActivity.instance).requestLogin(new LoginSuccessReceiver(networkKind, jwt, MainActivity.instance));
        } else {
            DataStoreSerializer.saveLogin(StringFormat.format(networkKind), jwt);
        }
    }

    /**
     * Inverse of parseDescriptor. Arrays add a [ per level, primitives give their letter, a
     * typeless Primitive gives V, and objects give L + internal name + ;. For example
     * Array(Object("java/lang/String")) gives "[Ljava/lang/String;". Other JvmType subclasses
     * throw IllegalCardTypeException.
     */
    public static String descriptorToString(JvmType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        if (type instanceof JvmType.Array) {
            return "[" + descriptorToString(((JvmType.Array) type).getElementType());
        } else if (type instanceof JvmType.Primitive) {
            JvmPrimitiveType primitiveKind = ((JvmType.Primitive) type).getJvmPrimitiveType();
            if (primitiveKind != null) {
                String descriptor = primitiveKind.getDesc();
                if (descriptor != null) {
                    return descriptor;
                }
            }
            return "V";
        } else if (type instanceof JvmType.Object) {
            return Strings.appendAndBuild(new StringBuilder("L"), ((JvmType.Object) type).getInternalName(), ';');
        } else {
            throw new IllegalCardTypeException();
        }
    }

    /**
     * Posts to actionUrl + "/updateToken" to replace token with newToken. Note that newToken is
     * the third argument and token the fourth.
     */
    public static void updateToken(Context context, ResponseHandler responseHandler, String newToken, String token, String tokenTypeId, String newTokenTypeId) {
        StringBuilder builder = new StringBuilder();
        NetworkRequester.getInstance(context).getClass();
        String url = CodeTable.concat(NetworkRequester.environment.actionUrl(), "/updateToken", builder);
        HashMap params = MapUtils.hashMapOf("token", token, "tokenNew", newToken);
        params.put("token-type-id", tokenTypeId);
        params.put("token-type-new-id", newTokenTypeId);
        NetworkRequester.getInstance(context).sendRequest(context, url, responseHandler, false, false, 1, params, 1, 2, false);
    }
}
