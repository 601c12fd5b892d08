/*
 * Gives Consumption.ElectricityConsumption.Companion.fromConsumptions the shape of an untyped
 * four-argument function. invoke narrows each argument by cast and passes them to the companion
 * stored as the reference receiver.
 */
package app.consumption2

import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.core.consumption.domain.model.Consumption
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import java.time.LocalDateTime
import kotlin.jvm.internal.FunctionReferenceImpl

class ElectricityConsumptionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function4<Any?, Any?, Any?, Any?, Any?> {

    // Forwards to fromConsumptions on the companion this reference is bound to
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val time = p1 as LocalDateTime
        // Only the List itself is checked here, since element types are erased, so a list of other
        // elements passes and fails later where its items are used.
        val list = p2 as List<ConsumptionDomainModel>
        val model = p3 as DeviceWithConsumptionDomainModel
        val function = p4 as Function0<Nothing>
        return (receiver as Consumption.ElectricityConsumption.Companion).fromConsumptions(time, list, model, function)
    }
}
