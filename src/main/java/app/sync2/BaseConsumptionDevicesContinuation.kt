/*
 * Keeps the suspended state of BaseConsumptionSynchronisation's device-and-consumption lookup
 * between suspensions. The fields carry the lookup's working values, including device collections
 * and an iterator over them. invokeSuspend re-enters the lookup through its access function,
 * passing this same object and null as the first argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync2

import com.norriria.watts.core.workers.BaseConsumptionSynchronisation
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class BaseConsumptionDevicesContinuation(
    val synchronisation: BaseConsumptionSynchronisation,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var savedResult: Any? = null
    var savedState: Any? = null
    var savedValue: Any? = null
    var newdevices: Collection<DeviceDomainModel>? = null
    var activeDeviceCollection: Iterator<DeviceDomainModel>? = null
    var savedConsumption: Any? = null
    var capturedDevice: DeviceDomainModel? = null
    var savedDevices: Collection<DeviceDomainModel>? = null
    var iteratorIndex: Int = 0
    var activeCount: Int = 0
    var pendingResult: Any? = null
    var resumeLabel: Int = 0

    override fun invokeSuspend(
        `$result`: Result<Any?>,
    ): Any? {
        this.pendingResult = `$result`.value
        // The sign bit flags a resumption while the label keeps its low bits, so label 2 is stored
        // as -2147483646.
        this.resumeLabel = this.resumeLabel or Integer.MIN_VALUE
        return BaseConsumptionSynchronisation.`_access$getDevicesWithConsumption`(synchronisation, null, this)
    }
}
