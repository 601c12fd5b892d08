package com.norriria.watts.core.common.interaction

import com.norriria.watts.core.common.result.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * Flow of validated results for a raw input value of type T; invoking it with a value pushes that
 * value in.
 */
open class Input<T, R>(
    private val scope: CoroutineScope,
    block: InputConfig<T, R>.() -> Unit
) : Flow<Result<R>>, InputState<T> {

    internal var job: Job? = null

    /**
     * The config block runs only on first access, not at construction.
     */
    private val config: Lazy<InputConfig<T, R>> =
        lazy {
            InputConfig<T, R>().apply(block)
        }

    /**
     * Replay 1 with DROP_OLDEST keeps only the latest value, so tryEmit never fails and late
     * collectors still get the current value.
     */
    private val rawValues: MutableSharedFlow<T> =
        MutableSharedFlow(
            replay = 1,
            extraBufferCapacity = 0,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    private val results: MutableSharedFlow<Result<R>> =
        MutableSharedFlow(
            replay = 1,
            extraBufferCapacity = 0,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    /**
     * supervisorScope stops one failing child from cancelling the others. Updates that succeed
     * become the raw value, other updates are results as they are; every distinct raw value is
     * validated. Once fewer than two subscribers remain on both flows for a second, the job ends.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun run(): Unit = supervisorScope {
        if (config.value.updatedByBlocks.isNotEmpty()) {
            launch {
                merge(*config.value.updatedByBlocks.toTypedArray()).collect {
                    // An updater that produced nothing for an update sends null: no change.
                    when (val update = it as Result<T>?) {
                        null -> Unit
                        is Result.Success -> rawValues.emit(update.value)
                        else -> results.emit(update as Result<R>)
                    }
                }
            }
        }

        launch {
            rawValues.distinctUntilChanged().collect { raw ->
                val validate = config.value.validateBlock
                if (validate == null) {
                    results.emit(Result.Success(raw as R))
                } else {
                    results.emit(Result.Loading)
                    // A validation that throws is the input's error, as a throwing Action handler is
                    results.emit(runCatching { validate(raw) }.getOrElse { if (it is CancellationException) throw it else Result.Error(it) })
                }
            }
        }

        launch {
            rawValues.subscriptionCount
                .combine(results.subscriptionCount) { rawValuesCount, resultsCount ->
                    rawValuesCount + resultsCount
                }
                .debounce(1000)
                .collect { count ->
                    if (count < 2) {
                        job?.cancel()
                        job = null
                    }
                }
        }
    }

    override fun invoke(p1: T) {
        rawValues.tryEmit(p1)
    }

    override suspend fun collect(collector: FlowCollector<Result<R>>) {
        // Launched at most once per instance, on first collect or first rawValue access.
        if (job == null) {
            job = scope.launch {
                run()
            }
        }

        // Equal consecutive results are delivered only once.
        results
            .distinctUntilChanged()
            .collect(collector)
    }

    override val rawValue: Flow<T>
        get() {
            if (job == null) {
                job = scope.launch {
                    run()
                }
            }

            return rawValues
                .asSharedFlow()
                .distinctUntilChanged()
        }

    /**
     * Null for every result that is not an error.
     */
    override val error: Flow<Throwable?> = this.map {
        (it as? Result.Error)?.exception
    }

    /**
     * True once a raw value has been pushed in (by invoking the input or by an updater).
     */
    val isModified: Boolean get() = rawValues.replayCache.isNotEmpty()

    /**
     * The latest validated value; null until one is validated and while the latest result is
     * loading or an error.
     */
    val value: R? get() = (results.replayCache.lastOrNull() as? Result.Success)?.value

    override val enabled: Flow<Boolean> = this.map {
        // Disabled only while a result is loading.
        it !is Result.Loading
    }

}
