package com.norriria.watts.feature.valtanex.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norriria.watts.R
import com.norriria.watts.core.ui.theme.WattsTheme

/** The error's message, or the generic unknown-error text when it has none. */
@Composable
fun ErrorAlertContent(error: Throwable?) {
    Text(
        text = error?.message ?: stringResource(R.string.error_unknown_error),
        modifier = Modifier.padding(WattsTheme.paddings.content)
    )
}
