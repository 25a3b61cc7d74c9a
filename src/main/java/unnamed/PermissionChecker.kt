package unnamed

import android.content.Context
import android.content.Intent
import android.net.Proxy
import android.webkit.WebView
import java.net.InetSocketAddress

/**
 * Points the app's web views at the environment's proxy (NetworkRequester.environment.proxy): the
 * process's proxy properties are set, and the proxy-change broadcast is handed to the receivers
 * the web view registered in the application whose class is named.
 */
object PermissionChecker {

    @JvmStatic
    fun setProxy(webView: WebView, applicationClassName: String): Boolean {
        val address = NetworkRequester.environment.proxy?.address() as InetSocketAddress? ?: return false
        for (scheme in arrayOf("http", "https")) {
            System.setProperty("$scheme.proxyHost", address.hostString)
            System.setProperty("$scheme.proxyPort", address.port.toString())
        }
        return try {
            val appContext = webView.context.applicationContext
            var cls: Class<*>? = Class.forName(applicationClassName)
            while (cls != null && cls.declaredFields.none { it.name == "mLoadedApk" }) cls = cls.superclass
            val loadedApk = cls!!.getDeclaredField("mLoadedApk").apply { isAccessible = true }.get(appContext)
            val receivers = Class.forName("android.app.LoadedApk").getDeclaredField("mReceivers")
                .apply { isAccessible = true }.get(loadedApk) as Map<*, *>
            for (receiverMap in receivers.values) {
                for (receiver in (receiverMap as Map<*, *>).keys) {
                    if (receiver!!.javaClass.name.contains("ProxyChangeListener")) {
                        receiver.javaClass.getDeclaredMethod("onReceive", Context::class.java, Intent::class.java)
                            .invoke(receiver, appContext, Intent(Proxy.PROXY_CHANGE_ACTION))
                    }
                }
            }
            true
        } catch (e: Exception) {
            false
        }
    }
}
