/*
 * Holds the server addresses the app uses for one environment. Five preset instances are built
 * once in the static initializer and shared through static fields. Most fields are complete URLs,
 * some with [**Name**] placeholders, while actionPath and mediaPath have no scheme and are joined
 * to the scheme field by actionUrl. pointAt rewrites every address of an instance in place to one
 * server. Because the presets are shared objects, that change reaches every holder of the preset.
 * setProxyEnabled attaches a fixed HTTP proxy and a Base64 credential string to the instance.
 */
package unnamed;

import android.util.Base64;

import java.net.InetSocketAddress;
import java.net.Proxy;

import kotlin.jvm.internal.Intrinsics;

/**
 * Instances are mutable: every address field is public and non-final, and the presets are the same
 * objects for all callers, so writing a field of one changes it everywhere.
 */
public final class EndpointConfig {
    
    /**
     * Bare host name with no scheme; pointAt replaces it with the server's host and port.
     */
    public String host;
    /**
     * Host and path with no scheme; it only becomes a full URL through actionUrl, which puts the
     * scheme field in front.
     */
    public String actionPath;
    /**
     * Full URL whose query keeps the [**TypeId**], [**XID**], [**Message**] and [**Reason**]
     * placeholders as plain text; nothing in this class fills them in.
     */
    public String reportUrl;
    public String deleteUrl;
    /**
     * A bare host in four presets but a full http URL in ankiConfig; pointAt tests for the "http"
     * prefix so each keeps its form.
     */
    public String mediaHost;
    /**
     * Like actionPath: host and path, no scheme.
     */
    public String mediaPath;
    public String deletePicUrl;
    public String uploadUrl;
    public String releaseUrl;
    /**
     * Label of the preset; ankiConfig carries the same label as refzConfig, so this field alone
     * does not tell those two apart.
     */
    public String environment;
    public String webBase;

    /**
     * Null until setProxyEnabled(true) runs; turning the proxy off again only clears proxyEnabled
     * and leaves proxy and proxyAuth as they were.
     */
    public Proxy proxy;
    public String proxyAuth;
    public boolean proxyEnabled = false;

    /**
     * Full https URLs in four presets; ankiConfig never sets secureActionUrl, so it stays null
     * there until pointAt.
     */
    public String secureActionUrl;
    public String privateActionUrl;
    public boolean secureRequests;
    /**
     * webBase plus a trailing slash; ankiConfig leaves it null until pointAt sets it.
     */
    public String webRoot;

    /**
     * Each preset is created when the class loads, and every caller reading a field gets that same
     * object.
     */
    public static final EndpointConfig prodConfig;
    public static final EndpointConfig refzConfig;
    public static final EndpointConfig intgConfig;
    public static final EndpointConfig entwConfig;
    public static final EndpointConfig ankiConfig;

    static {
        prodConfig = new EndpointConfig();
        {
            prodConfig.host = "www.portal.example";
            prodConfig.actionPath = "www.portal.example/app.facade/-/action";
            prodConfig.secureActionUrl = "https://www.portal.example/app.facade.secure2/-/action";
            prodConfig.privateActionUrl = "https://www.portal.example/app.facade.private2/-/action";
            prodConfig.mediaPath = "service.media.portal.example/api/mediastream/ajax/-";
            prodConfig.reportUrl = "https://service.media.portal.example/api/global/ajax_report.html?_TYP=[**TypeId**]&_XID=[**XID**]&message=[**Message**]&reason=[**Reason**]";
            prodConfig.deleteUrl = "https://service.media.portal.example/api/ugc/-/ajax/mstreamedit_list.html?action=delete&id=[**XID**]";
            prodConfig.mediaHost = "service.media.portal.example";
            prodConfig.uploadUrl = "https://service.media.portal.example/api/upload/ajax";
            prodConfig.deletePicUrl = "https://service.media.portal.example/api/global/ajax_delupic.html";
            prodConfig.releaseUrl = "https://service.media.portal.example/api/upload/release/-/spiel/[**MatchId**]?id=[**MediaId**]&message=[**MediaDescription**]&release=true&title=[**MediaTitle**]&mobile=1";
            prodConfig.environment = "PROD";
            prodConfig.webBase = "https://www.portal.example";
            prodConfig.secureRequests = true;
            prodConfig.webRoot = "https://www.portal.example/";
        }
        refzConfig = new EndpointConfig();
        {
            refzConfig.host = "refz.portal.example";
            refzConfig.actionPath = "refz.portal.example/app.facade/-/action";
            refzConfig.secureActionUrl = "https://refz.portal.example/app.facade.secure2/-/action";
            refzConfig.privateActionUrl = "https://refz.portal.example/app.facade.private2/-/action";
            refzConfig.mediaPath = "refz-service.media.portal.example/api/mediastream/ajax/-";
            refzConfig.reportUrl = "https://refz-service.media.portal.example/api/global/ajax_report.html?_TYP=[**TypeId**]&_XID=[**XID**]&message=[**Message**]&reason=[**Reason**]";
            refzConfig.deleteUrl = "https://refz-service.media.portal.example/api/ugc/-/ajax/mstreamedit_list.html?action=delete&id=[**XID**]";
            refzConfig.mediaHost = "refz-service.media.portal.example";
            refzConfig.uploadUrl = "https://refz-service.media.portal.example/api/upload/ajax";
            refzConfig.deletePicUrl = "https://refz-service.media.portal.example/api/global/ajax_delupic.html";
            refzConfig.releaseUrl = "https://refz-service.media.portal.example/api/upload/release/-/spiel/[**MatchId**]?id=[**MediaId**]&message=[**MediaDescription**]&release=true&title=[**MediaTitle**]&mobile=1";
            refzConfig.environment = "REFZ";
            refzConfig.webBase = "https://refz.portal.example";
            refzConfig.secureRequests = true;
            refzConfig.webRoot = "https://refz.portal.example/";
        }
        intgConfig = new EndpointConfig();
        {
            intgConfig.host = "intg.portal.example";
            intgConfig.actionPath = "intg.portal.example/app.facade/-/action";
            intgConfig.secureActionUrl = "https://intg.portal.example/app.facade.secure2/-/action";
            intgConfig.privateActionUrl = "https://intg.portal.example/app.facade.private2/-/action";
            intgConfig.mediaPath = "intg-service.media.portal.example/api/mediastream/ajax/-";
            intgConfig.reportUrl = "https://intg-service.media.portal.example/api/global/ajax_report.html?_TYP=[**TypeId**]&_XID=[**XID**]&message=[**Message**]&reason=[**Reason**]";
            intgConfig.deleteUrl = "https://intg-service.media.portal.example/api/ugc/-/ajax/mstreamedit_list.html?action=delete&id=[**XID**]";
            intgConfig.mediaHost = "intg-service.media.portal.example";
            intgConfig.uploadUrl = "https://intg-service.media.portal.example/api/upload/ajax";
            intgConfig.deletePicUrl = "https://intg-service.media.portal.example/api/global/ajax_delupic.html";
            intgConfig.releaseUrl = "https://intg-service.media.portal.example/api/upload/release/-/spiel/[**MatchId**]?id=[**MediaId**]&message=[**MediaDescription**]&release=true&title=[**MediaTitle**]&mobile=1";
            intgConfig.environment = "INTG";
            intgConfig.webBase = "https://intg.portal.example";
            intgConfig.secureRequests = true;
            intgConfig.webRoot = "https://intg.portal.example/";
        }
        entwConfig = new EndpointConfig();
        {
            entwConfig.host = "entw.portal.example";
            entwConfig.actionPath = "entw.portal.example/app.facade/-/action";
            entwConfig.secureActionUrl = "https://entw.portal.example/app.facade.secure2/-/action";
            entwConfig.privateActionUrl = "https://entw.portal.example/app.facade.private2/-/action";
            entwConfig.mediaPath = "entw-service.media.portal.example/api/mediastream/ajax/-";
            entwConfig.reportUrl = "https://entw-service.media.portal.example/api/global/ajax_report.html?_TYP=[**TypeId**]&_XID=[**XID**]&message=[**Message**]&reason=[**Reason**]";
            entwConfig.deleteUrl = "https://entw-service.media.portal.example/api/ugc/-/ajax/mstreamedit_list.html?action=delete&id=[**XID**]";
            entwConfig.mediaHost = "entw-service.media.portal.example";
            entwConfig.deletePicUrl = "https://entw-service.media.portal.example/api/global/ajax_delupic.html";
            entwConfig.uploadUrl = "https://entw-service.media.portal.example/api/upload/ajax";
            entwConfig.releaseUrl = "https://entw-service.media.portal.example/api/upload/release/-/spiel/[**MatchId**]?id=[**MediaId**]&message=[**MediaDescription**]&release=true&title=[**MediaTitle**]&mobile=1";
            entwConfig.environment = "ENTW";
            entwConfig.webBase = "https://entw.portal.example";
            entwConfig.secureRequests = true;
            entwConfig.webRoot = "https://entw.portal.example/";
        }
        // Uses plain http throughout and sets neither secureActionUrl nor webRoot; its actionPath
        // and mediaPath still omit the scheme like the other presets.
        ankiConfig = new EndpointConfig();
        {
            ankiConfig.host = "dev.agency.example";
            ankiConfig.actionPath            = "dev.agency.example/app.facade/-/action";
            ankiConfig.privateActionUrl      = "http://dev.agency.example/app.facade.private2/-/action";
            ankiConfig.mediaPath             = "dev.agency.example/api/mediastream/ajax/-";
            ankiConfig.reportUrl             = "http://dev.agency.example/api/global/ajax_report.html?_TYP=[**TypeId**]&_XID=[**XID**]&message=[**Message**]&reason=[**Reason**]";
            ankiConfig.deleteUrl             = "http://dev.agency.example/api/ugc/-/ajax/mstreamedit_list.html?action=delete&id=[**XID**]";
            ankiConfig.mediaHost             = "http://dev.agency.example";
            ankiConfig.deletePicUrl          = "http://dev.agency.example/api/global/ajax_delupic.html";
            ankiConfig.uploadUrl             = "http://dev.agency.example/api/upload/ajax";
            ankiConfig.releaseUrl            = "http://dev.agency.example/api/upload/release/-/spiel/[**MatchId**]?id=[**MediaId**]&message=[**MediaDescription**]&release=true&title=[**MediaTitle**]&mobile=1";
            ankiConfig.environment           = "REFZ";
            ankiConfig.webBase = "http://dev.agency.example";
            ankiConfig.secureRequests = true;
        }

    }

    /**
     * The scheme is always https, whatever secureRequests says, unless the environment was
     * pointed at a stand-in server. This throws if ObjectWrapper.instance has not been set yet.
     */
    public String actionUrl() {
        checkInitialized();
        return getScheme() + actionPath;
    }

    public String scheme = "https://";

    public String getScheme() {
        return scheme;
    }

    /**
     * Points every address of this environment at one server (the setting "fbde.server", e.g.
     * "http://127.0.0.1:8080", that NetworkRequester reads where it picks the environment). Each
     * address keeps its path; the scheme and host become the server's.
     */
    public void pointAt(String server) {
        // Drops one trailing slash, because every appended path starts with '/' and would
        // otherwise give "//".
        String base = server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
        // The server string must contain "://"; without it at is -1 and the scheme becomes the
        // string's first two characters.
        int at = base.indexOf("://");
        scheme = base.substring(0, at + 3);
        String authority = base.substring(at + 3);
        // Calling pointAt again still works, since pathOf strips whatever host a field currently
        // holds.
        host = authority;
        actionPath = authority + pathOf(actionPath);
        mediaPath = authority + pathOf(mediaPath);
        // Keeps each preset's form: ankiConfig's mediaHost starts with "http" and gets the full
        // base, the others get only host and port.
        mediaHost = mediaHost.startsWith("http") ? base : authority;
        secureActionUrl = base + pathOf(secureActionUrl);
        privateActionUrl = base + pathOf(privateActionUrl);
        // Query strings and [**...**] placeholders survive, as pathOf keeps everything from the
        // first slash after the host.
        reportUrl = base + pathOf(reportUrl);
        deleteUrl = base + pathOf(deleteUrl);
        uploadUrl = base + pathOf(uploadUrl);
        deletePicUrl = base + pathOf(deletePicUrl);
        releaseUrl = base + pathOf(releaseUrl);
        webBase = base;
        webRoot = base + "/";
    }

    /** The part of an address after its host ("" for none); null stays null. */
    private static String pathOf(String address) {
        // A null address yields an empty path, so the caller appends nothing to its base.
        if (address == null) {
            return "";
        }
        int start = address.indexOf("://");
        // Skips past the scheme when there is one; scheme-less values such as actionPath have
        // their host starting at index 0.
        start = start < 0 ? 0 : start + 3;
        int slash = address.indexOf('/', start);
        // No slash after the host means an empty path; otherwise the rest, query included, is
        // returned whole, e.g. "h:1" gives "" and "h:1/a?b=c" gives "/a?b=c".
        return slash < 0 ? "" : address.substring(slash);
    }

    public void setProxyEnabled(boolean proxyEnabled) {
        this.proxyEnabled = proxyEnabled;
        // Only the enabling call builds the proxy, and each such call makes new Proxy and
        // credential objects.
        if (proxyEnabled) {
            // createUnresolved does no name lookup when the address is made.
            this.proxy = new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("203.0.113.10", 8080));
            // Base64 of the "user:password" pair, encoded from getBytes() in the platform default
            // charset; flag 0 is Base64.DEFAULT.
            this.proxyAuth = new String(Base64.encodeToString(new String("PROXY_USER" + ":" + "PROXY_PASSWORD").getBytes(), 0));
        }
    }

    public static void checkInitialized() {
        if (ObjectWrapper.instance == null) {
            // The Kotlin runtime helper throws UninitializedPropertyAccessException naming
            // INSTANCE, so the throw after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
            throw null;
        }
    }

}
