/*
 * Builds one text report by running the assembler's diagnostic sections in a fixed order into a
 * shared StringBuilder, as a resumable suspend lambda that takes a CoroutineScope and yields a
 * String. General and memory details run directly, while the latest sync date, locations with
 * devices and weather synchronisation may suspend. Label records which of those three is awaited,
 * so invokeSuspend skips finished sections when resumed. An Exception from any section, including
 * one delivered on resumption, becomes an error line, and the next section still runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package diagnostics.assembly

import com.norriria.watts.velvonex.feature.support.diagnostics.DiagnosticDataAssembler
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// AssembleDiagnosticDataLambda - Builds the diagnostic report section by section, reporting a failed section inline
class AssembleDiagnosticDataLambda(
    val assembler: DiagnosticDataAssembler,
    completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion),
    kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<String>, Any?> {

    /**
     * Keeps the report across suspensions; it is written just before each suspending call because
     * the local copy is lost once invokeSuspend returns.
     */
    var builder: StringBuilder? = null
    /**
     * Stays 0 until the first suspending call, then holds 1, 2 or 3 for the section being awaited;
     * any other value makes invokeSuspend throw.
     */
    var label = 0

    override fun create(
        @org.jetbrains.annotations.Nullable value: Any?,
        @org.jetbrains.annotations.NotNull completion: kotlin.coroutines.Continuation<*>
    ): kotlin.coroutines.Continuation<kotlin.Unit> {
        // The value argument is ignored, so each instance shares only the assembler and starts
        // with label 0 and no builder.
        val lambda = AssembleDiagnosticDataLambda(assembler, completion as kotlin.coroutines.Continuation<Any?>?)
        return lambda as kotlin.coroutines.Continuation<kotlin.Unit>
    }

    override fun invoke(@org.jetbrains.annotations.NotNull p1: kotlinx.coroutines.CoroutineScope, @org.jetbrains.annotations.NotNull p2: kotlin.coroutines.Continuation<String>): Any? {
        // Always starts a fresh instance with an empty successful result, so two invocations never
        // share a report.
        return (create(p1, p2) as AssembleDiagnosticDataLambda).invokeSuspend(Result.success(Unit))
    }

    @org.jetbrains.annotations.Nullable
    public override fun invokeSuspend(@org.jetbrains.annotations.NotNull result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        // The label this call resumes at tells which sections are already done
        val resumedLabel = label
        val builder: StringBuilder
        if (resumedLabel == 0) {
            // A failure passed in at the start is rethrown outside any try, so it ends the
            // coroutine instead of becoming a report line.
            result.getOrThrow()
            builder = StringBuilder()

            // General info
            try {
                assembler.collectGeneral(builder)
            } catch (e: Exception) {
                builder.append("An error occurred during collection of [General] diagnostic data: $e")
            }

            // Memory details
            try {
                assembler.collectMemoryDetails(builder)
            } catch (e: Exception) {
                builder.append("An error occurred during collection of [MemoryDetails] diagnostic data: $e")
            }
        } else if (resumedLabel in 1..3) {
            // On resumption the report built before suspending is taken back from the field.
            builder = this.builder!!
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        if (resumedLabel <= 1) {
            // Sync dates and times
            try {
                if (resumedLabel == 0) {
                    this.builder = builder
                    label = 1
                    // If this suspends, the method returns now and is later resumed with label 1,
                    // which only checks the result below and then goes on to the dead queue.
                    if (assembler.collectLatestDefaultEventSyncDate(builder, this) === suspended) {
                        return suspended
                    }
                } else {
                    result.getOrThrow()
                }
            } catch (e: Exception) {
                // Only Exception is caught; any other Throwable escapes and ends the coroutine.
                builder.append("An error occurred during collection of [LatestDefaultEventsSyncDate] diagnostic data: $e")
            }

            // Dead queue
            try {
                assembler.collectDeadQueue(builder)
            } catch (e: Exception) {
                builder.append("An error occurred during collection of [DeadQueue] diagnostic data: $e")
            }
        }

        if (resumedLabel <= 2) {
            // Locations with devices
            try {
                if (resumedLabel <= 1) {
                    this.builder = builder
                    label = 2
                    if (assembler.collectLocationsWithDevices(builder, this) === suspended) {
                        return suspended
                    }
                } else {
                    // For example, resuming with label 2 skips the first block, appends a
                    // [LocationsWithDevices] line if this rethrows, then starts weather collection
                    // with label 3.
                    result.getOrThrow()
                }
            } catch (e: Exception) {
                builder.append("An error occurred during collection of [LocationsWithDevices] diagnostic data: $e")
            }
        }

        // Weather synchronization
        try {
            if (resumedLabel <= 2) {
                this.builder = builder
                label = 3
                if (assembler.collectWeatherSynchronisation(builder, this) === suspended) {
                    return suspended
                }
            } else {
                result.getOrThrow()
            }
        } catch (e: Exception) {
            builder.append("An error occurred during collection of [WeatherSynchronisation] diagnostic data: $e")
        }

        // Reached after every section has either appended data or an error line.
        return builder.toString()
    }
}
