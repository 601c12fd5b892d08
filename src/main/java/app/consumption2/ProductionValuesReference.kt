/*
 * Wraps Production.Companion.fromProductionValues as an untyped four-argument function: invoke
 * casts a timestamp, a consumption list, a map of offset timestamps to doubles and an
 * ElectricityProduction device, then calls the method on the companion held as receiver.
 */
package app.consumption2

import java.time.OffsetDateTime
import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.core.consumption.domain.model.Production
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import java.time.LocalDateTime
import kotlin.jvm.internal.FunctionReferenceImpl

class ProductionValuesReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function4<Any?, Any?, Any?, Any?, Any?> {

    // Forwards to fromProductionValues on the companion this reference is bound to
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val time = p1 as LocalDateTime
        val list = p2 as List<ConsumptionDomainModel>
        val map = p3 as Map<OffsetDateTime, Double>
        // A null or non-ElectricityProduction fourth argument throws here, since the cast is to a
        // non-null type.
        val production = p4 as DeviceWithConsumptionDomainModel.ElectricityProduction
        return (receiver as Production.Companion).fromProductionValues(time, list, map, production)
    }
}
