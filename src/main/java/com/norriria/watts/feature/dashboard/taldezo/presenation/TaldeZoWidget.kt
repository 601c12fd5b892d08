/*
 * Renders the dashboard's in-app message widget inside the app theme. It collects the model's
 * message stream as Compose state and hands the messages and the three click callbacks to
 * TaldeZoContent.
 */
package com.norriria.watts.feature.dashboard.taldezo.presenation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import com.norriria.watts.core.ui.theme.WattsAppTheme
import com.norriria.watts.feature.dashboard.automaticdevice.DashboardWidgetItem
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage

@Composable
fun TaldeZoWidget(
    model: DashboardWidgetItem.TaldeZo,
    onDismissedClicked: (InAppMessage) -> Unit,
    onShowCompanyAd: (InAppMessage.CompanyAd) -> Unit,
    onClickEnerginetOnboarding: () -> Unit,
) {
    // Starts from an empty list, so the first frame shows no messages, and recomposes on each
    // emission from the stream.
    val messages by model.messages.collectAsState(listOf())
    WattsAppTheme {
        TaldeZoContent(
            messages = messages,
            onClickEnerginetOnboarding = onClickEnerginetOnboarding,
            onClickCompanyAd = onShowCompanyAd,
            onDismissedClicked = onDismissedClicked
        )
    }
}
