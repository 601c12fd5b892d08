/*
 * Adapts a property reference into a Compose ColorProducer. invoke reads the reference and casts
 * the result to Color. The kind value is fixed by whichever secondary constructor is used, and it
 * only picks the static type the reference is cast to. equals and hashCode both go through the
 * wrapped reference, so two adapters over equal references compare equal.
 */
package app.ui.compose3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import colors.ColorPropertyReference
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.PropertyReference0Impl

class ColorProducerAdapter private constructor(
    val kind: Int,
    val colorProducer: PropertyReference0Impl
) : ColorProducer, FunctionAdapter {

    /**
     * Kind 0 means every member casts the reference to ColorPropertyReference before using it.
     */
    constructor(function: ColorPropertyReference) : this(0, function)

    constructor(colorProducer: PropertyReference0Impl) : this(1, colorProducer)

    override val functionDelegate: Function<*>
        get() = when (kind) {
            0 -> colorProducer as ColorPropertyReference
            else -> colorProducer
        }

    override fun equals(other: Any?): Boolean {
        return if (other is ColorProducer && other is FunctionAdapter) {
            when (kind) {
                0 -> (colorProducer as ColorPropertyReference) == other.functionDelegate
                else -> colorProducer == other.functionDelegate
            }
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return when (kind) {
            0 -> (colorProducer as ColorPropertyReference).hashCode()
            else -> colorProducer.hashCode()
        }
    }

    override fun invoke(): Color {
        return when (kind) {
            // A reference whose value is not a Color fails this cast and throws.
            0 -> (colorProducer as ColorPropertyReference).invoke() as Color
            else -> colorProducer.invoke() as Color
        }
    }
}
