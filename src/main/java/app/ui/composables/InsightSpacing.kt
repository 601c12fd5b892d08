/*
 * Three fixed dp gaps, declared out of size order: 2, 12, then 8.
 */
package app.ui.composables

import androidx.compose.ui.unit.dp

object InsightSpacing {
    val smallSpacing = 2.dp
    val largeSpacing = 12.dp
    val mediumSpacing = 8.dp
}
