/*
 * Turns a plain five-argument function into a six-argument one. The last argument, the
 * continuation slot, is ignored, and the receiver's result is returned directly.
 */
package app.util.uistate


class SuspendConversionRef(
    private val receiver: Function5<Any?, Any?, Any?, Any?, Any?, Any?>
) : Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        f0: Any?,
        f1: Any?,
        f2: Any?,
        f3: Any?,
        f4: Any?,
        continuation: Any?
    ): Any? {
        return receiver(f0, f1, f2, f3, f4)
    }

}
