/*
 * Holds one terms-and-conditions release: its id, release instant, name, title and text as string
 * pairs.
 */
package com.norriria.watts.velvonex.feature.privivio.domain.model

import java.time.Instant

data class TermsAndConditionsModel(
    val id: String,
    val releaseDate: Instant,
    val name: String,
    val title: String,
    val text: List<Pair<String, String>>
)
