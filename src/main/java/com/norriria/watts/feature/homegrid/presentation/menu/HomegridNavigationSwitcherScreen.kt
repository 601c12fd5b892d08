/*
 * Shows a full-screen spinner, centred, inside the app scaffold. The public screen passes its
 * modifier down to the private content, and the preview wraps the screen in the app theme.
 */
package com.norriria.watts.feature.homegrid.presentation.menu

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.norriria.watts.core.ui.WattsScaffold
import com.norriria.watts.core.ui.theme.WattsAppTheme

@Composable
fun HomegridNavigationSwitcherScreen(modifier: Modifier = Modifier) {
    WattsScaffold {
        HomegridNavigationSwitcherContent(
            modifier = modifier
        )
    }
}

@Preview
@Composable
private fun HomegridNavigationSwitcherScreenPreview() {
    WattsAppTheme {
        HomegridNavigationSwitcherScreen()
    }
}

// Shown only for the moment before the switcher navigates on
@Composable
private fun HomegridNavigationSwitcherContent(modifier: Modifier) {
    // fillMaxSize is chained after the caller's modifier, so the Box spans whatever space the
    // scaffold gives and the spinner sits at its centre.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
