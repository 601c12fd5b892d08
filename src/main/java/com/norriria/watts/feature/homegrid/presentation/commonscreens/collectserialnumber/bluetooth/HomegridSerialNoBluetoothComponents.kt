package com.norriria.watts.feature.homegrid.presentation.commonscreens.collectserialnumber.bluetooth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.components.WattsTextButton
import com.norriria.watts.core.ui.theme.WattsTheme
import com.norriria.watts.wattsonsharedresources.R

/** Sizes, text style and colour of the Bluetooth serial number screen. */
object HomegridSerialNoBluetoothScreenTokens {
    val topBarElevation: Dp = 0.dp
    val contentPadding: Dp = 16.dp
    val addBottomPadding: Dp = 16.dp
    val mainTextStyle: TextStyle
        @Composable get() = WattsTheme.typography.body1
    val mainTextColor: Color
        @Composable get() = WattsTheme.colors.onSurface
}

/** Text style and colour of a step's headline. */
object ContentHeadlineTokens {
    val textStyle: TextStyle
        @Composable get() = WattsTheme.typography.h6
    val color: Color
        @Composable get() = WattsTheme.colors.onSurface
}

/** A top bar with the title and the given navigation icon. */
@Composable
fun WattsTopAppBar(
    title: String,
    navigationIcon: @Composable () -> Unit,
    elevation: Dp
) {
    TopAppBar(
        title = { Text(text = title) },
        navigationIcon = navigationIcon,
        backgroundColor = WattsTheme.colors.surface,
        elevation = elevation
    )
}

/** The back arrow that runs [onNavigateBack]. */
fun NavigateBackIcon(onNavigateBack: () -> Unit): @Composable () -> Unit = {
    IconButton(onClick = onNavigateBack) {
        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
    }
}

/** A full-width button; while [isLoading] it is disabled and shows a progress indicator. */
@Composable
fun WattsPrimaryButtonWithProgressIndicator(
    onClick: () -> Unit,
    buttonText: String,
    isLoading: Boolean = false
) {
    Button(
        onClick = onClick,
        enabled = !isLoading,
        modifier = Modifier.fillMaxWidth()
    ) {
        if (isLoading) {
            CircularProgressIndicator()
        } else {
            Text(text = buttonText)
        }
    }
}

/** The Found step's continue button. */
@Composable
fun ContinueButton(enabled: Boolean, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        enabled = enabled,
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(text = stringResource(R.string.global_continue))
    }
}

/**
 * The add-device button; once [addedButton] the device is shown as added (a check mark before the
 * text).
 */
@Composable
fun AddDeviceButtonView(
    modifier: Modifier,
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
    addedButton: Boolean
) {
    Button(
        onClick = onClick,
        enabled = enabled,
        modifier = modifier
    ) {
        if (addedButton) {
            Icon(imageVector = Icons.Filled.Check, contentDescription = null)
        }
        Text(text = text)
    }
}

/**
 * The binding's progress: while [loading] a progress indicator with [loadingText]; after a failure
 * [errorText] with a retry ([tryAgain]) and an ok ([done]); after a success [successText] with an
 * ok ([done]).
 */
@Composable
fun LoadingView(
    loading: Boolean,
    loadingText: String,
    tryAgain: () -> Unit,
    done: () -> Unit,
    color: Color,
    successText: String? = null,
    errorText: String? = null
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        when {
            loading -> Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                CircularProgressIndicator(color = color)
                Text(text = loadingText, color = color)
            }
            errorText != null -> {
                Text(text = errorText, color = WattsTheme.colors.error)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    WattsTextButton(onClick = tryAgain) {
                        Text(text = stringResource(R.string.retry_button_text))
                    }
                    WattsTextButton(onClick = done) {
                        Text(text = stringResource(R.string.ok))
                    }
                }
            }
            else -> {
                Text(text = successText ?: loadingText, color = color)
                WattsTextButton(onClick = done) {
                    Text(text = stringResource(R.string.ok))
                }
            }
        }
    }
}
