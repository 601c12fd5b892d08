/*
 * Renders an in-app message dialog as three stacked sections. The first is a header with a
 * centered title and a close button overlaid at its top end. The second is a middle section that
 * scrolls, holding the HTML body and an optional image. The third is a fixed footer with optional
 * footer text, an optional confirm button and one button per action. The middle section only takes
 * the height left over, so the footer stays visible while the body scrolls. The caller supplies
 * scrollState and shadowElevation, and every action button calls onClose before its own handler.
 */
package app.pelvifen

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.transitionFactory
import coil3.svg.SvgDecoder
import coil3.transition.CrossfadeTransition
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.HtmlText
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.utils.ext.topShadow
import com.norriria.watts.feature.dashboard.taldezo.presenation.InAppMessageButton
import com.norriria.watts.feature.dashboard.taldezo.presenation.InAppMessageCloseButton
import com.norriria.watts.feature.dashboard.taldezo.presenation.InAppMessageDialogActionButton
import com.norriria.watts.feature.dashboard.taldezo.presenation.InAppMessageDialogActionButtonStyle

@Composable
fun InAppMessageWithActionsContent(
    modifier: Modifier,
    scrollState: ScrollState,
    onClose: () -> Unit,
    title: String,
    body: String,
    imageUrl: String?,
    shadowElevation: State<Dp>,
    footerText: String?,
    confirmLabel: String?,
    onConfirm: () -> Unit,
    actionButtons: List<InAppMessageDialogActionButton>,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // zIndex(1f) draws the close button above the title, which shares this Box and would
            // otherwise be drawn on top because it is declared later.
            InAppMessageCloseButton(
                onClose = onClose,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(DialogDefaults.contentPadding)
                    .zIndex(1f)
            )
            // Both sides get the same horizontal padding: the end content padding plus
            // buttonHeight. This keeps the centered text clear of the close button at the end and
            // keeps the title visually centered. For example, a 16.dp padding and a 40.dp button
            // clear 56.dp on each side.
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal =
                        DialogDefaults.contentPadding.calculateEndPadding(
                            LocalLayoutDirection.current
                        ) + DialogDefaults.buttonHeight
                    )
                    .padding(top = 34.dp),
                color = DialogDefaults.primaryColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h5.copy(fontSize = 26.sp)
            )
        }
        // weight(1f, fill = false) caps this column at the height left after the header and
        // footer, but lets it shrink to its content when the content is shorter. Because padding
        // comes after verticalScroll, the padding is part of the scrolled content rather than a
        // fixed inset.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false)
                .verticalScroll(scrollState)
                .padding(horizontal = DialogDefaults.dialogCornerRadius),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(40.dp))
            HtmlText(html = body)
            Spacer(modifier = Modifier.height(20.dp))
            // The image is requested only when a URL is given. SvgDecoder lets SVG sources decode,
            // and the crossfade softens their appearance. animateContentSize animates the size
            // jump that happens when the loaded image replaces the empty slot.
            if (imageUrl != null) {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(imageUrl)
                        .transitionFactory(CrossfadeTransition.Factory())
                        .decoderFactory(SvgDecoder.Factory())
                        .build(),
                    contentDescription = null,
                    imageLoader = SingletonImageLoader.get(LocalContext.current),
                    modifier = Modifier.animateContentSize(),
                    contentScale = ContentScale.Fit
                )
            }
        }
        // The shadow depth is read from the State and converted from dp to pixels with the current
        // density, so changes to shadowElevation recompose the footer with a new shadow. The white
        // background keeps the shadow and footer opaque.
        Column(
            modifier = Modifier
                .background(DialogDefaults.whiteColor)
                .topShadow(with(LocalDensity.current) { shadowElevation.value.toPx() })
                .fillMaxWidth()
                .padding(horizontal = DialogDefaults.dialogCornerRadius),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(10.dp))
            // The 10.dp spacer below the footer text is added only together with the text, so a
            // missing footer leaves just the leading spacer.
            if (footerText != null) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = footerText,
                    color = DialogDefaults.secondaryColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body2
                )
                Spacer(modifier = Modifier.height(10.dp))
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The confirm button appears only for a non-null, non-empty label. The label is
                // inserted as a format argument into the string resource rather than shown as is.
                if (confirmLabel?.isNotEmpty() == true) {
                    InAppMessageButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onConfirm,
                        text = stringResource(R.string.inapp_message_button_i_read_and_understand, confirmLabel),
                        colors = VelvoNexButtonDefaults.invertedColors()
                    )
                }
                // Each action button is preceded by a 12.dp spacer, which also separates the first
                // action from the confirm button when both are shown. Both styles currently render
                // the same default-colored button.
                actionButtons.forEach {
                    Spacer(modifier = Modifier.height(12.dp))
                    when (it.style) {
                        InAppMessageDialogActionButtonStyle.PROMOTION -> {
                            InAppMessageButton(
                                modifier = Modifier.fillMaxWidth(),
                                onClick = { onClose(); it.onClick() },
                                text = it.label,
                                colors = VelvoNexButtonDefaults.defaultColors()
                            )
                        }
                        InAppMessageDialogActionButtonStyle.NAVIGATION_IN_APP -> {
                            InAppMessageButton(
                                modifier = Modifier.fillMaxWidth(),
                                onClick = { onClose(); it.onClick() },
                                text = it.label,
                                colors = VelvoNexButtonDefaults.defaultColors()
                            )
                        }
                    }
                }
                // Closing gap below the last button, or below the footer text when no buttons are
                // shown.
                Spacer(modifier = Modifier.height(18.dp))
            }
        }
    }
}
