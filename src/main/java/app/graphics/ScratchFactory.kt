package app.graphics

import android.graphics.Matrix

/**
 * Factories for scratch objects: a fresh [Matrix] or a fresh eight-element float array.
 */
internal class ScratchFactory private constructor(private val kind: Int) : () -> Any {

    /**
     * Each call allocates a new object; any kind other than 0 yields a FloatArray.
     */
    override fun invoke(): Any = when (kind) {
        0 -> Matrix()
        else -> FloatArray(8)
    }

    internal companion object {
        val matrixFactory = ScratchFactory(0)
        val floatArrayFactory = ScratchFactory(1)
    }
}
