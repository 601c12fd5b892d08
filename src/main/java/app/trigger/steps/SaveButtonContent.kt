/*
 * Renders a full-width save button whose label, click action, enabled flag and padding are the
 * same for every kind; kind only picks the test tag it carries. The caller builds an instance with
 * an action and enabled state, then calls it inside composition with an AnimatedVisibilityScope.
 */
package app.trigger.steps

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.theming.VelvoNexTheme

// Save button shown under the create-trigger screens; kind selects the screen
// (0 heating, 1 overrun, 2 status change, 3 threshold exceeded, otherwise water).
class SaveButtonContent(
    val data: Action<*>,
    val enabled: Boolean,
    val kind: Int,
) {
    /**
     * The invoke operator makes an instance callable like a composable function, as
     * content(scope).
     */
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
    ) {
        // Kinds 0 and 2, and any value outside 0 to 3 (negatives included), get the chooseLocation
        // tag. Kinds 1 and 3 get the setThreshold tag, which is what UI tests find the button by.
        when (kind) {
            // The horizontal padding comes before fillMaxWidth, so the button fills the width left
            // inside the large side insets. The small top padding is applied after, to space it
            // from the content above.
            0 -> VelvoNexButton(
                stringResource(2131951950),
                data,
                Modifier
                    .padding(horizontal = VelvoNexTheme.spacing.l)
                    .fillMaxWidth()
                    .padding(top = VelvoNexTheme.spacing.s)
                    .testTag("createNotification_chooseLocation_button_save"),
                enabled,
            )

            // This has the same label, action and layout as kind 0, with the setThreshold tag.
            1 -> VelvoNexButton(
                stringResource(2131951950),
                data,
                Modifier
                    .padding(horizontal = VelvoNexTheme.spacing.l)
                    .fillMaxWidth()
                    .padding(top = VelvoNexTheme.spacing.s)
                    .testTag("createNotification_setThreshold_button_save"),
                enabled,
            )

            // The tag matches kind 0, so tests cannot tell these two screens apart by tag.
            2 -> VelvoNexButton(
                stringResource(2131951950),
                data,
                Modifier
                    .padding(horizontal = VelvoNexTheme.spacing.l)
                    .fillMaxWidth()
                    .padding(top = VelvoNexTheme.spacing.s)
                    .testTag("createNotification_chooseLocation_button_save"),
                enabled,
            )

            // The tag matches kind 1.
            3 -> VelvoNexButton(
                stringResource(2131951950),
                data,
                Modifier
                    .padding(horizontal = VelvoNexTheme.spacing.l)
                    .fillMaxWidth()
                    .padding(top = VelvoNexTheme.spacing.s)
                    .testTag("createNotification_setThreshold_button_save"),
                enabled,
            )

            else -> VelvoNexButton(
                stringResource(2131951950),
                data,
                Modifier
                    .padding(horizontal = VelvoNexTheme.spacing.l)
                    .fillMaxWidth()
                    .padding(top = VelvoNexTheme.spacing.s)
                    .testTag("createNotification_chooseLocation_button_save"),
                enabled,
            )
        }
    }
}
