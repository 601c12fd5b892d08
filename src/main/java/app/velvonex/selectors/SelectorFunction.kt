package app.velvonex.selectors

import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomegridPlanPhaseUi

/** Shared selector; kind 20 keys a control plan phase by its id. */
class SelectorFunction(val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (kind) {
        20 -> (item as HomegridPlanPhaseUi).id
        else -> throw IllegalArgumentException("Unknown selector $kind")
    }
}
