/*
 * Takes a value, casts it to the type its kind selects, and drops it, so a value of that type has
 * no effect while null or any other type throws. The companion holds one shared instance for each
 * kind from 0 to 5.
 */
package app.text2

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.text.input.ImeAction

class ValueDiscardAction(
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(v: Any?) {
        // Each kind only checks the value's type and discards it
        when (kind) {
            0 -> v as Matrix
            1 -> v as Matrix
            // List<*> checks only that the value is a List, so its elements may be of any type.
            2 -> v as List<*>
            3 -> v as ImeAction
            4 -> v as List<*>
            else -> v as ImeAction
        }
    }

    companion object {
        val MATRIX_ACTION_0 = ValueDiscardAction(0)
        val MATRIX_ACTION_1 = ValueDiscardAction(1)
        val LIST_ACTION_2 = ValueDiscardAction(2)
        val IME_ACTION_3 = ValueDiscardAction(3)
        val LIST_ACTION_4 = ValueDiscardAction(4)
        val IME_ACTION_5 = ValueDiscardAction(5)
    }
}
