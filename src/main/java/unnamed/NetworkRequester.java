/*
 * Singleton that sends the app's web requests through a Volley-based queue and handles their
 * failures. getInstance must run first: it picks the endpoint configuration from the appenv
 * resource and may turn on a proxy. It then builds the queue with a disk cache in the app cache
 * directory, a delivery listener on the main looper, one cache worker and four network workers.
 * sendRequest and sendRequestOnce check the context and connectivity, rewrite the URL for locale
 * and gzip, and then either queue a request object or hand a deferred task to HttpStack.execute.
 * handleResponseError uses the shared busy flag to choose between a retry view, a plain error and
 * a logout.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.PermissionChecker;

import com.android.volley.toolbox.BasicNetwork;
import com.google.gson.Gson;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.service.util.ResponseHandler;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkRequester {
    /**
     * Active endpoint configuration. It starts as refzConfig and is replaced in getInstance when
     * appenv names another known environment. openConnection reads its proxy settings.
     */
    public static EndpointConfig environment = EndpointConfig.refzConfig;
    /**
     * Created by the first getInstance call and null until then.
     */
    public static NetworkRequester instance = null;
    public Gson gson;
    public WebRequestQueue requestQueue;
    /**
     * Set while handleResponseError has a connection-error view open, so later failures go
     * straight to error() and do not open another view.
     */
    public boolean busy;

    /**
     * A missing response, or a pendingCount below 400, gets the retry path. A value of 400 or more
     * only calls error(), and exactly 401 also logs the user out. Example: 503 gives error()
     * alone, and 401 gives error() and then the logout.
     */
    public static void handleResponseError(NetworkRequester requester, RequestError error, Context context, String url, ResponseHandler responseHandler, boolean useSearchExtension, boolean forceNoCache, int dataLevel, int requestFlags) {
        if (!requester.busy) {
            NetworkResult networkResult = error.response;
            if (networkResult == null || networkResult.pendingCount < 400) {
                // busy stays true while the retry view is shown; the shown code resets it only on
                // the fallback path below.
                requester.busy = true;
                // Requests with dataLevel 2, and any request made when MainActivity.instance is
                // null, get no retry view. The RetryRequestTask is built from the original
                // request's arguments.
                if (dataLevel != 2) {
                    MainActivity instance = MainActivity.instance;
                    if (instance != null) {
                        instance.connectionErrorView.showError(ErrorType.WEBCALL_ERROR, new RetryAction(instance, new RetryRequestTask(requester, context, url, responseHandler, useSearchExtension, forceNoCache, requestFlags, dataLevel), 10, false), false, null, null);
                        return;
                    }
                }
                responseHandler.error();
                requester.busy = false;
                return;
            }
            responseHandler.error();
            if (error.response.pendingCount == 401) {
                DataStoreSerializer.logoutUser(null, false);
                return;
            }
            return;
        }
        responseHandler.error();
    }

    /**
     * Maps the stored LAST_SUCCESSFUL_LOGIN_TYPE name to a login type through
     * StringFormat.loginTypeFromName, and a missing key reads as "NONE". Returns 4 when nobody is
     * authenticated or when the name is rejected with IllegalArgumentException. isAuthenticated
     * can still throw IllegalStateException.
     */
    public static int getLastLoginType() {
        if (isAuthenticated()) {
            try {
                ObjectWrapper wrapper = ObjectWrapper.instance;
                // ObjectWrapper.instance must be set before this call; otherwise Kotlin's
                // uninitialized-property exception is thrown, and the throw null after it is never
                // reached.
                if (wrapper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
                    throw null;
                }
                String lastLoginType = ((SharedPreferences) wrapper.value).getString("LAST_SUCCESSFUL_LOGIN_TYPE", "NONE");
                if (lastLoginType == null) {
                    lastLoginType = "NONE";
                }
                return StringFormat.loginTypeFromName(lastLoginType);
            } catch (IllegalArgumentException unused) {
            }
        }
        return 4;
    }

    /**
     * Builds the singleton on the first call. Later calls ignore context and return the same
     * object.
     */
    public static NetworkRequester getInstance(Context context) {
        if (instance == null) {
            NetworkRequester requester = new NetworkRequester();
            requester.gson = new Gson();
            String string = context.getResources().getString(StringIds.appenv);
            // The names are compared case-insensitively, one after another. An unrecognised name
            // keeps the current environment, which is refzConfig by default. Every recognised name
            // except PROD takes its proxy setting from usesProxy(context).
            if (string.equalsIgnoreCase("REFZ")) {
                environment = EndpointConfig.refzConfig;
                environment.setProxyEnabled(usesProxy(context));
            }
            if (string.equalsIgnoreCase("INTG")) {
                environment = EndpointConfig.intgConfig;
                environment.setProxyEnabled(usesProxy(context));
            }
            if (string.equalsIgnoreCase("ENTW")) {
                environment = EndpointConfig.entwConfig;
                environment.setProxyEnabled(usesProxy(context));
            }
            if (string.equalsIgnoreCase("PROD")) {
                environment = EndpointConfig.prodConfig;
                // PROD never uses the proxy, whatever marker files exist.
                environment.proxyEnabled = false;
            }
            if (string.equalsIgnoreCase("ARVATO")) {
                environment = EndpointConfig.ankiConfig;
                environment.setProxyEnabled(usesProxy(context));
            }
            // The setting fbde.server points every address at a stand-in server on this machine.
            String server = System.getProperty("fbde.server");
            if (server != null) {
                environment.pointAt(server);
            }
            DiskCache cache = new DiskCache(context.getCacheDir());
            // The stack is chosen once from proxyEnabled and kept for the life of the queue, so
            // changing the proxy setting later does not affect queued requests.
            HttpStack hurlStack = environment.proxyEnabled ? new ProxyHttpStack() : new HttpStack();
            BasicNetwork delegateHolder = new BasicNetwork(hurlStack);
            // The delivery Listener receives a Handler bound to the main looper.
            Handler handler = new Handler(Looper.getMainLooper());
            Listener listener = new Listener(handler);
            WebRequestQueue queue = new WebRequestQueue();
            queue.sequenceGenerator = new AtomicInteger();
            queue.currentRequests = new HashSet<>();
            queue.cacheQueue = new PriorityBlockingQueue<>();
            queue.networkQueue = new PriorityBlockingQueue<>();
            queue.finishedListeners = new ArrayList<>();
            queue.eventListeners = new ArrayList<>();
            queue.cache = cache;
            queue.network = delegateHolder;
            // The length of this array sets how many NetworkWorker threads are started below.
            queue.dispatchers = new NetworkWorker[4];
            queue.delivery = listener;
            requester.requestQueue = queue;
            // Stop any running workers, then start the cache worker and the network workers
            CacheWorker cacheWorker = (CacheWorker) queue.cacheDispatcher;
            // On this newly built queue both dispatcher fields are still null, so nothing is quit
            // here.
            if (cacheWorker != null) {
                cacheWorker.quit();
            }
            for (NetworkWorker worker : (NetworkWorker[]) queue.dispatchers) {
                if (worker != null) {
                    worker.quit();
                }
            }
            // The cache worker and all network workers share the same two priority queues, the
            // disk cache and the delivery listener.
            Thread thread = new CacheWorker((PriorityBlockingQueue) queue.cacheQueue, (PriorityBlockingQueue) queue.networkQueue, (DiskCache) queue.cache, (Listener) queue.delivery);
            queue.cacheDispatcher = thread;
            thread.start();
            for (int i = 0; i < ((NetworkWorker[]) queue.dispatchers).length; i++) {
                NetworkWorker worker = new NetworkWorker((PriorityBlockingQueue) queue.networkQueue, (BasicNetwork) queue.network, (DiskCache) queue.cache, (Listener) queue.delivery);
                ((NetworkWorker[]) queue.dispatchers)[i] = worker;
                worker.start();
            }
            // instance is assigned only after all workers have started.
            instance = requester;
        }
        return instance;
    }

    /**
     * Opens a plain connection unless the environment has proxying enabled. In that case it
     * connects through environment.proxy and adds a Basic Proxy-Authorization header built from
     * proxyAuth.
     */
    public static HttpURLConnection openConnection(URL url) throws IOException {
        if (!environment.proxyEnabled) {
            return (HttpURLConnection) url.openConnection();
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection(environment.proxy);
        httpURLConnection.setRequestProperty("Proxy-Authorization", "Basic " + environment.proxyAuth);
        return httpURLConnection;
    }

    // The proxy is switched on by a marker file in the public Downloads folder
    public static boolean usesProxy(Context context) {
        // A permission value of 0 is PERMISSION_GRANTED, and from SDK 33 on the permission check
        // is skipped. Either marker file enables the proxy. An unreadable folder, or any
        // exception, gives false.
        if (PermissionChecker.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == 0 || Build.VERSION.SDK_INT >= 33) {
            try {
                File externalStoragePublicDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
                if (externalStoragePublicDirectory.canRead()) {
                    File file = new File(externalStoragePublicDirectory.getAbsolutePath() + "/#soccer_use_proxy.nil");
                    File file2 = new File(externalStoragePublicDirectory.getAbsolutePath() + "/soccer_use_proxy.txt");
                    if (file.exists()) {
                        return true;
                    }
                    return file2.exists();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * A null context or no connectivity ends in error() without sending anything. When offline,
     * the connection-error view is also shown if MainActivity is running. A null params is
     * replaced by an empty map, which may then receive a locale entry.
     */
    public void sendRequest(Context context, String url, ResponseHandler responseHandler, boolean useProprietaryExtension, boolean forceNoCache, int requestFlags, Map<String, String> params, int dataLevel, int requestType, boolean shouldHandleError) {
        String url2;
        if (context == null) {
            responseHandler.error();
        } else if (!isNetworkAvailable(context)) {
            MainActivity instance = MainActivity.instance;
            if (instance != null) {
                instance.connectionErrorView.showError(ErrorType.WEBCALL_ERROR, new ObjectWrapper(instance, 7), true, null, null);
            }
            responseHandler.error();
        } else {
            Type type = responseHandler.getType();
            Map<String, String> emptyMap = params == null ? new HashMap<>() : params;
            LocaleUrlHelper.getInstance();
            // When the flag's ordinal is 1, the locale is added to the URL for every dataLevel
            // except 1; for dataLevel 1 it is sent as a "locale" parameter instead.
            if (CodeTable.ordinal(requestFlags) == 1) {
                if (dataLevel != 1) {
                    url2 = LocaleUrlHelper.appendLocale(context, environment, url);
                } else {
                    emptyMap.put("locale", LocaleUrlHelper.currentLanguage());
                    url2 = url;
                }
            } else {
                url2 = url;
            }
            // URLs that shouldSkipDecryption does not exclude get a suffix; for example
            // ".../matches" becomes ".../matches/accept/gzip".
            if (!FussballDeRequest.shouldSkipDecryption(url2)) {
                url2 = url2.concat("/accept/gzip");
            }
            // The entry is removed under the final URL, after the locale and gzip rewrites, so the
            // rewritten address is evicted rather than the caller's.
            if (forceNoCache) {
                ((DiskCache) this.requestQueue.cache).remove(url2);
            }
            // With the extension flag the request is not queued here; DeferredRequestTask is run
            // through HttpStack.execute with the rewritten URL and the params.
            if (useProprietaryExtension) {
                HttpStack.execute(new DeferredRequestTask(this, responseHandler, context, forceNoCache, requestFlags, dataLevel, requestType, shouldHandleError, url2, type, emptyMap));
                return;
            }
            // The response is parsed against the handler's declared type. Failures go to
            // RequestErrorListener with the URL, context, handler and flags; its last argument is
            // 0 here and 1 in sendRequestOnce.
            FussballDeRequest fussballDeRequest = new FussballDeRequest(dataLevel, url2, new TypedResponseListener(responseHandler, type), new RequestErrorListener(this, url2, context, responseHandler, null, forceNoCache, requestType, requestFlags, 0), null, emptyMap, true, type, shouldHandleError);
            this.requestQueue.add(fussballDeRequest);
        }
    }

    /**
     * Like sendRequest but with no params and no error-handling flag. The locale, when requested,
     * always goes into the URL, and the request is sent with level 0 and a ResponseCallback.
     * responseHandler.getType() runs before the null-context check, so the handler must not be
     * null.
     */
    public void sendRequestOnce(Context context, String url, ResponseHandler responseHandler, boolean useProprietaryExtension, boolean forceNoCache, int requestFlags, int dataLevel) {
        Type type = responseHandler.getType();
        if (context == null) {
            responseHandler.error();
        } else if (!isNetworkAvailable(context)) {
            MainActivity instance = MainActivity.instance;
            if (instance != null) {
                instance.connectionErrorView.showError(ErrorType.WEBCALL_ERROR, new ObjectWrapper(instance, 7), true, null, null);
            }
            responseHandler.error();
        } else if (isNetworkAvailable(context)) {
            if (CodeTable.ordinal(requestFlags) == 1) {
                url = LocaleUrlHelper.getInstance().appendLocale(context, environment, url);
            }
            if (!FussballDeRequest.shouldSkipDecryption(url)) {
                url = url.concat("/accept/gzip");
            }
            if (forceNoCache) {
                ((DiskCache) this.requestQueue.cache).remove(url);
            }
            if (useProprietaryExtension) {
                HttpStack.execute(new DeferredOnceRequestTask(this, responseHandler, context, forceNoCache, requestFlags, dataLevel, url, type));
                return;
            }
            FussballDeRequest fussballDeRequest = new FussballDeRequest(0, url, new ResponseCallback(responseHandler), new RequestErrorListener(this, url, context, responseHandler, null, forceNoCache, dataLevel, requestFlags, 1), null, null, false, type, false);
            this.requestQueue.add(fussballDeRequest);
        } else {
            ToastHelper.show(context, 0, context.getString(StringIds.noconnetion));
            responseHandler.error();
        }
    }

    /**
     * readLine drops line terminators, so lines are joined with no separator: compressed "a\nb"
     * yields "ab". Bytes are decoded with the platform default charset, and data that is not valid
     * gzip raises IOException.
     */
    public static String decompressGzip(byte[] bytes) throws IOException {
        GZIPInputStream gZIPInputStream = new GZIPInputStream(new ByteArrayInputStream(bytes));
        try {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(gZIPInputStream));
            StringBuilder sb = new StringBuilder();
            boolean reading = true;
            while (reading) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    reading = false;
                } else {
                    sb.append(readLine);
                }
            }
            return sb.toString();
        } finally {
            // Closing the gzip stream also closes the byte stream beneath it.
            gZIPInputStream.close();
        }
    }

    /**
     * Throws IllegalStateException until AppSessionController is initialized. The user counts as
     * authenticated when the auth state has no authorization exception and holds either an access
     * token or a refresh token; a refresh token alone is enough.
     */
    public static boolean isAuthenticated() {
        AppSessionController controller = AppSessionController.cachedInstance;
        if (controller == null) {
            throw new IllegalStateException("DFBAuthApi was not initialized");
        }
        net.openid.appauth.AuthState authState = controller.getState();
        return authState.getAuthorizationException() == null && (authState.getAccessToken() != null || authState.getRefreshToken() != null);
    }

    /**
     * Returns false for a null context, a missing ConnectivityManager or no active network.
     * Otherwise it returns whether the active network is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo activeNetworkInfo;
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            if (connectivityManager == null || (activeNetworkInfo = connectivityManager.getActiveNetworkInfo()) == null) {
                return false;
            }
            return activeNetworkInfo.isConnected();
        }
        return false;
    }
}
