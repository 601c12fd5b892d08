/*
 * Function3 that ignores both paths and rethrows the exception it is given, whichever mode it was
 * built with.
 */
package app.filecopy

import java.nio.file.Path

class ExceptionRethrowFunction(
    val mode: Int,
) : Function3<Path, Path, Exception, Any> {

    override fun invoke(source: Path, target: Path, exception: Exception): Any =
        when (mode) {
            0 -> throw exception
            else -> throw exception
        }

    companion object {
        val thrower = ExceptionRethrowFunction(0)
        val alternateThrower = ExceptionRethrowFunction(1)
    }
}
