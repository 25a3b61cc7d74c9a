/*
 * Ten report parts are declared below, each as an abstract class, a single Impl subclass and an
 * encoder whose private constructor leaves its INSTANCE as the one object of that encoder class.
 * ConfigBuilder is the only holder of state: a map from class to encoder that registerEncoder
 * fills. The encoders carry no members of their own, so a part's classes and its INSTANCE are what
 * a configurator pairs.
 */
package unnamed

/**
 * The crash report's upload format: the report parts (each an abstract part and its one
 * implementation) and the encoder each is written with. An EncoderConfigurator registers the
 * encoders on a ConfigBuilder, for both classes of a part, so a lookup by either finds it.
 */
interface EncoderConfigurator {
    fun configure(builder: ConfigBuilder)
}

/**
 * Collects the encoder to use for each class.
 */
class ConfigBuilder {
    /**
     * Keyed by the exact Class object: a lookup with a class that was not registered itself, such
     * as a further subclass, finds nothing even if its parent was registered.
     */
    @JvmField
    val encoders: MutableMap<Class<*>, ReportEncoder> = HashMap()

    /**
     * Returns the same builder so registrations chain; registering a class a second time replaces
     * its earlier encoder, as HashMap.put does.
     */
    fun registerEncoder(type: Class<*>, encoder: ReportEncoder): ConfigBuilder {
        encoders[type] = encoder
        return this
    }
}

/**
 * Writes one report part.
 */
open class ReportEncoder

abstract class ReportBatch
class ReportBatchImpl : ReportBatch()
/**
 * The private constructor keeps INSTANCE as the only ReportBatchEncoder, so the registrations for
 * ReportBatch and ReportBatchImpl share one object; the other nine encoders below follow the same
 * shape.
 */
class ReportBatchEncoder private constructor() : ReportEncoder() {
    companion object {
        @JvmField
        val INSTANCE = ReportBatchEncoder()
    }
}

abstract class ReportLog
class ReportLogImpl : ReportLog()
class ReportLogEncoder private constructor() : ReportEncoder() {
    companion object {
        @JvmField
        val INSTANCE = ReportLogEncoder()
    }
}

abstract class ReportClient
class ReportClientImpl : ReportClient()
class ReportClientEncoder private constructor() : ReportEncoder() {
    companion object {
        @JvmField
        val INSTANCE = ReportClientEncoder()
    }
}

abstract class ReportDevice
class ReportDeviceImpl : ReportDevice()
class ReportDeviceEncoder private constructor() : ReportEncoder() {
    companion object {
        @JvmField
        val INSTANCE = ReportDeviceEncoder()
    }
}

abstract class ReportEvent
class ReportEventImpl : ReportEvent()
class ReportEventEncoder private constructor() : ReportEncoder() {
    companion object {
        @JvmField
        val INSTANCE = ReportEventEncoder()
    }
}

abstract class ReportCompliance
class ReportComplianceImpl : ReportCompliance()
class ReportComplianceEncoder private constructor() : ReportEncoder() {
    companion object {
        @JvmField
        val INSTANCE = ReportComplianceEncoder()
    }
}

abstract class ReportPrivacy
class ReportPrivacyImpl : ReportPrivacy()
class ReportPrivacyEncoder private constructor() : ReportEncoder() {
    companion object {
        @JvmField
        val INSTANCE = ReportPrivacyEncoder()
    }
}

abstract class ReportPrivacyRequest
class ReportPrivacyRequestImpl : ReportPrivacyRequest()
class ReportPrivacyRequestEncoder private constructor() : ReportEncoder() {
    companion object {
        @JvmField
        val INSTANCE = ReportPrivacyRequestEncoder()
    }
}

abstract class ReportNetwork
class ReportNetworkImpl : ReportNetwork()
class ReportNetworkEncoder private constructor() : ReportEncoder() {
    companion object {
        @JvmField
        val INSTANCE = ReportNetworkEncoder()
    }
}

abstract class ReportExperiments
class ReportExperimentsImpl : ReportExperiments()
class ReportExperimentsEncoder private constructor() : ReportEncoder() {
    companion object {
        @JvmField
        val INSTANCE = ReportExperimentsEncoder()
    }
}
