/*
 * Renders a full-screen prompt with caller-supplied text, a decorative illustration and a continue
 * button, and passes the button's click straight back to the caller. It holds no state of its own.
 * The default arguments let the preview render with no inputs, showing the Bluetooth permission
 * drawable.
 */
package com.norriria.watts.feature.valtanex.ui.components.permission

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.norriria.watts.R
import com.norriria.watts.core.ui.components.WattsTextButton
import com.norriria.watts.core.ui.theme.WattsTheme

/**
 * Every parameter has a default because the preview calls this with no arguments; real callers
 * pass their own text and click handler.
 */
@Preview
@Composable
fun RequestPermissionScreen(
    text: String = "",
    painter: Painter = painterResource(id = R.drawable.watts_bluetooth_permission),
    onButtonClick: () -> Unit = {}
) {
    // The padding is applied both to the column and again to the text, so the text sits indented
    // by twice the content padding.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(WattsTheme.paddings.content),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(WattsTheme.paddings.content),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )
        // With weight(1f), the icon takes all vertical space left after the text and button, which
        // keeps the button at the bottom. A null contentDescription marks the image as decorative
        // for accessibility services.
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .weight(1f),
            tint = MaterialTheme.colors.primary
        )
        // The button is always enabled, and it only forwards onButtonClick.
        WattsTextButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.continue_button_text),
            onClick = onButtonClick
        )
    }
}
