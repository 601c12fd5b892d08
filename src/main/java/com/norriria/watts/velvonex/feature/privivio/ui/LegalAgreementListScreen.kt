/*
 * Draws the legal agreement list: a scaffold whose top bar has a back button, above a column with
 * three rows. The rows are terms and conditions, privacy policy and consents. Each row only
 * forwards a click to the callback it was given, so the screen holds no state and leaves
 * navigation to its caller.
 */
package com.norriria.watts.velvonex.feature.privivio.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.VelvoNexTopBar

@Composable
fun LegalAgreementListScreen(
    onClickTermsAndConditions: () -> Unit,
    onClickPrivacyPolicy: () -> Unit,
    onClickConsents: () -> Unit,
    onBack: () -> Unit
) {
    VelvoNexScaffold(
        topBar = {
            VelvoNexTopBar(
                navigationIcon = { modifier ->
                    IconButton(onClick = onBack, modifier = modifier) {
                        // The icon has no content description, so the button itself carries no
                        // spoken label.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { paddingValues ->
        // One entry per legal agreement category
        Column(modifier = Modifier.padding(paddingValues)) {
            // The whole row is clickable and forwards to the terms callback. Its title comes from
            // a string resource, so it follows the app locale.
            ListItem(
                headlineContent = { Text(stringResource(R.string.terms_and_conditions)) },
                modifier = Modifier.clickable(onClick = onClickTermsAndConditions),
            )
            // Same row pattern as above, forwarding to the privacy policy callback.
            ListItem(
                headlineContent = { Text(stringResource(R.string.privacy_policy)) },
                modifier = Modifier.clickable(onClick = onClickPrivacyPolicy),
            )
            // Last row in the column, forwarding to the consents callback.
            ListItem(
                headlineContent = { Text(stringResource(R.string.consents)) },
                modifier = Modifier.clickable(onClick = onClickConsents),
            )
        }
    }
}
