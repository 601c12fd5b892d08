/*
 * Turns a device id into a flow of sync results for that device's locations: invoke makes a fresh
 * instance holding the id, and invokeSuspend watches the device's location, drops null locations
 * and, for each location in turn, fully collects the flow that SyncDeviceLocationFunction returns
 * before taking the next one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.event.handlers

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.event.eventhandlers.CreateSubscription
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat

internal class CreateSubscriptionDeviceFunction(@JvmField val subscription: CreateSubscription, completion: Continuation<Any?>?) :
        SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var deviceId: DeviceId? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = CreateSubscriptionDeviceFunction(subscription, completion as Continuation<Any?>)
        // The value must be a DeviceId; any other value, null included, fails this cast.
        lambda.deviceId = value as DeviceId
        return lambda as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as DeviceId, p2 as Continuation<*>) as CreateSubscriptionDeviceFunction).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val deviceId = this.deviceId!!
        result.throwOnFailure()
        val subscription = this.subscription
        // The chain is returned uncollected; locations L1, null, L2 yield syncDevice(L1, id) run
        // to completion, then syncDevice(L2, id).
        return subscription.deviceRepository.observeDeviceLocation(deviceId)
            .filterNotNull()
            .flatMapConcat(SyncDeviceLocationFunction(subscription, deviceId, null) as suspend (LocationId) -> Flow<Any?>)
    }
}
