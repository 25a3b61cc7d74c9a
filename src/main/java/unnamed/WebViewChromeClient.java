/*
 * Chrome client whose behaviour depends on kind: kind 0 sends new-window requests to an external
 * app, kind 1 routes file-chooser requests into a WebViewFragment2 host, and every other kind
 * falls back to the platform default. host is cast to Activity or WebViewFragment2 only when used,
 * so it must match the kind.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

public final class WebViewChromeClient
        extends WebChromeClient
{
    public final int kind;

    public final Object host;

    public WebViewChromeClient(Object host, int kind)
    {
        this.kind = kind;

        this.host = host;
    }

    @Override
    public boolean onCreateWindow (WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg)
    {
        switch (kind)
        {
            case 0:
                // Links that would open a new window are handed to an external app instead
                String url = null;
                // The hit test reflects the element last touched; getExtra gives its link URL, or
                // null when there is none, in which case nothing is launched.
                url = view.getHitTestResult().getExtra();

                if (url != null)
                {
                    Intent intent = new Intent (Intent.ACTION_VIEW, Uri.parse (url));
                    try
                    {
                        ((Activity)host).startActivity (intent);
                    }
                    catch (ActivityNotFoundException ex)
                    {
                        // No installed app handles this link, so nothing is launched.
                    }
                }
                // Returning false tells WebView no window was created, so resultMsg is never sent
                // and the current page stays as it is.
                return false;

            default:
                return super.onCreateWindow (view, isDialog, isUserGesture, resultMsg);
        }
    }

    @Override
    public boolean onShowFileChooser (WebView view, ValueCallback <Uri[]> filePathCallback, FileChooserParams fileChooserParams)
    {
        switch (kind)
        {
            case 1:
                // A one-element array holds the result: false until the request has started
                // without an exception.
                boolean [] res = {false};

                int logLevel = StringUtils.logLevel;

                WebViewFragment2 hostFragment = (WebViewFragment2)host;

                // Cancel a pending chooser request before starting a new one
                if (hostFragment.filePathCallback != null)
                {
                    // WebView expects one onReceiveValue call per callback, so the old one is
                    // answered with null before being replaced.
                    hostFragment.filePathCallback.onReceiveValue (null);
                    hostFragment.filePathCallback = null;
                }

                try
                {
                    // Stored before the request starts; both catch blocks clear it again on
                    // failure.
                    hostFragment.filePathCallback = filePathCallback;

                    // The camera path runs only for the one client id checked here and accept
                    // types whose joined text contains image, such as [image/png]; Objects.equals
                    // treats a null clientId as no match.
                    if (Objects.equals (hostFragment.settings.clientId, "DFBNET") && Arrays.toString (fileChooserParams.getAcceptTypes()).contains ("image"))
                    {
                        // Without camera permission only the request with code 2 is made and the
                        // chooser is not opened here; with it, openFileChooser runs directly.
                        if (!hostFragment.controller.hasPermission (Manifest.permission.CAMERA))
                        {
                            ((WebViewFragment2)hostFragment.controller.value).requestPermissions (new String [] {Manifest.permission.CAMERA}, 2);
                        }
                        else
                        {
                            hostFragment.openFileChooser();
                        }
                    }
                    else
                    {
                        Intent contentSelectionIntent = fileChooserParams.createIntent();

                        // The intent built from the page's parameters is widened to any MIME type,
                        // so the page's accept filter no longer limits the choice; 4912 is the
                        // request code for the reply.
                        contentSelectionIntent.setType ("*/*");

                        hostFragment.startActivityForResult (contentSelectionIntent, 4912);
                    }

                    // Reached only without an exception, so true means the stored callback is
                    // still pending.
                    res[0] = true;
                }
                catch (ActivityNotFoundException ex)
                {
                    // Either failure clears the stored callback, shows the upload error toast and
                    // leaves the result false.
                    hostFragment.filePathCallback = null;
                    ToastHelper.showToast(StringRes.errorUploadDocument, hostFragment.getActivity());
                }
                catch (IOException ex)
                {
                    hostFragment.filePathCallback = null;
                    ToastHelper.showToast(StringRes.errorUploadDocument, hostFragment.getActivity());
                }

                return res[0];

            default:
                return super.onShowFileChooser (view, filePathCallback, fileChooserParams);
        }
    }
}
