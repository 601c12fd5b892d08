/*
 * Holds a case index and one captured object, and offers suspend callbacks for flow error handling
 * and mapping. catchSyncError logs the error through the captured object's logger, then either
 * emits false or continues with a location sync flow. The other methods cast captured to a suspend
 * function and pass their arguments to it, so the captured value must suit the method called.
 */
package app.sync.event

import com.norriria.watts.core.workers.LocationWithDevicesSynchronisation
import com.norriria.watts.feature.event.EventSynchronisationQueueHandler
import com.norriria.watts.feature.event.eventhandlers.CreateSubscription
import com.norriria.watts.feature.event.eventhandlers.UpdateDevice
import com.norriria.watts.feature.event.eventhandlers.UpdateLocation
import com.norriria.watts.feature.event.eventhandlers.UpdateSubscription
import com.norriria.watts.feature.location.domain.usecase.CreateLocationUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * caseIndex picks the branch in catchSyncError, and captured must be of the type that branch casts
 * to, or the cast throws ClassCastException.
 */
internal class SyncFlowLambda(
    private val caseIndex: Int,
    private val captured: Any
) {
    @Suppress("UNUSED_PARAMETER")
    suspend fun catchSyncError(`$this$onErrorResume`: FlowCollector<Any?>, t: Throwable) {
        // Any index not listed, such as 1, 2 or 7, falls to the else branch and is cast as
        // LocationWithDevicesSynchronisation.
        when(caseIndex) {
            0 -> {
                val `this` = captured as EventSynchronisationQueueHandler;
                `this`.logger.e(t); `$this$onErrorResume`.emit(false as Any)
            }
            // Cases 3 to 6 log, then emit every item of syncLocations() in place of the failed
            // flow instead of a single false.
            3 -> {
                val `this` = captured as CreateSubscription
                `this`.logger.e(t)
                `$this$onErrorResume`.emitAll(`this`.provisioningSyncRepository.syncLocations())
            }
            4 -> {
                val `this` = captured as UpdateDevice
                `this`.logger.e(t)
                `$this$onErrorResume`.emitAll(`this`.provisioningSyncRepository.syncLocations())
            }
            5 -> {
                val `this` = captured as UpdateLocation
                `this`.logger.e(t)
                `$this$onErrorResume`.emitAll(`this`.provisioningSyncRepository.syncLocations())
            }
            6 -> {
                val `this` = captured as UpdateSubscription
                `this`.logger.e(t)
                `$this$onErrorResume`.emitAll(`this`.provisioningSyncRepository.syncLocations())
            }
            8 -> {
                val `this` = captured as CreateLocationUseCase
                // Wrapping t as the cause keeps its stack trace beneath the fixed message.
                `this`.logger.e(java.lang.Exception("Trying to update location but unable to find it in local DB", t))
                `$this$onErrorResume`.emit(false as Any)
            }
            else -> {  // case 9
                val `this` = captured as LocationWithDevicesSynchronisation
                `this`.logger.e(t); `$this$onErrorResume`.emit(false as Any)
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    suspend fun recoverWith(`$this$onErrorResume`: Any?, e: Any?): Any? {
        // captured must be a two-argument suspend function, and its result becomes the recovery
        // value.
        return (captured as suspend (Any?, Any?) -> Any?)(`$this$onErrorResume`, e)
    }

    @Suppress("UNUSED_PARAMETER")
    suspend fun emitMapped(`$this$map`: FlowCollector<Any?>, input: Any?) {
        `$this$map`.emit((captured as suspend (Any?) -> Any?)(input))
    }

    @Suppress("UNUSED_PARAMETER")
    suspend fun emitMappedPair(`$this$map`: FlowCollector<Any?>, inputs: Array<Any?>) {
        // Only inputs[0] and inputs[1] are used, so an array shorter than two throws
        // ArrayIndexOutOfBoundsException.
        `$this$map`.emit((captured as suspend (Any?, Any?) -> Any?)(inputs[0], inputs[1]))
    }
}
