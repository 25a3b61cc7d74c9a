/*
 * Builds one process-wide configuration from an Android Context. It sets client and app codes, the
 * API URL and its host with any port, pixel sizes converted from dp values, two offset rectangles
 * with their scale types, and the installed version name. init must run before getInstance, which
 * throws otherwise. init is synchronized and constructs only while no instance is stored, and the
 * constructor itself refuses to run once one is.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.graphics.RectF;

import de.galveno.egmmobil.lib.data.util.RoundedFadeInBitmapDisplayer;

import java.net.URL;

public final class ServiceConfiguration {
    public static ServiceConfiguration instance;
    public String appVersion;
    public String clientId;
    public String appCode;
    public String apiUrl;
    public String apiHost;
    public final RoundedFadeInBitmapDisplayer.Builder.ScaleType paddingScaleType = RoundedFadeInBitmapDisplayer.Builder.ScaleType.TOP;
    public final RectF paddingRect;
    public final RoundedFadeInBitmapDisplayer.Builder.ScaleType marginScaleType;
    public final RectF marginRect;
    public String defaultSize;
    public int smallSpacing;
    
    public ServiceConfiguration(final Context context) {
        this.appVersion = null;
        this.clientId = null;
        this.appCode = null;
        this.apiUrl = null;
        this.apiHost = null;
        // Padding defaults in dp as left, top, right, bottom. Only positive sides are converted to
        // pixels below, and the others stay 0.
        final Rect paddingDefault = new Rect(0, 0, 0, 2);
        this.paddingRect = new RectF();
        this.marginScaleType = RoundedFadeInBitmapDisplayer.Builder.ScaleType.CENTER;
        // The margin default has only a top offset of 28 dp.
        final Rect marginDefault = new Rect(0, 28, 0, 0);
        this.marginRect = new RectF();
        // A second direct construction fails here, so only one configuration is ever stored.
        if (ServiceConfiguration.instance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
        }
        // Any failure, such as a malformed URL or a missing package, ends construction with an
        // exception, so no partly set instance is published.
        try {
            this.clientId = "DFBNET";
            this.appCode = "FBDE";
            // The setting fbde.server (the one that points the app's environment at a stand-in
            // server on this machine) points the officials' API there too, keeping its path.
            final String server = System.getProperty("fbde.server");
            final URL url = new URL(server != null ? server.replaceAll("/+$", "") + "/api" : "https://www.portal.example/api");
            this.apiUrl = url.toString();
            final String host = url.getHost();
            final StringBuilder sb = new StringBuilder();
            sb.append(host);
            String value;
            if (url.getPort() == -1) {
                value = "";
            }
            else {
                value = ":" + url.getPort();
            }
            this.apiHost = sb.append(value).toString();
            // defaultSize holds 48 dp converted to pixels, as a decimal string.
            this.defaultSize = new StringBuilder().append(StringUtils.dpToPx(48, context)).toString();
            StringUtils.dpToPx(48, context);
            this.smallSpacing = StringUtils.dpToPx(4, context);
            StringUtils.dpToPx(48, context);
            final float noOffset = 0.0f;
            float paddingLeft;
            if (paddingDefault.left > 0) {
                paddingLeft = StringUtils.dpToPx(paddingDefault.left, context);
            }
            else {
                paddingLeft = 0.0f;
            }
            float paddingTop;
            if (paddingDefault.top > 0) {
                paddingTop = StringUtils.dpToPx(paddingDefault.top, context);
            }
            else {
                paddingTop = 0.0f;
            }
            float paddingRight;
            if (paddingDefault.right > 0) {
                paddingRight = StringUtils.dpToPx(paddingDefault.right, context);
            }
            else {
                paddingRight = 0.0f;
            }
            // bottom starts at zero and is replaced only for a positive default; with the 2 dp
            // default it becomes the pixel value of 2 dp.
            float paddingBottom = noOffset;
            if (paddingDefault.bottom > 0) {
                paddingBottom = StringUtils.dpToPx(paddingDefault.bottom, context);
            }
            // With the defaults above, paddingRect ends as (0, px of 2 dp, 0, 0) in left, top,
            // right, bottom order.
            this.paddingRect.set(paddingLeft, paddingTop, paddingRight, paddingBottom);
            float marginLeft;
            if (marginDefault.left > 0) {
                marginLeft = StringUtils.dpToPx(marginDefault.left, context);
            }
            else {
                marginLeft = 0.0f;
            }
            float marginTop;
            if (marginDefault.top > 0) {
                marginTop = StringUtils.dpToPx(marginDefault.top, context);
            }
            else {
                marginTop = 0.0f;
            }
            float marginRight;
            if (marginDefault.right > 0) {
                marginRight = StringUtils.dpToPx(marginDefault.right, context);
            }
            else {
                marginRight = 0.0f;
            }
            float marginBottom;
            if (marginDefault.bottom > 0) {
                marginBottom = StringUtils.dpToPx(marginDefault.bottom, context);
            }
            else {
                marginBottom = noOffset;
            }
            // With the defaults, marginRect ends as (0, px of 28 dp, 0, 0).
            this.marginRect.set(marginLeft, marginTop, marginRight, marginBottom);
            // getPackageInfo throws a checked exception if the package is not found; the catch
            // below wraps it.
            final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            final int versionCode = packageInfo.versionCode;
            this.appVersion = packageInfo.versionName;
        }
        catch (Exception ex) {
            // Checked exceptions from URL parsing and the package lookup leave as an unchecked
            // RuntimeException carrying the cause.
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Creates the single instance once; later calls keep it.
     */
    public static synchronized void init(final Context context) {
        if (ServiceConfiguration.instance == null) {
            ServiceConfiguration.instance = new ServiceConfiguration(context);
        }
    }

    /**
     * Not synchronized; the static field is read once into a local, so the null check and the
     * returned value use the same read.
     */
    public static ServiceConfiguration getInstance() {
        final ServiceConfiguration instance = ServiceConfiguration.instance;
        if (instance != null) {
            return instance;
        }
        throw new NullPointerException("Use ServiceConfiguration.init(Context) method to initialize this class.");
    }
}
