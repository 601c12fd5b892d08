/*
 * Implements one Function1 whose integer kind picks among three uses of the same two constructor
 * values, a Boolean flag and an untyped payload. The payload and the call argument are cast to
 * whatever the chosen branch expects, so each kind must be paired with the matching payload type
 * or the call fails with a ClassCastException. Kind 0 is a granularity predicate, kind 1 builds
 * the lazy list rows for a price breakdown, and every other kind hands the inverted flag to a
 * callback.
 */
package insight.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.price.components.`DataBreakdownColumnsKt$PriceBreakdownColumn$lambda$11$lambda$10$$inlined$items$default$1`
import com.norriria.watts.velvonex.feature.price.components.`DataBreakdownColumnsKt$PriceBreakdownColumn$lambda$11$lambda$10$$inlined$items$default$2`
import com.norriria.watts.velvonex.feature.price.components.`DataBreakdownColumnsKt$PriceBreakdownColumn$lambda$11$lambda$10$$inlined$items$default$3`
import com.norriria.watts.velvonex.feature.price.components.`DataBreakdownColumnsKt$PriceBreakdownColumn$lambda$11$lambda$10$$inlined$items$default$4`
import com.norriria.watts.velvonex.feature.price.components.PriceBreakdownData
import lists.ItemKeyLambda

/**
 * Shared single-argument lambda; [kind] selects between matching a granularity, filling the price
 * breakdown list and calling a toggle callback with the inverted [newline] flag.
 */
class ContentLambda(
    private val kind: Int,
    private val newline: Boolean,
    private val granularityLabels: Any?,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(`this`: Any?): Any? {
        // Only 0 and 1 are matched explicitly, so any other value, negatives included, reaches the
        // callback branch.
        when (kind) {
            0 -> {
                val granularity = granularityLabels as Granularity
                val selected = `this` as Granularity
                // True only when the argument equals the stored granularity and newline is false;
                // with newline true every granularity gives false.
                return selected == granularity && !newline
            }
            1 -> {
                val data = granularityLabels as PriceBreakdownData
                val scope = `this` as LazyListScope
                // The list's size becomes the item count, so an empty breakdown registers no rows.
                val items = data.value
                val keyLambda = ItemKeyLambda(13)
                val contentTypeLambda = `DataBreakdownColumnsKt$PriceBreakdownColumn$lambda$11$lambda$10$$inlined$items$default$1`.INSTANCE
                // The key, content-type and content helpers each capture the same items list, so
                // index i resolves to one entry across all three, and newline is passed through to
                // each row's content.
                scope.items(
                    items.size,
                    `DataBreakdownColumnsKt$PriceBreakdownColumn$lambda$11$lambda$10$$inlined$items$default$2`(keyLambda, items) as (Int) -> Any,
                    `DataBreakdownColumnsKt$PriceBreakdownColumn$lambda$11$lambda$10$$inlined$items$default$3`(contentTypeLambda, items) as (Int) -> Any?,
                    composableLambdaInstance(
                        -632812321,
                        true,
                        `DataBreakdownColumnsKt$PriceBreakdownColumn$lambda$11$lambda$10$$inlined$items$default$4`(items, newline),
                    ) as @Composable LazyItemScope.(Int) -> Unit,
                )
                return Unit
            }
            else -> {
                // The Boolean argument is cast but never read; the callback always receives
                // !newline, so with newline false it gets true on every call.
                val callback = granularityLabels as (Boolean) -> Any?
                `this` as Boolean
                callback.invoke(!newline)
                return Unit
            }
        }
    }
}
