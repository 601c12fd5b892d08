/*
 * Adapts a one-argument callback to several UI events, with the branch picked by an integer
 * selector fixed at construction. Each branch casts the incoming value to the type it expects,
 * writes the shared MutableState and forwards a value to the wrapped callback. A value of the
 * wrong type throws ClassCastException.
 */
package app.priceplan

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import com.norriria.watts.velvonex.feature.welmeren.addreading.AddWelmeRenReadingViewModel
import java.time.LocalDate

class StateSetterCallback(
    private val selector: Int,
    private val state: MutableState<Any?>,
    private val callback: (Any?) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Any selector outside 0..6 falls to the else branch, which also expects a
        // TextLayoutResult.
        when (selector) {
            0 -> {
                val text = value as String
                // The flag is set before the callback runs, so the callback already sees it as
                // true.
                state.value = true
                callback.invoke(text)
            }

            1 -> {
                val date = value as LocalDate
                state.value = true
                callback.invoke(date)
            }

            2 -> {
                val date = value as LocalDate
                // Here the order is reversed: the callback gets the date first, and only then is
                // the flag cleared.
                callback.invoke(date)
                state.value = false
            }

            3 -> {
                val date = value as LocalDate
                callback.invoke(date)
                state.value = false
            }

            4 -> {
                val item = value as AddWelmeRenReadingViewModel.MeterItem
                callback.invoke(item)
                state.value = false
            }

            5 -> {
                val textLayoutResult = value as TextLayoutResult
                // The state holds whether the laid-out text overflowed its bounds.
                state.value = textLayoutResult.hasVisualOverflow
                callback.invoke(textLayoutResult)
            }

            6 -> {
                val text = value as String
                // The state's value type differs by selector: a Boolean in most branches, the
                // String itself here, and a TextAlign in the else branch.
                state.value = text
                callback.invoke(text)
            }

            else -> {
                val textLayoutResult = value as TextLayoutResult
                // Only the overflow Boolean is forwarded, not the layout result. Overflowing text
                // then aligns to Start, and text that fits aligns to Center.
                callback.invoke(textLayoutResult.hasVisualOverflow)
                state.value =
                    if (textLayoutResult.hasVisualOverflow) {
                        TextAlign.Start
                    } else {
                        TextAlign.Center
                    }
            }
        }
    }
}
