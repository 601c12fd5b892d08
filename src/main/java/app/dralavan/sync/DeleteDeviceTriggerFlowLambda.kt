/*
 * Runs as a flow body that deletes one device notification trigger on the server and emits Unit
 * once the deletion succeeds. The domain trigger is converted with
 * NotificationTriggerRemoteModel.fromDomainModel to get its ruleType, and that ruleType together
 * with trigger.device identifies the rule for deleteDeviceNotificationTrigger. invoke copies the
 * lambda through create and then runs invokeSuspend, which steps through resumeLabel 0, 1 and 2
 * around the service call and the emit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dralavan.sync

import com.norriria.watts.velvonex.feature.dralavan.data.remote.NotificationTriggerService
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.NotificationsRemoteDataSource
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.model.NotificationTriggerRemoteModel
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.model.NotificationTriggerTypeRemote
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTrigger
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response
import util.StringConcatHelper

internal class DeleteDeviceTriggerFlowLambda(
    val trigger: DeviceNotificationTrigger,
    val dataSource: NotificationsRemoteDataSource,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var remoteModel: NotificationTriggerRemoteModel? = null
    var collector: FlowCollector<Any?>? = null
    var resumeLabel: Int = 0
    var value: Any? = null

    /**
     * Carries trigger and dataSource into the new instance, and value holds the FlowCollector
     * until invokeSuspend reads it.
     */
    override fun create(i: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = DeleteDeviceTriggerFlowLambda(trigger, dataSource, completion as Continuation<Any?>)
        lambda.value = i
        return lambda as Continuation<Unit>
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        return (create(o1 as FlowCollector<Any?>, o2 as Continuation<*>) as DeleteDeviceTriggerFlowLambda)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(o1: Result<Any?>): Any? {
        val i = value as FlowCollector<Any?>?
        val suspended = COROUTINE_SUSPENDED
        val label = resumeLabel
        val e: FlowCollector<Any?>?
        val d: NotificationTriggerRemoteModel?
        val callResult: Any?
        if (label != 0) {
            if (label != 1) {
                // Only states 0, 1 and 2 exist, so any other label on resume is rejected.
                if (label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                o1.getOrThrow()
                return Unit
            }
            e = collector
            d = remoteModel
            callResult = o1.getOrThrow()
        } else {
            o1.getOrThrow()
            // The conversion is needed here only for ruleType, which the delete endpoint takes
            // along with the device id.
            d = NotificationTriggerRemoteModel.Companion.fromDomainModel(trigger, null, "user-id-not-important")
            val service: NotificationTriggerService = dataSource.triggerService
            val ruleType: NotificationTriggerTypeRemote = d.ruleType
            val deviceId = trigger.device
            this.value = null
            this.remoteModel = null
            this.collector = i
            resumeLabel = 1
            // If this call suspends, state 1 later resumes with the Response in o1, and getOrThrow
            // there rethrows a network failure.
            callResult = service.deleteDeviceNotificationTrigger(ruleType, deviceId, this)
            if (callResult == suspended) {
                return suspended
            }
            e = i
        }
        val response = callResult as Response<*>
        // Any unsuccessful code, for example 500, throws with that code in the message, so
        // collectors see the failed removal as an exception and receive no Unit.
        if (!response.isSuccessful) {
            throw Exception(StringConcatHelper.concat(response.code(), "Removal failed, response code: [", "]"))
        }
        val unit = Unit
        this.value = null
        this.remoteModel = null
        this.collector = null
        // All fields are cleared and the state is set to 2 before emit, so a suspended emit
        // resumes straight to the Unit return.
        resumeLabel = 2
        if (e!!.emit(unit, this) == suspended) {
            return suspended
        }
        return Unit
    }
}
