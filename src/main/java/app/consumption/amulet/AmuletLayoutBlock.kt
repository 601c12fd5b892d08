/*
 * Places the five amulet texts at the coordinates the measure policy has already worked out,
 * serving as the placement block passed to layout.
 */
package app.consumption.amulet

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * Any placeable may be null, and a null one is simply not placed. The status text takes only an x,
 * because its y comes from constraints.maxHeight.
 */
class AmuletLayoutBlock(private val consumptionValuePlaceable: Placeable?, private val consumptionValueX:Int, private val consumptionValueY:Int, private val slashPlaceable: Placeable?,
    private val slashX:Int, private val slashY:Int,
    private val forecastValuePlaceable: Placeable?,
    private val forecastValueX:Int,
    private val forecastValueY:Int,
    private val costValuePlaceable:Placeable?,
    private val costValueX:Int,
    private val costValueY:Int,
    private val consumptionStatusPlaceable: Placeable?,
    private val consumptionStatusX:Int,
    private val constraints: Constraints
) : Function1<Placeable.PlacementScope, Unit> {
    /**
     * placeRelative mirrors each x in right-to-left layouts, so every x counts from the start
     * edge.
     */
    override fun invoke(placeable:Placeable.PlacementScope) {
        with(placeable) {
            consumptionValuePlaceable?.placeRelative(consumptionValueX,consumptionValueY)
            slashPlaceable?.placeRelative(slashX,slashY)
            forecastValuePlaceable?.placeRelative(forecastValueX,forecastValueY)
            costValuePlaceable?.placeRelative(costValueX,costValueY)
            // Placed a fixed 82 px above the bottom edge.
            consumptionStatusPlaceable?.placeRelative(consumptionStatusX,constraints.maxHeight - 82)
        }
    }
}
