package app.priceplan

import com.norriria.watts.velvonex.feature.devicesettings.priceplan.NameErrorType
import kotlinx.coroutines.flow.FlowCollector

// Only reads NameErrorType.Blank; nothing is emitted.
private val NameErrorBlankCollector: suspend FlowCollector<Any?>.() -> Unit = {
    NameErrorType.Blank
}
