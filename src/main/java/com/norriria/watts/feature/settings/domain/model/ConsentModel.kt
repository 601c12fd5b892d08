/*
 * Immutable consent record; only consentDate may be null.
 */
package com.norriria.watts.feature.settings.domain.model

import java.time.Instant

data class ConsentModel(
    val id: String,
    val name: String,
    val title: String,
    val header: String,
    val body: String,
    val hasConsent: Boolean,
    val consentDate: Instant?
)
