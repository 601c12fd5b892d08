/*
 * Enumerates review action values: UNKNOWN plus presented, dismissed, yes and no.
 */
package com.norriria.watts.feature.inappreview.domain

enum class AppReviewAction {
    UNKNOWN,
    PRESENTED,
    DISMISSED,
    YES,
    NO
}
