/*
 * Binds the notification center view model to Compose and draws the screen.
 * NotificationCenterScreen collects the view model's state flows into Compose state, reports
 * update events to its caller, and passes plain values and callbacks to NotificationCenterContent.
 * That content function holds no view model, so the four previews at the end can drive it with
 * fixed lists and flows, one for each mix of empty and filled messages and notifications. Inside a
 * scaffold with a titled top bar and a back button, a column shows an optional pager of in-app
 * messages above the paged notification list.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.PagingData
import com.norriria.watts.R
import com.norriria.watts.core.type.notificationcenter.NotificationType
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.VelvoNexTopAppBar
import com.norriria.watts.core.ui.components.VelvoNexTopAppBarBackButton
import com.norriria.watts.velvonex.feature.notificationcenter.ui.notifications.Notifications
import com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.TaldeZoInPager
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessageId
import com.norriria.watts.velvonex.feature.notificationcenter.domain.model.Notification
import com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.InAppMessageUI
import com.norriria.watts.velvonex.feature.notificationcenter.ui.notifications.NotificationUI
import java.time.Instant
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

@Composable
fun NotificationCenterScreen(
    viewModel: NotificationCenterViewModel,
    onNavigateToDralaVan: () -> Unit,
    onNavigateToEnerginetOnboarding: () -> Unit,
    onNotificationsUpdated: () -> Unit,
    onBack: () -> Unit,
) {
    // The empty persistent list is shown until the first emission, which matches the view model's
    // own initial value, so the pager block stays hidden until messages arrive. Collection pauses
    // while the lifecycle is below STARTED.
    val taldeZo = viewModel.taldeZo.collectAsStateWithLifecycle(persistentListOf())
    // Null here means no update has been seen yet, and the effect below relies on it to skip its
    // callback on first composition.
    val notificationsUpdated = viewModel.notificationsUpdated.collectAsStateWithLifecycle(null)

    // Notify the caller whenever the notifications have been updated
    LaunchedEffect(notificationsUpdated.value) {
        // The effect restarts only when the collected value changes by equality, so a value equal
        // to the previous one does not call the caller again. This check skips the initial null.
        if (notificationsUpdated.value != null) {
            onNotificationsUpdated()
        }
    }

    // The hide callback is a reference to the view model method, and the paging flow is passed on
    // uncollected along with the navigation callbacks.
    NotificationCenterContent(
        taldeZo = taldeZo.value,
        onHideInAppMessage = viewModel::hideInAppMessage,
        notificationsPaging = viewModel.notificationsPaging,
        onNavigateToDralaVan = onNavigateToDralaVan,
        onNavigateToEnerginetOnboarding = onNavigateToEnerginetOnboarding,
        onBack = onBack
    )
}

/**
 * This layout is stateless and takes only values and callbacks, so the previews can render it
 * without a view model.
 */
@Composable
private fun NotificationCenterContent(
    taldeZo: ImmutableList<InAppMessageUI>,
    onHideInAppMessage: (InAppMessage) -> Unit,
    notificationsPaging: Flow<PagingData<NotificationUI>>,
    onNavigateToDralaVan: () -> Unit,
    onNavigateToEnerginetOnboarding: () -> Unit,
    onBack: () -> Unit
) {
    // The scaffold's content padding is applied to the column so that its children start below the
    // top bar.
    VelvoNexScaffold(
        topBar = {
            VelvoNexTopAppBar(
                title = { Text(text = stringResource(id = R.string.feature_notificationcenter_title)) },
                navigationIcon = {
                    VelvoNexTopAppBarBackButton(onBackClick = onBack)
                },
            )
        },
    ) { contentPadding ->
        Column(modifier = Modifier
            .padding(contentPadding)
        ) {
            // Gives an 8 dp gap between the top bar and the first item, whether that is the pager
            // or the notification list.
            Spacer(modifier = Modifier.height(8.dp))

            // With an empty list neither the pager nor its divider is drawn, so the notifications
            // move up directly under the spacer.
            if (taldeZo.isNotEmpty()) {
                // Closing a message calls the view model's hide method with that message. The
                // pager keeps the same 16 dp side margin as the list below.
                TaldeZoInPager(
                    taldeZo = taldeZo,
                    paddingValues = PaddingValues(horizontal = 16.dp),
                    onClose = onHideInAppMessage,
                    onClickEnerginetOnboarding = onNavigateToEnerginetOnboarding
                )

                HorizontalDivider()
            }

            // Paged notifications follow the in-app message block, with the same side margin.
            Notifications(
                notificationsPaging = notificationsPaging,
                onSetupDralaVan = onNavigateToDralaVan,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }
    }
}

//region previews
private val sampleNotification = Notification(
    "123",
    NotificationType.WATER_EXCESSIVE_FLOW_BURST,
    "header",
    "body",
    Instant.now(),
    Instant.now(),
    null,
    null,
    null,
    false
)

/**
 * Only preview tooling uses this function, hence the unused-member suppression. flowOf() with no
 * items emits no PagingData, so the list has nothing to show beside the empty message list.
 */
@Suppress("UnusedPrivateMember")
@Preview(showSystemUi = true)
@Composable
private fun NotificationCenterScreenPreviewEmpty() {
    NotificationCenterContent(
        taldeZo = persistentListOf(),
        onHideInAppMessage = {},
        notificationsPaging = flowOf(),
        onNavigateToDralaVan = {},
        onNavigateToEnerginetOnboarding = {},
        onBack = {}
    )
}

@Suppress("UnusedPrivateMember")
@Preview(showSystemUi = true)
@Composable
private fun NotificationCenterScreenPreviewEmptyNotifications() {
    // Shows one hidable message with a notification flow that never emits. endDate takes the
    // render time through Instant.now().
    NotificationCenterContent(
        taldeZo = persistentListOf(
            InAppMessageUI(
                message = InAppMessage.CompanyAd(
                    id = InAppMessageId("test123"),
                    title = "title",
                    body = "body",
                    imageUrl = "Iceland",
                    isHidable = true,
                    actionButton = null,
                    disclaimerText = null,
                    discountCode = null,
                    endDate = Instant.now(),
                ),
                location = null,
            )
        ),
        onHideInAppMessage = {},
        notificationsPaging = flowOf(),
        onNavigateToDralaVan = {},
        onNavigateToEnerginetOnboarding = {},
        onBack = {}
    )
}

@Suppress("UnusedPrivateMember")
@Preview(showSystemUi = true)
@Composable
private fun NotificationCenterScreenPreviewEmptyMessages() {
    // PagingData.from wraps the single sample notification as one static page, with null for the
    // other two NotificationUI arguments.
    NotificationCenterContent(
        taldeZo = persistentListOf(),
        onHideInAppMessage = {},
        notificationsPaging = flowOf(
            PagingData.from(listOf(NotificationUI(sampleNotification, null, null)))
        ),
        onNavigateToDralaVan = {},
        onNavigateToEnerginetOnboarding = {},
        onBack = {}
    )
}

@Suppress("UnusedPrivateMember")
@Preview(showSystemUi = true)
@Composable
private fun NotificationCenterScreenPreview() {
    // Uses the message from the second preview and the notification from the third, so both blocks
    // and the divider between them appear.
    NotificationCenterContent(
        taldeZo = persistentListOf(
            InAppMessageUI(
                message = InAppMessage.CompanyAd(
                    id = InAppMessageId("test123"),
                    title = "title",
                    body = "body",
                    imageUrl = "Iceland",
                    isHidable = true,
                    actionButton = null,
                    disclaimerText = null,
                    discountCode = null,
                    endDate = Instant.now(),
                ),
                location = null,
            )
        ),
        onHideInAppMessage = {},
        notificationsPaging = flowOf(
            PagingData.from(listOf(NotificationUI(sampleNotification, null, null)))
        ),
        onNavigateToDralaVan = {},
        onNavigateToEnerginetOnboarding = {},
        onBack = {}
    )
}
//endregion
