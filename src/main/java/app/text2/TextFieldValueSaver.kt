/*
 * Turns a TextFieldValue into a two-item saveable list, annotated text first and selection second,
 * for TextFieldValueRestorer to read back by those indexes. The file-level suppression lets it
 * reach Compose's internal savers and save helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.text2

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.AnnotatedStringSaver
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.save

class TextFieldValueSaver : (SaverScope, TextFieldValue) -> ArrayList<Any?> {
    /**
     * Swapping the two entries would make the restorer read the selection as text.
     */
    override fun invoke(v: SaverScope, o: TextFieldValue): ArrayList<Any?> =
        arrayListOf(
            save(o.annotatedString, AnnotatedStringSaver, v),
            save(o.selection, TextRange.Saver, v)
        )

    companion object {
        val SAVER = TextFieldValueSaver()
    }
}
