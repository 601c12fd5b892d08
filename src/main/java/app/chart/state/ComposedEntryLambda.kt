package app.chart.state

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.carousel.CarouselState
import com.patrykandpatrick.vico.core.chart.composed.ComposedChartEntryModel

/**
 * One class serves two lambdas. mode picks the body that invoke runs, so provider's real type
 * depends on which constructor built it.
 */
class ComposedEntryLambda private constructor(
    private val mode: Int,
    private val provider: () -> Any?,
    private val index: Int,
) : kotlin.jvm.functions.Function0<Any?> {

    // Returns the entry collection at [index] of the model from [provider]
    constructor(provider: () -> Any?, index: Int) : this(0, provider, index)

    // Creates a carousel state starting at [index] with [itemCount] items
    constructor(index: Int, itemCount: () -> Int) : this(1, itemCount, index)

    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(): Any? = when (mode) {
        // A null model or an out-of-range index yields null rather than throwing.
        0 -> (provider() as ComposedChartEntryModel<*>?)?.composedEntryCollections?.getOrNull(index)
        else -> {
            @Suppress("UNCHECKED_CAST")
            CarouselState(index, 0f, provider as () -> Int)
        }
    }
}
