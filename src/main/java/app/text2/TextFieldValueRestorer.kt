/*
 * Rebuilds a TextFieldValue from the two-item list that TextFieldValueSaver writes, restoring item
 * 0 as the annotated text and item 1 as the selection. The file-level suppression lets it reach
 * Compose's internal savers and restore helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.text2

import androidx.compose.ui.text.AnnotatedStringSaver
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.restore

class TextFieldValueRestorer : (Any?) -> TextFieldValue {
    override fun invoke(v: Any?): TextFieldValue {
        // The cast and the !! calls throw if the saved form is not such a list or if either item
        // restores to null.
        val list = v as List<Any>
        return TextFieldValue(
            annotatedString = restore(list[0], AnnotatedStringSaver)!!,
            selection = restore(list[1], TextRange.Saver)!!
        )
    }

    companion object {
        val RESTORER = TextFieldValueRestorer()
    }
}
