package unnamed

import android.content.Context

/**
 * The app's analytics entry point, set up once from FBDEApp with the application context.
 */
class AnalyticsTracker private constructor(@JvmField val context: Context) {

    companion object {
        private var instance: AnalyticsTracker? = null

        @JvmStatic
        fun init(context: Context) {
            instance = AnalyticsTracker(context.applicationContext)
        }

        @JvmStatic
        fun getInstance(): AnalyticsTracker =
            instance ?: throw IllegalStateException("AnalyticsTracker.init was not called")
    }
}
