package lanrevan

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.scrollcapture.ScrollCaptureCandidate
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Function reference bound to a MutableVector of scroll capture candidates. invoke appends every
 * candidate passed in, duplicates included, and returns Unit.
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
        val candidate = p1 as ScrollCaptureCandidate
        (this.receiver as MutableVector<ScrollCaptureCandidate>).add(candidate)
        return kotlin.Unit
    }
}
