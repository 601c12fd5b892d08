@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.compose.lambda2

import androidx.compose.material3.SliderState

import com.norriria.watts.core.common.result.Result

/**
 * Two-argument suspend function. Without a slider state it reports whether the second
 * argument is a loading result; with one it runs the slider's gesture-end action.
 */
class SliderGestureEndAction private constructor(
    val id: Int,
    val state: SliderState?,
) : suspend (Any?, Any?) -> Any? {

    constructor() : this(0, null)

    constructor(state: SliderState) : this(1, state)

    /**
     * The first argument is never read.
     */
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (id) {
        0 -> second is Result.Loading
        else -> {
            // Never null here, because only the SliderState constructor sets id 1.
            state!!.gestureEndAction.invoke()
            Unit
        }
    }
}
