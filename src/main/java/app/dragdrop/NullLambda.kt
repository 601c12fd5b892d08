/*
 * Zero-argument function that returns null on each call, shared through one instance.
 */
package app.dragdrop

class NullLambda : () -> Nothing? {
    override fun invoke(): Nothing? = null

    companion object {
        val instance = NullLambda()
    }
}
