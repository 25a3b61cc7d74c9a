/*
 * Loads the "nhook" native library and runs native initialization once, under HookState.lock, with
 * the given lookup and integration flags. It then swaps WebView.loadDataWithBaseURL for the
 * matching method on WebView_Hooks. installHook resolves both methods by reflection, hands them to
 * native code, and wraps the outcome in a HookWrapper subtype. Only Installed carries the native
 * stash id that uninstall, pause, unpause and the original-call externals take. Every external
 * here needs the library, so initialize must succeed first, or the JVM throws
 * UnsatisfiedLinkError.
 */
package com.lorvemex.android.sdk

import android.os.Build
import android.webkit.WebView
import java.lang.reflect.Method
import java.util.Arrays
import kotlin.concurrent.withLock
import unnamed.AlreadyInitialized
import unnamed.ArrayUtils
import unnamed.HookResult
import unnamed.HookState
import unnamed.HookWrapper
import unnamed.InstallFailed
import unnamed.Installed
import unnamed.LoadErrors
import unnamed.NativeErrors
import unnamed.NoHookMethod
import unnamed.NoValue
import unnamed.NotFoundHook
import unnamed.SharedState
import unnamed.UnspecifiedResult

internal class Runtime {
  companion object {

    fun initialize(
      findMethodPreferByField: Boolean,
      findMethodFallbackToAlternative: Boolean,
      integrationMethodPreferByImported: Boolean,
      integrationMethodFallbackToAlternative: Boolean,
      integrationMethodImportedValues: IntArray
    ): Result<Any, Any> = HookState.lock.withLock {
      // The flag is read under the lock, so concurrent callers cannot both initialize. It only
      // becomes true on native success, so a failed attempt can be retried.
      if (HookState.loaded) {
        return@withLock Result.Failure(AlreadyInitialized)
      }

      val loadResult: Result<Any, UnsatisfiedLinkError> = try {
        System.loadLibrary("nhook")
        Result.Success(NoValue.instance)
      } catch (e: Throwable) {
        // Only a link error becomes a failure; anything else is rethrown
        Result.Failure(e as? UnsatisfiedLinkError ?: throw e)
      }

      // A missing library becomes a LoadErrors value, and the method returns before any native
      // call is made.
      val result: Result<Any, Any> = when (loadResult) {
        is Result.Success -> Result.Success(loadResult.value)
        is Result.Failure -> Result.Failure(LoadErrors.fromLinkError(loadResult.value))
      }
      if (result !is Result.Success) {
        return@withLock result
      }

      val hardware = ArrayUtils.firstOrNull(Build.SUPPORTED_ABIS)
      String.format("HM.initialize hardware %s", hardware ?: "<unknown>")

      // An exception thrown across JNI is caught here and reduced to its message in the next step.
      // If it has no message, the fixed fallback text is used.
      val attempt: Result<Result<Any, String>?, Throwable> = try {
        Result.Success(
          HookState.instance.nativeInitialize(
            Environment.shared.android,
            findMethodPreferByField,
            findMethodFallbackToAlternative,
            integrationMethodPreferByImported,
            integrationMethodFallbackToAlternative,
            integrationMethodImportedValues
          )
        )
      } catch (e: Throwable) {
        Result.Failure(e)
      }

      val nativeAttempt: Result<Result<Any, String>?, String> = when (attempt) {
        is Result.Success -> Result.Success(attempt.value)
        is Result.Failure -> Result.Failure(attempt.value.message ?: "Unexpected exception thrown")
      }

      // Flattens the layers: a thrown exception and a native Failure both end up as
      // Failure(String), while a null native return stays null.
      val nativeResult: Result<Any, String>? = when (nativeAttempt) {
        is Result.Success -> nativeAttempt.value
        is Result.Failure -> Result.Failure(nativeAttempt.value)
      }

      when (nativeResult) {
        // Native init returned no result at all; loaded stays false.
        null -> Result.Failure(UnspecifiedResult)
        is Result.Success -> {
          HookState.loaded = true
          Result.Success(NoValue.instance)
        }
        is Result.Failure -> Result.Failure(NativeErrors.fromMessage(nativeResult.value))
      }
    }

    /**
     * The cast and the copyOf run inside the try, so a bad payload type also ends as NotFoundHook.
     * copyOf pads with nulls or truncates so exactly five parameter types are passed, matching the
     * five-argument signature.
     */
    fun installHook(oldMethod: SharedState, newMethod: SharedState): HookWrapper {
      val oldMethodLookup: Result<Method, Throwable> = try {
        Result.Success(
          WebView::class.java.getDeclaredMethod(
            "loadDataWithBaseURL", *Arrays.copyOf(oldMethod.payload as Array<Class<*>>, 5)
          )
        )
      } catch (e: Throwable) {
        Result.Failure(e)
      }
      // A failed lookup on the WebView side gives NotFoundHook, while one on the WebView_Hooks
      // side gives NoHookMethod, so callers can tell which method was missing.
      val oldMethodReference = when (oldMethodLookup) {
        is Result.Success -> oldMethodLookup.value
        is Result.Failure -> null
      } ?: return NotFoundHook()

      val newMethodLookup: Result<Method, Throwable> = try {
        Result.Success(
          WebView_Hooks::class.java.getDeclaredMethod(
            "loadDataWithBaseURL", *Arrays.copyOf(newMethod.payload as Array<Class<*>>, 5)
          )
        )
      } catch (e: Throwable) {
        Result.Failure(e)
      }
      val newMethodReference = when (newMethodLookup) {
        is Result.Success -> newMethodLookup.value
        is Result.Failure -> null
      } ?: return NoHookMethod()

      // On success native code returns a Long. It is kept in Installed as the stash id for later
      // uninstall and pause calls.
      return when (val installResult = nativeInstallHook(oldMethodReference, newMethodReference)) {
        null -> InstallFailed("HM.install unspecified result")
        is Result.Success -> Installed(installResult.value)
        is Result.Failure -> InstallFailed(installResult.value)
      }
    }

    /**
     * Only Installed reaches native code. The other wrappers never installed anything, so they
     * report WasNotSwizzled.
     */
    fun uninstallHook(wrapper: HookWrapper): HookResult = when (wrapper) {
      is InstallFailed,
      is NotFoundHook,
      is NoHookMethod -> HookResult.WasNotSwizzled
      is Installed -> when {
        nativeUninstallHook(wrapper.stashId) -> HookResult.Unhooked
        else -> HookResult.Failed
      }
    }

    private external fun nativeInitialize(
      android: Environment.Android,
      findMethodPreferByField: Boolean,
      findMethodFallbackToAlternative: Boolean,
      integrationMethodPreferByImported: Boolean,
      integrationMethodFallbackToAlternative: Boolean,
      integrationMethodImportedValues: IntArray
    ): Result<Any, String>?

    private external fun nativeInstallHook(
      oldMethod: Method,
      newMethod: Method
    ): Result<Long, String>?

    private external fun nativeUninstallHook(stashId: Long): Boolean

    /**
     * WebView_Hooks branches on this value: 1 calls the view directly, 2 goes through
     * nativeInvokeCallOriginalVoidMethod, and any other value falls back to the direct call.
     */
    external fun getOriginalCallPolicy(): Int

    /**
     * Always called paired with unpauseHook and the same stash id, around the original call in
     * WebView_Hooks.
     */
    external fun pauseHook(stashId: Long)

    external fun unpauseHook(stashId: Long)

    external fun unsafeCastToWebView(webViewSubclass: WebView): WebView

    /**
     * The array holds the five loadDataWithBaseURL arguments in declaration order.
     */
    external fun nativeInvokeCallOriginalVoidMethod(
      stashId: Long,
      thiz: Any?,
      args: Array<Any?>
    )
  }
}
