/*
 * Puts a WattsTextField above an optional error caption. Each edit passes through a
 * DecimalPointTransformation before the caller's onValueChange receives it. The field shows value
 * exactly as given; only the text reported back is transformed, so the caller's state decides what
 * appears next.
 */
package com.norriria.watts.core.ui.components.textinput

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.components.textinput.valuechangetransformation.DecimalPointTransformation

/**
 * WattsTextField for a decimal number: every edit goes through DecimalPointTransformation, so '.'
 * is the decimal point the caller hears of, and while [isError] is set [errorText] shows below it.
 */
@Composable
fun WattsDecimalWithErrorField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = LocalTextStyle.current,
    label: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    errorText: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
) {
    // remember keeps one transformation instance across recompositions instead of building a new
    // one on each pass.
    val decimalPointTransformation = remember { DecimalPointTransformation() }
    Column {
        WattsTextField(
            value = value,
            onValueChange = { onValueChange(decimalPointTransformation.transform(it)) },
            modifier = modifier,
            textStyle = textStyle,
            label = label,
            trailingIcon = trailingIcon,
            isError = isError,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
        )
        // The caption exists only while isError is true. With the default empty errorText it is
        // still composed, with its 16 dp start and 4 dp top padding.
        if (isError) {
            // Styled with the Material 2 caption typography and error colour from MaterialTheme,
            // not the VelvoNex theme.
            Text(
                text = errorText,
                modifier = Modifier.padding(start = 16.dp, top = 4.dp),
                style = MaterialTheme.typography.caption,
                color = MaterialTheme.colors.error,
            )
        }
    }
}
