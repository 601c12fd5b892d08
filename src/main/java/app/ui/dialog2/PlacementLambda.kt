/*
 * Places the measured header, title and main content at the left edge, at vertical offsets given
 * at construction; absent pieces are skipped, and a missing offset falls back to 0.
 */
package app.ui.dialog2

import androidx.compose.ui.layout.Placeable

class PlacementLambda(
    private val header: Placeable?,
    private val headerOffsetY: Int,
    private val title: Placeable?,
    private val titleY: Int?,
    private val mainContent: Placeable?,
    private val mainContentY: Int?,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        header?.let { with(scope) { it.place(0, headerOffsetY) } }
        title?.let { with(scope) { it.place(0, titleY ?: 0) } }
        mainContent?.let { with(scope) { it.place(0, mainContentY ?: 0) } }
    }
}
