/*
 * Immutable screen state for one consent; @Immutable lets Compose skip unchanged items.
 */
package com.norriria.watts.velvonex.feature.privivio.ui.consents.model

import androidx.compose.runtime.Immutable

@Immutable
data class ConsentUi(
    val id: String,
    val name: String,
    val body: String,
    val hasConsent: Boolean,
    val isActionInProgress: Boolean,
)
