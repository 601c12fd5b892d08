/*
 * Runs as a flow body that fetches the triggers that are still available to create from
 * dataSource.triggerService. It checks the HTTP response and emits the converted domain model to
 * the collector the lambda was created for. invoke makes a fresh copy through create, which stores
 * the collector in value, and then starts invokeSuspend with a successful Unit result.
 * invokeSuspend is a resumable state machine keyed on resumeLabel that steps through two
 * suspension points, first the service call and then emit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dralavan.sync

import com.norriria.watts.velvonex.feature.dralavan.data.remote.NotificationTriggerService
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.NotificationsRemoteDataSource
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.model.AvailableToCreateDralaVanRemoteModel
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.model.toDomainModel
import com.norriria.watts.velvonex.feature.dralavan.domain.model.AvailableToCreateDralaVan
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response
import util.StringConcatHelper

internal class AvailableToCreateTriggersFlowLambda(
    val dataSource: NotificationsRemoteDataSource,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Keeps the collector across the service call's suspension and is cleared before emit, so the
     * finished lambda keeps no reference to it.
     */
    var collector: FlowCollector<Any?>? = null
    /**
     * 0 means not started, 1 means waiting on the service call and 2 means waiting on emit;
     * resuming with any other value throws the IllegalStateException below.
     */
    var resumeLabel: Int = 0
    var value: Any? = null

    /**
     * Each invoke gets its own instance bound to completion, so parallel collections never share
     * resumeLabel or the collector.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = AvailableToCreateTriggersFlowLambda(dataSource, completion as Continuation<Any?>)
        lambda.value = value
        return lambda as Continuation<Unit>
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        return (create(o1 as FlowCollector<Any?>, o2 as Continuation<*>) as AvailableToCreateTriggersFlowLambda)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(o1: Result<Any?>): Any? {
        val collectorValue = value as FlowCollector<Any?>?
        val suspended = COROUTINE_SUSPENDED
        val label = resumeLabel
        val d: FlowCollector<Any?>?
        val callResult: Any?
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                o1.getOrThrow()
                return Unit
            }
            d = collector
            // When resuming from state 1, the Response arrives as the result, and getOrThrow
            // rethrows a failure from the service call here.
            callResult = o1.getOrThrow()
        } else {
            o1.getOrThrow()
            val service: NotificationTriggerService = dataSource.triggerService
            this.value = null
            this.collector = collectorValue
            resumeLabel = 1
            callResult = service.getAvailableToCreateDralaVan(this)
            // If the request suspended, the marker is passed up, and the lambda later re-enters
            // through state 1 with the Response.
            if (callResult == suspended) {
                return suspended
            }
            d = collectorValue
        }
        val response = callResult as Response<*>
        // A response whose isSuccessful is false throws and emits nothing, so a 404, for example,
        // ends the flow with an exception that carries 404.
        if (!response.isSuccessful) {
            throw Exception(StringConcatHelper.concat(
                response.code(),
                "Unable to get available to create notification triggers, response code: [",
                "]"
            ))
        }
        // A successful response with no body fails here with a NullPointerException before any
        // conversion runs.
        val body = response.body()!!
        val triggers: AvailableToCreateDralaVan =
            (body as AvailableToCreateDralaVanRemoteModel).toDomainModel()
        this.value = null
        this.collector = null
        // The state is set to 2 before emit, so a suspended emit resumes into the branch that only
        // checks the result and returns Unit.
        resumeLabel = 2
        if (d!!.emit(triggers, this) == suspended) {
            return suspended
        }
        return Unit
    }
}
