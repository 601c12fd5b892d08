/*
 * Renders the onboarding step where the user enters a meter security key. The view-model overload
 * collects the key input and error flows and passes them to the stateless overload inside
 * WattsScaffold. While an error is present, it also shows OnboardingErrorAlert as an overlay. The
 * stateless overload draws a colored header, a single-line text field, a tappable help line and a
 * continue button. Edits go up through onValueChange, and both the keyboard Done action and the
 * button call onNext. The only state it keeps itself is whether the help dialog is visible.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding.securitykey

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.component.dialogs.WattsStandardInformationDialog
import com.norriria.watts.core.ui.WattsScaffold
import com.norriria.watts.core.ui.components.WattsTextButton
import com.norriria.watts.core.ui.components.textinput.WattsTextField
import com.norriria.watts.core.ui.theme.WattsTheme
import com.norriria.watts.feature.valtanex.ui.onboarding.OnboardingErrorAlert
import com.norriria.watts.feature.valtanex.ui.onboarding.OnboardingViewModel

/**
 * Stateful entry point. Each keystroke goes to updateMeterKey, and the field shows only what
 * meterKeyInput emits back, so the view model owns the text.
 */
@ExperimentalComposeUiApi
@Composable
fun SecurityKeyScreen(viewModel: OnboardingViewModel) {
    val meterKeyValue by viewModel.meterKeyInput.collectAsState()
    // Reading value into a plain local, rather than using a by delegate, lets the compiler
    // smart-cast error to non-null inside the overlay lambda below.
    val error = viewModel.error.collectAsState().value

    // The overlay is null when there is no error, so the scaffold draws nothing over the content.
    // Dismissing calls clearError, and the alert goes away once the error flow emits null.
    WattsScaffold(
        overlay = if (error != null) {
            {
                OnboardingErrorAlert(
                    error = error,
                    onDismiss = viewModel::clearError,
                )
            }
        } else {
            null
        },
        content = { _ ->
            SecurityKeyScreen(
                meterKeyInput = meterKeyValue,
                onValueChange = viewModel::updateMeterKey,
                onNext = viewModel::confirmMeterKey
            )
        }
    )
}

@Composable
@Preview
fun SecurityKeyScreen(
    meterKeyInput: String = "",
    onValueChange: (String) -> Unit = {},
    onNext: () -> Unit = {},
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Created with remember inside the Box, so the flag survives recomposition but resets when
        // this composable leaves the composition. The dialog receives the MutableState object
        // itself rather than its current value.
        val showInformationDialog = remember { mutableStateOf(false) }
        if (showInformationDialog.value) {
            WattsStandardInformationDialog(
                showInformationDialog,
                null,
                stringResource(R.string.onboarding_securitykey_help_dialog_description),
            )
        }
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The outer box is 24 dp taller than the 300 dp colored panel. This leaves room for
            // the header image, which is shifted 24 dp down, to extend past the panel's lower
            // edge.
            Box(
                modifier = Modifier
                    .height(324.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {
                // The large theme shape is copied with zero top corners, so only the bottom
                // corners of the panel are rounded.
                Box(
                    modifier = Modifier
                        .height(300.dp)
                        .fillMaxWidth()
                        .clip(MaterialTheme.shapes.large.copy(topStart = ZeroCornerSize, topEnd = ZeroCornerSize))
                        .background(MaterialTheme.colors.primary)
                )

                // The header text and the image each take weight 1f, so each gets half of the row
                // width left after padding.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(WattsTheme.paddings.content)
                        .padding(top = 20.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // contentColorFor(primary) picks the content color that pairs with the panel's
                    // background color.
                    Text(
                        text = stringResource(R.string.onboarding_securitykey_header),
                        style = MaterialTheme.typography.h5,
                        color = MaterialTheme.colors.contentColorFor(MaterialTheme.colors.primary),
                        maxLines = 3,
                        modifier = Modifier
                            .weight(1f)
                            .padding(top = 48.dp),
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_meter_security_key),
                        contentDescription = null,
                        modifier = Modifier
                            .weight(1f)
                            .offset(y = 24.dp),
                    )
                }
            }

            Column(
                modifier = Modifier
                    .padding(WattsTheme.paddings.content),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(48.dp))

                Text(
                    text = stringResource(R.string.onboarding_securitykey_description_label),
                )

                Spacer(modifier = Modifier.height(4.dp))

                // The identity transformation with OffsetMapping.Identity shows the key exactly as
                // typed, unmasked. Cursor and selection offsets in the displayed text are
                // therefore the same as in the raw value.
                WattsTextField(
                    value = meterKeyInput,
                    onValueChange = { onValueChange(it) },
                    singleLine = true,
                    visualTransformation = { text -> TransformedText(text, OffsetMapping.Identity) },
                    keyboardActions = KeyboardActions(
                        onDone = {
                            onNext()
                        },
                    ),
                    modifier = Modifier.fillMaxWidth(),
                )

                Spacer(modifier = Modifier.height(4.dp))

                // Both labels are resolved during composition, because stringResource cannot be
                // called inside the remember block below.
                val helpDescriptionLabel = stringResource(R.string.onboarding_securitykey_help_description_label)
                val helpLabel = stringResource(R.string.onboarding_securitykey_help_label)
                // Description followed by an underlined link text that opens the help dialog
                val helpText: AnnotatedString = remember {
                    // remember has no keys, so this text is built on first composition and reused
                    // afterwards. If the two labels later resolve to different strings, the text
                    // is not rebuilt. For example, "Need help?" and "Read more" give "Need help?
                    // Read more", with only the second part underlined.
                    buildAnnotatedString {
                        append(helpDescriptionLabel)
                        append(" ")
                        withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                            append(helpLabel)
                        }
                    }
                }

                Spacer(modifier = Modifier.height(20.dp))

                // The clickable modifier covers the whole full-width line, not just the underlined
                // part. Tapping anywhere on it sets the flag that shows the information dialog
                // above.
                Text(
                    text = helpText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { showInformationDialog.value = true },
                    textAlign = TextAlign.Center,
                    color = Color.Gray,
                )

                Spacer(modifier = Modifier.height(32.dp))

                Column(
                    modifier = Modifier
                        .fillMaxHeight(1f),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Calls the same onNext as the keyboard Done action, so both paths confirm the
                    // key in the same way.
                    WattsTextButton(
                        text = stringResource(R.string.onboarding_button_continue),
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onNext,
                    )
                }
            }
        }
    }
}
