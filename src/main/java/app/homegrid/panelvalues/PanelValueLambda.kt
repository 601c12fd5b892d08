package app.homegrid.panelvalues

import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridEnergyHistoryUi
import java.time.LocalDateTime

/**
 * Finds the snapshot of a panel's history that starts exactly at the given time, or null.
 * kind 19 reads the exchange history, 20 the PV history, otherwise the usage history.
 */
class PanelValueLambda(
    val ui: Any,
    val kind: Int,
) : (LocalDateTime) -> Any? {
    override fun invoke(time: LocalDateTime): Any? = when (kind) {
        19 -> (ui as HomegridEnergyHistoryUi.ExchangeUi).exchangeHistory.find { it.localStartTime == time }
        20 -> (ui as HomegridEnergyHistoryUi.PvUi).productionHistory.find { it.localStartTime == time }
        else -> (ui as HomegridEnergyHistoryUi.UsageUi).usageHistory.find { it.localStartTime == time }
    }
}
