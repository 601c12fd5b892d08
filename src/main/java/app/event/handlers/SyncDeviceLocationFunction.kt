/*
 * Syncs one device at one location: the device id is fixed when the object is built, each invoke
 * makes a fresh instance through create that also holds the location id, and invokeSuspend returns
 * provisioningSyncRepository.syncDevice(locationId, deviceId) without suspending itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.event.handlers

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.event.eventhandlers.CreateSubscription
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

internal class SyncDeviceLocationFunction(
    @JvmField val subscription: CreateSubscription,
    val deviceId: DeviceId,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set only in create; an instance that was only constructed has it null, so invokeSuspend's !!
     * would throw.
     */
    var locationId: LocationId? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = SyncDeviceLocationFunction(subscription, deviceId, completion as Continuation<Any?>)
        // Values that are not a LocationId fail this cast.
        lambda.locationId = value as LocationId
        return lambda as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as LocationId, p2 as Continuation<*>) as SyncDeviceLocationFunction).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val locationId = this.locationId
        result.throwOnFailure()
        return subscription.provisioningSyncRepository.syncDevice(locationId!!, deviceId)
    }
}
