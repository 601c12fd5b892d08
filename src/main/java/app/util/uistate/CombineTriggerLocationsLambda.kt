/*
 * Spreads values from a four-source combine into one call of a wider function, or, when [case] is
 * past 2, trims locations down to the devices a trigger can still use. invoke is the Function5
 * entry point: it takes four values and a continuation, builds a new instance with the same case
 * and function, fills its four fields and runs invokeSuspend at once. No branch suspends, so the
 * value invoke returns is the finished result.
 */
package app.util.uistate

import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.velvonex.feature.dralavan.domain.ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTrigger
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function10
import kotlin.jvm.functions.Function11
import kotlin.jvm.functions.Function12
import kotlin.jvm.functions.Function5

// Suspend lambda whose behaviour is selected by [case].
class CombineTriggerLocationsLambda(
    val case: Int,
    val function: Any,
    continuation: Continuation<Any?>?
) : SuspendLambda(5, continuation), Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
    // Common state variables that are used across different cases
    var firstTriples: Any? = null
    var secondTriples: Any? = null
    var thirdTriples: Any? = null
    /**
     * Holds the fourth value: a plain value in case 0, a Pair in case 1, a Triple in case 2, and
     * the trigger list in any other case.
     */
    var lastArgument: Any? = null

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?
    ): Any? {
        @Suppress("UNCHECKED_CAST")
        val continuation = p5 as Continuation<Any?>?
        val lambda = CombineTriggerLocationsLambda(case, function, continuation)
        lambda.firstTriples = p1
        lambda.secondTriples = p2
        lambda.thirdTriples = p3
        lambda.lastArgument = p4
        // invokeSuspend ignores the result it is given; the fields must be set first, or the casts
        // below fail on null.
        return lambda.invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (case) {
            // Each Triple spreads into three arguments: Triple(1, 2, 3), Triple(4, 5, 6),
            // Triple(7, 8, 9) and 10 become function(1, 2, …, 10), so function must take exactly
            // ten.
            0 -> {
                val id = firstTriples as Triple<*, *, *>
                val (n, o, p) = secondTriples as Triple<*, *, *>
                val (a, b, c) = thirdTriples as Triple<*, *, *>
                val d = lastArgument

                (function as Function10<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(
                    id.first, id.second, id.third,
                    n, o, p,
                    a, b, c,
                    d
                )
            }

            // Same spread, but the fourth value must be a Pair, which gives eleven arguments; any
            // other type there throws ClassCastException.
            1 -> {
                val id = firstTriples as Triple<*, *, *>
                val (n, o, p) = secondTriples as Triple<*, *, *>
                val (a, b, c) = thirdTriples as Triple<*, *, *>
                val (id2, n2) = lastArgument as Pair<*, *>

                (function as Function11<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(
                    id.first, id.second, id.third,
                    n, o, p,
                    a, b, c,
                    id2, n2
                )
            }

            // A Triple as the fourth value gives twelve arguments.
            2 -> {
                val id = firstTriples as Triple<*, *, *>
                val (n, o, p) = secondTriples as Triple<*, *, *>
                val (a, b, c) = thirdTriples as Triple<*, *, *>
                val (id2, n2, o2) = lastArgument as Triple<*, *, *>

                (function as Function12<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(
                    id.first, id.second, id.third,
                    n, o, p,
                    a, b, c,
                    id2, n2, o2
                )
            }

            else -> {
                val locations = firstTriples as List<Location>
                val allDevices = secondTriples as List<*>
                val devicePrefixes = thirdTriples as List<*>?
                val triggers = lastArgument as List<DeviceNotificationTrigger>

                // Prefixes already used by a trigger are removed: prefixes [A, B, C] with one
                // trigger on device B leave [A, C].
                val registeredDevicePrefixes = if (devicePrefixes != null) {
                    val registeredTriggerDevices = triggers.map { trigger -> trigger.device }.toSet()
                    devicePrefixes - registeredTriggerDevices
                } else {
                    // With no prefix list, an empty list goes to the predicate instead of null.
                    emptyList()
                }

                val useCase = function as ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase
                locations
                    .map { location ->
                        val applicableDevicePredicate =
                            ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase.`_access$applicableDevicePredicate`(
                                useCase,
                                allDevices,
                                registeredDevicePrefixes,
                            )
                        // A device stays only if the predicate built from allDevices and the
                        // remaining prefixes accepts it.
                        val applicablePlugs = location
                            .devices
                            .filter { applicableDevicePredicate.invoke(it) }
                        // copy keeps every other field of the location; locations left with no
                        // devices are then dropped, so an empty input gives an empty list.
                        location.copy(devices = applicablePlugs)
                    }
                    .filter { it.devices.isNotEmpty() }
            }
        }
    }
}
