/*
 * Suspend helpers that fetch consent data. One loads a stored consent entry and turns failures
 * into a result value; the others request language, vendor-list and translation JSON through a
 * client, each with the request parameters of its source.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

suspend fun fetchConsentEntry(store: ConsentStore): Pair<ConsentResult, Boolean> {
    val result: ConsentResult = try {
        ConsentStore.load(store, true) as ConsentResult
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        val errorCode = store.errorCodeProvider().errorCode()
        ConsentFailure(t, errorCode)
    }
    // The flag is true after both success and failure.
    return Pair(result, true)
}

suspend fun fetchLanguagesFrom(source: CachedConsentDataSource, language: String) =
    (source.client as LanguageService).fetch(language, source.requestParams())

suspend fun fetchDeclarations(api: DeclarationsApi, language: String): Any? {
    val client = api.client as ConsentApiClient
    val params = api.requestParams()
    // "de_DE" becomes "de-de", giving base URL + "/gvl/v3/de-de.json".
    val url = client.urls.baseUrl() + "/gvl/v3/" + language.replace("_", "-").lowercase() + ".json"
    return client.http.get(url, params)
}

suspend fun fetchTranslations(api: DeclarationsApi, language: String): Any? {
    val client = api.client as ConsentApiClient
    val params = api.requestParams()
    // Here the language is used unchanged, without the replacement done above.
    val url = client.urls.baseUrl() + "/translations/translations-" + language + ".json"
    return client.http.get(url, params)
}
