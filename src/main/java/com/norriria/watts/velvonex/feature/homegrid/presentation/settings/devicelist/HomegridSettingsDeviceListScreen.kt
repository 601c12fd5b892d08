/*
 * Builds the Compose settings screen that lists Homegrid devices, with their network state and a
 * loading skeleton. The entry composable collects the view model's UI state and passes its loading
 * flag, device list, error and callbacks into a scaffold. DevicesList fills a styled lazy column
 * from deviceListContainer: three shimmering placeholder cards while loading, otherwise one card
 * per device. deviceComponent picks the card's look and clickability from the item's kind, and
 * both row layouts end with a NetworkStateIcon. A clicked initialized device is reported upward as
 * its location ID, device ID and location name.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetNetworkStatusForDevicesUseCase.HomegridIdentifier
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.icons.EthernetIcon
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.icons.WifiIcon

@Composable
fun HomegridSettingsDeviceListScreen(
    viewModel: HomegridSettingsDeviceListViewModel,
    onBackClick: () -> Unit,
    onDeviceClick: (locationId: String, deviceId: String, locationName: String) -> Unit,
    onConfigureNewHomegridClick: () -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED by
    // default, so the screen stops reading state in the background and picks up the latest value
    // on return.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // The screen-level click takes plain strings, so the lambda below unpacks the clicked item's
    // identifier and name; the retry action just calls clear on the view model's error holder.
    HomegridSettingsDeviceListContent(
        loading = state.isLoading,
        devices = state.devices,
        error = state.error,
        onBackClick = onBackClick,
        onRetry = viewModel.error::clear,
        onDeviceClick = { onDeviceClick(it.homegridIdentifier.locationId, it.homegridIdentifier.deviceId, it.locationName) },
        onConfigureNewHomegridClick = onConfigureNewHomegridClick,
    )
}

@Composable
private fun HomegridSettingsDeviceListContent(
    loading: Boolean,
    devices: HomegridSettingsDeviceListUiState.Devices,
    error: Throwable?,
    onBackClick: () -> Unit,
    onRetry: () -> Unit,
    onDeviceClick: (HomegridSettingsDeviceListUiState.InitializedDeviceListItem) -> Unit,
    onConfigureNewHomegridClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The scaffold hands its slot parameter to the function returned by DeviceListScreenContent,
    // which is invoked directly with it.
    VelvoNexScaffold(
        content = { DeviceListScreenContent(
            error = error,
            modifier = modifier,
            onRetry = onRetry,
            isEnabled = loading,
            devices = devices,
            onDeviceClick = onDeviceClick,
            onBackClick = onBackClick,
            onConfigureClick = onConfigureNewHomegridClick,
        )(it) },
    )
}

@Composable
internal fun DevicesList(
    isLoadingEnabled: Boolean,
    devices: HomegridSettingsDeviceListUiState.Devices,
    onDeviceClick: (HomegridSettingsDeviceListUiState.InitializedDeviceListItem) -> Unit,
    deviceModifier: Modifier,
) {
    // animateContentSize on the container animates the height change when three placeholders give
    // way to a longer or shorter real list.
    deviceListContainer(modifier = deviceModifier.animateContentSize()) {
        if (isLoadingEnabled) {
            // Shimmering placeholders while the devices load
            items(items = placeholderDevices) { item ->
                deviceComponent(
                    onClick = DeviceItemNoOpAction,
                    item = item,
                    modifier = Modifier
                        .animateItem()
                        .placeholder(
                            visible = true,
                            highlight = PlaceholderHighlight.shimmer(),
                        ),
                )
            }
        } else {
            // An empty devices.list leaves the container empty but still held at its minimum
            // height by deviceListContainer.
            items(items = devices.list) { item ->
                Box(modifier = Modifier.animateItem()) {
                    deviceComponent(
                        onClick = onDeviceClick,
                        item = item,
                    )
                }
            }
        }
    }
}

@Composable
private fun deviceComponent(
    onClick: (HomegridSettingsDeviceListUiState.InitializedDeviceListItem) -> Unit,
    item: HomegridSettingsDeviceListUiState.DeviceListItem,
    modifier: Modifier = Modifier,
) {
    // The item parameter is typed as the base DeviceListItem, but onClick accepts only
    // InitializedDeviceListItem. So clicks are enabled only for that subtype, and the safe cast
    // forwards nothing for any other kind.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(
                enabled = item is HomegridSettingsDeviceListUiState.InitializedDeviceListItem,
                onClick = { (item as? HomegridSettingsDeviceListUiState.InitializedDeviceListItem)?.let(onClick) }
            ),
        shape = DevicesListDimensions.shape,
        backgroundColor = when (item) {
            is HomegridSettingsDeviceListUiState.TemporaryDeviceListItem -> VelvoNexTheme.colors.surfaceSecondary
            is HomegridSettingsDeviceListUiState.InitializedDeviceListItem -> VelvoNexTheme.colors.surfaceCard
        },
        elevation = 0.dp,
        content = {
            when (item) {
                is HomegridSettingsDeviceListUiState.TemporaryDeviceListItem -> TemporaryDeviceItemContent(
                    item = item
                )
                is HomegridSettingsDeviceListUiState.InitializedDeviceListItem -> InitializedDeviceItemContent(
                    item = item
                )
            }
        },
    )
}

// A device still being set up: its location name and, as it has no network state yet, the loading
// spinner (resolveNetworkConfiguration).
@Composable
private fun TemporaryDeviceItemContent(item: HomegridSettingsDeviceListUiState.TemporaryDeviceListItem) {
    // Same row layout as the initialized item, but the name uses textSecondary so an unfinished
    // device reads as muted.
    Row(
        modifier = Modifier
            .height(DevicesListDimensions.itemHeight)
            .padding(DevicesListDimensions.padding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the name take all width left after the icon, keeping the icon at the
        // row's end even for long names.
        Text(text = item.locationName, color = VelvoNexTheme.colors.textSecondary, style = VelvoNexTheme.typography.body, modifier = Modifier.weight(1f))
        NetworkStateIcon(state = item.resolveNetworkConfiguration())
    }
}

// A paired device: its location name and an icon for its network state.
@Composable
private fun InitializedDeviceItemContent(item: HomegridSettingsDeviceListUiState.InitializedDeviceListItem) {
    Row(
        modifier = Modifier
            .height(DevicesListDimensions.itemHeight)
            .padding(DevicesListDimensions.padding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = item.locationName,
            color = VelvoNexTheme.colors.textPrimary,
            style = VelvoNexTheme.typography.body,
            modifier = Modifier.weight(1f),
        )
        // The icon comes from resolveNetworkConfiguration() rather than the networkConfiguration
        // field directly.
        NetworkStateIcon(state = item.resolveNetworkConfiguration())
    }
}

// The icon for a device's network state: a spinner while it loads, nothing when it is unknown.
@Composable
private fun NetworkStateIcon(state: HomegridSettingsDeviceListUiState.NetworkState) {
    when (state) {
        is HomegridSettingsDeviceListUiState.NetworkState.Wifi -> WifiIcon(strength = state.signalStrength)
        HomegridSettingsDeviceListUiState.NetworkState.Ethernet -> EthernetIcon()
        // The spinner is fixed at 24 dp so a loading row keeps roughly the same footprint as one
        // with an icon.
        HomegridSettingsDeviceListUiState.NetworkState.Loading -> CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            strokeWidth = 3.dp,
            color = VelvoNexTheme.colors.iconPrimary
        )
        // Offline reuses the Wi-Fi icon with a null strength instead of a separate icon; how null
        // is drawn is decided inside WifiIcon.
        HomegridSettingsDeviceListUiState.NetworkState.Offline -> WifiIcon(strength = null)
        // Unknown renders nothing, leaving the name alone in the row.
        HomegridSettingsDeviceListUiState.NetworkState.Unknown -> Unit
    }
}

@Composable
internal fun deviceListContainer(
    modifier: Modifier,
    content: LazyListScope.() -> Unit,
) {
    // clip comes before background so the surfaceSecondary fill follows the card shape.
    // defaultMinSize keeps the container from collapsing when it has few or no items, and spacedBy
    // puts a fixed gap between cards.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = DevicesListTokens.height)
            .clip(DevicesListTokens.cardShape)
            .background(VelvoNexTheme.colors.surfaceSecondary),
        contentPadding = DevicesListTokens.padding,
        verticalArrangement = Arrangement.spacedBy(DevicesListTokens.spacing),
        content = content,
    )
}

/**
 * Three entries set how many skeleton cards show while loading. Their identifiers and names are
 * never read for display, since each card is covered by the shimmer placeholder.
 */
private val placeholderDevices = listOf(
    HomegridSettingsDeviceListUiState.InitializedDeviceListItem(
        homegridIdentifier = HomegridIdentifier("", ""),
        locationName = "",
        networkConfiguration = HomegridSettingsDeviceListUiState.NetworkState.Loading,
    ),
    HomegridSettingsDeviceListUiState.InitializedDeviceListItem(
        homegridIdentifier = HomegridIdentifier("", ""),
        locationName = "",
        networkConfiguration = HomegridSettingsDeviceListUiState.NetworkState.Loading,
    ),
    HomegridSettingsDeviceListUiState.InitializedDeviceListItem(
        homegridIdentifier = HomegridIdentifier("", ""),
        locationName = "",
        networkConfiguration = HomegridSettingsDeviceListUiState.NetworkState.Loading,
    ),
)

/**
 * Base item for the sample list below; each sample copies it with its own device ID and network
 * state.
 */
private val sampleDevice = HomegridSettingsDeviceListUiState.InitializedDeviceListItem(
    homegridIdentifier = HomegridIdentifier("", ""),
    locationName = "Liora",
    networkConfiguration = HomegridSettingsDeviceListUiState.NetworkState.Loading,
)

/**
 * The samples cover each of the five NetworkState variants handled in NetworkStateIcon, Wifi at
 * strength 70, plus one TemporaryDeviceListItem so both card kinds appear.
 */
private val sampleDevices = listOf(
    sampleDevice.copy(
        homegridIdentifier = HomegridIdentifier("", "123"),
        networkConfiguration = HomegridSettingsDeviceListUiState.NetworkState.Wifi(70),
    ),
    sampleDevice.copy(
        homegridIdentifier = HomegridIdentifier("", "456"),
        networkConfiguration = HomegridSettingsDeviceListUiState.NetworkState.Ethernet
    ),
    sampleDevice.copy(homegridIdentifier = HomegridIdentifier("", "789"), networkConfiguration = HomegridSettingsDeviceListUiState.NetworkState.Unknown),
    sampleDevice.copy(homegridIdentifier = HomegridIdentifier("", "963"), networkConfiguration = HomegridSettingsDeviceListUiState.NetworkState.Offline),
    sampleDevice.copy(homegridIdentifier = HomegridIdentifier("", "741"), networkConfiguration = HomegridSettingsDeviceListUiState.NetworkState.Loading),
    HomegridSettingsDeviceListUiState.TemporaryDeviceListItem(
        temporaryDeviceHomegridIdentifier = HomegridIdentifier("", "temp_"),
        locationName = "Vilnius",
    )
)
