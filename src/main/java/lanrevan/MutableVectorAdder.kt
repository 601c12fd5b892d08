package lanrevan

import androidx.compose.runtime.collection.MutableVector
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Function reference bound to a MutableVector of frames. invoke appends every frame passed in,
 * duplicates included, and returns Unit.
 */
class MutableVectorAdder(
    first: Int,
    second: Any?,
    third: Class<*>,
    left: String,
    right: String,
    flags: Int,
) : AdaptedFunctionReference(first, second, third, left, right, flags),
    Function1<Any?, Any?> {
    override fun invoke(
        p1: Any?,
    ): Any? {
        val frame = p1 as LanreVanFrame
        (this.receiver as MutableVector<LanreVanFrame>).add(frame)
        return kotlin.Unit
    }
}
