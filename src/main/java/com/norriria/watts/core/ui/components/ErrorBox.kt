/*
 * Renders a stack of error messages in the theme's error colour next to a dismiss button, all in
 * one padded full-width row.
 */
package com.norriria.watts.core.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.theme.WattsTheme

/**
 * The messages of [errors], one under the other (the generic error text for one without a message),
 * with a close button that runs [onDismiss].
 */
@Composable
fun ErrorBox(
    errors: List<Throwable>,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the text column all the width the close button leaves, so long messages
        // wrap instead of pushing the button off.
        Column(modifier = Modifier.weight(1f)) {
            // An empty list leaves the column blank, so only the close button shows.
            errors.forEach { error ->
                Text(
                    text = error.message ?: stringResource(R.string.error_generic),
                    color = WattsTheme.colors.error
                )
            }
        }
        IconButton(onClick = onDismiss) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
    }
}
