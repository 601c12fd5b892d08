package app.priceplan

import com.norriria.watts.velvonex.feature.devicesettings.priceplan.DateErrorType
import kotlinx.coroutines.flow.FlowCollector

// Only reads DateErrorType.Blank; nothing is emitted.
private val DateErrorBlankCollector: suspend FlowCollector<Any?>.() -> Unit = {
    DateErrorType.Blank
}
