/*
 * Bridges page script to the scan manager. postMessage runs on a WebView background thread and
 * forwards each message body to the main handler as a MessageTask. Both the manager and the view
 * are held through weak references, so the bridge does not keep either alive. If either one is
 * gone, or a step throws, the error is reported with the manager's config when one is available.
 */
package com.lorvemex.android.sdk

import android.webkit.JavascriptInterface
import android.webkit.WebView
import java.lang.ref.WeakReference
import kotlin.concurrent.withLock
import unnamed.ConsentEntry
import unnamed.FailureCause
import unnamed.HookWrapper
import unnamed.MessageTask
import unnamed.NoView
import unnamed.ScanHostGone

internal class WebView_Interface(
  webViewScanManager: WebViewScanManager,
  webView: WebView
) {
  /**
   * Cleared once the manager is collected, which turns later messages into ScanHostGone.
   */
  val hostRef: WeakReference<WebViewScanManager> =
    WeakReference(webViewScanManager)

  val webViewRef: WeakReference<WebView> = WeakReference(webView)

  @JavascriptInterface
  fun postMessage(body: String) {
    val hostLookup = try {
      // Any throwable from the lookup becomes a HookWrapper error, so postMessage itself never
      // throws from this step.
      val host = hostRef.get()
      if (host == null) {
        ConsentEntry(Result.Failure(ScanHostGone), null)
      } else {
        ConsentEntry(Result.Success(host), null)
      }
    } catch (t: Throwable) {
      val hookError = HookWrapper.errorFrom(t)
      try {
        hookError.toString()
      } catch (t1: Throwable) {
      }
      ConsentEntry(Result.Failure(hookError), null)
    }

    val hostResult = hostLookup.first as Result<*, *>
    try {
      if (hostResult is Result.Failure) {
        val errorConfig = hostLookup.second as ReportingConfig?
        if (errorConfig != null) {
          val hostError = hostResult.value as FailureCause
          hostError.localizedMessage
          val report = ErrorReports.build(hostError, errorConfig, WebViewScanManager.reportingMode)
          if (report != null) {
            Reporter.send(report, errorConfig)
          }
        }
      }
    } catch (t: Throwable) {
      // Reporting failures are ignored
    }

    // A message is forwarded only while the manager is still reachable.
    if (hostResult is Result.Success) {
      val host = hostResult.value as WebViewScanManager
      var error: FailureCause? = null
      try {
        val view = webViewRef.get()
        // The view has been collected, so the message is dropped and NoView is reported.
        if (view == null) {
          error = NoView
        } else {
          // The message is handled on the main thread
          SdkThreads.mainHandler.post(MessageTask(host, body, view, 3))
        }
      } catch (t: Throwable) {
        val hookError = HookWrapper.errorFrom(t)
        error = hookError
        try {
          hookError.toString()
        } catch (t1: Throwable) {
        }
      }

      if (error != null) {
        try {
          // The config is read under the host's stateLock. Any exception while building or sending
          // the report is ignored.
          val config = host.stateLock.withLock { host.configHolder.config }
          error.localizedMessage
          val report = ErrorReports.build(error, config, WebViewScanManager.reportingMode)
          if (report != null) {
            Reporter.send(report, config)
          }
        } catch (t: Throwable) {
          // Reporting failures are ignored
        }
      }
    }
  }
}
