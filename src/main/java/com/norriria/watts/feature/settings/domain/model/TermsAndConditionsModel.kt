/*
 * Holds one terms-and-conditions release: its identifiers, release instant, title and its text as
 * an ordered list of string pairs.
 */
package com.norriria.watts.feature.settings.domain.model

import java.time.Instant

data class TermsAndConditionsModel(
    val id: String,
    val releaseDate: Instant,
    val name: String,
    val title: String,
    val text: List<Pair<String,String>>
)
