/*
 * Builds a chat input row with an attach-images button, a growing multi-line text field that shows
 * selected image thumbnails above the typed text, and a send button. TypeMessageRow owns no state:
 * it passes the caller's TextFieldState, enabled flag, selected URIs and send Result down to
 * MessageTextField and SendMessageButton, and callbacks report taps back up. The same Result
 * drives two things: a Loading value clears the field's focus and disables the send button, which
 * cross-fades between loading and non-loading states.
 */
package com.norriria.watts.velvonex.feature.support.chat.components

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonDefaults
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import kotlinx.collections.immutable.ImmutableList

@Composable
public fun TypeMessageRow(
    onSelectImagesClick: () -> Unit,
    onSendClick: () -> Unit,
    textFieldState: TextFieldState,
    enabled: Boolean,
    selectedUris: ImmutableList<String>,
    onRemoveSelectedImage: (String) -> Unit,
    result: Result<Unit>?,
    modifier: Modifier = Modifier
) {
    // Bottom alignment keeps both buttons level with the last line as the field grows up to four
    // lines, and imePadding lifts the whole row above the on-screen keyboard.
    Row(
        modifier = modifier
            .padding(horizontal = 8.dp, vertical = 9.dp)
            .imePadding(),
        verticalAlignment = Alignment.Bottom
    ) {
        // This button is gated only by enabled, so images can still be attached while a send is
        // loading.
        VelvoNexIconButton(
            onSelectImagesClick,
            R.drawable.icon_wo_add_file_off_white,
            Modifier.testTag("settings_support_case_message_add_image"),
            enabled,
            VelvoNexIconButtonDefaults.secondaryColors(VelvoNexTheme.colors.surfaceSecondary),
            buttonSize = ButtonSize,
            iconSize = IconSize
        )
        Spacer(Modifier.width(6.dp))
        // weight(1f) gives the field all the width left between the two fixed 36dp buttons and the
        // two 6dp spacers.
        MessageTextField(
            textFieldState = textFieldState,
            enabled = enabled,
            selectedUris = selectedUris,
            onRemoveSelectedImage = onRemoveSelectedImage,
            result = result,
            modifier = Modifier.weight(1f)
        )
        Spacer(Modifier.width(6.dp))
        // Send needs either non-blank text or at least one image. For example, "   " with one
        // image enables it, but "   " with no images does not. SendMessageButton additionally
        // disables it while the result is Loading.
        SendMessageButton(
            enabled = enabled && (!textFieldState.text.isBlank() || selectedUris.isNotEmpty()),
            result = result,
            onClick = onSendClick,
        )
    }
}

@Suppress("LongMethod")
@Composable
internal fun MessageTextField(
    textFieldState: TextFieldState,
    enabled: Boolean,
    selectedUris: ImmutableList<String>,
    onRemoveSelectedImage: (String) -> Unit,
    result: Result<Unit>?,
    modifier: Modifier
) {
    val focusManager = LocalFocusManager.current
    // Set from the field's focus callback below, so back presses are intercepted only while the
    // field is focused. The first back press clears focus instead of going to the next back
    // handler. Once focus is gone, the handler turns off and later presses pass through.
    var shouldHandleBackPress by remember { mutableStateOf(false) }
    BackHandler(
        enabled = shouldHandleBackPress,
        onBack = { focusManager.clearFocus() }
    )

    // Restarts whenever result changes. Only a Loading value acts: it drops focus when a send
    // starts. Success, error or null leave focus alone.
    LaunchedEffect(result) {
        if (result is Result.Loading) {
            focusManager.clearFocus()
        }
    }

    Column(
        modifier = modifier,
    ) {
        val textStyle = VelvoNexTheme.typography.body
        // Disabled text uses the secondary color, so the field looks inactive while keeping its
        // content visible.
        val color = if (enabled) VelvoNexTheme.colors.textPrimary else VelvoNexTheme.colors.textSecondary

        // The size animation is anchored at BottomCenter with a linear tween, so when lines or
        // thumbnails are added the field grows upward smoothly. The line limits let it span one to
        // four lines of text.
        BasicTextField(
            state = textFieldState,
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize(
                    animationSpec = tween(
                        durationMillis = VelvoNexTheme.animationDuration.movementShort,
                        easing = LinearEasing
                    ),
                    alignment = Alignment.BottomCenter,
                )
                .onFocusChanged { focusState ->
                    shouldHandleBackPress = focusState.isFocused
                }
                .testTag("settings_support_case_messageField_input"),
            enabled = enabled,
            textStyle = textStyle.copy(
                color = color,
                platformStyle = PlatformTextStyle(includeFontPadding = true)
            ),
            lineLimits = TextFieldLineLimits.MultiLine(
                minHeightInLines = 1,
                maxHeightInLines = 4
            ),
            decorator = object : TextFieldDecorator {
                @Composable
                override fun Decoration(innerTextField: @Composable () -> Unit) {
                    // Thumbnails sit inside the decorator, above innerTextField, so they share the
                    // field's padding and are counted in its animated height. The row is only
                    // composed when at least one URI is selected.
                    Column(modifier = Modifier.padding(horizontal = SmallSpacing, vertical = TinySpacing)) {
                        // Thumbnails of the images attached to the message
                        if (selectedUris.isNotEmpty()) {
                            LazyRow {
                                // Tapping a thumbnail does nothing. Removing one only reports its
                                // URI through onRemoveSelectedImage; the caller must drop it from
                                // selectedUris for it to disappear.
                                items(selectedUris) { uri ->
                                    ImageItem(
                                        uriString = uri,
                                        onClick = {},
                                        onRemove = { onRemoveSelectedImage(uri) },
                                        enabled = enabled,
                                        modifier = Modifier
                                            .size(60.dp)
                                            .animateItem(),
                                    )
                                }
                            }
                        }
                        innerTextField()
                    }
                }
            }
        )

    }
}

/**
 * Whatever enabled is passed in, the button renders disabled whenever the displayed result is
 * Loading.
 */
@Composable
internal fun SendMessageButton(
    enabled: Boolean,
    result: com.norriria.watts.core.common.result.Result<Unit>?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on whether it is loading rather than on the Result itself, so a new Result with the same loading
    // flag keeps the current button without a fade. A null result (key null) and a non-loading
    // result (key false) count as different keys, so moving between them still cross-fades.
    AnimatedContent(
        targetState = result,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "Send message icon animation",
        contentKey = { state -> state?.let { it is com.norriria.watts.core.common.result.Result.Loading } },
    ) { targetResult ->
        VelvoNexIconButton(
            onClick,
            R.drawable.icon_wo_send,
            modifier,
            enabled && targetResult !is com.norriria.watts.core.common.result.Result.Loading,
            VelvoNexIconButtonDefaults.secondaryColors(VelvoNexTheme.colors.surfaceSecondary),
            buttonSize = ButtonSize,
            iconSize = IconSize
        )
    }
}

/**
 * Shared by the attach and send buttons so both have the same 36dp touch size and 22dp icon.
 */
private val ButtonSize = 36.dp
private val IconSize = 22.dp

/**
 * Used as the decoration's padding: 16dp horizontal and 12dp vertical around the thumbnails and
 * the text.
 */
private val TinySpacing = 12.dp
private val SmallSpacing = 16.dp
