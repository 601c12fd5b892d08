package priceplan.compute

import kotlin.reflect.KType

/**
 * Lazily built log message for price plans; any other kind returns the classifier of the first [KType].
 */
class PricePlanLogMessage(private val items: List<Any?>, private val kind: Int) : () -> Any? {
    /**
     * Kind 0 logs one device's plans and kind 1 all plans; other kinds need a KType first item.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> "This device price plans ${items.size}: ${items.joinToString("\n")}"
            1 -> "All Computed price plans ${items.size}:\n${items.joinToString("\n")}"
            else -> (items[0] as KType).classifier
        }
    }
}
