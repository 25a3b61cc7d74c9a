/*
 * Shows a modal dialog holding a WebView that loads the terms page for the current environment. It
 * sizes the view to the screen, enables JavaScript and DOM storage, adds a JavaScript bridge,
 * registers the view with MobileAds and attaches a custom WebViewClient. Pages load either
 * directly or through a proxy, with an authorization header, when the environment asks for it.
 * Only the cancel or confirm button can close the dialog, and building it sets the static
 * dialogShown flag.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.usercentrics.sdk.UsercentricsOptions;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.ui.login.TermsConfirmListener;

import java.util.HashMap;
import java.util.Map;

public class TermsDialogFragment extends DialogFragment {

    /**
     * This class only ever sets the flag to true, at the end of onCreateDialog.
     */
    public static boolean dialogShown = false;

    public TermsDialogFragment() {}

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(LayoutIds.dialogagb,null);
        builder.setView(view);

        // Reads the environment through MainActivity.instance, so that static needs to be set
        // before the dialog is built, and a null stage would throw at equals.
        String stage = NetworkRequester.getInstance(MainActivity.instance).environment.environment;
        String url="https://[UMGEBUNG].portal.example/terms.and.conditions.app#!/section/stage";
        // Puts the matching subdomain in place of the placeholder for PROD, INTG, REFZ or ENTW, so
        // INTG gives intg. Any other stage leaves the placeholder in the URL.
        if (stage.equals("PROD"))
        {
            url = url.replace("[UMGEBUNG]","www");
        }
        else if (stage.equals("INTG"))
        {
            url = url.replace("[UMGEBUNG]","intg");
        }
        else if (stage.equals("REFZ"))
        {
            url = url.replace("[UMGEBUNG]","refz");
        }
        else if (stage.equals("ENTW"))
        {
            url = url.replace("[UMGEBUNG]","entw");
        }
        WebView webView = view.findViewById(ViewIds.webView);

        Display display = MainActivity.instance.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Sets the WebView to 70% of the display height, so a 2000 px screen gives 1400 px.
        int height = (int) (size.y*0.7f);
        webView.getLayoutParams().height = height;

        webView.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        UsercentricsOptions options = ConsentHandler.INSTANCE.getOptions();
        // Makes the UsercentricsBridge object callable from page scripts under the name
        // ucMobileSdk, which only works because JavaScript was enabled above.
        webView.addJavascriptInterface(new UsercentricsBridge(), "ucMobileSdk");

        MobileAds.registerWebView(webView);

        // The client gets this fragment so that page events can refer back to it.
        webView.setWebViewClient(new TermsWebViewClient((TermsDialogFragment)this));

        boolean useProxy = NetworkRequester.getInstance(getActivity()).environment.proxyEnabled;

        // Proxy settings are read fresh from the NetworkRequester instance for the hosting
        // activity.
        if(useProxy) {
            PermissionChecker.setProxy(webView, MainActivity.instance.getClass().getName());
            final Map<String, String> headers = new HashMap<>();
            final String environmentProxyCred = NetworkRequester.getInstance(getActivity()).environment.proxyAuth;
            // Sends the stored proxy credential as a Basic Proxy-Authorization header, and only
            // with this first load.
            headers.put("Proxy-Authorization", "Basic " + environmentProxyCred);
            webView.loadUrl(url, headers);
        }
        else {
            webView.loadUrl(url);
        }

        AlertDialog dialog = builder.create();
        // Back presses and taps outside the dialog cannot close it, so the buttons below are the
        // only way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);


        TextView title =(TextView)  view.findViewById(ViewIds.title);
        title.setText(getString(StringIds.agb).toUpperCase());

        Button cancel = view.findViewById(ViewIds.dismissButton);
        cancel.setText(getString(StringIds.cancel).toUpperCase());
        // The cancel button gets a DismissClickListener for this dialog, built with the argument
        // 0.
        cancel.setOnClickListener(new DismissClickListener(dialog, 0));

        Button confirm = view.findViewById(ViewIds.confirmButton);
        confirm.setText(getString(StringIds.confirm).toUpperCase());
        // The confirm button gets its own listener for this dialog.
        confirm.setOnClickListener(new TermsConfirmListener(dialog));

        TermsDialogFragment.dialogShown = true;
        return dialog;
    }

    /**
     * The int argument is ignored, and this builds the same fragment as the no-argument
     * constructor.
     */
    public TermsDialogFragment(int i) {}
}
