/*
 * Holds UI settings as one immutable serializable value: six properties implement
 * CommonUISettings, while buttons, firstLayer, labels and secondLayer exist only here.
 */
package com.usercentrics.sdk.models.gdpr

import com.usercentrics.sdk.models.settings.UCButton
import com.usercentrics.sdk.models.settings.UCCustomization
import com.usercentrics.sdk.models.settings.UCLanguage
import com.usercentrics.sdk.models.settings.UCLinks
import com.usercentrics.sdk.models.settings.UCPoweredBy
import kotlinx.serialization.Serializable
import unnamed.CommonUISettings

/**
 * The kotlinx.serialization plugin needs every property type to be serializable as well. No
 * property has a default, so decoding fails unless each field is present.
 */
@Serializable
data class UISettings(
    override val customization: UCCustomization,
    override val isEmbeddingsEnabled: Boolean,
    override val language: UCLanguage,
    override val links: UCLinks,
    override val poweredBy: UCPoweredBy,
    override val privacyButton: UCButton,
    val buttons: UCButtons,
    val firstLayer: UCFirstLayer,
    val labels: UCLabels,
    val secondLayer: UCSecondLayer
) : CommonUISettings
