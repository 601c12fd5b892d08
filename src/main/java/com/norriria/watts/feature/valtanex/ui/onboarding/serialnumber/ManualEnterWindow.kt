/*
 * A Compose screen for typing a serial number by hand. It draws a full-size gradient image and a
 * column over it. The typed text is kept in saveable state and sent to onSerialNumberSubmit from
 * either the keyboard Done action or the continue button. The back icon calls onBack.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding.serialnumber

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.WattsTextButton
import com.norriria.watts.core.ui.components.textinput.WattsTextField
import com.norriria.watts.core.ui.theme.WattsTheme

@Preview
@Composable
public fun ManualEnterWindow(
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {},
    onSerialNumberSubmit: (String) -> Unit = {},
) {
    // rememberSaveable keeps the typed text across recomposition and configuration changes such as
    // rotation. Nothing here checks the text, so submitting before typing passes an empty string.
    var value by rememberSaveable { mutableStateOf("") }
    // The image and the Column are emitted as siblings. How they stack depends on the caller's
    // parent layout. Crop scales the gradient to cover the whole area, trimming any overflow.
    Image(
        painter = painterResource(id = R.drawable.gradient),
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize(),
        alignment = Alignment.Center,
        contentScale = ContentScale.Crop,
    )
    // This Column has two children: a weighted inner column and the continue button. The weighting
    // pushes the button to the bottom edge.
    Column(
        modifier = modifier
            .padding(WattsTheme.paddings.content),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) claims all height left after the button is measured. SpaceBetween then places
        // the title at the top, the back bar at the bottom and the input group between them.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.valtanex_onboarding_getstarted_developerserialnumber_title),
                modifier = Modifier
                    .fillMaxWidth(),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h6,
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.valtanex_onboarding_getstarted_developerserialnumber_message),
                    modifier = Modifier
                        .padding(bottom = 4.dp),
                    color = Color.White,
                )
                // KeyboardType.Number only picks the soft keyboard. onValueChange stores any text
                // it is given. The Done action submits the current value, just like the continue
                // button.
                WattsTextField(
                    value = value,
                    onValueChange = { value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(text = stringResource(id = R.string.common_developerserialnumber_input_label)) },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = { onSerialNumberSubmit(value) }
                    ),
                    singleLine = true
                )
            }
            // This is a 60dp grey bar with 6dp inner padding. With propagateMinConstraints false,
            // the IconButton keeps its own size and is not stretched to the bar's minimum. It is
            // aligned to the start edge.
            BoxWithConstraints(
                modifier = Modifier
                    .background(Color(0xFFDBDBDB))
                    .fillMaxWidth()
                    .height(60.dp)
                    .padding(6.dp),
                propagateMinConstraints = false,
                content = {
                    IconButton(
                        onClick = onBack,
                        modifier = Modifier.align(Alignment.CenterStart)) {
                        // The contentDescription comes from a string resource, so screen readers
                        // announce the back action.
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            tint = Color.White,
                            contentDescription = stringResource(R.string.backbutton_TTS) ,
                        )
                    }
                }
            )
        }
        // The button sits outside the weighted column, so it always lies below the back bar. It
        // sends the same value as the Done action.
        WattsTextButton(
            onClick = { onSerialNumberSubmit(value) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 6.dp),
            text = stringResource(id = R.string.common_developerserialnumber_continue_button)
        )
    }
}
