package homegrid.serialnumber.functions

import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridBindAuthenticatedUseCase

// Adapts the non-suspending use case to a suspending function
fun BindAuthenticatedReference(initiateBindingUseCase: HomegridBindAuthenticatedUseCase): suspend (SerialNumber) -> Any? =
    { serialNumber ->
        initiateBindingUseCase(serialNumber)
    }
