/*
 * Wraps a fixed set of small no-arg actions behind one invokable class, with the index given at
 * construction choosing the action. Most indices do nothing and return Unit. A few first read
 * sampleUiState or dateFormatter, which forces those top-level values to initialize.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.list

import androidx.compose.runtime.mutableStateOf
import com.norriria.watts.velvonex.feature.locationsettings.ui.settings.sampleUiState
import com.norriria.watts.velvonex.feature.meters.dateFormatter

// Shared no-op and state-initializer lambdas for several screens, selected by index.
class ComposableLambdaDispatch(
    private val index: Int,
) : () -> Any {
    /**
     * Negative and out-of-range indices fall to else and yield Unit, so a wrong index fails
     * silently rather than throwing.
     */
    override fun invoke(): Any = when (index) {
        0 -> Unit
        1 -> Unit
        2 -> Unit
        3 -> Unit
        4 -> Unit
        5 -> Unit
        6 -> Unit
        7 -> Unit
        8 -> Unit
        9 -> Unit
        10 -> Unit
        // Indices 11 and 13 behave identically: they touch sampleUiState and then return a new
        // MutableState holding false. Each call builds a separate state object, so the caller must
        // keep the one it gets.
        11 -> {
            sampleUiState
            mutableStateOf(false)
        }
        12 -> {
            sampleUiState
            Unit
        }
        13 -> {
            sampleUiState
            mutableStateOf(false)
        }
        14 -> Unit
        15 -> Unit
        16 -> Unit
        17 -> Unit
        18 -> Unit
        19 -> Unit
        20 -> Unit
        21 -> Unit
        22 -> Unit
        23 -> Unit
        24 -> Unit
        // Touches dateFormatter only to initialize it, then returns Unit like the others.
        25 -> {
            dateFormatter
            Unit
        }
        26 -> Unit
        27 -> Unit
        28 -> Unit
        else -> Unit
    }
}
