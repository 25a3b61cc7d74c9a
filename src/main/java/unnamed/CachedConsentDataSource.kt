/*
 * Fetches consent data through the inherited fetch machinery and decodes it with the shared JSON
 * codec into language data, a rule set or a vendor list. The constructor chosen fixes kind, and
 * kind alone decides the type name given to the base class. The fetch methods do not check kind.
 * Each one builds a request bound to this instance, passes it to a base fetch method and
 * deserializes the returned body.
 */
package unnamed

import com.usercentrics.sdk.v2.language.data.LanguageData
import com.usercentrics.sdk.v2.ruleset.data.RuleSet
import com.usercentrics.tcf.core.model.gvl.VendorList
import kotlinx.serialization.serializer

/**
 * Loads languages, the rule set or the TCF vendor list, depending on [kind].
 */
class CachedConsentDataSource : BaseDataSource {
    /**
     * Set once per constructor: 0 for the ConsentStorage overload without the byte, 1 for
     * RuleSetService and 2 for the overload with the byte. Any value other than 0 or 1 maps to the
     * vendor-list type.
     */
    val kind: Int
    val api: Any?

    constructor(
        api: ConsentStorage?,
        jsonParser: JsonParser,
        logger: ConsentSettings,
        etagCacheStorage: ConsentInitializer,
        networkStrategy: NetworkStrategy,
        marker: Byte
    ) : super(logger, etagCacheStorage, networkStrategy) {
        kind = 2
        this.api = api
    }

    constructor(
        api: ConsentStorage?,
        jsonParser: JsonParser,
        logger: ConsentSettings,
        etagCacheStorage: ConsentInitializer,
        networkStrategy: NetworkStrategy
    ) : super(logger, etagCacheStorage, networkStrategy) {
        kind = 0
        this.api = api
    }

    constructor(
        api: RuleSetService?,
        jsonParser: JsonParser,
        logger: ConsentSettings,
        etagCacheStorage: ConsentInitializer,
        networkStrategy: NetworkStrategy
    ) : super(logger, etagCacheStorage, networkStrategy) {
        kind = 1
        this.api = api
    }

    override val type: String
        get() = when (kind) {
            0 -> "languages"
            1 -> "ruleSet"
            else -> "tcf-vendorlist"
        }

    @Throws(RequestException::class)
    suspend fun fetchLanguages(
        version: String,
        language: String,
        updateIfModified: Boolean
    ): LanguageResult {
        // The result is cast to ConsentResponse, so any other return type throws
        // ClassCastException.
        val result = fetchRaw(updateIfModified, FetchRequest(this, version, language, null, 1)) as ConsentResponse
        val body = result.body
        val json = JsonCodecs.shared

        val languages = (json.decode(body, json.serializersModule.serializer<LanguageData>()) as LanguageData).a

        // The flag is true when the caller asked for updateIfModified or the server answered 200,
        // and false otherwise.
        return LanguageResult(
            languages,
            result.lastModified(),
            updateIfModified || result.statusCode == 200
        )
    }

    @Throws(RequestException::class)
    suspend fun fetchRuleSet(
        requestedLanguage: String,
        updateIfModified: Boolean
    ): RuleSetResult {
        val raw = fetchRaw(updateIfModified, FetchCoroutine(this, requestedLanguage, null, 1)) as ConsentResponse
        val body = raw.body
        val serializer = JsonCodecs.shared

        val data = serializer.decode(body, serializer.serializersModule.serializer<RuleSet>()) as RuleSet

        return RuleSetResult(data, raw.lastModified())
    }

    @Throws(RequestException::class)
    suspend fun fetchVendorList(): VendorList {
        // Always passes false for the update flag, and here the base call must return the body as
        // a String.
        val raw = fetchContent(false, VendorListRequest(this, null, 3)) as String
        val serializer = JsonCodecs.shared

        return serializer.decode(raw, serializer.serializersModule.serializer<VendorList>()) as VendorList
    }
}
