/*
 * Provides one composable body that draws either a Wi-Fi network list or the available
 * notification trigger list, chosen by kind. Both bodies read the same result and hand selections
 * to onSelect. argument is ignored for kind 0 and must otherwise be the PaddingValues passed in by
 * the enclosing layout.
 */
package app.ui.callbacks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.lambda.DispatchingLambda
import com.norriria.watts.R
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist.NotificationTriggerList

/**
 * Composable content shared by two screens: [kind] 0 is the Wi-Fi list body,
 * any other value is the body of the available notification trigger list.
 */
class ScreenContentLambda(
    val result: Result<*>,
    val onSelect: (Any?) -> Unit,
    val kind: Int,
) : @Composable (Any) -> Unit {

    /**
     * argument is typed Any because the same class serves both bodies; only the non-zero branch
     * casts it.
     */
    @Composable
    override fun invoke(argument: Any) {

        when (kind) {

            // The lazy list content is remembered with result and onSelect as keys, so a new
            // DispatchingLambda is built only when either of them changes, not on every
            // recomposition.
            0 -> LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(7.dp),
                content = remember(result, onSelect) { DispatchingLambda(1, result, onSelect) },
            )

            else -> {
                // An argument that is not PaddingValues makes this cast throw ClassCastException.
                val padding = argument as PaddingValues

                val theme = VelvoNexTheme
                // Paddings stack in order: the caller's insets first, then horizontal spacing.l,
                // then vertical spacing.m, and fillMaxSize comes last so it fills the space left
                // inside all three.
                val paddedModifier = Modifier.padding(padding)
                val horizontalPadding = PaddingValues(horizontal = theme.spacing.l)
                val horizontallyPadded = paddedModifier.padding(horizontalPadding)
                val verticalPadding = PaddingValues(vertical = theme.spacing.m)
                val verticallyPadded = horizontallyPadded.padding(verticalPadding)
                val modifier = verticallyPadded.fillMaxSize()
                Column(
                    modifier = modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The title is centred across the full width and separated from the list by
                    // spacing.xl below it.
                    Text(
                        text = stringResource(
                            R.string.velvonex_create_notification_trigger_title
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = theme.spacing.xl),
                        textAlign = TextAlign.Center,
                        style = theme.typography.subHeadline,
                    )
                    // The list gets the same result and onSelect that the Wi-Fi branch uses.
                    NotificationTriggerList(
                        result,
                        onSelect
                    )
                }

            }
        }
    }
}
