/*
 * Serializable holder for a string-to-string legalBasis map, left null unless decoded.
 */
package com.usercentrics.sdk.core.api.translations.models

import kotlinx.serialization.Serializable

@Serializable
class TranslationsDto {
    var legalBasis: Map<String, String>? = null
}
