/*
 * Draws the chat send control. While the post result is Loading it shows a spinner; in every other
 * state it shows a transparent icon button. The modifier, click handler and enabled flag are fixed
 * when the instance is built, and the result arrives with each invoke call. One instance can
 * therefore be recomposed as a post moves between Loading and its other states.
 */
package app.velvonex.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonDefaults
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.support.chat.components.ButtonSize
import com.norriria.watts.velvonex.feature.support.chat.components.IconSize
import com.norriria.watts.velvonex.feature.support.chat.components.SmallSpacing

class SendMessageButtonContent(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val enabled: Boolean
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        postMessageHmo: Result<*>
    ) {
        when (postMessageHmo) {
            is Result.Loading -> {
                // The padding plus the icon-sized spinner add up to ButtonSize, so swapping the
                // button for the spinner does not shift the layout. For example, a 40 dp button
                // with a 24 dp icon gets 8 dp of padding on each side, and 24 + 16 = 40 dp.
                CircularProgressIndicator(
                    modifier = modifier
                        .padding((ButtonSize - IconSize) / 2)
                        .size(IconSize),
                    color = VelvoNexTheme.colors.iconPrimary,
                    strokeWidth = 2.dp,
                )
            }

            else -> {
                // This branch covers every non-Loading result, not just success. Whether the
                // button can be clicked there depends only on the enabled flag.
                VelvoNexIconButton(
                    modifier = modifier
                        .testTag("settings_support_case_message_sent"),
                    onClick = onClick,
                    iconId = R.drawable.ic_chat_message_send,
                    size = ButtonSize,
                    iconSize = SmallSpacing,
                    enabled = enabled,
                    colors = VelvoNexIconButtonDefaults.secondaryColors(
                        containerColor = Color.Transparent
                    )
                )
            }
        }
    }
}
