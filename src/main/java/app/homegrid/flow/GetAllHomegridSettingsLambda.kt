/*
 * Acts as a flow block that builds AllHomegridSettings for a homegrid id and address, and then
 * emits it. State 0 asks the repository for the network configuration, and state 1 resumes with
 * that configuration. State 2 resumes with the homegrid settings, and state 3 finishes after emit.
 * Failures from the settings call, the offline check and the triple unpacking are gathered into
 * one failure Result. That failure is thrown just before the emit, so the collector gets either a
 * complete value or an exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.homegrid.flow

import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridSettingsDeviceOfflineException
import com.norriria.watts.velvonex.feature.homegrid.domain.model.AllHomegridSettings
import com.norriria.watts.velvonex.feature.homegrid.domain.model.HomegridGeoLocation
import com.norriria.watts.velvonex.feature.homegrid.domain.model.NetworkConfiguration
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SystemSettings
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetAllHomegridSettingsUseCase
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.nullOutSpilledVariable
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.FlowCollector

internal class GetAllHomegridSettingsLambda(
    val useCase: HomegridGetAllHomegridSettingsUseCase,
    val homegridId: String,
    val address: String,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var settings: Any? = null
    var label: Int = 0
    var collector: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = GetAllHomegridSettingsLambda(useCase, homegridId, address, completion as Continuation<Any?>)
        lambda.collector = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as GetAllHomegridSettingsLambda).invokeSuspend(Result.success(Unit))
    }

    // Loads the network configuration and, if it succeeded, the homegrid settings; any failure on
    // the way is collected into the combined result and rethrown before emitting.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val collector = this.collector as FlowCollector<AllHomegridSettings>?
        val suspended = COROUTINE_SUSPENDED
        // These locals carry values across the branches, because states 0/1 and state 2 meet in
        // the shared code below.
        var outcome: Any? = null
        var failure: Throwable? = null
        var configuration: NetworkConfiguration? = null
        var settingsResult: Any? = null
        var settingsLoaded = false
        when (label) {
            // States 0 and 1 share a branch: the only difference is whether the configuration
            // comes from a direct return or from a resumption.
            0, 1 -> {
                val configurationResult: Any?
                if (label == 0) {
                    result.throwOnFailure()
                    val repository = useCase.homegridRepository
                    this.collector = collector
                    label = 1
                    configurationResult = (repository::getNetworkConfiguration as (Any?, Any?, Continuation<Any?>) -> Any?)(homegridId, address, this)
                    if (configurationResult === suspended) {
                        return suspended
                    }
                } else {
                    result.throwOnFailure()
                    // After a suspension the value arrives boxed in a Result, and unwrapping it
                    // gives the raw form a direct return would have.
                    configurationResult = (result.value as Result<*>).value
                }
                // If the configuration failed, that failure becomes the outcome and the settings
                // are never requested.
                if (!Result<Any?>(configurationResult).isSuccess) {
                    outcome = configurationResult
                } else {
                    try {
                        val network = configurationResult as NetworkConfiguration
                        configuration = network
                        // A Wifi configuration with a null signal strength counts as offline. It
                        // is thrown inside the try, so it becomes the failure rather than escaping
                        // here.
                        if (network is NetworkConfiguration.Wifi && network.signalStrength == null) {
                            throw HomegridSettingsDeviceOfflineException("Homegrid wifi connection signal strength is null.")
                        }
                        val repository = useCase.homegridRepository
                        this.collector = collector
                        // The configuration is parked in the settings field so that state 2 can
                        // still build the combined value after a suspension.
                        this.settings = network
                        label = 2
                        settingsResult = (repository::getHomegridSettings as (Any?, Any?, Continuation<Any?>) -> Any?)(homegridId, address, this)
                        if (settingsResult === suspended) {
                            return suspended
                        }
                        // settingsLoaded marks that settingsResult holds a real answer, so it
                        // should be unpacked below.
                        settingsLoaded = true
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
            }
            2 -> {
                // The configuration saved before the suspension is restored from the field.
                configuration = this.settings as NetworkConfiguration?
                try {
                    // A failed resumption is caught here and recorded as the failure; it is
                    // rethrown below together with the other failures.
                    result.throwOnFailure()
                    settingsResult = (result.value as Result<*>).value
                    settingsLoaded = true
                } catch (e: Throwable) {
                    failure = e
                }
            }
            3 -> {
                result.throwOnFailure()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (settingsLoaded) {
            try {
                // The settings result holds a failure or a Triple. A failure is thrown into the
                // catch and so becomes the combined failure.
                Result<Any?>(settingsResult).throwOnFailure()
                val triple = settingsResult as Triple<*, *, *>
                val systemSettings = triple.component1() as SystemSettings
                val information = triple.component2() as AllHomegridSettings.InverterInformation
                val location = triple.component3() as HomegridGeoLocation
                // For example, a Wifi configuration and a triple of system settings, inverter
                // information and geo location become one AllHomegridSettings holding all four
                // parts.
                outcome = AllHomegridSettings(configuration!!, systemSettings, information, location)
            } catch (e: Throwable) {
                failure = e
            }
        }
        if (failure != null) {
            // The caught throwable is turned into a failure value, so the single check below
            // handles every kind of error.
            outcome = createFailure(failure)
        }
        val error = Result<Any?>(outcome).exceptionOrNull()
        if (error != null) {
            throw error
        }
        val settings = outcome as AllHomegridSettings
        this.collector = nullOutSpilledVariable(collector)
        this.settings = nullOutSpilledVariable(settings)
        // State 3 only completes with Unit once emit has resumed.
        label = 3
        if ((collector!!::emit as (Any?, Continuation<Any?>) -> Any?)(settings, this) === suspended) {
            return suspended
        }
        return Unit
    }
}
