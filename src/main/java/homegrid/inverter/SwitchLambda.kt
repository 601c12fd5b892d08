package homegrid.inverter

import com.norriria.watts.core.common.interaction.ActionConfig
import com.norriria.watts.core.common.interaction.InputConfig
import com.norriria.watts.velvonex.feature.history.electricity.model.ElectricityBarItem
import com.norriria.watts.velvonex.feature.history.electricity.model.ElectricityUiState
import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionBarItem
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBreakdownType
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import com.norriria.watts.velvonex.feature.history.model.HistoryUtility
import com.norriria.watts.velvonex.feature.welmeren.addreading.AddWelmeRenReadingViewModel
import java.time.LocalDate
import java.time.YearMonth

/**
 * Shared single-argument lambda whose behaviour is selected by [variant].
 * Most variants are no-op callbacks or config builders that only check their argument.
 */
class SwitchLambda(
	val variant: Int,
) : (Any?) -> Any? {
	/**
	 * Variants outside 0..28 fall to else, which expects an ElectricityUiState; an argument of the
	 * wrong type makes the cast throw.
	 */
	override fun invoke(p1: Any?): Any? = when (variant) {
		// Inverter settings screen actions and inputs
		0 -> {
			// The cast is the only check; a null or a mismatched argument throws instead of being
			// ignored.
			p1 as ActionConfig
			Unit
		}
		1 -> {
			p1 as InputConfig
			Unit
		}
		2 -> {
			p1 as InputConfig
			Unit
		}
		3 -> {
			p1 as ActionConfig
			Unit
		}
		4 -> {
			p1 as InputConfig
			Unit
		}
		5 -> {
			p1 as InputConfig
			Unit
		}
		6 -> {
			p1 as ActionConfig
			Unit
		}
		7 -> {
			p1 as ActionConfig
			Unit
		}
		// Add manual meter reading screen
		8 -> {
			p1 as ActionConfig
			Unit
		}
		9 -> {
			p1 as AddWelmeRenReadingViewModel.MeterItem
			Unit
		}
		10 -> {
			p1 as LocalDate
			Unit
		}
		11 -> {
			p1 as String
			Unit
		}
		// Advances to the following month
		12 -> (p1 as YearMonth).plusMonths(1L)
		// Edit automatic device screen
		13 -> {
			p1 as ActionConfig
			Unit
		}
		14 -> {
			p1 as ActionConfig
			Unit
		}
		// History screen
		15 -> {
			p1 as DataDimension
			Unit
		}
		16 -> {
			p1 as HistoryUtility
			Unit
		}
		// Electricity history content
		17 -> {
			// The nullable cast lets null through, so this variant, unlike the non-null ones,
			// accepts a cleared selection.
			p1 as ElectricityBarItem?
			Unit
		}
		18 -> {
			p1 as ProductionBarItem?
			Unit
		}
		19 -> {
			// Needs a boxed Int; a Long or other number throws.
			p1 as Int
			Unit
		}
		20 -> {
			p1 as String
			Unit
		}
		21 -> {
			p1 as ConsumptionBreakdownType.ElectricityConsumptionBreakdownType?
			Unit
		}
		22 -> {
			p1 as Boolean
			Unit
		}
		23 -> {
			p1 as ElectricityBarItem?
			Unit
		}
		24 -> {
			p1 as ProductionBarItem?
			Unit
		}
		25 -> {
			p1 as Int
			Unit
		}
		26 -> {
			p1 as String
			Unit
		}
		27 -> {
			p1 as ConsumptionBreakdownType.ElectricityConsumptionBreakdownType?
			Unit
		}
		28 -> {
			p1 as Boolean
			Unit
		}
		// Content key of the electricity state: the state's class name
		else -> (p1 as ElectricityUiState).javaClass.simpleName
	}
}
