/*
 * Material 3 top app bar for the edit-trigger screens: a title, a back arrow that calls onBack and
 * a close icon that calls onClose. The title defaults to the trigger-settings page title, which is
 * resolved during composition because a composable's default arguments are evaluated inside it.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norriria.watts.R

/**
 * TopAppBar is marked experimental in Material 3, so calling it needs this opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TopBarContent(
    onBack: () -> Unit,
    onClose: () -> Unit,
    title: String = stringResource(R.string.notifications_triggerSettings_pageTitle),
) {
    // The bar keeps no state; both clicks go straight to the caller's lambdas.
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            IconButton(onClick = onBack) {
                // The auto-mirrored arrow flips in right-to-left layouts.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = {
            IconButton(onClick = onClose) {
                // Close sits in actions, so it lands at the trailing end of the bar.
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        },
    )
}
