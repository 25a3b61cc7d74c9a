/*
 * Holds the replacement body for WebView.loadDataWithBaseURL that Runtime.installHook installs.
 * Each call picks the current WebViewScanManager, or else the last one with scanning off. Unless
 * the view is the scanning WebView class, it rewrites the HTML through buildScanningScript. It
 * then runs the original load between pauseHook and unpauseHook. Any scan failure is finally
 * reported through ErrorReports and Reporter using the manager's config.
 */
package com.lorvemex.android.sdk

import android.webkit.WebView
import kotlin.concurrent.withLock
import unnamed.ConsentEntry
import unnamed.FailureCause
import unnamed.HookState
import unnamed.HookWrapper
import unnamed.ScanDisabled
import unnamed.ScanNotReady
import unnamed.ScanTimedOut

/**
 * Abstract with a protected constructor; here only its declared loadDataWithBaseURL is used,
 * looked up reflectively by Runtime.installHook.
 */
internal abstract class WebView_Hooks protected constructor() : WebView(null) {
  override fun loadDataWithBaseURL(
    baseUrl: String?,
    originalHTMLString: String,
    mimeType: String?,
    encoding: String?,
    historyUrl: String?
  ) {
    val instance = HookState.instance
    // All later calls go through thiz, the native cast of this to WebView, rather than through
    // this.
    val thiz = instance.unsafeCastToWebView(this)

    // Both are assigned only on paths that reach the reporting block: scanningManager before any
    // scan work, and scanError just before leaving the try. Every other path returns first.
    lateinit var scanningManager: WebViewScanManager
    lateinit var scanError: FailureCause
    try {
      // Only the current scan manager scans; the last one only loads the original HTML
      val lookup = when (
        val currentManager = WebViewScanManager.lock.withLock { WebViewScanManager.instance }) {
        null -> when (val lastInstance = WebViewScanManager.lock.withLock { WebViewScanManager.lastInstance }) {
          // With no manager at all, the method returns before any original load is attempted.
          null -> Result.Failure(ScanNotReady)
          else -> Result.Success(ConsentEntry(lastInstance, false))
        }
        else -> Result.Success(ConsentEntry(currentManager, true))
      }

      val entry = when (lookup) {
        is Result.Success -> lookup.value
        is Result.Failure -> {
          lookup.value.localizedMessage
          return
        }
      }
      val manager = entry.first as WebViewScanManager
      val shouldScan = entry.second as Boolean
      scanningManager = manager

      // A null value yields ScanTimedOut with no original call. Otherwise the value is the id used
      // for pausing and for the JNI original call.
      val hookId = manager.scanningTimeout
      val error: FailureCause? = if (hookId == null) {
        ScanTimedOut
      } else {
        val scanned: Result<String, FailureCause> = if (!shouldScan) {
          Result.Failure(ScanDisabled)
        } else {
          // Only inject the scanning script if thiz is not a LorvemexNativeScanningWebView
          val canonicalName = thiz.javaClass.canonicalName
          // A null canonical name, or a null scanning class name, counts as a scanning view. For
          // example, an anonymous subclass has no canonical name, so its HTML passes through
          // unchanged.
          val isScanningWebView = if (canonicalName != null) {
            val scanningWebViewName =
              ConfiantNativeScanningWebView_a2dcc428_1ed3_4e45_887e_7ffe44c4ac7d.canonicalClassName
            if (scanningWebViewName != null) canonicalName == scanningWebViewName else true
          } else {
            true
          }

          if (isScanningWebView) {
            Result.Success(originalHTMLString)
          } else {
            manager.buildScanningScript(
              thiz, originalHTMLString, baseUrl
            )
          }
        }

        // On a scan failure the untouched HTML is still loaded, and the failure is carried forward
        // to be reported.
        val scanOutcome = when (scanned) {
          is Result.Success -> ConsentEntry(scanned.value, null)
          is Result.Failure -> ConsentEntry(originalHTMLString, scanned.value)
        }
        val scannedHtml = scanOutcome.first as String
        val scanFailure = scanOutcome.second as FailureCause?

        fun executeOriginalCallOnPausedHook(invocation: () -> Unit) {
          instance.pauseHook(hookId)
          try {
            invocation()
          } finally {
            instance.unpauseHook(hookId)
          }
        }

        when (val originalCallPolicy = instance.getOriginalCallPolicy()) {
          // Invoke call original directly on thiz
          1 -> executeOriginalCallOnPausedHook {
            // Policy 1 calls the method on the view while the hook is paused.
            thiz.loadDataWithBaseURL(baseUrl, scannedHtml, mimeType, encoding, historyUrl)
          }
          // Invoke call original via JNI
          2 -> executeOriginalCallOnPausedHook {
            instance.nativeInvokeCallOriginalVoidMethod(
              hookId,
              thiz,
              arrayOf(baseUrl, scannedHtml, mimeType, encoding, historyUrl)
            )
          }
          else -> {
            String.format("error call ldwbu op <%1\$d>", originalCallPolicy)
            executeOriginalCallOnPausedHook {
              thiz.loadDataWithBaseURL(baseUrl, scannedHtml, mimeType, encoding, historyUrl)
            }
          }
        }

        // This becomes error; null means the load went through with nothing to report.
        scanFailure
      }

      // Returns here when there is nothing to report, so scanError is only set when a report
      // follows.
      scanError = error ?: return
    } catch (t: Throwable) {
      // Any throwable in the hook body ends the call with no report and no further load attempt.
      HookWrapper.errorFrom(t).localizedMessage
      return
    }

    try {
      // The config is read under the manager's stateLock. Any failure while building or sending
      // the report is swallowed.
      val config = scanningManager.stateLock.withLock { scanningManager.configHolder.config }
      scanError.localizedMessage
      val report = ErrorReports.build(scanError, config, WebViewScanManager.reportingMode)
      if (report != null) {
        Reporter.send(report, config)
      }
    } catch (t: Throwable) {
      // Reporting failures are ignored
    }
  }
}
