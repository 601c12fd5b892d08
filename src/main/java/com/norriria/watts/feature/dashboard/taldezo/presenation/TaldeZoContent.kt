/*
 * Renders the dashboard widget's in-app messages and turns taps into callbacks. A tap on a row is
 * routed by the message type and by the navigation target of its action button, while the cross
 * reports a dismissal. No state is kept here: the caller owns the list and decides what each
 * callback does.
 */
package com.norriria.watts.feature.dashboard.taldezo.presenation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.norriria.watts.R
import com.norriria.watts.core.type.inappmessage.InAppMessageActionNavigation
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessageActionButton

/**
 * The in-app messages of the dashboard widget, one under the other: each shows its title and
 * body, and the hide cross when it can be hidden. Tapping a company ad opens it; tapping a message
 * whose action navigates to the Energinet consent starts the Energinet onboarding.
 */
@Composable
fun TaldeZoContent(
    messages: List<InAppMessage>,
    onClickEnerginetOnboarding: () -> Unit,
    onClickCompanyAd: (InAppMessage.CompanyAd) -> Unit,
    onDismissedClicked: (InAppMessage) -> Unit,
) {
    Column {
        // A plain Column rather than a lazy list, so every message is composed at once, however
        // long the list is.
        messages.forEach { message ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // Only in-app navigation action buttons carry a target. Any other button
                        // type, or none, gives null and matches neither Energinet case.
                        val navigation = (message.actionButton as? InAppMessageActionButton.InAppMessageActionButtonInAppNavigation)
                            ?.inAppNavigation
                        // Order matters: a company ad is always opened, even when its action
                        // points at Energinet consent. A message that matches neither branch does
                        // nothing when tapped.
                        when {
                            message is InAppMessage.CompanyAd -> onClickCompanyAd(message)
                            navigation == InAppMessageActionNavigation.ENERGINET_CONSENT_EXPIRING ||
                                navigation == InAppMessageActionNavigation.ENERGINET_CONSENT_EXPIRED -> onClickEnerginetOnboarding()
                        }
                    }
                    .padding(16.dp)
            ) {
                // The cross has its own click handler, so a tap on it dismisses the message rather
                // than running the row's action.
                if (message.isHidable) {
                    IconButton(
                        onClick = { onDismissedClicked(message) },
                        modifier = Modifier.align(Alignment.End)
                    ) {
                        // With a null contentDescription, accessibility services get no label for
                        // the cross.
                        Icon(painter = painterResource(R.drawable.ic_cross), contentDescription = null)
                    }
                }
                Text(text = message.title)
                Text(text = message.body)
            }
        }
    }
}
