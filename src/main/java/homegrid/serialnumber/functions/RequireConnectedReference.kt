package homegrid.serialnumber.functions

import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.RequireConnectedUseCase

// Adapts the non-suspending use case to a suspending function
fun RequireConnectedReference(repository: RequireConnectedUseCase): suspend (SerialNumber) -> Any? =
    { serialNumber ->
        repository(serialNumber)
    }
