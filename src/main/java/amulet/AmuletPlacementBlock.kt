/*
 * Places the measured amulet children at the positions AmuletMeasurePolicy computed. It is passed
 * to layout() as the placement lambda.
 */
package amulet

import androidx.compose.ui.layout.Placeable

internal class AmuletPlacementBlock(
    private val iconPlaceable: Placeable?,
    private val iconX: Int,
    private val iconY: Int,
    private val mainValuePlaceable: Placeable?,
    private val mainValueX: Int,
    private val mainValueY: Int,
    private val unitPlaceable: Placeable?,
    private val unitX: Int,
    private val unitY: Int,
    private val mainStatusPlaceable: Placeable?,
    private val mainStatusX: Int,
    private val mainStatusY: Int,
) : (Placeable.PlacementScope) -> Unit {
    /**
     * placeRelative mirrors the x positions in right-to-left layouts, so the horizontal centring
     * holds in both directions.
     */
    override fun invoke(p1: Placeable.PlacementScope) {
        val scope = p1

        with(scope) {
            // Any child that was not found during measuring is null and is skipped, so partial
            // content still lays out.
            if (iconPlaceable != null) {
                iconPlaceable.placeRelative(iconX, iconY)
            }
            if (mainValuePlaceable != null) {
                mainValuePlaceable.placeRelative(mainValueX, mainValueY)
            }
            if (unitPlaceable != null) {
                unitPlaceable.placeRelative(unitX, unitY)
            }
            if (mainStatusPlaceable != null) {
                mainStatusPlaceable.placeRelative(mainStatusX, mainStatusY)
            }
        }
    }
}
