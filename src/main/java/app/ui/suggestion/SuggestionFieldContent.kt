/*
 * Draws the suggestion list. In floating mode the list sits inside a card with 16dp rounded
 * corners and the theme's surface card color; otherwise it is drawn without the card. Both paths
 * render the same LazyColumn, whose content is a MultiLambda built from the text state, the
 * selection callback, the keyboard controller, the focus manager and the focus state.
 */
package app.ui.suggestion

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.database.lambdas.MultiLambda
import com.norriria.watts.core.ui.theming.VelvoNexTheme

internal class SuggestionFieldContent(
    private val isFloating: Boolean,
    private val textFieldValue: MutableState<androidx.compose.ui.text.input.TextFieldValue>,
    private val onSuggestionSelected: (GlobalSearchSuggestion) -> Unit,
    private val keyboardController: androidx.compose.ui.platform.SoftwareKeyboardController?,
    private val focusManager: androidx.compose.ui.focus.FocusManager,
    private val isFocused: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The card changes only the framing; the list is the same in both branches.
        if (isFloating) {
            Card(
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors().copy(
                    containerColor = VelvoNexTheme.colors.surfaceCard
                )
            ) {
                SuggestionLazyColumn()
            }
        } else {
            SuggestionLazyColumn()
        }
    }

    @Composable
    private fun SuggestionLazyColumn() {
        // The MultiLambda is rebuilt only when one of these four keys changes. isFocused is not a
        // key, so a new isFocused state object on its own keeps the old lambda.
        val content = remember(textFieldValue, onSuggestionSelected, keyboardController, focusManager) {
            MultiLambda(textFieldValue, onSuggestionSelected, keyboardController, focusManager, isFocused, 4)
        }
        // The test tag lets UI tests find this list by its name.
        LazyColumn(
            modifier = Modifier.testTag("global_search_field_container"),
            contentPadding = PaddingValues(vertical = 4.dp),
            content = content
        )
    }

}
