package com.norriria.watts.feature.dashboard.automaticdevice

import androidx.compose.runtime.Composable
import com.norriria.watts.feature.dashboard.taldezo.presenation.TaldeZoWidget

/**
 * The in-app messages widget of the dashboard list: hiding a message, opening a company ad and
 * starting the Energinet onboarding go to the adapter's callbacks.
 */
@Composable
fun TaldeZoComposable(
    inAppMessageList: DashboardWidgetItem,
    adapter: DashboardWidgetsAdapter,
) {
    val model = inAppMessageList as? DashboardWidgetItem.TaldeZo ?: return
    TaldeZoWidget(
        model = model,
        onDismissedClicked = {
            adapter.onWidgetDismissed?.invoke(model, DashboardWidgetOnDismissParameters.TaldeZoOnHideParameters(it))
        },
        onShowCompanyAd = { adapter.onShowCompanyAd?.invoke(it) },
        onClickEnerginetOnboarding = { adapter.onNavigateToEnerginetOnboarding?.invoke() },
    )
}
