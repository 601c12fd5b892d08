package app.consumption.amulet

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * Each Placeable is followed by its x and then its y. A null Placeable is not placed.
 */
class AmuletLayoutBlock(private val currentConsumptionMeasurable: Placeable?, private val currentConsumptionArriveList:Int, private val currentConsumptionArriveGroup:Int, private val consumptionUnit: Placeable?,
    private val consumptionType:Int, private val consumptionTypeArrive:Int,
    private val premiumText: Placeable?,
    private val baseConsumption:Int,
    private val unitText:Int,
    private val previouslyCost:Placeable?,
    private val costUnit:Int,
    private val coster:Int,
    private val freeText: Placeable?,
    private val freeteer:Int,
    private val constraints: Constraints
) : Function1<Placeable.PlacementScope, Unit> {
    /**
     * placeRelative mirrors x in right-to-left layouts.
     */
    override fun invoke(placeable:Placeable.PlacementScope) {
        with(placeable) {
            currentConsumptionMeasurable?.placeRelative(currentConsumptionArriveList,currentConsumptionArriveGroup)
            consumptionUnit?.placeRelative(consumptionType,consumptionTypeArrive)
            premiumText?.placeRelative(baseConsumption,unitText)
            previouslyCost?.placeRelative(costUnit,coster)
            // Placed a fixed 82 px above the bottom edge.
            freeText?.placeRelative(freeteer,constraints.maxHeight - 82)
        }
    }
}
