package unnamed

import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsSDK
import com.usercentrics.sdk.UsercentricsReadyStatus
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.elementDescriptors

object CoroutineUtils {
    /** The scan SDK's error for a failed download from url. */
    @JvmStatic
    fun downloadError(url: String, cause: FailureCause): SdkError = SdkError("Download: error at <$url>: ${cause.message}", cause)

    /**
     * The consent SDK's instance; it must be initialised (FBDEApp) and ready.
     */
    @JvmStatic
    fun getUsercentricsSdk(): UsercentricsSDK = Usercentrics.instance

    /**
     * Runs onSuccess once the consent SDK is ready, onFailure with a ConsentInitError if its
     * initialisation failed (as AppSetup.initConsent).
     */
    @JvmStatic
    fun onReady(onSuccess: (UsercentricsReadyStatus) -> Unit, onFailure: (ConsentInitError) -> Unit) {
        AppSetup.initConsent(onSuccess, onFailure)
    }

    /**
     * A descriptor's hash: its serial name, its type parameters, and its elements' serial names
     * and kinds.
     */
    @JvmStatic
    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
    fun computeHashCode(descriptor: SerialDescriptor, typeParameters: Array<SerialDescriptor>): Int {
        var result = descriptor.serialName.hashCode()
        result = 31 * result + typeParameters.contentHashCode()
        val elements = descriptor.elementDescriptors
        result = 31 * result + elements.fold(1) { hash, element -> 31 * hash + element.serialName.hashCode() }
        result = 31 * result + elements.fold(1) { hash, element -> 31 * hash + element.kind.hashCode() }
        return result
    }
}
