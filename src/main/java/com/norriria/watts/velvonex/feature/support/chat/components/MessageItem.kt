/*
 * Renders one support-chat message as a rounded bubble whose background, corner shape, sender
 * label, text color and test tag all depend on whether the message came from the user. The bubble
 * stacks the sender label, the body text, an optional wrapping row of image thumbnails and a
 * formatted creation timestamp. Tapping a thumbnail passes that image's URL to the caller's
 * callback. When showPlaceholder is true, a placeholder is drawn over the bubble in the same
 * shape.
 */
package com.norriria.watts.velvonex.feature.support.chat.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.norriria.watts.R
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.modifier.velvoNexPlaceholder
import com.norriria.watts.velvonex.feature.support.chat.ChatMessage
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.collections.immutable.persistentListOf

/**
 * User bubbles keep a square bottom-end corner, and the other shape mirrors it with a square
 * bottom-start corner.
 */
val userBubbleShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomStart = 16.dp, bottomEnd = 0.dp)

val otherBubbleShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomStart = 0.dp, bottomEnd = 16.dp)

/**
 * Uses the MEDIUM time style because LocalDateTime carries no zone, and the LONG or FULL time
 * styles need one to format.
 */
val timestampFormatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.MEDIUM)

/**
 * Also used as the side length of each square image thumbnail below.
 */
val maxBubbleWidth = 100.dp

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MessageItem(
    chatMessage: ChatMessage,
    showPlaceholder: Boolean,
    onImageClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The shape is chosen by sender, so user bubbles get the square corner at bottom end and
    // support bubbles at bottom start.
    val shape = when (chatMessage.isFromUser) {
        true -> userBubbleShape
        else -> otherBubbleShape
    }

    // Background and placeholder come before padding, so both cover the whole bubble including its
    // 12 by 10 dp inner margin. The test tag lets UI tests tell user bubbles from support bubbles.
    Column(
        modifier = modifier
            .background(
                if (!chatMessage.isFromUser) {
                    VelvoNexTheme.colors.surfaceSecondary
                } else {
                    VelvoNexTheme.colors.valueConsumption05
                },
                shape,
            )
            .clip(shape)
            .velvoNexPlaceholder(showPlaceholder, shape)
            .padding(horizontal = 12.dp, vertical = 10.dp)
            .testTag(
                if (chatMessage.isFromUser) {
                    "settings_support_case_messageSender_you"
                } else {
                    "settings_support_case_messageSender_support"
                },
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(
                id = if (chatMessage.isFromUser) {
                    R.string.settings_support_case_messageSender_you
                } else {
                    R.string.settings_support_case_messageSender_support
                },
            ),
            color = VelvoNexTheme.colors.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = VelvoNexTheme.typography.body,
        )

        Spacer(Modifier.height(8.dp))

        // Body text is drawn at 80 percent opacity, using the inverted text color on the user
        // bubble's consumption-colored background and the primary text color otherwise.
        Text(
            text = chatMessage.body,
            color = if (!chatMessage.isFromUser) {
                VelvoNexTheme.colors.textPrimary.copy(alpha = 0.8f)
            } else {
                VelvoNexTheme.colors.textInvert.copy(alpha = 0.8f)
            },
            style = VelvoNexTheme.typography.body,
        )

        // The extra spacer and the image row are skipped for messages without images, so text-only
        // bubbles keep their tighter spacing.
        if (chatMessage.imageList.isNotEmpty()) {
            Spacer(Modifier.height(4.dp))

            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Each URL becomes a cropped square thumbnail with rounded corners, and its click
                // handler passes that same URL back, so the caller learns which image was tapped.
                chatMessage.imageList.map { imageUrl ->
                    AsyncImage(
                        modifier = Modifier
                            .size(maxBubbleWidth)
                            .clip(RoundedCornerShape(10.dp))
                            .clickable { onImageClick(imageUrl) },
                        contentScale = ContentScale.Crop,
                        model = imageUrl,
                        contentDescription = null,
                    )
                }
            }
        }
        Spacer(Modifier.height(8.dp))
        // The row fills the bubble width and places the single timestamp at its start.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom,
        ) {
            Text(
                text = timestampFormatter.format(chatMessage.creationDate),
                color = VelvoNexTheme.colors.textSecondary,
                style = VelvoNexTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * Sample user message with a long body and two images, so it shows the user bubble shape, wrapped
 * body text and the thumbnail row. Its creation date is taken when the value is first initialised.
 */
private val previewMessage = ChatMessage(
    body = "But I must explain to you how all this mistaken idea of denouncing pleasure and praising " +
        "pain was born and I will give you a complete account of the system, and expound the " +
        "actual teachings of the great explorer of the truth, the master-builder of human " +
        "happiness. ",
    creationDate = LocalDateTime.now(),
    isFromUser = true,
    imageList = persistentListOf(
        "https://www.w3schools.com/w3css/img_lights.jpg",
        "https://www.w3schools.com/w3css/img_lights.jpg",
    ),
    messageId = "1",
)
