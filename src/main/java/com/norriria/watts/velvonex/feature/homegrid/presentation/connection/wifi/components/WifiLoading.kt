/*
 * Shows a spinner in a ListContainer with 24dp padding and, once loadingTakesLong turns true,
 * fades in a message alongside it over timeoutMillis milliseconds, 400 by default.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun WifiLoading(
    loadingTakesLongText: String,
    loadingTakesLong: Boolean,
    modifier: Modifier = Modifier,
    timeoutMillis: Int = 400
) {
    ListContainer(
        modifier = modifier,
        contentPadding = PaddingValues(24.dp),
    ) {
        CircularProgressIndicator()
        // Only an enter fade is given, so if loadingTakesLong returns to false, AnimatedVisibility
        // hides the text with its default exit animation.
        AnimatedVisibility(
            visible = loadingTakesLong,
            enter = fadeIn(tween(timeoutMillis))
        ) {
            Text(text = loadingTakesLongText)
        }
    }
}
