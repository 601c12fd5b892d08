/*
 * Holds a consent's texts and whether it was given; consentDate is nullable.
 */
package com.norriria.watts.velvonex.feature.privivio.domain.model

import java.time.Instant

data class ConsentModel (
    val id: String,
    val name: String,
    val title: String,
    val header: String,
    val body: String,
    val hasConsent: Boolean,
    val consentDate: Instant?
)
