/*
 * Shows an in-app message in a dialog with a close icon, a scrollable text area and a bottom stack
 * of buttons. InAppMessageWithActionsDialog copies the caller's DialogProperties with
 * usePlatformDefaultWidth forced off, then hands the texts, the action list and a
 * copy-to-clipboard callback to InAppMessageWithActionsContent. That content lays out a close row,
 * a weighted scroll column with header, optional subtitle, body and tappable actionText, and a
 * shadowed surface with one InAppMessageButton per action plus an optional confirm TextButton. The
 * close icon, the confirm button and the dialog's own dismiss request all call onDismissClick,
 * while action buttons call only their own onClick.
 */
package com.norriria.watts.feature.dashboard.taldezo.presenation

import android.widget.Toast
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonColors
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.theme.WattsAppTheme
import app.pelvifen.DialogDefaults
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun InAppMessageWithActionsDialog(
    onDismissClick: () -> Unit,
    header: String,
    body: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    actionText: String? = null,
    confirmText: String? = null,
    actions: PersistentList<InAppMessageDialogActionButton> = persistentListOf(),
    dialogProperties: DialogProperties
) {
    // Context and clipboard are read during composition because CompositionLocals cannot be read
    // inside the plain copy lambda passed below.
    val clipboardContext = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    // Keyed on dialogProperties, so the copy is rebuilt only when that key changes.
    // usePlatformDefaultWidth is always false, so the Surface's modifier decides the width instead
    // of the platform dialog width.
    val properties = remember(dialogProperties) {
        DialogProperties(
            dismissOnBackPress = dialogProperties.dismissOnBackPress,
            dismissOnClickOutside = dialogProperties.dismissOnClickOutside,
            securePolicy = dialogProperties.securePolicy,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = dialogProperties.decorFitsSystemWindows
        )
    }
    // onDismissRequest only fires on back press or an outside tap when the copied flags allow it.
    Dialog(
        onDismissRequest = onDismissClick,
        properties = properties,
    ) {
        InAppMessageWithActionsContent(
            onDismissClick = onDismissClick,
            header = header,
            body = body,
            modifier = modifier,
            subtitle = subtitle,
            actionText = actionText,
            confirmText = confirmText,
            onCopyText = {
                if (actionText != null) {
                    // The raw actionText goes to the clipboard as a plain AnnotatedString, then a
                    // short toast confirms it. Nothing happens when actionText is null.
                    clipboardManager.setText(AnnotatedString(actionText))
                    Toast.makeText(clipboardContext, "Copied to clipboard", Toast.LENGTH_SHORT).show()
                }
            },
            actions = actions
        )
    }
}

@Composable
fun InAppMessageButton(
    onClick: () -> Unit,
    text: String,
    colors: VelvoNexButtonColors,
    modifier: Modifier,
) {
    // The 52 dp minimum height is appended after the caller's modifier. A caller can make the
    // button taller but never shorter than that.
    VelvoNexButton(
        modifier = modifier.heightIn(min = 52.dp),
        text = text,
        onClick = onClick,
        colors = colors
    )
}

@Composable
fun InAppMessageCloseButton(
    onClose: () -> Unit,
    modifier: Modifier
) {
    // The same size sets the box and the ripple radius of size / 2. The unbounded ripple therefore
    // exactly fills the circular touch area.
    val size = DialogDefaults.buttonHeight
    Box(
        modifier = modifier
            .size(size)
            .background(
                color = Color.Transparent,
                shape = CircleShape
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(
                    bounded = false,
                    radius = size / 2
                ),
                role = Role.Button,
                onClick = onClose
            ),
        contentAlignment = Alignment.Center
    ) {
        // The icon has no content description of its own. The surrounding clickable box supplies
        // Role.Button.
        Icon(
            painter = painterResource(id = R.drawable.ic_baseline_close_24),
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
    }
}

@Composable
fun InAppMessageWithActionsContent(
    onDismissClick: () -> Unit,
    header: String,
    body: String,
    modifier: Modifier = Modifier,
    subtitle: String?,
    actionText: String?,
    confirmText: String?,
    onCopyText: () -> Unit,
    actions: List<InAppMessageDialogActionButton> = emptyList()
) {
    // This scroll state drives the text column, not the buttons. It is read below to decide the
    // shadow over the button area.
    val buttonsScrollState = rememberScrollState()
    // derivedStateOf makes readers recompose only when canScrollForward flips, not on every
    // scrolled pixel.
    val bottomShadowValue = remember {
        derivedStateOf {
            // True while content remains hidden below the visible area. At the very bottom the
            // shadow is 0 dp.
            buttonsScrollState.canScrollForward
        }
    }

    // For example, a long body that overflows starts with canScrollForward true, so the shadow
    // animates to 8 dp. Scrolling to the end animates it back to 0 dp.
    val shadowElevation: Dp by animateDpAsState(
        if (bottomShadowValue.value) 8.dp else 0.dp,
        label = "shadow above buttons animation"
    )

    WattsAppTheme {
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(16.dp),
            color = Color.White
        ) {
            Column {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    contentAlignment = Alignment.TopEnd
                ) {
                    InAppMessageCloseButton(onClose = onDismissClick, modifier = Modifier)
                }
                // weight(1f, fill = false) lets this column shrink when the dialog's height is
                // limited, leaving room for the close row and the button area. It never grows past
                // its content, and shrinking is what gives the scroll state something to scroll.
                Column(
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .verticalScroll(buttonsScrollState)
                        .padding(horizontal = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(text = header, style = MaterialTheme.typography.titleLarge)
                    if (subtitle != null) {
                        Text(text = subtitle, style = MaterialTheme.typography.titleSmall)
                    }
                    Text(text = body, style = MaterialTheme.typography.bodyMedium)
                    // Only this text is clickable, and tapping it runs onCopyText.
                    if (actionText != null) {
                        Text(
                            text = actionText,
                            style = MaterialTheme.typography.bodyMedium,
                            modifier = Modifier.clickable(onClick = onCopyText)
                        )
                    }
                }
                // Elevation grows while the content above the buttons can be scrolled
                Surface(
                    shadowElevation = shadowElevation,
                    color = Color.White
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(24.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Buttons follow list order and all use the default colors. With an empty
                        // list and a null confirmText, only the padded empty area remains.
                        actions.forEach { action ->
                            InAppMessageButton(
                                onClick = action.onClick,
                                text = action.label,
                                colors = VelvoNexButtonDefaults.defaultColors(),
                                modifier = Modifier.fillMaxWidth()
                            )
                        }
                        // Confirm closes the dialog through the same onDismissClick as the close
                        // icon.
                        if (confirmText != null) {
                            TextButton(
                                onClick = onDismissClick,
                                modifier = Modifier.fillMaxWidth()
                            ) {
                                Text(text = confirmText)
                            }
                        }
                    }
                }
            }
        }
    }
}
