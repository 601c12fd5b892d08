package com.norriria.watts.feature.homegrid.presentation.menu

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.norriria.watts.core.ui.WattsScaffold
import com.norriria.watts.core.ui.theme.WattsAppTheme

@Composable
fun HomegridNavigationSwitcherScreen(modifier: Modifier = Modifier) {
    // The caller's modifier goes to the content inside the scaffold, so it never sizes the
    // scaffold itself.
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
