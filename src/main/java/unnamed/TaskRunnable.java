/*
 * Packs a receiver, an argument and an integer action code into one Runnable, so a single class
 * can be handed to handlers, executors and workers for many unrelated jobs. run() switches on the
 * action, casts the two stored objects to the types that branch expects, and either delegates to a
 * library call or does the work inline. The longest path, action 16, fetches a URL on the calling
 * thread, turns every outcome into a Result and posts it through a handler wrapped in
 * DispatchRunnable2 kind 29. The three fields are final and set once by a constructor, so an
 * instance takes the same branch each time it runs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.work.impl.WorkDatabase;

import com.amazon.device.iap.model.RequestId;
import com.lorvemex.android.sdk.Result;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.messaging.FirebaseMessaging;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.amazon.handler.ProductDataHandler;
import com.revenuecat.purchases.amazon.handler.UserDataHandler;
import com.revenuecat.purchases.common.Dispatcher;
import com.revenuecat.purchases.google.BillingWrapper;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;

import org.prebid.mobile.LogUtil;
import org.prebid.mobile.rendering.mraid.handler.FetchPropertiesHandler;
import org.prebid.mobile.rendering.video.AdViewProgressUpdateTask;
import org.prebid.mobile.rendering.video.ExoPlayerView;
import org.prebid.mobile.rendering.video.VideoCreative;
import org.prebid.mobile.rendering.video.VideoCreativeView;
import org.prebid.mobile.rendering.video.VideoPlayerView;
import org.prebid.mobile.rendering.views.webview.mraid.BaseJSInterface;

public final class TaskRunnable implements Runnable {
    /**
     * Branch selector read by run(); 0 to 28 each have their own case, and every other value,
     * negative ones included, reaches the default branch.
     */
    public final int action;
    /**
     * Object the selected branch acts on; its expected type depends entirely on action, for
     * example a result callback for 16 or a WorkDatabase for 11.
     */
    public final Object receiver;
    /**
     * Second operand for the branch, such as the URL for action 16 or the Rect to fill for actions
     * 8 and 22; branches that read only the receiver, as action 6 does, leave it aside.
     */
    public final Object argument;

    /**
     * General constructor: the caller must pair the action code with a receiver and argument of
     * the types that branch of run() casts to, because a mismatch surfaces only as a
     * ClassCastException when run() executes, not here.
     */
    public TaskRunnable(Object receiver, Object argument, int action) {
        this.action = action;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Fixes action to 22, so run() hands the view and rect to ViewGeometry.updateVisibleRect; the
     * Rect is stored by reference, so the instance the caller holds is the one passed on.
     */
    public TaskRunnable(ViewGeometry geometry, View view, Rect rect) {
        this.action = 22;
        this.receiver = view;
        this.argument = rect;
    }

    /**
     * Fixes action to 3, so run() links the completer to this future through setFuture.
     */
    public TaskRunnable(FutureCompleter completer, int index, ListenableFuture future) {
        this.action = 3;
        this.receiver = completer;
        this.argument = future;
    }

    // Downloads the URL body and posts the outcome to the callback on the main handler.
    // Every step wraps IO failures into Result.Failure and rethrows anything else.
    private final void fetchUrlAndPost() {
        // The callback takes the Result (a Kotlin (Result) -> Unit), as DispatchRunnable2 kind 29
        // hands it on.
        kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.receiver;
        // Requires a callback receiver and a URL argument.
        URL url = (URL) this.argument;
        // Shared payload for steps that succeed without a value, such as connect() and close();
        // inside each catch it also marks the case where the throwable is not an IOException.
        UnitValue unit = UnitValue.INSTANCE;
        // The handler comes from a static field and is read before any network work; the finished
        // Result is delivered by posting to it rather than by calling the callback on this thread.
        Handler mainHandler = com.lorvemex.android.sdk.b.v;
        Result result;
        // Outer guard: each inner catch rethrows anything that is not an IOException, and the
        // catch of this try turns those throwables into an UnexpectedError Failure, so the
        // callback still receives a result.
        try {
            Character[] keyChars = com.lorvemex.android.sdk.t.a;
            Result openResult;
            // Each IO step uses the same two-stage pattern: run it in a try that yields Success or
            // Failure(IOException), then map that Failure to a FetchIoError carrying the URL text
            // and the exception's localized message.
            try {
                URLConnection openedConnection = url.openConnection();
                openResult = new Result.Success<>(openedConnection);
            } catch (Throwable e) {
                Character[] catchChars = com.lorvemex.android.sdk.t.a;
                // Narrows the throwable: an IOException becomes Success(exception) in ioCheck,
                // while anything else becomes Failure and is rethrown just below, to be caught by
                // the outer handler.
                IOException ioException = (IOException) (!(e instanceof IOException) ? null : e);
                Result ioCheck;
                if (ioException == null) {
                    ioCheck = new Result.Failure<>(unit);
                } else {
                    ioCheck = new Result.Success<>(ioException);
                }
                if (!(ioCheck instanceof Result.Success)) {
                    if (ioCheck instanceof Result.Failure) {
                        throw e;
                    }
                    throw new IllegalCardTypeException();
                }
                // Success here carries the IOException itself, which becomes the Failure value of
                // the open step.
                Object caught = ((Result.Success) ioCheck).a;
                openResult = new Result.Failure<>(caught);
            }
            boolean openSucceeded = openResult instanceof Result.Success;
            String empty = "";
            Result connectionResult;
            if (openSucceeded) {
                Object value = ((Result.Success) openResult).a;
                connectionResult = new Result.Success<>(value);
            } else {
                if (!(openResult instanceof Result.Failure)) {
                    throw new IllegalCardTypeException();
                }
                // The cast holds because only IOExceptions reach this Failure; a null localized
                // message is replaced by an empty string, so FetchIoErrors.create gets non-null
                // text.
                Throwable failure = (IOException) ((Result.Failure) openResult).a;
                int errorTypeId = FetchIoError.TYPE_ID;
                String urlText = url.toString();
                Intrinsics.checkNotNullExpressionValue(urlText, "toString(...)");
                String localizedMessage = failure.getLocalizedMessage();
                FetchIoError ioError = FetchIoErrors.create(urlText, localizedMessage == null ? "" : localizedMessage);
                connectionResult = new Result.Failure<>(ioError);
            }
            if (connectionResult instanceof Result.Success) {
                URLConnection connection = (URLConnection) ((Result.Success) connectionResult).a;
                // A null connection is reported as a ConfigResolutionError from
                // SearchHistoryStore.noConnection, not as an IO error, and no connect is
                // attempted.
                if (connection == null) {
                    int errorTypeId = ConfigResolutionError.TYPE_ID;
                    String urlText = url.toString();
                    Intrinsics.checkNotNullExpressionValue(urlText, "toString(...)");
                    ConfigResolutionError configError = SearchHistoryStore.noConnection(urlText);
                    result = new Result.Failure<>(configError);
                } else {
                    // Only the connect timeout is set, 5000 ms; caching is switched on both as the
                    // default for later connections and for this one.
                    connection.setConnectTimeout(5000);
                    connection.setDefaultUseCaches(true);
                    connection.setUseCaches(true);
                    Result connectResult;
                    try {
                        // If connect() fails with an IOException the result becomes a FetchIoError
                        // Failure, and the disconnect at the end is skipped on this path because
                        // it sits inside the connected branch.
                        connection.connect();
                        connectResult = new Result.Success<>(unit);
                    } catch (Throwable e) {
                        Character[] catchChars = com.lorvemex.android.sdk.t.a;
                        IOException ioException = (IOException) (!(e instanceof IOException) ? null : e);
                        Result ioCheck;
                        if (ioException == null) {
                            ioCheck = new Result.Failure<>(unit);
                        } else {
                            ioCheck = new Result.Success<>(ioException);
                        }
                        if (!(ioCheck instanceof Result.Success)) {
                            if (ioCheck instanceof Result.Failure) {
                                throw e;
                            }
                            throw new IllegalCardTypeException();
                        }
                        Object caught = ((Result.Success) ioCheck).a;
                        connectResult = new Result.Failure<>(caught);
                    }
                    Result connectChecked;
                    if (connectResult instanceof Result.Success) {
                        Object value = ((Result.Success) connectResult).a;
                        connectChecked = new Result.Success<>(value);
                    } else {
                        if (!(connectResult instanceof Result.Failure)) {
                            throw new IllegalCardTypeException();
                        }
                        Throwable failure = (IOException) ((Result.Failure) connectResult).a;
                        int errorTypeId = FetchIoError.TYPE_ID;
                        String urlText = url.toString();
                        Intrinsics.checkNotNullExpressionValue(urlText, "toString(...)");
                        String localizedMessage = failure.getLocalizedMessage();
                        FetchIoError ioError = FetchIoErrors.create(urlText, localizedMessage == null ? "" : localizedMessage);
                        connectChecked = new Result.Failure<>(ioError);
                    }
                    if (connectChecked instanceof Result.Success) {
                        FetchError statusError;
                        // Only HTTP connections get a status check; other URLConnection kinds,
                        // such as those for file URLs, go straight to reading the input stream.
                        if (connection instanceof HttpURLConnection) {
                            Result codeResult;
                            try {
                                // IO failures while reading the status code are wrapped the same
                                // way as those of connect().
                                Integer code = ((HttpURLConnection) connection).getResponseCode();
                                codeResult = new Result.Success<>(code);
                            } catch (Throwable e) {
                                Character[] catchChars = com.lorvemex.android.sdk.t.a;
                                IOException ioException = (IOException) (!(e instanceof IOException) ? null : e);
                                Result ioCheck;
                                if (ioException == null) {
                                    ioCheck = new Result.Failure<>(unit);
                                } else {
                                    ioCheck = new Result.Success<>(ioException);
                                }
                                if (!(ioCheck instanceof Result.Success)) {
                                    if (ioCheck instanceof Result.Failure) {
                                        throw e;
                                    }
                                    throw new IllegalCardTypeException();
                                }
                                Object caught = ((Result.Success) ioCheck).a;
                                codeResult = new Result.Failure<>(caught);
                            }
                            Result codeChecked;
                            if (codeResult instanceof Result.Success) {
                                Object value = ((Result.Success) codeResult).a;
                                codeChecked = new Result.Success<>(value);
                            } else {
                                if (!(codeResult instanceof Result.Failure)) {
                                    throw new IllegalCardTypeException();
                                }
                                Throwable failure = (IOException) ((Result.Failure) codeResult).a;
                                int errorTypeId = FetchIoError.TYPE_ID;
                                String urlText = url.toString();
                                Intrinsics.checkNotNullExpressionValue(urlText, "toString(...)");
                                String localizedMessage = failure.getLocalizedMessage();
                                FetchIoError ioError = FetchIoErrors.create(urlText, localizedMessage == null ? "" : localizedMessage);
                                codeChecked = new Result.Failure<>(ioError);
                            }
                            if (!(codeChecked instanceof Result.Success)) {
                                if (!(codeChecked instanceof Result.Failure)) {
                                    throw new IllegalCardTypeException();
                                }
                                statusError = (FetchError) ((Result.Failure) codeChecked).a;
                            } else {
                                int statusCode = ((Number) ((Result.Success) codeChecked).a).intValue();
                                // Only exactly 200 counts as success; for example a 204 or 304
                                // becomes an httpStatusError built from the code and URL text, and
                                // the body is never read.
                                if (statusCode != 200) {
                                    int errorTypeId = ConfigResolutionError.TYPE_ID;
                                    String urlText = url.toString();
                                    Intrinsics.checkNotNullExpressionValue(urlText, "toString(...)");
                                    statusError = Intrinsics.httpStatusError(statusCode, urlText);
                                } else {
                                    statusError = null;
                                }
                            }
                        } else {
                            statusError = null;
                        }
                        // A null statusError means the body may be read: either the code was 200
                        // or the connection is not HTTP.
                        if (statusError == null) {
                            Result streamResult;
                            try {
                                InputStream openedStream = connection.getInputStream();
                                streamResult = new Result.Success<>(openedStream);
                            } catch (Throwable e) {
                                Character[] catchChars = com.lorvemex.android.sdk.t.a;
                                IOException ioException = (IOException) (!(e instanceof IOException) ? null : e);
                                Result ioCheck;
                                if (ioException == null) {
                                    ioCheck = new Result.Failure<>(unit);
                                } else {
                                    ioCheck = new Result.Success<>(ioException);
                                }
                                if (!(ioCheck instanceof Result.Success)) {
                                    if (ioCheck instanceof Result.Failure) {
                                        throw e;
                                    }
                                    throw new IllegalCardTypeException();
                                }
                                Object caught = ((Result.Success) ioCheck).a;
                                streamResult = new Result.Failure<>(caught);
                            }
                            Result streamChecked;
                            if (streamResult instanceof Result.Success) {
                                Object value = ((Result.Success) streamResult).a;
                                streamChecked = new Result.Success<>(value);
                            } else {
                                if (!(streamResult instanceof Result.Failure)) {
                                    throw new IllegalCardTypeException();
                                }
                                Throwable failure = (IOException) ((Result.Failure) streamResult).a;
                                int errorTypeId = FetchIoError.TYPE_ID;
                                String urlText = url.toString();
                                Intrinsics.checkNotNullExpressionValue(urlText, "toString(...)");
                                String localizedMessage = failure.getLocalizedMessage();
                                FetchIoError ioError = FetchIoErrors.create(urlText, localizedMessage == null ? "" : localizedMessage);
                                streamChecked = new Result.Failure<>(ioError);
                            }
                            if (streamChecked instanceof Result.Success) {
                                InputStream input = (InputStream) ((Result.Success) streamChecked).a;
                                // A null stream is reported through StreamErrors.noInputStream; on
                                // that path nothing is closed below, since the close calls sit in
                                // the non-null branch.
                                if (input == null) {
                                    int errorTypeId = ConfigResolutionError.TYPE_ID;
                                    String urlText = url.toString();
                                    Intrinsics.checkNotNullExpressionValue(urlText, "toString(...)");
                                    ConfigResolutionError configError = StreamErrors.noInputStream(urlText);
                                    result = new Result.Failure<>(configError);
                                } else {
                                    // The stream is wrapped in a 4096-byte buffer and copied
                                    // through a 4096-byte array into an in-memory buffer, so the
                                    // whole body is held in memory before it is delivered.
                                    InputStream buffered = new BufferedInputStream(input, 4096);
                                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                                    byte[] buffer = new byte[4096];
                                    // count starts at 0 so the first pass writes nothing; each
                                    // later pass writes the bytes read on the previous pass. If
                                    // reads return 4096, 4096, 1808 and then -1 for a 10000-byte
                                    // body, the loop ends right after writing the 1808 bytes.
                                    int count = 0;
                                    // Set by the first failed read; a non-null value ends the
                                    // loop, and the bytes copied so far are dropped in favour of a
                                    // Failure result.
                                    FetchIoError readError = null;
                                    // Copies the body until end of stream or the first read failure.
                                    while (readError == null && count != -1) {
                                        output.write(buffer, 0, count);
                                        Character[] loopChars = com.lorvemex.android.sdk.t.a;
                                        Result readResult;
                                        try {
                                            // read(byte[]) returns -1 at end of stream, which
                                            // stops the loop at its next test.
                                            Integer read = buffered.read(buffer);
                                            readResult = new Result.Success<>(read);
                                        } catch (Throwable e) {
                                            Character[] catchChars = com.lorvemex.android.sdk.t.a;
                                            IOException ioException = (IOException) (!(e instanceof IOException) ? null : e);
                                            Result ioCheck;
                                            Throwable thrown;
                                            if (ioException == null) {
                                                ioCheck = new Result.Failure<>(unit);
                                                thrown = e;
                                            } else {
                                                thrown = e;
                                                ioCheck = new Result.Success<>(ioException);
                                            }
                                            if (!(ioCheck instanceof Result.Success)) {
                                                if (ioCheck instanceof Result.Failure) {
                                                    throw thrown;
                                                }
                                                throw new IllegalCardTypeException();
                                            }
                                            Object caught = ((Result.Success) ioCheck).a;
                                            readResult = new Result.Failure<>(caught);
                                        }
                                        if (readResult instanceof Result.Success) {
                                            // continue returns to the loop test, so these bytes
                                            // are written on the next pass only if this read did
                                            // not signal end of stream.
                                            count = ((Number) ((Result.Success) readResult).a).intValue();
                                            continue;
                                        }
                                        if (!(readResult instanceof Result.Failure)) {
                                            throw new IllegalCardTypeException();
                                        }
                                        // A read failure becomes a FetchIoError with the URL text,
                                        // and the loop exits at its next test because readError is
                                        // now set.
                                        int errorTypeId = FetchIoError.TYPE_ID;
                                        String urlText = url.toString();
                                        Intrinsics.checkNotNullExpressionValue(urlText, "toString(...)");
                                        String localizedMessage = ((IOException) ((Result.Failure) readResult).a)
                                                .getLocalizedMessage();
                                        if (localizedMessage == null) {
                                            localizedMessage = "";
                                        }
                                        readError = FetchIoErrors.create(urlText, localizedMessage);
                                    }
                                    // The output buffer is closed and checked only when every read
                                    // succeeded; a read failure goes straight to the Failure
                                    // below.
                                    if (readError == null) {
                                        Character[] closeChars = com.lorvemex.android.sdk.t.a;
                                        Result closeResult;
                                        try {
                                            output.close();
                                            closeResult = new Result.Success<>(unit);
                                        } catch (Throwable e) {
                                            Character[] catchChars = com.lorvemex.android.sdk.t.a;
                                            IOException ioException = (IOException) (!(e instanceof IOException) ? null : e);
                                            Result ioCheck;
                                            if (ioException == null) {
                                                ioCheck = new Result.Failure<>(unit);
                                            } else {
                                                ioCheck = new Result.Success<>(ioException);
                                            }
                                            if (!(ioCheck instanceof Result.Success)) {
                                                if (ioCheck instanceof Result.Failure) {
                                                    throw e;
                                                }
                                                throw new IllegalCardTypeException();
                                            }
                                            Object caught = ((Result.Success) ioCheck).a;
                                            closeResult = new Result.Failure<>(caught);
                                        }
                                        Result closeChecked;
                                        if (closeResult instanceof Result.Success) {
                                            Object value = ((Result.Success) closeResult).a;
                                            closeChecked = new Result.Success<>(value);
                                        } else {
                                            if (!(closeResult instanceof Result.Failure)) {
                                                throw new IllegalCardTypeException();
                                            }
                                            Throwable failure = (IOException) ((Result.Failure) closeResult).a;
                                            int errorTypeId = FetchIoError.TYPE_ID;
                                            String urlText = url.toString();
                                            Intrinsics.checkNotNullExpressionValue(urlText, "toString(...)");
                                            String localizedMessage = failure.getLocalizedMessage();
                                            FetchIoError closeError = FetchIoErrors.create(urlText, localizedMessage != null ? localizedMessage : empty);
                                            closeChecked = new Result.Failure<>(closeError);
                                        }
                                        if (closeChecked instanceof Result.Success) {
                                            byte[] bytes = output.toByteArray();
                                            Intrinsics.checkNotNullExpressionValue(bytes, "toByteArray(...)");
                                            // A body that read successfully but holds no bytes is
                                            // still a failure, reported through
                                            // PropertyFactory.emptyResponse with the URL text.
                                            if (bytes.length == 0) {
                                                int errorTypeId = ConfigResolutionError.TYPE_ID;
                                                String urlText = url.toString();
                                                Intrinsics.checkNotNullExpressionValue(urlText, "toString(...)");
                                                ConfigResolutionError configError = PropertyFactory.emptyResponse(urlText);
                                                result = new Result.Failure<>(configError);
                                            } else {
                                                // The only place the result becomes Success,
                                                // carrying the full body as a byte array.
                                                result = new Result.Success<>(bytes);
                                            }
                                        } else {
                                            if (!(closeChecked instanceof Result.Failure)) {
                                                throw new IllegalCardTypeException();
                                            }
                                            Object value = ((Result.Failure) closeChecked).a;
                                            result = new Result.Failure<>(value);
                                        }
                                    } else {
                                        result = new Result.Failure<>(readError);
                                    }
                                    // Both the buffered wrapper and the raw stream are closed on
                                    // every path that obtained a non-null stream, whether the body
                                    // read succeeded or not; the Results built here are discarded,
                                    // so an IO error on close never changes the result.
                                    Character[] streamChars = com.lorvemex.android.sdk.t.a;
                                    // Close failures are wrapped and ignored.
                                    try {
                                        buffered.close();
                                        new Result.Success<>(unit);
                                    } catch (Throwable e) {
                                        Character[] catchChars = com.lorvemex.android.sdk.t.a;
                                        IOException ioException = (IOException) (!(e instanceof IOException) ? null : e);
                                        Result ioCheck;
                                        if (ioException == null) {
                                            ioCheck = new Result.Failure<>(unit);
                                        } else {
                                            ioCheck = new Result.Success<>(ioException);
                                        }
                                        if (!(ioCheck instanceof Result.Success)) {
                                            if (ioCheck instanceof Result.Failure) {
                                                throw e;
                                            }
                                            throw new IllegalCardTypeException();
                                        }
                                        Object caught = ((Result.Success) ioCheck).a;
                                        new Result.Failure<>(caught);
                                    }
                                    // The raw stream is closed after its wrapper; a non-IO
                                    // throwable from either close still escapes to the outer catch
                                    // and replaces the result with an UnexpectedError.
                                    try {
                                        input.close();
                                        new Result.Success<>(unit);
                                    } catch (Throwable e) {
                                        Character[] catchChars = com.lorvemex.android.sdk.t.a;
                                        IOException ioException = (IOException) (!(e instanceof IOException) ? null : e);
                                        Result ioCheck;
                                        if (ioException == null) {
                                            ioCheck = new Result.Failure<>(unit);
                                        } else {
                                            ioCheck = new Result.Success<>(ioException);
                                        }
                                        if (!(ioCheck instanceof Result.Success)) {
                                            if (ioCheck instanceof Result.Failure) {
                                                throw e;
                                            }
                                            throw new IllegalCardTypeException();
                                        }
                                        Object caught = ((Result.Success) ioCheck).a;
                                        new Result.Failure<>(caught);
                                    }
                                }
                            } else {
                                if (!(streamChecked instanceof Result.Failure)) {
                                    throw new IllegalCardTypeException();
                                }
                                Object value = ((Result.Failure) streamChecked).a;
                                result = new Result.Failure<>(value);
                            }
                        } else {
                            result = new Result.Failure<>(statusError);
                        }
                        // Runs for HTTP connections after every outcome past a successful connect,
                        // including status errors, missing streams and read failures.
                        if (connection instanceof HttpURLConnection) {
                            ((HttpURLConnection) connection).disconnect();
                        }
                    } else {
                        if (!(connectChecked instanceof Result.Failure)) {
                            throw new IllegalCardTypeException();
                        }
                        // The cast holds because the failure branch of connectChecked stores only
                        // a FetchIoError.
                        FetchIoError connectError = (FetchIoError) ((Result.Failure) connectChecked).a;
                        result = new Result.Failure<>(connectError);
                    }
                }
            } else {
                if (!(connectionResult instanceof Result.Failure)) {
                    throw new IllegalCardTypeException();
                }
                Object value = ((Result.Failure) connectionResult).a;
                result = new Result.Failure<>(value);
            }
        } catch (Throwable e) {
            // Any non-IO throwable from the steps above lands here, for example a RuntimeException
            // thrown by connect(); it is wrapped by UnexpectedErrors.wrap and delivered as a
            // Failure like any other error.
            int errorTypeId = UnexpectedError.TYPE_ID;
            UnexpectedError error = UnexpectedErrors.wrap(e);
            try {
                error.toString();
            } catch (Throwable ignored) {
                // Failures while describing the error are ignored.
            }
            result = new Result.Failure<>(error);
        }
        try {
            // The callback is not invoked here but wrapped in DispatchRunnable2 kind 29 and
            // posted; if post throws, the throwable is swallowed and the callback never receives
            // this result.
            mainHandler.post(new DispatchRunnable2(callback, result, 29));
        } catch (Throwable ignored) {
            // Posting failures are ignored.
        }
    }

    /**
     * Action 0: passes the receiver and request id to ProductDataHandler's static a, and run()
     * returns right after.
     */
    private final void handleProductData() {
        ProductDataHandler.a((ProductDataHandler) this.receiver, (RequestId) this.argument);
    }

    /**
     * Action 1: same shape as action 0, passing the receiver and request id to UserDataHandler's
     * static a.
     */
    private final void handleUserData() {
        UserDataHandler.a((UserDataHandler) this.receiver, (RequestId) this.argument);
    }

    /**
     * Every case returns or breaks straight away, so one job runs per call; wrong receiver or
     * argument types surface here as a ClassCastException.
     */
    @Override
    public final void run() {
        // Shared defaults for cases 26 and 19 respectively; each is read and reassigned only
        // inside its own case.
        boolean reportDiscontinuity = true;
        boolean sameUserId = false;
        switch (this.action) {
            case 0:
                handleProductData();
                return;
            case 1:
                handleUserData();
                return;
            case 2:
                // Action 2 reads an optional auto-close time in ms, where null turns that check
                // off, and the video duration used in logging and when the stored position is
                // replaced.
                Integer autoCloseTime = ((AdViewProgressUpdateTask) this.receiver).m;
                long videoDuration = ((AdViewProgressUpdateTask) this.receiver).c;
                try {
                    VideoPlayerView videoPlayerView = ((VideoCreativeView) this.argument).getVideoPlayerView();
                    // Without a player view nothing is checked or stored on this tick.
                    if (videoPlayerView != null) {
                        long currentPosition = videoPlayerView.getCurrentPosition();
                        // This check runs only when the receiver's threshold is not -1; for
                        // example with 30000 and a position of 30012 it fires, and it fires again
                        // on every later tick while the position stays at or past it.
                        if (((AdViewProgressUpdateTask) this.receiver).i != -1L && currentPosition >= ((AdViewProgressUpdateTask) this.receiver).i) {
                            LogUtil.d(3, VideoCreativeView.class.getName(),
                                    "VAST duration reached, video interrupted. VAST duration:"
                                            + ((AdViewProgressUpdateTask) this.receiver).i + " ms, Video duration: " + videoDuration
                                            + " ms");
                            ((ExoPlayerView) videoPlayerView).n();
                            ((VideoCreative) ((ExoPlayerView) videoPlayerView).W).t();
                        }
                        // The Integer auto-close time is compared against the long position; for
                        // example 5000 fires once the position reaches 5000, logging and then
                        // making the same two player calls as the check above.
                        if (autoCloseTime != null && currentPosition >= autoCloseTime.intValue()) {
                            LogUtil.d(3, "PrebidMobile", "Auto close time reached. Auto close time: " + autoCloseTime + " ms");
                            ((ExoPlayerView) videoPlayerView).n();
                            ((VideoCreative) ((ExoPlayerView) videoPlayerView).W).t();
                        }
                        // Stores the position for later ticks, except when the player reports 0
                        // after a positive position was already stored; then the duration is
                        // stored instead. For example stored 12000, position 0, duration 15000
                        // gives 15000, while stored 0 and position 0 keeps 0.
                        if (currentPosition != 0L || ((AdViewProgressUpdateTask) this.receiver).a <= 0L) {
                            ((AdViewProgressUpdateTask) this.receiver).a = currentPosition;
                        } else {
                            ((AdViewProgressUpdateTask) this.receiver).a = videoDuration;
                        }
                    }
                } catch (Exception e) {
                    // Any Exception while reading or acting on the position is logged through
                    // CodeTable.logFailure and the tick ends with nothing stored.
                    CodeTable.logFailure(e, new StringBuilder("Getting currentPosition from VideoCreativeView  failed: "),
                            "AdViewProgressUpdateTask");
                    return;
                }
                break;
            // Action 3 links the completer to the future given to the constructor.
            case 3:
                ((FutureCompleter) this.receiver).setFuture((ListenableFuture) this.argument);
                return;
            // Action 4 completes the completer directly with the argument, which must be a
            // CompletionValue.
            case 4:
                ((FutureCompleter) this.receiver).complete((CompletionValue) this.argument);
                return;
            case 5:
                Closeable2 closeable = (Closeable2) this.receiver;
                Runnable runnable = (Runnable) this.argument;
                // getClass() acts as a null check: a null receiver throws before the runnable
                // starts, so onTaskDone is not reached for it.
                closeable.getClass();
                try {
                    runnable.run();
                    return;
                } finally {
                    // Runs in finally, so it follows the runnable even when that throws; the
                    // exception then still propagates to whatever executes this task.
                    closeable.onTaskDone();
                }
            case 6:
                // Action 6 uses only the receiver; it sends event 1013 stamped with the
                // collector's current event time.
                PlayerHolder playerHolder = ((VideoListenerHolder) this.receiver).playerHolder;
                int sdkLevel = PlatformVersions.CURRENT;
                AnalyticsCollector collector = playerHolder.player.analytics;
                collector.sendEvent(collector.currentEventTime(), 1013, new EventFactoryB(15));
                return;
            // Action 7 passes the string argument to e on the interface's d field and stores
            // nothing.
            case 7:
                ((BaseJSInterface) this.receiver).d.e((String) this.argument);
                return;
            // Fills the argument Rect in place with the global visible area of the view in the
            // interface's c field; the boolean that getGlobalVisibleRect returns is dropped, so
            // callers read only the Rect.
            case 8:
                ((BaseJSInterface) this.receiver).c
                        .getGlobalVisibleRect((Rect) this.argument);
                return;
            case 9:
                // Actions 9 and 10 delegate to BillingWrapper's static c and e with the callback
                // and the wrapper or error.
                BillingWrapper.c((BillingCallback) this.receiver,
                        (BillingWrapper) this.argument);
                return;
            case 10:
                BillingWrapper.e((ResultCallback) this.receiver,
                        (PurchasesError) this.argument);
                return;
            // Action 11 runs the query through the receiver's queries accessor, maps each row's
            // string column, and cancels every returned id through the scheduler; an empty result
            // cancels nothing.
            case 11:
                WorkQueries queries = ((WorkDatabase) this.receiver).w();
                // Null check on the queries object before its database is used.
                queries.getClass();
                for (String id : (List<String>) QueryRunner.performQuery(queries.database, true, false, new StringColumnMapper(6))) {
                    ExpandState.cancelWork((WorkScheduler) this.argument, id);
                }
                return;
            // Cancels a single work item by the string form of its UUID, through the same
            // ExpandState.cancelWork path as action 11.
            case 12:
                WorkScheduler scheduler = (WorkScheduler) this.receiver;
                String workId = ((UUID) this.argument).toString();
                Intrinsics.checkNotNullExpressionValue(workId, "toString(...)");
                ExpandState.cancelWork(scheduler, workId);
                return;
            case 13:
                // Action 13 builds a LifecycleObserverAdapter from the dispatcher and the activity
                // and passes it to the a method of the activity's lifecycle.
                ComponentActivity activity = (ComponentActivity) this.receiver;
                BackDispatcher dispatcher = (BackDispatcher) this.argument;
                int activityStatic = ComponentActivity.p;
                activity.getLifecycle().a(new LifecycleObserverAdapter(dispatcher, activity, 0));
                return;
            // Action 14 lets a provider be supplied once: a delegate other than EMPTY_PROVIDER
            // means one was already supplied, and IllegalStateException is thrown before anything
            // changes.
            case 14:
                DeferredProvider deferred = (DeferredProvider) this.receiver;
                ValueProvider provider = (ValueProvider) this.argument;
                if (deferred.delegate != DeferredProvider.EMPTY_PROVIDER) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ProviderHandler handler;
                // The pending handler is taken, the field cleared and the delegate set under one
                // lock, so these three changes are seen together.
                synchronized (deferred) {
                    handler = deferred.handler;
                    deferred.handler = null;
                    deferred.delegate = provider;
                }
                // The handler is called after the lock is released, so it receives the provider
                // without holding the deferred object's monitor.
                handler.handle(provider);
                return;
            case 15:
                // Action 15: while values is null the provider is queued in pendingProviders; once
                // values exists the provider is resolved at once with get() and its value added.
                // Both paths run under the set's lock.
                LazySet lazySet = (LazySet) this.receiver;
                ValueProvider pending = (ValueProvider) this.argument;
                synchronized (lazySet) {
                    if (lazySet.values == null) {
                        lazySet.pendingProviders.add(pending);
                    } else {
                        // get() runs while the lock is held, so a provider that blocks also holds
                        // up other code synchronizing on this set.
                        lazySet.values.add(pending.get());
                    }
                }
                return;
            case 16:
                fetchUrlAndPost();
                return;
            case 17:
                // Action 17 passes tracker.currentState to each listener in list order; an empty
                // list notifies no one.
                Iterable<ConstraintListener> listeners = (List) this.receiver;
                NetworkTracker tracker = (NetworkTracker) this.argument;
                for (ConstraintListener listener : listeners) {
                    listener.onConstraintChanged(tracker.currentState);
                }
                return;
            // Action 18 stores Boolean.FALSE in the receiver's store under the string argument as
            // key.
            case 18:
                ((KeyValueStore) this.receiver)
                        .put((String) this.argument, Boolean.FALSE);
                return;
            case 19:
                // Action 19 changes the crash reporter's user id only when the new value differs
                // from the current one.
                CrashReporter reporter = (CrashReporter) this.receiver;
                String userId = (String) this.argument;
                UserMetadata metadata = reporter.controller.metadata;
                metadata.getClass();
                // The id is first passed through limitLength with 1024, and that value is what
                // gets compared and stored.
                String sanitized = StringUtils.limitLength(1024, userId);
                AtomicMarkableReference reference = (AtomicMarkableReference) metadata.userIdRef;
                synchronized (reference) {
                    String current = (String) ((AtomicMarkableReference) metadata.userIdRef).getReference();
                    // Equality covers null: a null new id matches a null current id, otherwise
                    // equals decides. For example current "u1" and new "u1" return early with
                    // nothing set or scheduled.
                    if (sanitized == null) {
                        if (current == null) {
                            sameUserId = true;
                        }
                    } else {
                        sameUserId = sanitized.equals(current);
                    }
                    if (sameUserId) {
                        return;
                    }
                    ((AtomicMarkableReference) metadata.userIdRef).set(sanitized, true);
                }
                ((SerialWorker) ((BackendDependencies) metadata.workers).diskWorker).submit(new SwitchRunnable2(metadata, 22));
                return;
            case 20:
                // Action 20 configures the thread executing this task: the priority comes from the
                // config, and StrictMode's thread policy is replaced only when one is configured,
                // so a null policy leaves the current one in place.
                ThreadConfig threadConfig = (ThreadConfig) this.receiver;
                Runnable work = (Runnable) this.argument;
                android.os.Process.setThreadPriority(threadConfig.priority);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                // The work runs on this same thread after both settings take effect; neither
                // setting is restored afterwards.
                work.run();
                return;
            case 21:
                // Action 21 builds the picker's three-line invalid-format error: a heading, a line
                // quoting the rejected text, and an example built from today's date in the
                // picker's format.
                com.google.android.material.datepicker.g picker = (com.google.android.material.datepicker.g) this.receiver;
                String invalidText = (String) this.argument;
                TextInputLayout textInputLayout = picker.p;
                DateFormat dateFormat = picker.x;
                Context context = textInputLayout.getContext();
                String invalidFormat = context.getString(StringResources.mtrl_picker_invalid_format);
                String format = String.format(context.getString(StringResources.mtrl_picker_invalid_format_use),
                        invalidText.replace(' ', '\u00a0'));
                String format2 = String.format(context.getString(StringResources.mtrl_picker_invalid_format_example),
                        dateFormat.format(new Date(DateUtils.getTodayCalendar().getTimeInMillis())).replace(' ', '\u00a0'));
                StringBuilder errorText = new StringBuilder(invalidFormat);
                errorText.append("\n");
                errorText.append(format);
                errorText.append("\n");
                errorText.append(format2);
                // The three parts are joined with "\n" before being set as the layout's error;
                // picker.a() is called only after the error is in place.
                textInputLayout.setError(errorText.toString());
                picker.a();
                return;
            case 22:
                // Action 22 hands the argument Rect and the view to
                // ViewGeometry.updateVisibleRect.
                View view = (View) this.receiver;
                ViewGeometry.updateVisibleRect((Rect) this.argument, view);
                return;
            case 23:
                // Action 23 walks the operation infos in the controller's c list and applies each
                // operation's state to its fragment's view within the container.
                androidx.fragment.app.g effectsController = (androidx.fragment.app.g) this.receiver;
                ViewGroup container = (ViewGroup) this.argument;
                // Throws if the container is null, before any operation is touched.
                Intrinsics.checkNotNullParameter(container, "$container");
                for (OperationInfo info : (ArrayList<OperationInfo>) effectsController.c) {
                    androidx.fragment.app.e0 operation = info.operation;
                    View fragmentView = operation.c.getView();
                    // Operations whose fragment has no view are skipped.
                    if (fragmentView != null) {
                        Strings.applyState(operation.a, fragmentView, container);
                    }
                }
                return;
            case 24:
                // Action 24 runs the callable on this thread and completes the future with its
                // value; a thrown Exception completes it exceptionally instead, while an Error is
                // not caught and propagates.
                Callable callable = (Callable) this.receiver;
                ResolvableFuture future = (CallableFuture) ((FutureHolder) this.argument).future;
                try {
                    future.set(callable.call());
                    return;
                } catch (Exception e) {
                    future.setException(e);
                    return;
                }
            case 25:
                // Action 25 delegates to Dispatcher's static a with the runnable and the
                // dispatcher.
                Dispatcher.a((Runnable) this.receiver,
                        (Dispatcher) this.argument);
                return;
            case 26:
                // Action 26 applies a playback update to the player only once every pending
                // operation has been acknowledged.
                PlayerCore player = (PlayerCore) this.receiver;
                PlaybackUpdate update = (PlaybackUpdate) this.argument;
                // Acks are subtracted, then the remainder is tested for zero; with 2 pending, an
                // update carrying 1 ack leaves 1 and only records its flags, and the next update
                // with 1 ack reaches 0 and applies its state.
                int remainingAcks = player.pendingOperationAcks -= update.operationAcks;
                // Discontinuity and play-when-ready reasons are recorded even while acks remain,
                // so the update that finally reaches zero reports them.
                if (update.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason;
                    player.pendingDiscontinuity = true;
                }
                if (update.hasPlayWhenReadyChangeReason) {
                    player.pendingPlayWhenReadyChangeReason = update.playWhenReadyChangeReason;
                }
                if (remainingAcks == 0) {
                    MediaTimeline timeline = update.playbackState.timeline;
                    // Going from a non-empty to an empty timeline resets the masking window to
                    // index -1 and position 0.
                    if (!player.playbackState.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingWindowIndex = -1;
                        player.maskingWindowPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        // A non-empty timeline is cast to ConcatenatedTimeline and must hold
                        // exactly one child per media source entry, as AppUtils.checkState
                        // enforces; each child is stored on the entry at the same index.
                        List timelines = Arrays.asList(((ConcatenatedTimeline) timeline).timelines);
                        AppUtils.checkState(timelines.size() == player.mediaSourceEntries.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            ((MediaSourceEntry) player.mediaSourceEntries.get(index)).timeline = (MediaTimeline) timelines.get(index);
                        }
                    }
                    boolean pendingDiscontinuity = player.pendingDiscontinuity;
                    // -9223372036854775807 marks an unset position.
                    long discontinuityPositionUs = -9223372036854775807L;
                    // A pending discontinuity is not reported when the update keeps the same
                    // period and its requested position equals the current position.
                    if (pendingDiscontinuity) {
                        if (update.playbackState.periodId.equals(player.playbackState.periodId)
                                && update.playbackState.requestedPositionUs == player.playbackState.positionUs) {
                            reportDiscontinuity = false;
                        }
                        if (reportDiscontinuity) {
                            // For a non-ad period in a non-empty timeline, the reported position
                            // is the requested position plus the period's offset in its window,
                            // e.g. 2000000 + 500000 = 2500000 us; ad periods and empty timelines
                            // report the requested position unchanged.
                            if (!timeline.isEmpty() && !update.playbackState.periodId.isAd()) {
                                PlaybackState state = update.playbackState;
                                PeriodId periodId = state.periodId;
                                long requestedPosition = state.requestedPositionUs;
                                Object periodUid = periodId.periodUid;
                                PeriodInfo period = player.period;
                                timeline.getPeriodByUid(periodUid, period);
                                discontinuityPositionUs = requestedPosition + period.positionInWindowUs;
                            } else {
                                discontinuityPositionUs = update.playbackState.requestedPositionUs;
                            }
                        }
                    } else {
                        reportDiscontinuity = false;
                    }
                    // The flag is cleared before updatePlaybackState runs, so this pending
                    // discontinuity is not reported again by a later update.
                    player.pendingDiscontinuity = false;
                    player.updatePlaybackState(update.playbackState, 1, player.pendingPlayWhenReadyChangeReason, false,
                            reportDiscontinuity, player.pendingDiscontinuityReason, discontinuityPositionUs, -1);
                }
                return;
            case 27:
                // Action 27 passes the Intent to the receiver's handleIntent.
                Intent intent = (Intent) this.argument;
                ((IntentHandler) this.receiver).handleIntent(intent);
                return;
            case 28:
                // Action 28 reads the "value" string from the message's data bundle and passes it
                // to the callback's b; any Exception from reading it or from b goes to the
                // callback's a instead.
                FetchPropertiesHandler fetchPropertiesHandler = (FetchPropertiesHandler) this.receiver;
                Message message = (Message) this.argument;
                FetchPropertiesHandler.FetchPropertyCallback fetchPropertyCallback = fetchPropertiesHandler.a;
                try {
                    fetchPropertyCallback.b(message.getData().getString("value"));
                    return;
                } catch (Exception e) {
                    fetchPropertyCallback.a(e);
                    return;
                }
            default:
                // Any action outside 0 to 28 lands here: the value of firebaseMessaging.a()
                // completes the TaskCompletionSource, and an Exception completes it with that
                // exception instead.
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.receiver;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.argument;
                PreferenceStore preferenceStore = FirebaseMessaging.n;
                try {
                    taskCompletionSource.setResult(firebaseMessaging.a());
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
        }

    }
}
