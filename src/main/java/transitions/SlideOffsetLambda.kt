package transitions

/**
 * Vertical slide offsets from the content's full height: kinds 14 and 16 place it one height
 * below, kinds 15 and 17 one height above.
 */
class SlideOffsetLambda(private val kind: Int) : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int = when (kind) {
        15, 17 -> -fullHeight
        else -> fullHeight
    }
}
