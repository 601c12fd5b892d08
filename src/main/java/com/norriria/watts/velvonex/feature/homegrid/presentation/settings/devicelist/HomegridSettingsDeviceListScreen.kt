package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.Buttons
import com.norriria.watts.core.ui.components.TopNavigation
import com.norriria.watts.core.ui.components.VelvoNexErrorHandler
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetNetworkStatusForDevicesUseCase.HomegridIdentifier

@Composable
fun HomegridSettingsDeviceListScreen(
    viewModel: HomegridSettingsDeviceListViewModel,
    onBackClick: () -> Unit,
    onDeviceClick: (address: String, homegridId: String, homegridName: String) -> Unit,
    onConfigureNewHomegridClick: () -> Unit,
) {
    // Collection follows the lifecycle, so updates stop while the screen is below the started
    // state.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    HomegridSettingsDeviceListContent(
        loading = state.isLoading,
        devices = state.devices,
        error = state.error,
        onBackClick = onBackClick,
        onRetry = viewModel.error::clear,
        onDeviceClick = { onDeviceClick(it.identifier.address, it.identifier.id, it.name) },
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
    onDeviceClick: (HomegridSettingsDeviceListUiState.DeviceListItem) -> Unit,
    onConfigureNewHomegridClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    VelvoNexScaffold(
        content = {
            val deviceListContent: @Composable () -> Unit = {
                Column(modifier = modifier.fillMaxSize()) {
                    TopNavigation(
                        onBackClick = onBackClick,
                        title = stringResource(R.string.homegrid_my_devices),
                        description = stringResource(R.string.homegrid_device_list_description_2),
                    )

                    DevicesList(
                        loading = loading,
                        devices = devices,
                        onClick = onDeviceClick,
                        modifier = Modifier,
                    )

                    // The explanatory text and the add button appear only for the DevicesList
                    // state, whether or not loading is true. Other Devices states show just the
                    // list container.
                    if (devices is HomegridSettingsDeviceListUiState.Devices.DevicesList) {
                        Text(text = stringResource(R.string.homegrid_device_list_info_not_present))

                        Buttons.Tertiary(
                            onClick = onConfigureNewHomegridClick,
                            text = { Text(text = stringResource(R.string.homegrid_device_list_add_button)) },
                        )
                    }
                }
            }

            if (error != null) {
                // On error the device list is still composed inside the handler rather than
                // replaced. Dismissing the error clears it through the view model, and a null
                // localizedMessage becomes an empty message.
                VelvoNexErrorHandler(
                    loading = loading,
                    errorMessage = error.localizedMessage ?: "",
                    onErrorDismissed = onRetry,
                    content = deviceListContent,
                )
            } else {
                deviceListContent()
            }
        },
    )
}

@Composable
private fun DevicesList(
    loading: Boolean,
    devices: HomegridSettingsDeviceListUiState.Devices,
    onClick: (HomegridSettingsDeviceListUiState.DeviceListItem) -> Unit,
    modifier: Modifier,
) {
    // animateContentSize smooths the height change when placeholders are swapped for the real
    // rows, or when the row count changes.
    deviceListContainer(modifier = modifier.animateContentSize()) {
        // Loading takes precedence over devices. While it is true, the three placeholder rows are
        // shown even if a list is already present.
        if (loading) {
            // Shimmering placeholders while the devices load
            items(items = placeholderDevices) { item ->
                deviceComponent(
                    onClick = { /* no-op */ },
                    item = item,
                    modifier = Modifier
                        .animateItem()
                        .placeholder(
                            visible = true,
                            highlight = PlaceholderHighlight.shimmer(),
                        ),
                )
            }
        } else if (devices is HomegridSettingsDeviceListUiState.Devices.DevicesList) {
            items(items = devices.items) { item ->
                Box(modifier = Modifier.animateItem()) {
                    deviceComponent(
                        onClick = onClick,
                        item = item,
                    )
                }
            }
        }
    }
}

@Composable
private fun deviceComponent(
    onClick: (HomegridSettingsDeviceListUiState.DeviceListItem) -> Unit,
    item: HomegridSettingsDeviceListUiState.DeviceListItem,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(
                enabled = item is HomegridSettingsDeviceListUiState.InitializedDeviceListItem,
                onClick = { onClick(item) }
            ),
        shape = DevicesListDimensions.shape,
        backgroundColor = when (item) {
            is HomegridSettingsDeviceListUiState.TemporaryDeviceListItem -> DevicesListTokens.backgroundColor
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

@Composable
private fun deviceListContainer(
    modifier: Modifier,
    content: LazyListScope.() -> Unit,
) {
    // The minimum height keeps the container visible with its background even when it holds no
    // rows.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = DevicesListTokens.height)
            .clip(DevicesListTokens.cardShape)
            .background(DevicesListTokens.backgroundColor),
        contentPadding = DevicesListTokens.padding,
        verticalArrangement = Arrangement.spacedBy(DevicesListTokens.spacing),
        content = content,
    )
}

/**
 * Three loading-state items with empty identifiers and names. They only give the shimmer
 * placeholders a card shape, and their values are never shown.
 */
private val placeholderDevices = listOf(
    HomegridSettingsDeviceListUiState.InitializedDeviceListItem(
        identifier = HomegridIdentifier("", ""),
        name = "",
        networkState = HomegridSettingsDeviceListUiState.NetworkState.Loading,
    ),
    HomegridSettingsDeviceListUiState.InitializedDeviceListItem(
        identifier = HomegridIdentifier("", ""),
        name = "",
        networkState = HomegridSettingsDeviceListUiState.NetworkState.Loading,
    ),
    HomegridSettingsDeviceListUiState.InitializedDeviceListItem(
        identifier = HomegridIdentifier("", ""),
        name = "",
        networkState = HomegridSettingsDeviceListUiState.NetworkState.Loading,
    ),
)

private val sampleDevice = HomegridSettingsDeviceListUiState.InitializedDeviceListItem(
    identifier = HomegridIdentifier("", ""),
    name = "Liora",
    networkState = HomegridSettingsDeviceListUiState.NetworkState.Loading,
)

/**
 * One item per network state, including a Wi-Fi value of 70, plus a temporary item. Ids are
 * distinct so the rows can be told apart.
 */
private val sampleDevices = listOf(
    sampleDevice.copy(
        identifier = HomegridIdentifier("", "123"),
        networkState = HomegridSettingsDeviceListUiState.NetworkState.Wifi(70),
    ),
    sampleDevice.copy(
        identifier = HomegridIdentifier("", "456"),
        networkState = HomegridSettingsDeviceListUiState.NetworkState.Ethernet
    ),
    sampleDevice.copy(identifier = HomegridIdentifier("", "789"), networkState = HomegridSettingsDeviceListUiState.NetworkState.Unknown),
    sampleDevice.copy(identifier = HomegridIdentifier("", "963"), networkState = HomegridSettingsDeviceListUiState.NetworkState.Offline),
    sampleDevice.copy(identifier = HomegridIdentifier("", "741"), networkState = HomegridSettingsDeviceListUiState.NetworkState.Loading),
    HomegridSettingsDeviceListUiState.TemporaryDeviceListItem(
        identifier = HomegridIdentifier("", "temp_"),
        name = "Vilnius",
    )
)
