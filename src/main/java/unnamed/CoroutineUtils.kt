package unnamed

import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsSDK

object CoroutineUtils {
    /**
     * The consent SDK's instance; it must be initialised (FBDEApp) and ready.
     */
    @JvmStatic
    fun getUsercentricsSdk(): UsercentricsSDK = Usercentrics.instance
}
