/*
 * A suspend block that takes a Location and returns a mapped flow without suspending. The flow
 * comes from getHomegridGeoLocation for the stored query, and the mapping receives the use case
 * and the given location. create stores the incoming location on a new instance, and invoke runs
 * it once. No label is kept because the block contains no suspension point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.homegrid.flow

import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.RequireAddressesMatchUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.`RequireAddressesMatchUseCase$invoke$2$invokeSuspend$$inlined$map$1`
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

internal class RequireAddressesMatchLambda(
    val useCase: RequireAddressesMatchUseCase,
    val query: String,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var location: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = RequireAddressesMatchLambda(useCase, query, completion as Continuation<Any?>)
        // The block's single argument is the location, not a flow collector.
        lambda.location = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as RequireAddressesMatchLambda).invokeSuspend(Result.success(Unit))
    }

    // Maps the geo location found for the query against the given location.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val location = this.location as Location?
        result.throwOnFailure()
        val useCase = this.useCase
        val flow = useCase.getHomegridGeoLocation.`invoke-kQcnGew`(query)
        // The flow is only wrapped here; the mapping runs when the returned flow is collected.
        return `RequireAddressesMatchUseCase$invoke$2$invokeSuspend$$inlined$map$1`(flow, useCase, location)
    }
}
