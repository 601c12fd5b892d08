package app.priceplan

import com.norriria.watts.velvonex.feature.devicesettings.priceplan.PriceErrorType
import kotlinx.coroutines.flow.FlowCollector

// Only reads PriceErrorType.BlankOrInvalid; nothing is emitted.
private val PriceErrorBlankCollector: suspend FlowCollector<Any?>.() -> Unit = {
    PriceErrorType.BlankOrInvalid
}
