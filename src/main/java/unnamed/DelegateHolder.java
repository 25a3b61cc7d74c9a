/*
 * Each instance holds an int kind tag and two untyped slots, primary and secondary, and acts as
 * one of many unrelated helpers depending on which constructor filled those slots. Each method
 * casts the slots to the types its role needs, so a method works only on an instance built by the
 * matching constructor; otherwise the casts throw ClassCastException. The roles here include
 * reading Kotlin metadata annotations through a SerializerExtensionProtocol and an
 * AnnotationDeserializer, running a Volley request with retries, starting an intent service under
 * a wake lock, wrapping an action-mode callback, caching serializers and per-class instances, and
 * finding component registrars in service metadata. The static lock, sharedStore and defaultHelper
 * are the only state shared across instances.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.os.BaseBundle;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Base64;
import android.view.Choreographer;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionModeAccess;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.ActionMode;
import androidx.core.provider.FontsContractCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.ClientError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.ByteArrayPool;
import com.android.volley.toolbox.HttpResponse;
import com.android.volley.toolbox.NetworkUtilityAccess;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.stats.WakeLock;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.WeakHashMap;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty1;
import kotlin.reflect.KType;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.ProtoBufUtilKt;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.serialization.SerializerExtensionProtocol;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationDeserializer;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlinx.serialization.KSerializer;
import retrofit2.Call;
import retrofit2.CallAdapter;

/**
 * The class implements many interfaces at once, and one instance serves only the few methods whose
 * slot types its constructor set up. For example, an instance built from a ModuleDescriptor serves
 * the annotation-loading methods, while one built from a BaseHttpStack serves
 * performNetworkRequest.
 */
public class DelegateHolder implements ValueAdapter, MatchLineupSource, ActionMode.Callback, ValueFactory, SuccessContinuation, ResultProvider, CallAdapter, ValueVisitor, NameProvider, AsyncCallable {
    /**
     * Every constructor sets this tag, either from its argument or to a fixed number. In this
     * class only toString reads it, forwarding when it is 28.
     */
    public final int kind;
    /**
     * Holds the main collaborator of the role. applySpan is the one method here that replaces it
     * after construction, and it does so lazily.
     */
    public Object primary;
    /**
     * Holds the second collaborator, such as a cache map, an executor, a deserializer or a spec,
     * depending on the constructor.
     */
    public Object secondary;
    
    /**
     * Leaves both slots null, so only methods that never read the slots can be used on such an
     * instance. The flag only tells this overload apart from DelegateHolder(int).
     */
    public DelegateHolder(int i, boolean flag) {
        this.kind = i;
    }

    /**
     * Takes the primary value first.
     */
    public DelegateHolder(Object primaryValue, Object secondaryValue, int i) {
        this.kind = i;
        this.primary = primaryValue;
        this.secondary = secondaryValue;
    }

    /**
     * Takes the secondary value first, the reverse of the three-argument form. The flag exists
     * only to give this overload a distinct signature.
     */
    public DelegateHolder(Object secondaryValue, Object primaryValue, int i, boolean flag) {
        this.kind = i;
        this.secondary = secondaryValue;
        this.primary = primaryValue;
    }

    /**
     * Guards the lazy creation of sharedStore, so threads racing on the first startService call
     * end up sharing one helper.
     */
    public static final Object lock = new Object();
    /**
     * Created on the first startService call with that call's context, then reused by every later
     * call, whatever context those calls pass.
     */
    public static ServiceHelper sharedStore;

    /**
     * Sends the intent through the shared ServiceHelper. When foreground is false, it returns the
     * send task mapped through ResultContinuation. Otherwise it sends the intent, holding a wake
     * lock when permitted, and returns a task already completed with -1 without waiting for the
     * send.
     */
    public static Task startService(Context context, Intent intent, boolean foreground) {
        ServiceHelper serviceHelper;
        synchronized (lock) {
            if (sharedStore == null) {
                sharedStore = new ServiceHelper(context);
            }
            serviceHelper = sharedStore;
        }
        // The background path is the only one whose returned task follows the real send result.
        if (!foreground) {
            return serviceHelper.sendIntent(intent).continueWith(new TaskExecutor(1), new ResultContinuation(22));
        }
        // Without the wake-lock permission the intent is sent bare, and the caller gets the same
        // -1 result.
        if (ActionHelper.instance().hasWakeLockPermission(context)) {
            Object lockObject = WakeLockHolder.lock;
            synchronized (lockObject) {
                // The wake lock is built once and shared by all calls. Because it is reference
                // counted, each acquire needs its own release before the device may sleep.
                if (WakeLockHolder.wakeLock == null) {
                    WakeLockHolder.wakeLock = new WakeLock(context, 1, "wake:com.google.firebase.iid.WakeLockHolder");
                    WakeLockHolder.wakeLock.setReferenceCounted(true);
                }
                // The extra is read before it is set, so an intent that already carries the mark,
                // such as one sent here a second time, does not take a second hold on the lock.
                boolean alreadyWakeful = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
                intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
                if (!alreadyWakeful) {
                    // The timed acquire lets the hold lapse after WakeLockHolder.timeout even if
                    // no release comes.
                    WakeLockHolder.wakeLock.acquire(WakeLockHolder.timeout);
                }
                // The listener is registered while still holding the lock, so it is attached to
                // this send before any other caller can change the shared wake lock.
                serviceHelper.sendIntent(intent).addOnCompleteListener(new IntentListener(intent, 22));
            }
        } else {
            serviceHelper.sendIntent(intent);
        }
        // Returned at once, whether or not the wake lock was taken.
        return Tasks.forResult(-1);
    }

    /**
     * One shared instance, placed in the secondary slot by the FileStore constructor.
     */
    public static final StatisticsFilterLookup defaultHelper = new StatisticsFilterLookup();


    /**
     * Several visitor callbacks, this one included, yield null for their node kind. Only
     * functions, type aliases and type projections produce a reference, through visitFunction.
     */
    @Override
    public Object visitType(TypeNode node, Object obj) {
        return null;
    }

    @Override
    public Object readValue(ProtoContainer container, ProtoBuf.Property proto, KotlinType expectedType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(proto, "proto");
        return null;
    }

    @Override
    public List getLineupForTeam(ProtoContainer container, MessageLite proto, int kind) {
        SerializerExtensionProtocol descriptor = (SerializerExtensionProtocol) this.primary;
        NameResolver nameResolver = container.getNameResolver();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(proto, "proto");
        SupportUtils.checkEnumParameter(kind, "kind");
        List annotations;
        if (proto instanceof ProtoBuf.Constructor) {
            annotations = ((ProtoBuf.Constructor)proto).getAnnotationList();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(annotations, "getAnnotationList(...)");
            
            // This extension list matters only when the constructor's own annotation list is
            // empty.
            Object subject = ((ProtoBuf.Constructor)proto).getExtension(descriptor.getConstructorAnnotation());
            List<ProtoBuf.Annotation> annotatedCallableKind;
            annotatedCallableKind = (List)subject;
            
            return this.resolveAnnotations(annotations, annotatedCallableKind, nameResolver);
        } else if (proto instanceof ProtoBuf.Function) {
        	annotations = ((ProtoBuf.Function)proto).getAnnotationList();
        	kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(annotations, "getAnnotationList(...)");
        	
        	Object subject = ((ProtoBuf.Function)proto).getExtension(descriptor.getFunctionAnnotation());
        	List<ProtoBuf.Annotation> annotatedCallableKind;
        	annotatedCallableKind = (List)subject;
        	
        	return this.resolveAnnotations(annotations, annotatedCallableKind, nameResolver);
        } else {
            // Any proto type other than the three handled here is rejected with the message text.
            if (!(proto instanceof ProtoBuf.Property)) {
                throw new IllegalStateException(("Unknown message: " + proto).toString());
            }

            // Ordinal 1 reads the property's own annotations, 2 the getter's and 3 the setter's,
            // each paired with its extension. Any other ordinal throws.
            switch(SupportUtils.ordinal(kind)) {
            	case 1:
                	annotations = ((ProtoBuf.Property)proto).getAnnotationList();
                	kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(annotations, "getAnnotationList(...)");
                
                	Object subject2 = ((ProtoBuf.Property)proto).getExtension(descriptor.getPropertyAnnotation());
                	List<ProtoBuf.Annotation> annotatedCallableKind2;
                	annotatedCallableKind2 = (List)subject2;
                
                	return this.resolveAnnotations(annotations, annotatedCallableKind2, nameResolver);
                case 2:
                	annotations = ((ProtoBuf.Property)proto).getGetterAnnotationList();
                	kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(annotations, "getGetterAnnotationList(...)");
                
                	Object subject3 = ((ProtoBuf.Property)proto).getExtension(descriptor.getPropertyGetterAnnotation());
                	List<ProtoBuf.Annotation> annotatedCallableKind3;
                	annotatedCallableKind3 = (List)subject3;
                
                	return this.resolveAnnotations(annotations, annotatedCallableKind3, nameResolver);
                case 3:
                	annotations = ((ProtoBuf.Property)proto).getSetterAnnotationList();
                	kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(annotations, "getSetterAnnotationList(...)");
                
                	Object subject4 = ((ProtoBuf.Property)proto).getExtension(descriptor.getPropertySetterAnnotation());
                	List<ProtoBuf.Annotation> annotatedCallableKind4;
                	annotatedCallableKind4 = (List)subject4;
                
                	return this.resolveAnnotations(annotations, annotatedCallableKind4, nameResolver);
                default:
            		throw new IllegalStateException("Unsupported callable kind with property proto");
            }
        }
    }

    @Override
    public Object visitProperty(PropertyNode node, Object obj) {
        return null;
    }

    /**
     * Swaps two views: it hides the primary view and fades the secondary one in over a duration of
     * 300, then runs FadeEndAction with this holder when the fade ends.
     */
    public void animateViewSwap() {
        final View view1 = (View) this.primary;
        final View view2 = (View) this.secondary;

        view1.setVisibility(View.GONE);
        // Resets the hidden view to full opacity, so if it is shown again later it does not appear
        // transparent.
        view1.setAlpha(1.0f);
        // Alpha is zeroed before the view becomes visible, so the view never shows at full opacity
        // ahead of the fade.
        view2.setAlpha(0f);
        view2.setVisibility(View.VISIBLE);

        ViewFades.fade(view2, true, false, 300, new FadeEndAction(this, 16));
    }

    @Override
    public boolean applySpan(CharSequence cs, int start, int end, EmojiMetadataEntry type) {
        if (((type.flags & 0x4) > 0)) {
            return true;
        }

        // The text is wrapped only on the first span that is actually applied. The wrapper is
        // reused for all later spans and handed out by getResult. Plain text is first copied into
        // a SpannableString so it can take spans.
        if ((SpannableWrapper) this.primary == null) {
            this.primary = new SpannableWrapper(
                    cs instanceof Spannable ? (Spannable) cs : new SpannableString(cs));
        }

        ((SpanConfig) this.secondary).getClass();

        Object span = new SpanDelegate(type);

        ((SpannableWrapper)this.primary).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return true;
    }

    @Override
    public List getMatchReportPlayers(ProtoContainer.Class container) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(container, "container");
        ProtoBuf.Class proto = container.getClassProto();
        SerializerExtensionProtocol descriptor = (SerializerExtensionProtocol)this.primary;
        NameResolver nameResolver = container.getNameResolver();
        
        List<ProtoBuf.Annotation> annotations;
        annotations = proto.getAnnotationList();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(annotations, "getAnnotationList(...)");
        
        Object subject = ((ProtoBuf.Class)proto).getExtension(descriptor.getClassAnnotation());
        List<ProtoBuf.Annotation> annotatedCallableKind;
        annotatedCallableKind = (List)subject;
        
        return this.resolveAnnotations(annotations, annotatedCallableKind, nameResolver);
    }

    @Override
    public Object convertValue(ConverterNode input, Object value) {
        return visitFunction(input, value);
    }

    @Override
    public ArrayList get() {
        ArrayList discover = new ArrayList<>();
        RegistrarSource classLoader = (RegistrarSource) this.secondary;
        Context context = (Context) this.primary;

        Class cls = (Class) classLoader.serviceClass;

        BaseBundle metadata = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            // With no PackageManager, no service info, or an unknown component, metadata stays
            // null and the result is an empty list instead of an error.
            if (packageManager != null) {
                ServiceInfo serviceInfo =
                        packageManager.getServiceInfo(
                                new ComponentName(context, cls), PackageManager.GET_META_DATA);
                if (serviceInfo == null) {
                    Objects.toString(cls);
                } else {
                    metadata = serviceInfo.metaData;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        final List<String> registrarNames;
        if (metadata == null) {
            registrarNames = Collections.emptyList();
        } else {
            registrarNames = new ArrayList<>();
            // Matching keys are collected in the order the Bundle's key set returns them, so no
            // order is promised.
            for (String key : metadata.keySet()) {
                if ("com.google.firebase.components.ComponentRegistrar".equals(metadata.get(key))
                        && key.startsWith("com.google.firebase.components:")) {
                    // 31 is the length of the prefix tested on the line above, so only the class
                    // name after the prefix is kept.
                    registrarNames.add(key.substring(31));
                }
            }
        }

        for (String name : registrarNames) {
            discover.add(new RegistrarName(name, 0));
        }

        return discover;
    }

    /**
     * Returns one shared instance per class, creating it with the factory in the primary slot on
     * the first request. Two threads can race past the first lookup and both run the factory;
     * putIfAbsent keeps the first value stored, and every caller receives that value. The factory
     * must not return null, because ConcurrentHashMap rejects null values.
     */
    public Object getOrCreate(Class key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");

        ConcurrentHashMap<Class<?>, Object> instances = (ConcurrentHashMap<Class<?>, Object>) this.secondary;
        Object instance = instances.get(key);
        if (instance == null) {
            Object newInstance = ((Function1) this.primary).invoke(key);
            instance = instances.putIfAbsent(key, newInstance);
            if (instance == null) {
                instance = newInstance;
            }
        }
        return instance;
    }

    /**
     * Reads an int field through the property getter and tests one bit field inside it. For
     * example, with a value of 10 (binary 1010), an offset of 1 and a bitWidth of 1, the mask is 1
     * and (10 >>> 1) & 1 = 1, so the result is true when the spec's value is 1.
     */
    public boolean isFlagSet(KProperty property, Object thisRef) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(property, "property");
        FlagSpec specification = (FlagSpec) this.secondary;
        int value = ((Number)((KProperty1)this.primary).get(thisRef)).intValue();
        int from = specification.offset;
        int bitWidth = specification.bitWidth;
        // (1 << bitWidth) - 1 sets the low bitWidth bits. For example, a bitWidth of 3 gives a
        // mask of 7.
        int mask = (1 << bitWidth) - 1;

        return ((value >>> from) & mask) == specification.value;
    }

    /**
     * Deserializes each annotation proto through the AnnotationDeserializer in the secondary slot.
     * The first list wins when it has any entries; otherwise args2 is used, or an empty collection
     * when args2 is null. The result is a new list in the same order, empty when both inputs are
     * empty.
     */
    public ArrayList resolveAnnotations(List list, List args2, NameResolver ac) {
        ArrayList resolved;
        if (list.isEmpty()) {
            if (args2 == null) {
                list = EmptyCollections.EMPTY;
            } else {
                list = args2;
            }
        }
        // Sizes the result for the chosen list, so no regrowth is needed while filling it.
        resolved = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
        for (ProtoBuf.Annotation item : (List<ProtoBuf.Annotation>) list) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "proto");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ac, "nameResolver");
            
            Object elem = ((AnnotationDeserializer)this.secondary).deserializeAnnotation(item, ac);
            resolved.add(elem);
        }
        return resolved;
    }
    
    /**
     * Hands a font lookup result to the callback on the executor in the secondary slot, never on
     * the calling thread. A result code of 0 posts the typeface; any other code posts a failure
     * task carrying that code.
     */
    public void notifyFontResult(FontResult fontResult) {
        Executor executor = (Executor) this.secondary;
        FontsContractCompat.FontRequestCallback callback = (FontsContractCompat.FontRequestCallback) this.primary;
        int resultCode = fontResult.resultCode;
        if (resultCode == 0) {
            Typeface typeface = fontResult.typeface;
            executor.execute(new TypefaceTask(callback, typeface, 8));
        } else {
            executor.execute(new FailureTask(callback, resultCode, 1));
        }
    }

    /**
     * Runs one request through the stack in the primary slot, looping until it returns a response
     * or throws. Timeouts, auth failures and reads without a body are retried for as long as the
     * request's retry policy allows. A 304 becomes a not-modified response, other 4xx codes become
     * ClientError, and the remaining non-2xx codes become ServerError.
     */
    public NetworkResponse performNetworkRequest(Request request) {
        try {
            String requestUrl = request.getUrl();
            // Taken once, before the loop, so every reported duration covers all attempts so far,
            // not just the last one.
            final long startTimeMs = SystemClock.elapsedRealtime();

            BaseHttpStack client = (BaseHttpStack) this.primary;
            // The pool lends buffers for reading response bodies and is shared by every call on
            // this instance.
            ByteArrayPool r = (ByteArrayPool) this.secondary;

            while (true) {
                HttpResponse httpResponse = null;
                byte[] responseContents = null;
                List responseHeaders;
                try {
                    // Gather headers.
                    Map<String, String> headers = new HashMap<>();
                    Cache.Entry cacheEntry = request.getCacheEntry();
                    // A request without a cache entry sends no conditional headers.
                    if (cacheEntry == null) {
                        headers = Collections.emptyMap();
                    } else {
                        if (cacheEntry.etag != null) {
                            headers.put("If-None-Match", cacheEntry.etag);
                        }

                        // A lastModified of 0 or less counts as unknown, so no If-Modified-Since
                        // header is sent. Locale.US and the GMT zone give the English day and
                        // month names and the GMT time that HTTP dates use.
                        if (cacheEntry.lastModified > 0) {
                            DateFormat format = new SimpleDateFormat(
                                    "EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                            format.setTimeZone(TimeZone.getTimeZone("GMT"));
                            headers.put("If-Modified-Since", format.format(new Date(cacheEntry.lastModified)));
                        }
                    }

                    httpResponse = client.executeRequest(request, headers);
                    int statusCode = httpResponse.getStatusCode();
                    responseHeaders = Collections.unmodifiableList(httpResponse.getHeaders());

                    // A 304 answers the conditional headers above. It is turned into a response
                    // with the elapsed time and headers, without reading a body.
                    if (statusCode == 304) {
                        long requestDuration =
                                SystemClock.elapsedRealtime() - startTimeMs;

                        return NetworkUtilityAccess.notModified(request, requestDuration, responseHeaders);
                    }

                    InputStream inputStream = httpResponse.getContent();
                    if (inputStream == null) {
                        inputStream = null;
                    }
                    if (inputStream != null) {
                        // The stated content length and the shared pool are passed along for
                        // reading the whole body into one array.
                        responseContents = NetworkUtilityAccess.readFully(inputStream, httpResponse.getContentLength(), r);
                    } else {
                        // No content stream: an empty body.
                        responseContents = new byte[0];
                    }

                    long requestDuration =
                            SystemClock.elapsedRealtime() - startTimeMs;
                    // Logs each response in debug builds, and any response that took over 3000 ms
                    // even when debug logging is off.
                    if (VolleyLog.DEBUG || requestDuration > 3000) {
                        Object[] logArgs = new Object[5];
                        logArgs[0] = request;
                        logArgs[1] = requestDuration;

                        if (responseContents != null) {
                            logArgs[2] = responseContents.length;
                        } else {
                            logArgs[2] = "null";
                        }

                        logArgs[3] = (Integer) statusCode;
                        logArgs[4] = request.getRetryPolicy().getCurrentRetryCount();

                        VolleyLog.d(
                                "HTTP response for request=<%s> [lifetime=%d], [size=%s], "
                                        + "[rc=%d], [retryCount=%s]",
                                logArgs);
                    }

                    // A non-2xx status is thrown as a plain IOException so that the catch below,
                    // which can still see httpResponse and responseContents, sorts it by status
                    // code. For example, 404 becomes a ClientError, 503 a ServerError, and 401 a
                    // retry.
                    if (statusCode < 200 || statusCode > 299) {
                        throw new IOException();
                    }
                    return new NetworkResponse(statusCode, responseContents, false, requestDuration, responseHeaders);
                } catch (SocketTimeoutException e) {
                    // A socket timeout counts as one attempt. If the policy has no attempts left,
                    // the TimeoutError escapes and ends the loop.
                    attemptRetryOnException(new TaggedPair("socket", new TimeoutError(), 15), request);
                } catch (MalformedURLException e) {
                    // A malformed URL is never retried and leaves as an unchecked exception.
                    throw new RuntimeException("Bad URL " + requestUrl, e);
                } catch (IOException e) {
                    int statusCode;
                    NetworkResponse networkResponse;
                    if (httpResponse == null) {
                        // No response was received at all.
                        throw new NoConnectionError(e);
                    }

                    // Status and URL are logged before the failure is sorted.
                    statusCode = httpResponse.getStatusCode();
                    VolleyLog.d("Unexpected response code %d for %s", new Object[]{statusCode,
                            requestUrl});

                    // A body was read, so the status decides the outcome. When no body exists
                    // because reading the response failed, the request is retried as a network
                    // error.
                    if (responseContents != null) {
                        responseHeaders = Collections.unmodifiableList(httpResponse.getHeaders());

                        // Duration
                        long requestDuration =
                                SystemClock.elapsedRealtime() - startTimeMs;

                        networkResponse =
                                new NetworkResponse(statusCode, responseContents, false,
                                        requestDuration, responseHeaders);

                        // 401 and 403 are the only statuses retried as auth failures, carrying the
                        // response so the error exposes it.
                        if (statusCode == 401 || statusCode == 403) {
                            attemptRetryOnException(new TaggedPair("auth",
                                    new AuthFailureError(networkResponse), 15), request);
                        } else if (statusCode >= 400 && statusCode <= 499) {
                            // Don't retry other client errors.
                            throw new ClientError(networkResponse);
                        } else {
                            // Everything outside 4xx that reached this point lands here without a
                            // retry, including 5xx and any non-2xx code other than 304, such as
                            // 302.
                            throw new ServerError(networkResponse);
                        }
                    } else {
                        // A response arrived but no body was read, so the attempt is retried as a
                        // generic network error.
                        attemptRetryOnException(new TaggedPair("network", new NetworkError(), 15), request);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Re-throws the Volley errors unchanged even though the method declares no checked
            // exceptions.
            throw rethrow(thrown);
        }
    }

    /**
     * The request's retry policy counts the attempt and grows its timeout before it checks the
     * limit, so the policy changes even when giving up; past the limit it throws the failure.
     */
    private static void attemptRetryOnException(TaggedPair retry, Request request) throws VolleyError {
        String logPrefix = (String) retry.tag;
        RetryPolicy retryPolicy = request.getRetryPolicy();

        // Captured before retry() grows the timeout, so both markers report the timeout of the
        // attempt that just failed.
        int oldTimeout = retryPolicy.getCurrentTimeout();
        try {
            VolleyError failure = (VolleyError) retry.value;
            retryPolicy.retry(failure);
        } catch (VolleyError e) {
            // The marker is recorded before rethrowing, so the request's log shows why it stopped.
            // The rethrow then ends performNetworkRequest's loop.
            request.addMarker(logPrefix + "-timeout-giveup [timeout=" + oldTimeout + "]");
            throw e;
        }
        request.addMarker(logPrefix + "-retry [timeout=" + oldTimeout + "]");
    }
    
    /**
     * Moves a Base64 payload from the gcm.rawData64 extra into a byte[] extra named rawData, then
     * dispatches the intent. On Android O or later, with a targetSdkVersion of 26 or more and no
     * FLAG_RECEIVER_FOREGROUND, it goes straight to startService. Otherwise IntentCall runs on the
     * executor in the secondary slot, and IntentFallback continues from its result.
     */
    public Task handleIntent(Intent intent) {
        String originalPriority = intent.getStringExtra("gcm.rawData64");
        if (originalPriority != null) {
            // Flag 0 selects Base64.DEFAULT decoding. The source extra is removed so the payload
            // is carried only once.
            intent.putExtra("rawData", Base64.decode(originalPriority, 0));
            intent.removeExtra("gcm.rawData64");
        }
        TaskExecutor schedulerWrapper = (TaskExecutor) this.secondary;
        
        Context context = (Context) this.primary;
        // Both the device version and the app's targetSdkVersion must be at least O for the direct
        // path to be chosen.
        boolean isOOrHigher = PlatformVersion.isAtLeastO() && context.getApplicationInfo().targetSdkVersion >= 26;
        // Tests FLAG_RECEIVER_FOREGROUND on the intent's flags.
        boolean isOrderedBroadcast = (intent.getFlags() & Intent.FLAG_RECEIVER_FOREGROUND) != 0;
        
        return isOOrHigher && !isOrderedBroadcast
                 ? startService(context, intent, isOrderedBroadcast)
                 : Tasks.call(schedulerWrapper, new IntentCall(context, intent, 0))
                   .continueWithTask(schedulerWrapper, new IntentFallback(context, intent, isOrderedBroadcast));
    }

    @Override
    public List getEventsForTeam(ProtoContainer container, MessageLite callableProto, int kind, int index, ProtoBuf.ValueParameter eventContainer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callableProto, "callableProto");
        SupportUtils.checkEnumParameter(kind, "kind");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventContainer, "proto");
        
        List<ProtoBuf.Annotation> annotations;
        annotations = eventContainer.getAnnotationList();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(annotations, "getAnnotationList(...)");
        
        SerializerExtensionProtocol descriptor = (SerializerExtensionProtocol)this.primary;
        Object subject = ((ProtoBuf.ValueParameter)eventContainer).getExtension(descriptor.getParameterAnnotation());
        List<ProtoBuf.Annotation> annotationContainer;
        annotationContainer = (List)subject;
        
        NameResolver nameResolver = container.getNameResolver();
        
        return this.resolveAnnotations(annotations, annotationContainer, nameResolver);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return ((ActionMode.Callback) this.primary).onActionItemClicked(mode, item);
    }
    
    @Override
    public Object writeValue(ProtoContainer container, ProtoBuf.Property proto, KotlinType expectedType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(proto, "proto");
        
        Object extension = ProtoBufUtilKt.getExtensionOrNull(proto, ((SerializerExtensionProtocol)this.primary).getCompileTimeValue());
        ProtoBuf.Annotation.Argument.Value annotationTypeQualifier = (ProtoBuf.Annotation.Argument.Value)extension;
        if (annotationTypeQualifier == null) {
            return null;
        } else {
            Object result = ((AnnotationDeserializer)this.secondary).resolveValue(expectedType, annotationTypeQualifier, container.getNameResolver());
            return result;
        }
    }

    /**
     * compareAndSet lets only the first call move NOT_RUN to STARTED and run the wrapped callable.
     * Every later call gets a cancelled future.
     */
    @Override
    public ListenableFuture call() throws Exception {
        // The same AtomicReference may be shared with other holders, which is how a single start
        // is enforced across all of them.
        AtomicReference state = (AtomicReference) this.primary;
        if (!state.compareAndSet(RunState.NOT_RUN, RunState.STARTED)) {
            return Futures.immediateCancelledFuture();
        }
        
        return ((AsyncCallable) this.secondary).call();
    }

    @Override
    public List getTeamCoaches(ProtoContainer container, ProtoBuf.EnumEntry teamProto) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(container, "container");
        
        List<ProtoBuf.Annotation> annotations;
        annotations = teamProto.getAnnotationList();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(annotations, "getAnnotationList(...)");
        
        SerializerExtensionProtocol descriptor = (SerializerExtensionProtocol)this.primary;
        Object subject = ((ProtoBuf.EnumEntry)teamProto).getExtension(descriptor.getEnumEntryAnnotation());
        List<ProtoBuf.Annotation> annotationContainer;
        annotationContainer = (List)subject;
        
        NameResolver nameResolver = container.getNameResolver();
        
        return this.resolveAnnotations(annotations, annotationContainer, nameResolver);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        ((ActionMode.Callback) this.primary).onDestroyActionMode(mode);
        final AppCompatDelegate appCompatDelegate = (AppCompatDelegate) this.secondary;
        AppCompatDelegate appCompatDelegate2 = appCompatDelegate;
        if (ActionModeAccess.actionModePopup(appCompatDelegate2) != null) {
            ActionModeAccess.window(appCompatDelegate2).getDecorView().removeCallbacks(ActionModeAccess.showPopupRunnable(appCompatDelegate2));
        }
        if (ActionModeAccess.actionModeView(appCompatDelegate2) != null) {
            // The old fade is cancelled before the new one is stored, so two animations never
            // drive the view's alpha at once.
            final ViewPropertyAnimatorCompat viewPropertyAnimatorCompat = ActionModeAccess.fadeAnimation(appCompatDelegate2);
            if (viewPropertyAnimatorCompat != null) {
                viewPropertyAnimatorCompat.cancel();
            }
            final ViewPropertyAnimatorCompat animate = ViewCompat.animate(ActionModeAccess.actionModeView(appCompatDelegate2));
            animate.alpha(0.0f);
            ActionModeAccess.setFadeAnimation(appCompatDelegate2, animate);
            // AnimationListener receives this holder, so it can reach the same delegate when the
            // fade ends.
            animate.setListener(new AnimationListener(this, 2));
        }
        ActionModeAccess.callback(appCompatDelegate2).onSupportActionModeFinished(ActionModeAccess.actionMode(appCompatDelegate2));
        // Cleared only after onSupportActionModeFinished has been given the old mode.
        ActionModeAccess.setActionMode(appCompatDelegate2, null);
        final View decorView = ActionModeAccess.decorView(appCompatDelegate2);
        ViewCompat.requestApplyInsets(decorView);
    }

    @Override
    public Object visitTypeAlias(TypeAliasNode node, Object obj) {
        return visitFunction(node, obj);
    }

    @Override
    public Object visitTypeParameter(TypeParameterNode node, Object obj) {
        return null;
    }

    @Override
    public Object getResult() {
        return (SpannableWrapper) this.primary;
    }
    
    @Override
    public ArrayList getTimelineEvents(ProtoBuf.Type timelineEventProto, NameResolver nameResolver) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timelineEventProto, "proto");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        
        // A type's metadata of this kotlin-reflect carries its annotations in the extension only.
        List annotations = Collections.emptyList();
        
        Object extension = timelineEventProto.getExtension(((SerializerExtensionProtocol)this.primary).getTypeAnnotation());
        List<ProtoBuf.Annotation> annotationContainer = (List<ProtoBuf.Annotation>)extension;
        
        return this.resolveAnnotations(annotations, annotationContainer, nameResolver);
    }
    
    @Override
    public Object visitAnnotation(AnnotationNode node, Object obj) {
        return null;
    }

    @Override
    public Object visitValueParameter(ValueParameterNode node, Object obj) {
        return null;
    }
    
    @Override
    public List getTeamPlayers(ProtoContainer container, ProtoBuf.Property proto) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(proto, "proto");
        
        List<ProtoBuf.Annotation> annotations;
        annotations = proto.getDelegateFieldAnnotationList();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(annotations, "getDelegateFieldAnnotationList(...)");
        
        SerializerExtensionProtocol descriptor = (SerializerExtensionProtocol)this.primary;
        NameResolver nameResolver = container.getNameResolver();
        return this.resolveAnnotations(annotations, null, nameResolver);
    }

    @Override
    public Type responseType() {
        return (Type) this.primary;
    }

    @Override
    public Object adapt(Call callback) {
        Executor callbackExecutor = (Executor) this.secondary;
        // A null executor returns the call unwrapped.
        return callbackExecutor == null ? callback : new ExecutorHolder(callbackExecutor, callback);
    }

    @Override
    public Object visitTypeProjection(TypeProjectionNode node, Object obj) {
        return visitFunction(node, obj);
    }
    
    @Override
    public List getFilteredEventsForTeam(ProtoContainer container, MessageLite callableProto, int kind, int index, ProtoBuf.ValueParameter proto) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callableProto, "callableProto");
        SupportUtils.checkEnumParameter(kind, "kind");
        List list;
        if (proto != null) {
            list = this.getEventsForTeam(container, callableProto, kind, index, proto);
        } else {
            list = null;
        }
        return list == null ? EmptyCollections.EMPTY : list;
    }
    
    @Override
    public ArrayList getTimelineItems(ProtoBuf.TypeParameter timelineItemProto, NameResolver nameResolver) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timelineItemProto, "proto");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");

        // A type parameter's metadata of this kotlin-reflect carries its annotations in the
        // extension only.
        List annotations = Collections.emptyList();

		SerializerExtensionProtocol descriptor = (SerializerExtensionProtocol)this.primary;
        Object extension = timelineItemProto.getExtension(descriptor.getTypeParameterAnnotation());
        List<ProtoBuf.Annotation> annotationContainer = (List<ProtoBuf.Annotation>)extension;
        
        return this.resolveAnnotations(annotations, annotationContainer, nameResolver);
    }

    @Override
    public Object visitDelegate(DelegateNode node, Object obj) {
        return null;
    }

    @Override
    public Object visitSetter(SetterNode node, Object obj) {
        return null;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return ((ActionMode.Callback) this.primary).onCreateActionMode(mode, menu);
    }

    @Override
    public List getBenchForTeam(ProtoContainer container, MessageLite proto, int i) {
        SerializerExtensionProtocol protocol = (SerializerExtensionProtocol) this.primary;
        NameResolver nameResolver = container.getNameResolver();
        List<ProtoBuf.Annotation> annotations = null;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(proto, "proto");
        SupportUtils.checkEnumParameter(i, "kind");
        if (proto instanceof ProtoBuf.Function) {
            annotations = ((ProtoBuf.Function) proto).getExtensionReceiverAnnotationList();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(annotations, "getExtensionReceiverAnnotationList(...)");
            protocol.getClass();
            return resolveAnnotations(annotations, null, nameResolver);
        } else if (!(proto instanceof ProtoBuf.Property)) {
            throw new IllegalStateException(("Unknown message: " + proto).toString());
        } else {
            switch (SupportUtils.ordinal(i)) {
                case 1:
                case 2:
                case 3:
                    annotations = ((ProtoBuf.Property) proto).getExtensionReceiverAnnotationList();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(annotations, "getExtensionReceiverAnnotationList(...)");
                    protocol.getClass();
                    return resolveAnnotations(annotations, null, nameResolver);
                default:
                    // The message names the kind from its raw value: 1 is FUNCTION, 2 PROPERTY, 3
                    // PROPERTY_GETTER, 4 PROPERTY_SETTER, and anything else "null".
                    throw new IllegalStateException("Unsupported callable kind with property proto for receiver annotations: ".concat(i != 1 ? i != 2 ? i != 3 ? i != 4 ? "null" : "PROPERTY_SETTER" : "PROPERTY_GETTER" : "PROPERTY" : "FUNCTION").toString());
            }
        }
    }

    @Override
    public Task then(Object object) {
        Boolean shouldProcess = (Boolean) object;
        ReportController wrapper = (ReportController) this.secondary;

        if (shouldProcess) {
            Task updateTask = ((Task) this.primary);

            DataCollectionGate dataCollectionArbiter = wrapper.dataCollectionGate;
            if (shouldProcess) {
                ((TaskCompletionSource) dataCollectionArbiter.tokenSource).trySetResult(null);
                return updateTask.onSuccessTask((WorkerExecutor) wrapper.worker.executor, new ChainedContinuation(this, 12));
            } else {
                dataCollectionArbiter.getClass();
                throw new IllegalStateException(
                        "An invalid data collection token was used.");
            }
        } else {
            // First removes files in the files directory that match reportFilter, then everything
            // in the three report directories.
            for (File file : (List<File>) FileStore.listOf(((File) wrapper.fileStore.filesDir).listFiles(ReportController.reportFilter))) {
                file.delete();
            }

            final FileStore appFilesDownloader = ((ReportPersistence) wrapper.coordinator.persistence).fileStore;
            ReportPersistence.deleteAll(FileStore.listOf(((File) appFilesDownloader.reportsDir).listFiles()));
            ReportPersistence.deleteAll(FileStore.listOf(((File) appFilesDownloader.priorityReportsDir).listFiles()));
            ReportPersistence.deleteAll(FileStore.listOf(((File) appFilesDownloader.nativeReportsDir).listFiles()));

            // Completing reportTask lets anything waiting on it continue once the files are gone.
            wrapper.reportTask.trySetResult(null);
            return Tasks.forResult(null);
        }
    }


    @Override
    public String toString() {
        switch(this.kind) {
        	case 28:
       			return ((AsyncCallable) this.secondary).toString();
       		default:
       			return super.toString();
        }
    }

    @Override
    public Object visitLocalVariable(LocalVariableNode node, Object obj) {
        return null;
    }

    @Override
    public List getTeamSubstitutes(ProtoContainer container, ProtoBuf.Property proto) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(proto, "proto");
        
        List<ProtoBuf.Annotation> annotations;
        annotations = proto.getBackingFieldAnnotationList();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(annotations, "getBackingFieldAnnotationList(...)");
        
        SerializerExtensionProtocol protocol = (SerializerExtensionProtocol) this.primary;
        NameResolver nameResolver = container.getNameResolver();
        return resolveAnnotations(annotations, null, nameResolver);
    }
    
    @Override
    public Object cacheSerializer(KClass types, ArrayList kTypes) {
        final Object typeMap =
                ((ClassValueCache)this.secondary).get(
                        JvmClassMappingKt.getJavaClass(types));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(typeMap, "get(...)");
        SoftRefHolder slot = (SoftRefHolder) typeMap;
        // The soft reference may be cleared under memory pressure. A new, empty entry then
        // replaces it, and the serializers are rebuilt on demand.
        Object cached = slot.reference.get();
        if (cached == null) {
            // Checked again under the slot's lock, so only one entry is installed even when
            // several threads miss at once.
            synchronized (slot) {
                cached = slot.reference.get();
                if (cached == null) {
                    cached = new SerializerCacheEntry();
                    slot.reference = new SoftReference(cached);
                }
            }
        }
        SerializerCacheEntry cache = (SerializerCacheEntry) cached;

        // Each KType is wrapped in a TypeKey, and the ArrayList compares element by element, so
        // two lists of equal type arguments find the same cache entry.
        final ArrayList kTypes2 = new ArrayList(CollectionUtils.sizeOrDefault(kTypes, 10));
        for (KType type : (ArrayList<KType>) kTypes) {
            kTypes2.add(new TypeKey(type));
        }

        ConcurrentHashMap map = cache.cache;
        Object result = map.get(kTypes2);
        if (result == null) {
            Object value;
            try {
                value = (KSerializer) ((Function2)this.primary).invoke(types, kTypes);
            } catch (Throwable e) {
                // Stores the throwable as a Result failure so it can be cached like a success.
                value = ResultKt.createFailure(e);
            }
            Result2 outcome = new Result2(value);
            // putIfAbsent keeps the first stored outcome, so racing callers share one result even
            // if the factory ran more than once.
            result = map.putIfAbsent(kTypes2, outcome);
            if (result == null) {
                result = outcome;
            }
        }

        return ((Result2) result).value;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        final View decorView = ActionModeAccess.decorView((AppCompatDelegate) this.secondary);
        ViewCompat.requestApplyInsets(decorView);
        return ((ActionMode.Callback)this.primary).onPrepareActionMode(mode, menu);
    }

    @Override
    public Object visitReceiverParameter(PropertyDeclaration property, Object obj) {
        DeclarationContainer data = (DeclarationContainer) this.secondary;
        Unit descriptor = (Unit) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(property, "descriptor");
        int propertyMetadataArgumentIndex;
        Collection collection = property.getContextReceiverParameters();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(collection, "getContextReceiverParameters(...)");
        
        if (!collection.isEmpty()) {
        	// -1 marks properties with context receivers, which get the context reference classes
        	// instead of a numbered one.
        	propertyMetadataArgumentIndex = -1;
        } else {
        	propertyMetadataArgumentIndex = (property.extensionReceiver != null ? 1 : 0) + (property.dispatchReceiver != null ? 1 : 0);
        }
        
        if (property.mutable) {
            switch(propertyMetadataArgumentIndex) {
            	case -1:
            		return new MutableContextPropertyRef(data, property, kotlin.jvm.internal.CallableReference.NO_RECEIVER);
            	case 0:
            		return new MutablePropertyRef0(data, property, kotlin.jvm.internal.CallableReference.NO_RECEIVER);
            	case 1:
            		return new MutablePropertyRef1(data, property, kotlin.jvm.internal.CallableReference.NO_RECEIVER);
            	case 2:
            		return new MutablePropertyRef2(data, property, kotlin.jvm.internal.CallableReference.NO_RECEIVER);
            	default:
            		throw new ReflectionError("Unsupported property: " + property);
            }
        } else {
            switch(propertyMetadataArgumentIndex) {
            	case -1:
            		return new ContextPropertyRef(data, property, kotlin.jvm.internal.CallableReference.NO_RECEIVER);
            	case 0:
            		return new PropertyRef0(data, property, kotlin.jvm.internal.CallableReference.NO_RECEIVER);
            	case 1:
            		return new PropertyRef1(data, property, kotlin.jvm.internal.CallableReference.NO_RECEIVER);
            	case 2:
            		return new PropertyRef2(data, property, kotlin.jvm.internal.CallableReference.NO_RECEIVER);
            	default:
            		throw new ReflectionError("Unsupported property: " + property);
            }
        }
    }

    @Override
    public Object visitFunction(FunctionNode function, Object obj) {
        Unit unit = (Unit) obj;
        return new ContainerFunctionRef((DeclarationContainer) this.primary, function);
    }

    /**
     * Kind 3 pairs an executor with a dispatch mode, storing DispatchMode.NONE when the mode is
     * null.
     */
    public DelegateHolder(CallbackExecutor executor, DispatchMode mode) {
        this.kind = 3;
        this.secondary = executor;
        if (mode == null) {
            this.primary = DispatchMode.NONE;
        } else {
            this.primary = mode;
        }
    }

    /**
     * Kind 6 is the annotation loader: the protocol goes in the primary slot, and a deserializer
     * built from the module and the not-found classes goes in the secondary slot.
     */
    public DelegateHolder(ModuleDescriptor module, NotFoundClasses helper, SerializerExtensionProtocol protocol) {
        this.kind = 6;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "module");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(protocol, "protocol");
        this.primary = protocol;
        this.secondary = new AnnotationDeserializer(module, helper);
    }

    /**
     * Kind 4 keeps the context and logger. A result other than 0 (PERMISSION_GRANTED) for
     * ACCESS_NETWORK_STATE only logs a warning; construction still succeeds.
     */
    public DelegateHolder(Context context, EventLogger logger) {
        this.kind = 4;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logger, "logger");
        this.primary = context;
        this.secondary = logger;
        if (context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") != 0) {
            logger.warn("No ACCESS_NETWORK_STATE permission, offline mode is not supported. To enable, add <uses-permission android:name=\"android.permission.ACCESS_NETWORK_STATE\" /> to your AndroidManifest.xml. Learn more at https://www.docs.developers.amplitude.com/data/sdks/android-kotlin/#offline-mode");
        }
    }

    /**
     * The same container fills both slots, so visitFunction, which reads primary, and
     * visitReceiverParameter, which reads secondary, see one container.
     */
    public DelegateHolder(DeclarationContainer container) {
        this.kind = 18;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(container, "container");
        this.primary = container;
        this.secondary = container;
    }

    /**
     * Kind 15 backs getOrCreate: the factory goes in primary, and a fresh map per instance goes in
     * secondary.
     */
    public DelegateHolder(Function1 factory) {
        this.kind = 15;
        this.primary = factory;
        this.secondary = new ConcurrentHashMap<>();
    }

    /**
     * Kind 10 backs isFlagSet and accepts only one-bit flags whose expected value is 1. Any other
     * spec throws after the slots are set, so the object never reaches the caller.
     */
    public DelegateHolder(KProperty1 getter, FlagSpec spec) {
        this.kind = 10;
        this.primary = getter;
        this.secondary = spec;
        if (spec.bitWidth != 1 || spec.value != 1) {
            String message = SupportUtils.concat("BooleanFlagDelegate can work only with boolean flags (bitWidth = 1 and value = 1), but ",
                    spec, " was passed");
            throw new IllegalArgumentException(message.toString());
        }
    }

    /**
     * Kind 2 pairs the file store with the shared defaultHelper.
     */
    public DelegateHolder(FileStore fileStore) {
        this.kind = 2;
        this.primary = fileStore;
        this.secondary = defaultHelper;
    }

    /**
     * Kind 16 keeps an empty list and the application context. Kind 23 keeps the given context
     * alone. Any other kind keeps the context and a TaskExecutor(1), the layout handleIntent
     * reads.
     */
    public DelegateHolder(Context context, int i) {
        this.kind = i;
        switch (i) {
            case 16:
                this.primary = new ArrayList<>();
                this.secondary = context.getApplicationContext();
                return;
            case 23:
                this.primary = context;
                this.secondary = null;
                return;
            default:
                this.primary = context;
                this.secondary = new TaskExecutor(1);
                return;
        }
    }

    /**
     * Kind 22 stores the application context rather than the given one, plus a record of type 2
     * that carries the string as its payload.
     */
    public DelegateHolder(Context context, String value) {
        this.kind = 22;
        DataRecord record = new DataRecord(2);
        record.payload = value;
        this.primary = context.getApplicationContext();
        this.secondary = record;
    }

    /**
     * Kind 9 backs performNetworkRequest with a byte pool sized 4096 shared by all its requests.
     */
    public DelegateHolder(BaseHttpStack executor) {
        this.kind = 9;
        ByteArrayPool pool = new ByteArrayPool(4096);
        this.primary = executor;
        this.secondary = pool;
    }

    /**
     * Kind 13 backs cacheSerializer: the factory goes in primary, and a per-class cache in
     * secondary.
     */
    public DelegateHolder(Function2 factory) {
        this.kind = 13;
        this.primary = factory;
        this.secondary = new ClassValueCache();
    }

    /**
     * Kind 19 pairs the crypto info with a pattern of 0 encrypted and 0 skipped blocks.
     */
    public DelegateHolder(MediaCodec.CryptoInfo cryptoInfo) {
        this.kind = 19;
        this.primary = cryptoInfo;
        this.secondary = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    /**
     * Kind 24 copies the template's four long arrays to length 10, so this instance never shares
     * arrays with the template; Arrays.copyOf pads shorter arrays with zeros and cuts longer ones.
     * Kind 27 holds a lock object and a queue bounded at 512 entries. Every other kind captures
     * the calling thread's Choreographer and Looper, so it must be built on a thread with a
     * Looper; otherwise Choreographer.getInstance throws.
     */
    public DelegateHolder(int i) {
        this.kind = i;
        switch (i) {
            case 24: {
                DelegateHolder template = Defaults.template;
                LongTriple source = (LongTriple) template.primary;
                LongTriple copy = new LongTriple();
                copy.first = Arrays.copyOf((long[]) source.first, 10);
                copy.second = Arrays.copyOf((long[]) source.second, 10);
                copy.third = Arrays.copyOf((long[]) source.third, 10);
                this.primary = copy;
                this.secondary = Arrays.copyOf((long[]) template.secondary, 10);
                return;
            }
            case 27:
                this.primary = new Object();
                this.secondary = new ArrayBlockingQueue<>(512);
                return;
            default:
                this.primary = Choreographer.getInstance();
                this.secondary = Looper.myLooper();
                return;
        }
    }

    /**
     * Kind 12 requires start.position to be at most end.position. Equal positions are allowed, and
     * a reversed pair throws before anything is stored.
     */
    public DelegateHolder(RangeEnd start, RangeEnd end) {
        this.kind = 12;
        if (!(start.position <= end.position)) {
            throw new IllegalArgumentException();
        }
        this.primary = start;
        this.secondary = end;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is unchecked, so any throwable leaves unchanged. The
        // RuntimeException return type lets callers write throw rethrow(x), which satisfies the
        // compiler's flow checks.
        throw (T) thrown;
    }
}
