/*
 * Renders the Homegrid device-list settings screen with Jetpack Compose. The public entry point
 * collects the view model's UI state and passes its loading flag, device list and error to a
 * stateless scaffold. The scaffold shows either an error view with reload, or a lazy list followed
 * by a button for configuring a new Homegrid. The list shows shimmering placeholder cards while
 * loading, and otherwise one clickable card per device labelled with its location name. Clicks
 * travel up as the whole item and are unpacked into ids and name only in the entry point.
 */
package com.norriria.watts.feature.homegrid.presentation.settings.devicelist

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

import com.norriria.watts.R
import com.norriria.watts.core.ui.WattsScaffold
import com.norriria.watts.core.ui.error.ErrorWithReload
import com.norriria.watts.core.ui.theme.WattsAppTheme
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridGetNetworkStatusForDevicesUseCase

/**
 * Three references to the same Loading item, giving exactly three placeholder rows. The rows are
 * drawn without keys, so repeating one instance is harmless.
 */
private val loadingPlaceholders = HomegridSettingsDeviceListUiState.DeviceListItem(
    HomegridGetNetworkStatusForDevicesUseCase.HomegridIdentifier("", ""),
    "",
    HomegridSettingsDeviceListUiState.NetworkState.Loading
).let { item -> listOf(item, item, item) }

/**
 * Base item that the sample list copies and the single-card preview renders; its network state
 * starts as Loading.
 */
private val sampleDevice = HomegridSettingsDeviceListUiState.DeviceListItem(
    HomegridGetNetworkStatusForDevicesUseCase.HomegridIdentifier("", ""),
    "Jane",
    HomegridSettingsDeviceListUiState.NetworkState.Loading
)

/**
 * One sample per network state (Wifi at 70, Ethernet, Unknown, Offline, Loading), each with its
 * own device id, for the previews.
 */
private val sampleItems = listOf(
    sampleDevice.copy(
        homegridIdentifier = HomegridGetNetworkStatusForDevicesUseCase.HomegridIdentifier("", "123"),
        networkConfiguration = HomegridSettingsDeviceListUiState.NetworkState.Wifi(70)
    ),
    sampleDevice.copy(
        homegridIdentifier = HomegridGetNetworkStatusForDevicesUseCase.HomegridIdentifier("", "456"),
        networkConfiguration = HomegridSettingsDeviceListUiState.NetworkState.Ethernet
    ),
    sampleDevice.copy(
        homegridIdentifier = HomegridGetNetworkStatusForDevicesUseCase.HomegridIdentifier("", "789"),
        networkConfiguration = HomegridSettingsDeviceListUiState.NetworkState.Unknown
    ),
    sampleDevice.copy(
        homegridIdentifier = HomegridGetNetworkStatusForDevicesUseCase.HomegridIdentifier("", "963"),
        networkConfiguration = HomegridSettingsDeviceListUiState.NetworkState.Offline
    ),
    sampleDevice.copy(
        homegridIdentifier = HomegridGetNetworkStatusForDevicesUseCase.HomegridIdentifier("", "741"),
        networkConfiguration = HomegridSettingsDeviceListUiState.NetworkState.Loading
    )
)

@Composable
fun HomegridSettingsDeviceListScreen(
    viewModel: HomegridSettingsDeviceListViewModel,
    onBackClick: () -> Unit,
    onDeviceClick: (String, String, String) -> Unit,
    onConfigureNewHomegridClick: () -> Unit
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below its minimum active
    // state, which defaults to STARTED, so the screen recomposes only from state emitted while
    // visible.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val isLoading = uiState.isLoading
    val devices: HomegridSettingsDeviceListUiState.Devices? = uiState.devices
    val error = uiState.error

    HomegridSettingsDeviceListScaffold(
        loading = isLoading,
        devices = devices,
        error = error,
        onBackClick = onBackClick,
        onRetry = viewModel.error::clear,
        onDeviceClick = remember(onDeviceClick) {
            { item: HomegridSettingsDeviceListUiState.DeviceListItem ->
                onDeviceClick(item.homegridIdentifier.locationId, item.homegridIdentifier.deviceId, item.locationName)
            }
        },
        onConfigureNewHomegridClick = onConfigureNewHomegridClick
    )
}

/**
 * Stateless layout driven only by its parameters, so the preview can render it without a view
 * model.
 */
@Composable
private fun HomegridSettingsDeviceListScaffold(
    loading: Boolean,
    devices: HomegridSettingsDeviceListUiState.Devices?,
    error: Throwable?,
    onBackClick: () -> Unit,
    onRetry: () -> Unit,
    onDeviceClick: (HomegridSettingsDeviceListUiState.DeviceListItem) -> Unit,
    onConfigureNewHomegridClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    WattsScaffold { paddingValues ->
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // The app bar stays above both the error branch and the list branch.
            TopAppBar(
                title = { Text(text = stringResource(id = R.string.homegrid_settings_device_list_title)) },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
            // A non-null error takes priority over loading and devices. While it is set, both the
            // list and the configure button are hidden, and the reload action calls clear on the
            // view model's error.
            if (error != null) {
                ErrorWithReload(
                    message = stringResource(id = R.string.homegrid_settings_device_list_load_devices_error),
                    onClick = onRetry
                )
            } else {
                // weight(1f) gives the list all height the column has left, which keeps the
                // configure button below it at the bottom.
                DevicesList(
                    isLoading = loading,
                    deviceList = devices,
                    onDeviceClick = onDeviceClick,
                    modifier = Modifier
                        .weight(1f)
                )
                TextButton(onClick = onConfigureNewHomegridClick) {
                    Text(text = stringResource(id = R.string.homegrid_settings_device_list_empty_button))
                }
            }
        }
    }
}

/**
 * The ExperimentalFoundationApi opt-in covers the animateItem modifier used on the lazy rows.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun DevicesList(
    isLoading: Boolean,
    deviceList: HomegridSettingsDeviceListUiState.Devices?,
    onDeviceClick: (HomegridSettingsDeviceListUiState.DeviceListItem) -> Unit,
    modifier: Modifier = Modifier
) {
    DeviceListContainer(
        modifier = modifier
            .animateContentSize()
    ) {
        // Loading takes priority over deviceList: while isLoading is true the placeholders are
        // shown even if devices are already present.
        if (isLoading) {
            // Shimmering placeholder rows while the devices are being loaded
            items(loadingPlaceholders) { item ->
                DeviceComponent(
                    onDeviceClick = {},
                    item = item,
                    modifier = Modifier
                        .animateItem()
                        .placeholder(visible = true, highlight = PlaceholderHighlight.shimmer())
                )
            }
        } else {
            // A null device list becomes an empty list here, so the container still draws at its
            // minimum height with no rows.
            items(deviceList?.list.orEmpty()) { item ->
                Box(
                    modifier = Modifier
                        .animateItem()
                ) {
                    // Wrapping the card in a Box lets animateItem apply to the row wrapper while
                    // the card keeps its default modifier.
                    DeviceComponent(
                        onDeviceClick = onDeviceClick,
                        item = item
                    )
                }
            }
        }
    }
}

@Composable
private fun DeviceListContainer(
    modifier: Modifier = Modifier,
    content: LazyListScope.() -> Unit
) {
    // Modifier order matters: clip comes before background, so the background is painted inside
    // the clipped shape. defaultMinSize keeps an empty or short list from collapsing.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = DeviceListContainerDefaults.minHeight)
            .clip(DeviceListContainerDefaults.shape)
            .background(DeviceListContainerDefaults.backgroundColor),
        contentPadding = DeviceListContainerDefaults.contentPadding,
        verticalArrangement = Arrangement.spacedBy(DeviceListContainerDefaults.spacing),
        content = content
    )
}

/**
 * Card with an onClick parameter requires the ExperimentalMaterialApi opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun DeviceComponent(
    onDeviceClick: (HomegridSettingsDeviceListUiState.DeviceListItem) -> Unit,
    item: HomegridSettingsDeviceListUiState.DeviceListItem,
    modifier: Modifier = Modifier
) {
    // The click hands back the whole item, leaving the caller to pick out the fields it needs.
    Card(
        onClick = { onDeviceClick(item) },
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = DeviceComponentDefaults.shape,
        backgroundColor = DeviceComponentDefaults.backgroundColor,
        elevation = 0.dp
    ) {
        Text(text = item.locationName)
    }
}

@Composable
private fun HomegridSettingsDeviceListScreenPreview() {
    // With loading set to true, this preview shows the three shimmer placeholders rather than the
    // sample items.
    WattsAppTheme {
        HomegridSettingsDeviceListScaffold(
            loading = true,
            devices = HomegridSettingsDeviceListUiState.Devices(sampleItems),
            error = null,
            onRetry = {},
            onDeviceClick = {},
            onBackClick = {},
            onConfigureNewHomegridClick = {}
        )
    }
}

@Composable
private fun DeviceComponentPreview() {
    // Renders one card with the base sample item inside the app theme.
    WattsAppTheme {
        DeviceComponent(
            onDeviceClick = {},
            item = sampleDevice
        )
    }
}
