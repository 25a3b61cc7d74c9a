/*
 * Shows a web page in a NestedWebView and handles the page's downloads, saves and file uploads.
 * onCreate reads the URL, title and auth flag from the arguments without loading anything, because
 * the WebView only exists once onCreateView has configured it and wiped its cache, history and
 * cookies; onCreateView then loads the page. A page that needs auth loads only when a token is
 * stored, through a task on the IO dispatcher; other pages load directly. Downloads, saves and
 * uploads each wait for a permission result, then go through a yes/no dialog or an image chooser
 * whose outcome reaches filePathCallback once.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.ui.views.NestedWebView;
import de.galveno.egmmobil.lib.vo.UserAgbVo;
import de.galveno.egmmobil.lib.vo.UserVo;
import de.psdev.licensesdialog.LicensesDialog;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


public class WebViewFragment2 extends BaseFragment {
    /**
     * Set to 0 in the static block at the end of the class.
     */
    public static final int INITIAL_STATE;

    public ServiceConfiguration settings;

    public PersistenceStore egmPersistence;

    /**
     * The page kind from the arguments; AGB switches the URL to the stored user's terms link and
     * adds the imprint menu.
     */
    public FavoriteListType webUrl;

    public String url;

    /**
     * When true, the progress view stays hidden and loading waits for a stored token.
     */
    public boolean requiresAuth;

    public NestedWebView webView;

    public View progressView;

    /**
     * The pending answer to a page's file request; every path that answers it clears it
     * afterwards.
     */
    public ValueCallback filePathCallback;

    /**
     * Kept so a refresh can swap it to an indeterminate progress view.
     */
    public MenuItem refreshItem;

    /**
     * Created in onCreate and pointed at this fragment.
     */
    public ObjectWrapper controller;

    /**
     * The pending save, consumed by confirmSave; info holds the pending download for
     * confirmDownload.
     */
    public DownloadRequest saveInfo;

    public DownloadRequest info;

    /** The screen's title, shown in the host's title view when it has one. */
    public String title;

    /**
     * May be null, in which case the title is stored but not shown.
     */
    public TextView titleView;

    /**
     * Shows the progress view only when asked to and the page needs no auth; otherwise hides it,
     * changing visibility only if it was visible.
     */
    public static void setProgressVisible(WebViewFragment2 webViewFragment2, boolean z) {
        if (!z || webViewFragment2.requiresAuth) {
            if (webViewFragment2.progressView.getVisibility() == View.VISIBLE) {
                webViewFragment2.progressView.setVisibility(View.GONE);
            }
        } else {
            webViewFragment2.progressView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final LayoutSpec getLayoutSpec() {
        return new LayoutSpec(LayoutRes.webview_dfb);
    }

    /**
     * Requires info to be set. The file name is guessed from the URL, Content-Disposition and MIME
     * type; "yes" passes these details and the user agent to DownloadConfirmListener, and "no"
     * only closes the dialog.
     */
    public final void confirmDownload() {
        String fileName = URLUtil.guessFileName(this.info.url, this.info.contentDisposition, this.info.mimeType);
        String confirmMessage = this.context.getString(StringRes.commonDownload, fileName);
        DfbAlertDialogBuilder builder = new DfbAlertDialogBuilder(this.getActivity());
        builder.setNegativeButtonText(StringRes.buttonNo, null);
        builder.setPositiveButtonRes(StringRes.buttonYes, new DownloadConfirmListener(this, this.info.url, this.info.mimeType, this.info.userAgent, fileName));
        builder.showInfoText(confirmMessage);
    }

    public final void loadUrl() {
        // Does nothing until settings, persistence, URL and WebView all exist; the WebView appears
        // only in onCreateView.
        if (this.webView != null && this.settings != null && this.url != null && this.egmPersistence != null) {
            // An auth page without a stored token is not loaded at all.
            if (!this.requiresAuth || this.egmPersistence.isToken()) {
                // The header map starts empty: on the auth path it goes to AuthLoadCallback, and
                // on the plain path the page loads with no extra headers.
                HashMap<String, String> hashMap = new HashMap<>();
                if (this.requiresAuth) {
                    String target = this.url;
                    Context context = this.getContext();
                    AuthLoadCallback callback = new AuthLoadCallback(this, hashMap);
                    Intrinsics.checkNotNullParameter(target, "target");
                    Intrinsics.checkNotNullParameter(context, "context");
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    // The task runs in a new scope on the IO dispatcher, not tied to this
                    // fragment, and reports through AuthLoadCallback.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AuthenticatedLoadTask(target, context, callback, null, 16));
                } else {
                    this.webView.loadUrl(this.url, hashMap);
                }
            }
        }
    }

    public final void loadArguments(Bundle bundle, boolean load) {
        // A null bundle leaves the URL, auth flag and name unchanged but still refreshes the
        // listener and the title.
        if (bundle != null) {
            this.webUrl = (FavoriteListType) bundle.getSerializable("webUrl");
            // For AGB the URL is the stored user's terms link, or null when no user or no terms
            // info is stored; a null URL later stops loadUrl.
            if (this.webUrl == FavoriteListType.AGB) {
                UserVo loadUser = this.egmPersistence.loadUser();
                UserAgbVo agbVo = null;
                if (loadUser != null) {
                    agbVo = loadUser.getAgbinfo();
                }
                this.url = agbVo != null ? agbVo.getAgbUrl() : null;
            } else {
                this.url = bundle.getString("menuItemAction");
            }
            // A missing name keeps the current one; a missing auth flag reads as false.
            this.menuItemName = bundle.getString("menuItemName", this.menuItemName);
            this.requiresAuth = bundle.getBoolean("menuItemActionAuth");
        }
        // The same listener and title refresh that onResume performs.
        ApiClient.getInstance().setListener(this.webUrl);
        this.title = this.menuItemName;
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText(this.title);
        }
        if (load) {
            loadUrl();
        }
    }

    public final void confirmSave() {
        // With nothing pending, no dialog is shown.
        DownloadRequest request = this.saveInfo;
        if (request == null) {
            return;
        }
        String text = request.data;
        String fileName = this.saveInfo.fileName;
        String mimeType = this.saveInfo.mimeType;
        String confirmMessage = this.context.getString(StringRes.commonSave, fileName);
        DfbAlertDialogBuilder builder = new DfbAlertDialogBuilder(this.getActivity());
        builder.setNegativeButtonText(StringRes.buttonNo, null);
        // "Yes" passes the data, name and type to ConfirmActionClickListener in mode 1; "no" only
        // closes the dialog.
        builder.setPositiveButtonRes(StringRes.buttonYes, new ConfirmActionClickListener(this, text, fileName, mimeType, 1));
        builder.showInfoText(confirmMessage);
    }

    public final void openFileChooser() throws IOException {
        Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        // The timestamp to the second is only a prefix; createTempFile adds a unique suffix, so
        // several picks within one second still get distinct files.
        String uuid = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        // Must match the FileProvider authority declared for the app, or getUriForFile throws.
        String fileProviderAuthority = this.context.getApplicationContext().getPackageName() + ".fileprovider";
        File sharedDir = new File(this.context.getApplicationContext().getCacheDir(), "playerImages");
        // The cache subdirectory is created on first use; createTempFile throws IOException if it
        // cannot be used.
        if (!sharedDir.exists()) {
            sharedDir.mkdir();
        }
        File imageFile = File.createTempFile(uuid, ".jpg", sharedDir);
        // Stored because a camera that wrote to the output URI may return no data, and
        // onActivityResult then falls back to this URI.
        this.cameraImageUri = FileProvider.getUriForFile(this.getContext(), fileProviderAuthority, imageFile);
        captureIntent.putExtra("output", this.cameraImageUri);
        // A picker for local images; camera capture is offered beside it as an initial intent of
        // the chooser.
        Intent contentIntent = new Intent("android.intent.action.GET_CONTENT");
        contentIntent.putExtra("android.intent.extra.LOCAL_ONLY", true);
        contentIntent.setType("image/*");
        Intent chooserIntent = Intent.createChooser(contentIntent, this.getString(StringRes.imageChooserTitle));
        chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS", new Intent[]{captureIntent});
        // The result arrives in onActivityResult with code 4913 and goes through the non-4912
        // branch.
        this.startActivityForResult(chooserIntent, 4913);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Without a pending callback the result is dropped and super is not called.
        if (this.filePathCallback == null) {
            return;
        }
        Uri[] results = null;
        // Code 4912 uses the platform parser; every other code, including 4913, accepts only
        // RESULT_OK (-1).
        if (requestCode == 4912) {
            results = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
        } else if (resultCode == -1) {
            // No data means the camera path, which is answered with the prepared image URI if
            // there is one; otherwise the returned data string is parsed.
            if (data == null) {
                if (this.cameraImageUri != null) {
                    results = new Uri[]{this.cameraImageUri};
                }
            } else if (data.getDataString() != null) {
                results = new Uri[]{Uri.parse(data.getDataString())};
            }
        }
        // A cancel or failure delivers null; the callback is then cleared so the page can make a
        // new request.
        this.filePathCallback.onReceiveValue(results);
        this.filePathCallback = null;
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Enables the options menu so onCreateOptionsMenu adds the refresh item and, for AGB, the
        // imprint items.
        this.setHasOptionsMenu(true);
        this.settings = ServiceConfiguration.getInstance();
        this.egmPersistence = PersistenceFacadeFactory.getInstance(this.getActivity());
        controller = new ObjectWrapper(14);
        this.controller.value = this;
        // load=false because the WebView does not exist yet; onCreateView does the loading.
        this.loadArguments(this.getArguments(), false);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // webUrl was already set from the arguments in onCreate, so this choice matches the page.
        if (this.webUrl == FavoriteListType.AGB) {
            menuInflater.inflate(MenuRes.imprint_menu, menu);
        }
        menuInflater.inflate(MenuRes.refresh_progress_item, menu);
        this.refreshItem = menu.findItem(IdRes.menuRefresh);
        // Forced enabled and visible whatever the inflated item declares.
        this.refreshItem.setEnabled(true).setVisible(true);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            // If the base view fails to build, a valid URL is opened outside the app and the API
            // client is sent to the landing page; returning null leaves this fragment without a
            // view.
            super.onCreateView(layoutInflater, viewGroup, bundle);
        } catch (Exception e) {
            if (this.url != null) {
                Activity activity = getActivity();
                String target = this.url;
                if (URLUtil.isValidUrl(target)) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target)));
                }
            }

            ApiClient client = ApiClient.getInstance();
            client.start(FavoriteListType.LANDING_PAGE, null);
            client.flushPending();
            return null;
        }
        // rootView is set by the base onCreateView above.
        this.progressView = this.rootView.findViewById(IdRes.progress_webview);
        this.webView = this.rootView.findViewById(IdRes.webview);
        this.webView.setHorizontalScrollBarEnabled(false);
        // Enables JavaScript and DOM storage for the page; the AndroidBridge object added below is
        // reachable from its scripts.
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.setWebViewClient(new DfbWebViewClient(this, 1));
        this.webView.setWebChromeClient(new WebViewChromeClient(this, 1));
        this.webView.setDownloadListener(new WebDownloadListener(this));
        this.webView.addJavascriptInterface(new DownloadJsInterface(this), "AndroidBridge");
        // Cache, history and every cookie are cleared before each load, so no earlier session
        // carries over; cookie removal runs asynchronously with no completion callback.
        this.webView.clearCache(true);
        this.webView.clearHistory();
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        // Loads only after every client and listener is attached.
        this.loadUrl();
        return this.rootView;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == IdRes.menuRefresh) {
            if (this.refreshItem != null) {
                // The refresh item shows an indeterminate progress view while the page reloads.
                this.refreshItem.setActionView(LayoutRes.progress_actionbar_indeterminate);
            }

            this.webView.reload();
            return true;
        } else if (id == IdRes.menu_show_licenses) {
            // The licenses of the libraries (raw resource licenses) in the licenses dialog,
            // dark when the device is in night mode.
            Activity activity = this.getActivity();
            new LicensesDialog.Builder(activity)
                    .setNotices(RawRes.licenses)
                    .setTitle(StringRes.licenseTitle)
                    .setCloseText(StringRes.buttonClose)
                    .setEnableDarkMode(true)
                    .build()
                    .show();
            return true;
        } else {
            return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 leads to the download dialog, code 3 to the save dialog and any other code to the
        // image chooser; only the first result entry is checked.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                this.confirmDownload();
            }
        } else if (requestCode != 3) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    this.openFileChooser();
                } catch (IOException e) {
                    // An IOException from the chooser is only printed.
                    e.printStackTrace();
                }
            } else {
                // A denied upload answers the page with null and clears the callback.
                this.filePathCallback.onReceiveValue(null);
                this.filePathCallback = null;
            }
        } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            this.confirmSave();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-registers the page kind and reapplies the title each time the fragment comes back.
        ApiClient.getInstance().setListener(this.webUrl);
        this.title = this.menuItemName;
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText(this.title);
        }

    }

    /**
     * Set by openFileChooser and read when the camera returns no data.
     */
    public Uri cameraImageUri = null;

    /**
     * The title source from the arguments; kept as it is when the bundle has no name.
     */
    public String menuItemName;

    static {
        INITIAL_STATE = 0;
    }
}
