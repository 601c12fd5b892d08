/*
 * Renders a dismissible dashboard information alert as a scrollable column of white text taken
 * from a string resource. The close button fills two of WattsAlertColumn's three slots, with the
 * text in the middle one, and both copies call the same onClose callback.
 */
package com.norriria.watts.feature.valtanex.ui.dashboard.components.information

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norriria.watts.R
import com.norriria.watts.core.ui.alert.WattsAlertColumn
import com.norriria.watts.core.ui.components.HtmlText

@Composable
fun ValtaNexInformationAlert(modifier: Modifier = Modifier, contentModifier: Modifier = Modifier, scrollState: ScrollState = rememberScrollState(), onClose: () -> Unit = {}) {
    // Scrolling is applied before the inner padding, so the 16/24/16/32 dp padding moves with the
    // scrolled content, while the 16 dp top padding on the outer modifier stays outside the scroll
    // area.
    WattsAlertColumn(modifier.padding(top = 16.dp), contentModifier.verticalScroll(scrollState).padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 32.dp), { closeButton(onClick = onClose) }, { alertText() }, { closeButton(onClick = onClose) })
}

@Composable
private fun closeButton(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    // The onClick callback is passed straight to the IconButton.
    IconButton(onClick = onClick, modifier = modifier, content = { Icon(Icons.Filled.Close, contentDescription = null) })
}

@Composable
private fun alertText(modifier: Modifier = Modifier) {
    // The string resource is passed to HtmlText with white as the text colour, and modifier is
    // forwarded unchanged.
    HtmlText(stringResource(R.string.valtanex_information_alert_text), modifier, Color.White)
}
