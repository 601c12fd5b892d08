/*
 * Zero-argument action that does nothing for either kind; the two shared instances differ only in
 * kind.
 */
package app.animation.preview

class NoOpAction(val kind: Int) : Function0<Unit> {

    companion object {
        val NO_OP = NoOpAction(0)
        val NO_OP_ALT = NoOpAction(1)
    }

    override fun invoke() {
        when (kind) {
            0 -> {}
            else -> {}
        }
    }
}
