package de.galveno.FussballDE;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.method.TransformationMethod;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;
import java.util.concurrent.ThreadPoolExecutor;
import com.google.gson.JsonParser;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.ResponseTypeValues;
import net.openid.appauth.TokenResponse;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowLooper;
import stubs.server.StandInServer;
import unnamed.AppSessionController;
import unnamed.ViewIds;

/**
 * "Start the app" with Robolectric as its host: the stand-in server, then FBDEApp, then
 * MainActivityFlavored (or the activity a deep link names). Not a test: Surefire's default includes
 * (*Test, Test*, *Tests, *TestCase) skip it; the profile "start" runs only this class:
 *
 * <pre>
 *   mvn -B -Pstart test [-Dapp.uri=https://www.portal.example/spiel/-/spiel/M-1] [-Dapp.extras=k=v,k2=v2]
 *       [-Dapp.settle.seconds=10] [-Dapp.settle.quietMs=500] [-Dapp.waitFor=REGEX]
 *       [-Dapp.screen=NAME] [-Dapp.qualifiers=w360dp-h640dp-xhdpi] [-Dapp.graphics=NATIVE|LEGACY]
 *       [-Dapp.capture=pixelcopy|draw] [-Dapp.server=false]
 * </pre>
 *
 * Robolectric creates the Application named in the manifest before {@link #start()} runs; the
 * launcher then resolves the activity as Android would (MAIN/LAUNCHER, or the activity whose
 * intent filter takes the ACTION_VIEW uri), starts it, runs the main looper until the screen has
 * settled, prints the visible texts in on-screen order and writes target/screens/NAME.png.
 *
 * The static helpers are used by ordinary tests too.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    /** Threads named so are the stand-in server's; settling does not wait for them. */
    static final String OWN_THREAD_PREFIX = "stand-in-server";

    private static String serverUrl;
    /** Threads that existed before the Application was created: settling does not wait for them. */
    private static Set<Thread> threadsBeforeApp;

    // ---------------------------------------------------------------- the stand-in server

    /**
     * Before the Application is created: the stand-in content server (stubs/server) on a free
     * loopback port; the setting "fbde.server" points the app's environment at it.
     */
    @BeforeClass
    public static void startServer() throws IOException {
        if (Boolean.parseBoolean(System.getProperty("app.server", "true"))) {
            serverUrl = StandInServer.startShared();
        }
        // after the server's own threads, before the Application
        threadsBeforeApp = new HashSet<>(Thread.getAllStackTraces().keySet());
    }

    // ---------------------------------------------------------------- the launcher itself

    @Test
    public void start() throws Exception {
        long t0 = System.nanoTime();
        String qualifiers = System.getProperty("app.qualifiers", "").trim();
        if (!qualifiers.isEmpty()) {
            RuntimeEnvironment.setQualifiers(qualifiers);
        }
        Context app = RuntimeEnvironment.getApplication();
        GraphicsMode.Mode graphics = ConfigurationRegistry.get(GraphicsMode.Mode.class);
        out("app: " + app.getPackageName() + " (" + app.getClass().getName() + "), sdk " + Build.VERSION.SDK_INT
                + ", graphics " + graphics + ", qualifiers " + RuntimeEnvironment.getQualifiers()
                + (serverUrl == null ? "" : ", server " + serverUrl));

        Intent intent = launchIntent(app, System.getProperty("app.uri", ""), System.getProperty("app.extras", ""));
        out("intent: " + describe(intent));

        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        try (ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup()) {
            Activity activity = controller.get();
            long t1 = System.nanoTime();
            Settled settled = settle(activity, threadsBeforeApp,
                    Duration.ofSeconds(Long.getLong("app.settle.seconds", 10)),
                    Duration.ofMillis(Long.getLong("app.settle.quietMs", 500)),
                    System.getProperty("app.waitFor", ""));
            out(String.format(Locale.ROOT, "settle: %s after %.2f s (texts last changed at %.2f s)%s",
                    settled.how, settled.seconds, settled.lastChange,
                    settled.busy.isEmpty() ? "" : ", still busy: " + settled.busy));

            String name = System.getProperty("app.screen", "").trim();
            if (name.isEmpty()) {
                name = type.getSimpleName();
            }
            File dir = new File(System.getProperty("app.screens.dir", "target/screens"));
            Files.createDirectories(dir.toPath());

            List<String> texts = screenTexts(activity);
            out("screen " + name + " (" + type.getName() + "), " + texts.size() + " texts:");
            for (String text : texts) {
                System.out.println(text);
            }
            out("end of screen");
            Files.write(new File(dir, name + ".txt").toPath(), texts, StandardCharsets.UTF_8);

            File png = new File(dir, name + ".png");
            if (graphics == GraphicsMode.Mode.NATIVE) {
                int[] size = writePng(activity, png, System.getProperty("app.capture", "pixelcopy"));
                out("png: " + png.getAbsolutePath() + " (" + size[0] + "x" + size[1] + ")");
            } else {
                // LEGACY canvases record calls but paint no text (only untransformed rectangles)
                Files.deleteIfExists(png.toPath());
                out("png: none (graphics " + graphics + " draws no text; use -Dapp.graphics=NATIVE)");
            }
            out(String.format(Locale.ROOT, "timing: start %.2f s, settle %.2f s, total %.2f s",
                    (t1 - t0) / 1e9, settled.seconds, (System.nanoTime() - t0) / 1e9));
        }
    }

    static String describe(Intent intent) {
        StringBuilder sb = new StringBuilder(intent.getAction() == null ? "(no action)" : intent.getAction());
        if (intent.getData() != null) {
            sb.append(' ').append(intent.getData());
        }
        sb.append(" -> ").append(intent.getComponent().flattenToShortString());
        if (intent.getExtras() != null && !intent.getExtras().isEmpty()) {
            List<String> extras = new ArrayList<>();
            for (String key : new TreeSet<>(intent.getExtras().keySet())) {
                extras.add(key + "=" + intent.getExtras().get(key));
            }
            sb.append(", extras ").append(extras);
        }
        return sb.toString();
    }

    private static void out(String line) {
        System.out.println("[app] " + line);
        System.out.flush();
    }

    // ---------------------------------------------------------------- helpers, for tests too

    /**
     * Signs in at the stand-in's sign-in provider (the browser's step), exchanges its code for the
     * tokens and hands both answers to the app's session, as the login activity does.
     */
    public static void signIn(String username, String password) throws IOException {
        String server = System.getProperty(StandInServer.PROPERTY);
        String redirect = JsonParser.parseString(post(server + "/auth/authorize",
                "username=" + username + "&password=" + password + "&redirect_uri=app://login&state=s"))
                .getAsJsonObject().get("redirect").getAsString();
        String code = Uri.parse(redirect).getQueryParameter("code");
        String access = JsonParser.parseString(post(server + "/auth/token", "grant_type=authorization_code&code=" + code))
                .getAsJsonObject().get("access_token").getAsString();
        AuthorizationServiceConfiguration config = new AuthorizationServiceConfiguration(
                Uri.parse(server + "/auth/authorize"), Uri.parse(server + "/auth/token"), null, Uri.parse(server + "/auth/logout"));
        AuthorizationRequest request = new AuthorizationRequest.Builder(config, "app", ResponseTypeValues.CODE,
                Uri.parse("app://login")).setScope("openid").build();
        AuthorizationResponse authorization = new AuthorizationResponse.Builder(request)
                .setState(request.getState()).setAuthorizationCode(code).build();
        AppSessionController session = AppSessionController.cachedInstance;
        session.handleAuthResponse(authorization, null);
        session.handleTokenResponse(new TokenResponse.Builder(authorization.createTokenExchangeRequest())
                .setTokenType("Bearer").setAccessToken(access).build(), null);
    }

    private static String post(String url, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Opens the main activity's drawer and taps its entry with the given title. */
    public static void tapDrawerEntry(MainActivityFlavored activity, String title) {
        activity.toggleDrawer();
        shadowOf(Looper.getMainLooper()).idle();
        ListView menu = activity.findViewById(ViewIds.list_slidermenu);
        for (int i = 0; i < menu.getCount(); i++) {
            View row = menu.getAdapter().getView(i, null, menu);
            TextView text = row.findViewById(ViewIds.title);
            if (text != null && title.contentEquals(text.getText())) {
                menu.performItemClick(row, i, i);
                return;
            }
        }
        throw new AssertionError("no drawer item " + title);
    }

    /** Steps of a test that run against the stand-in server started on another seed. */
    public interface SeedSteps {
        void run() throws Exception;
    }

    /** The stand-in server's seed as text: the file the setting "fbde.server.seed" names, else stubs/server/seed.json. */
    public static String seedJson() throws IOException {
        Path seed = Paths.get(System.getProperty("fbde.server.seed", "stubs/server/seed.json"));
        return new String(Files.readAllBytes(seed), StandardCharsets.UTF_8);
    }

    /**
     * Starts the stand-in server again on the given seed (written to a temporary file the setting
     * "fbde.server.seed" names), runs the steps, then starts it again on the seed it had before.
     */
    public static void withSeed(String json, SeedSteps steps) throws Exception {
        Path changed = Files.createTempFile("seed", ".json");
        Files.write(changed, json.getBytes(StandardCharsets.UTF_8));
        String previous = System.getProperty("fbde.server.seed");
        System.setProperty("fbde.server.seed", changed.toString());
        try {
            StandInServer.startShared();
            steps.run();
        } finally {
            if (previous == null) {
                System.clearProperty("fbde.server.seed");
            } else {
                System.setProperty("fbde.server.seed", previous);
            }
            StandInServer.startShared();
        }
    }

    /**
     * The intent Android would start: with a uri, ACTION_VIEW resolved through the manifest's intent
     * filters (as `am start -a VIEW -d URI` does); without one, the package's launcher intent.
     * Extras: "key=value,key2=value2": a push message's strings, handed over as the push
     * notification does (in the bundle "pushBundle"), e.g. "target=m=M-1,click_action=PushActionMatch";
     * a comma escaped as "\," stays in the value: "target=m=M-3\,tab=lineUp".
     */
    public static Intent launchIntent(Context context, String uri, String extras) {
        PackageManager pm = context.getPackageManager();
        String pkg = context.getPackageName();
        Intent intent;
        if (uri != null && !uri.trim().isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri.trim())).setPackage(pkg);
            ResolveInfo info = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (info == null) {
                throw new AssertionError("no activity of " + pkg + " takes " + intent);
            }
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        } else {
            intent = pm.getLaunchIntentForPackage(pkg);
            if (intent == null) {
                throw new AssertionError("no MAIN/LAUNCHER activity in " + pkg);
            }
        }
        if (extras != null && !extras.isBlank()) {
            // as the push notification's intent (FCMListenerService): the message's strings in
            // the bundle "pushBundle"
            Bundle push = new Bundle();
            // a comma escaped as "\," stays in the value (a push's target "m=M-3,tab=lineUp")
            for (String pair : extras.split("(?<!\\\\),")) {
                pair = pair.replace("\\,", ",");
                if (pair.isBlank()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                if (eq <= 0) {
                    throw new IllegalArgumentException("app.extras: expected key=value, got " + pair);
                }
                push.putString(pair.substring(0, eq).trim(), pair.substring(eq + 1));
            }
            push.putBoolean("IS_DATA_MESSAGE", false);
            intent.putExtra("pushBundle", push);
        }
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    static final class Settled {
        final String how;
        final double seconds;
        /** when the visible texts last changed, in seconds since settling began */
        final double lastChange;
        final List<String> busy;

        Settled(String how, double seconds, double lastChange, List<String> busy) {
            this.how = how;
            this.seconds = seconds;
            this.lastChange = lastChange;
            this.busy = busy;
        }
    }

    /**
     * Runs the main looper, its clock following the wall clock, until the screen has settled: no thread
     * started since {@code before} is running (RUNNABLE/BLOCKED: e.g. in a socket read), the visible
     * texts did not change for {@code quiet}, and (if given) a visible text matches {@code waitFor};
     * gives up after {@code max}. Must be called on the main thread (the test thread).
     */
    static Settled settle(Activity activity, Set<Thread> before, Duration max, Duration quiet, String waitFor) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        Pattern wait = waitFor == null || waitFor.isEmpty() ? null : Pattern.compile(waitFor);
        long start = System.nanoTime();
        long deadline = start + max.toNanos();
        long last = start;
        long stableSince = start;
        String seen = String.join("\n", screenTexts(activity));
        while (true) {
            long now = System.nanoTime();
            main.idleFor(Duration.ofNanos(Math.max(now - last, 1_000_000)));
            last = now;
            List<String> texts = screenTexts(activity);
            String fingerprint = String.join("\n", texts);
            if (!fingerprint.equals(seen)) {
                seen = fingerprint;
                stableSince = System.nanoTime();
            }
            List<String> busy = busyThreads(before);
            boolean wanted = wait == null || texts.stream().anyMatch(t -> wait.matcher(t).find());
            now = System.nanoTime();
            if (busy.isEmpty() && wanted && main.isIdle() && now - stableSince >= quiet.toNanos()) {
                return new Settled("settled", (now - start) / 1e9, (stableSince - start) / 1e9, busy);
            }
            if (now >= deadline) {
                return new Settled(wanted ? "gave up waiting" : "gave up waiting for /" + waitFor + "/",
                        (now - start) / 1e9, (stableSince - start) / 1e9, busy);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return new Settled("interrupted", (System.nanoTime() - start) / 1e9, (stableSince - start) / 1e9, busy);
            }
        }
    }

    /**
     * Threads started since {@code before} that are doing something (RUNNABLE, e.g. in a socket read, or
     * BLOCKED), not parked, waiting or sleeping. Threads without a Java stack are native threads attached
     * to the JVM (native graphics' RenderThread is always RUNNABLE): they are not background work; nor is
     * the JDK's file watch poller (a FileObserver's, e.g. the screenshot watch of the share buttons),
     * which stays RUNNABLE while it waits for file events. The app's executors are process-wide and keep
     * idle workers a while: a worker started before {@code before} that runs a task again (an upload, a
     * request) is this test's work too, and counts.
     */
    static List<String> busyThreads(Set<Thread> before) {
        List<String> busy = new ArrayList<>();
        for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            Thread t = e.getKey();
            boolean pooledWorker = Arrays.stream(e.getValue()).anyMatch(frame -> "runWorker".equals(frame.getMethodName())
                    && ThreadPoolExecutor.class.getName().equals(frame.getClassName()));
            if ((before.contains(t) && !pooledWorker) || t == Thread.currentThread() || t.getName().startsWith(OWN_THREAD_PREFIX)
                    || e.getValue().length == 0 || "FileSystemWatchService".equals(t.getName())) {
                continue;
            }
            Thread.State state = t.getState();
            if (state == Thread.State.RUNNABLE || state == Thread.State.BLOCKED) {
                busy.add(t.getName() + "/" + state);
            }
        }
        return busy;
    }

    /**
     * Texts of the shown TextViews (buttons included, prefixed "[button] ") of the activity's window,
     * in on-screen order (top to bottom, then left to right), as displayed (e.g. all caps).
     */
    public static List<String> screenTexts(Activity activity) {
        List<TextView> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
        List<Object[]> placed = new ArrayList<>();
        for (TextView v : views) {
            int[] xy = new int[2];
            v.getLocationOnScreen(xy);
            placed.add(new Object[] {xy[1], xy[0], v});
        }
        placed.sort(Comparator.<Object[]>comparingInt(p -> (Integer) p[0]).thenComparingInt(p -> (Integer) p[1]));
        List<String> texts = new ArrayList<>();
        for (Object[] p : placed) {
            TextView v = (TextView) p[2];
            CharSequence text = v.getText();
            TransformationMethod tm = v.getTransformationMethod();
            if (tm != null) {
                text = tm.getTransformation(text, v);
            }
            String s = text.toString().replace("\n", "\\n");
            texts.add(v instanceof Button ? "[button] " + s : s);
        }
        return texts;
    }

    private static void collect(View v, List<TextView> into) {
        if (!v.isShown() || v.getWidth() <= 0 || v.getHeight() <= 0) {
            return;
        }
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            if (tv.getText() != null && tv.getText().length() > 0 && tv.getGlobalVisibleRect(new Rect())) {
                into.add(tv);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), into);
            }
        }
    }

    /**
     * Renders the activity's window into a bitmap and writes it as PNG; returns {w, h}. capture "pixelcopy":
     * PixelCopy of the window, which Robolectric's native graphics render through HardwareRenderer
     * (with elevation shadows); "draw": decor.draw() on a software Canvas (no shadows).
     */
    static int[] writePng(Activity activity, File file, String capture) throws IOException {
        View decor = activity.getWindow().getDecorView();
        if (decor.getWidth() <= 0 || decor.getHeight() <= 0) {
            throw new IllegalStateException("the window is not laid out: " + decor.getWidth() + "x" + decor.getHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        if ("pixelcopy".equals(capture)) {
            int[] result = {-1};
            PixelCopy.request(activity.getWindow(), bitmap, r -> result[0] = r, new Handler(Looper.getMainLooper()));
            shadowOf(Looper.getMainLooper()).idle();
            if (result[0] != PixelCopy.SUCCESS) {
                throw new IOException("PixelCopy failed: " + result[0]);
            }
        } else {
            decor.draw(new Canvas(bitmap));
        }
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("PNG encoding failed");
            }
        }
        return new int[] {bitmap.getWidth(), bitmap.getHeight()};
    }
}
