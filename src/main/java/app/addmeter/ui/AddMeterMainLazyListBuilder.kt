/*
 * Adds the rows of the add-meter lazy list in a fixed order: intro texts, bullet points and an
 * access heading, then a section that depends on the result, then a back button. While the result
 * is Loading, that section is a single shimmer row. Any other result shows a dashboard text, one
 * row per string when it is a non-empty success, the main button and a disclaimer. The string
 * provider and both actions go unchanged to the main button, and the click callbacks go to the
 * bullet points, the list rows and the back button.
 */
package app.addmeter.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.addmeter.AddMeterBackButton
import com.norriria.watts.velvonex.feature.addmeter.AddMeterBulletPoints
import com.norriria.watts.velvonex.feature.addmeter.AddMeterMainButton
import com.norriria.watts.velvonex.feature.addmeter.AddMeterShimmer

// Content of the add-meter LazyColumn; the result decides between a loading row and the loaded list.
private fun LazyListScope.AddMeterMainLazyListBuilder(
    stringProvider: State<@Composable (Int, Array<out Any>) -> String>,
    primaryAction: Action<*>,
    secondaryAction: Action<*>,
    result: Result<List<String>>,
    onAddMeterClick: () -> Unit,
    onRetryClick: () -> Unit,
    onDismiss: () -> Unit,
    onItemClick: (String) -> Unit
) {
    item {
        Text(
            text = "Key benefits placeholder",
            style = VelvoNexTheme.typography.h2ExtraBold,
            color = VelvoNexTheme.colors.textPrimary
        )
    }
    item {
        Text(
            text = "Helper placeholder",
            style = VelvoNexTheme.typography.bodyRegularLg,
            color = VelvoNexTheme.colors.textPrimary
        )
    }
    item {
        AddMeterBulletPoints(
            onAddMeterClick = onAddMeterClick,
            onLearnMoreClick = onRetryClick
        )
    }
    item {
        Text(
            text = "Access placeholder",
            style = VelvoNexTheme.typography.h2ExtraBold,
            color = VelvoNexTheme.colors.textPrimary
        )
    }
    // Only Loading is matched by name, so every other Result subtype, failures included, takes the
    // else branch and shows the button and disclaimer.
    when (result) {
        is Result.Loading -> {
            item {
                AddMeterShimmer()
            }
        }
        else -> {
            item {
                Text(
                    text = "Dashboard placeholder",
                    style = VelvoNexTheme.typography.bodyRegularMdLoose,
                    color = VelvoNexTheme.colors.textPrimary
                )
            }
            // An empty Success or any non-success result skips the entries, so the dashboard text
            // is followed directly by the main button.
            if (result is Result.Success && result.value.isNotEmpty()) {
                // Each row is keyed by its own string, and lazy lists throw on repeated keys, so a
                // value such as ["A", "A"] would fail. A click passes that same string to
                // onItemClick.
                items(
                    count = result.value.size,
                    key = { index -> result.value[index] },
                    itemContent = { index ->
                        Text(
                            text = result.value[index],
                            modifier = Modifier.clickable { onItemClick(result.value[index]) }
                        )
                    }
                )
            }
            item {
                // The button gets the same result object as the list, not a flag derived from it.
                AddMeterMainButton(
                    result = result,
                    stringProvider = stringProvider,
                    primaryAction = primaryAction,
                    secondaryAction = secondaryAction
                )
            }
            item {
                Text(
                    text = "Disclaimer placeholder",
                    style = VelvoNexTheme.typography.bodyRegularSm,
                    color = VelvoNexTheme.colors.textTertiary
                )
            }
        }
    }
    // Added after the when block, so the back button appears in every state, including while
    // loading.
    item {
        AddMeterBackButton(
            onBackClick = onDismiss
        )
    }
}
