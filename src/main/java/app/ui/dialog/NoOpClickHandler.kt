/*
 * Adapts a no-argument callback to a one-argument function whose expected argument type and return
 * value are chosen by kind. Each branch first casts the argument to the type its kind expects, so
 * a mismatched argument throws ClassCastException. Most branches run the callback unconditionally,
 * while the swipe and text-layout kinds run it only when a condition holds.
 */
package app.ui.dialog

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.ui.text.TextLayoutResult
import androidx.sqlite.SQLiteConnection

import com.norriria.watts.velvonex.feature.history.components.CardHeight
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.previewNetwork
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing.ScreenPadding

internal class NoOpClickHandler(
    private val callback: Function0<Any?>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(awarenessId: Any?): Any? {
        when (kind) {
            0 -> {
                awarenessId as Float

                callback()
                return Unit
            }

            1 -> {
                awarenessId as Boolean

                val cardHeight = CardHeight

                callback()
                return Unit
            }

            // Unlike the kinds before it, this one returns the callback's own result rather than
            // Unit.
            2 -> {
                awarenessId as SQLiteConnection

                return callback()
            }

            3 -> {
                awarenessId as SwipeToDismissBoxValue

                // Only an end-to-start swipe runs the callback, yet true is returned for every
                // value.
                if (awarenessId == SwipeToDismissBoxValue.EndToStart) {
                    callback()
                }

                return true
            }

            4 -> {
                awarenessId as TextLayoutResult

                val screenPadding = ScreenPadding
                // The callback runs only when the laid-out text overflowed its bounds.
                if (awarenessId.hasVisualOverflow) {
                    callback()
                }

                return Unit
            }

            5 -> {
                awarenessId as KeyboardActionScope

                val network = previewNetwork
                callback()

                return Unit
            }

            else -> return callback()
        }
    }
}
