/*
 * Renders a settings screen that lists the user's locations below an "Add Location" button.
 * LocationListScreen collects the view model's locations and passes the resulting Result to
 * LocationListScaffold. The scaffold turns Loading into three placeholder rows, Error into an
 * empty list and Success into the loaded items. Each row is drawn by LocationItem, which picks an
 * icon from the house type and applies velvoNexPlaceholder while loading. A tap on a row reports
 * only that row's locationId through onLocationClick.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.list

import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.VelvoNexTopAppBar
import com.norriria.watts.R
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.modifier.velvoNexPlaceholder

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

// Placeholder rows shown while the locations are loading.
val placeholderLocations = persistentListOf(
    LocationListViewModel.LocationListItem("1", " ", " ", HouseType.SUMMER_HOUSE),
    LocationListViewModel.LocationListItem("2", " ", " ", HouseType.SUMMER_HOUSE),
    LocationListViewModel.LocationListItem("3", " ", " ", HouseType.SUMMER_HOUSE),
)

@Composable
fun LocationListScreen(
    viewModel: LocationListViewModel,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onAddLocationClick: () -> Unit,
    onLocationClick: (locationId: String) -> Unit,
) {
    // Collection follows the lifecycle, so values arrive only while the screen is at least
    // started, and each new value recomposes the scaffold.
    val locations by viewModel.locations.collectAsStateWithLifecycle()
    LocationListScaffold(
        onBackClick = onBackClick,
        onCloseClick = onCloseClick,
        onAddLocationClick = onAddLocationClick,
        onLocationClick = onLocationClick,
        locations = locations,
    )
}

@Composable
public fun LocationListScaffold(
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onAddLocationClick: () -> Unit,
    onLocationClick: (locationId: String) -> Unit,
    locations: Result<ImmutableList<LocationListViewModel.LocationListItem>>,
    modifier: Modifier = Modifier,
) {
    // Keyed on locations, so the Result is mapped to a list again only when a different Result
    // arrives. On Error no rows are shown, but the add button item still renders.
    val locationList = remember(locations) {
        when (locations) {
            is Result.Success<ImmutableList<LocationListViewModel.LocationListItem>> -> locations.value
            is Result.Error -> persistentListOf()
            // The three placeholder items carry the distinct ids "1", "2" and "3", so they also
            // work as unique LazyColumn keys.
            Result.Loading -> placeholderLocations
        }
    }

    VelvoNexScaffold(
        topBar = {
            VelvoNexTopAppBar(
                title = "Manage Locations",
                onNavigationIconClick = onBackClick,
                onCloseClick = onCloseClick,
            )
        },
        content = { paddingValues ->
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(VelvoNexTheme.spacing.xs),
                modifier = modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .padding(
                        horizontal = VelvoNexTheme.spacing.m
                    ),
            ) {
                // The button shares the first lazy item with its spacer, so it scrolls with the
                // rows and appears in every state, including an empty list.
                item {
                    VelvoNexButton(
                        onClick = onAddLocationClick,
                        modifier = Modifier
                            .fillMaxWidth(),
                        colors = VelvoNexButtonDefaults.outlineButtonColors(),
                    ) {
                        Icon(painter = painterResource(R.drawable.ic_add), contentDescription = null)
                        Text(text = "Add Location")
                    }

                    // This adds a spacing.l gap below the button on top of the xs gap that
                    // spacedBy puts between items.
                    Spacer(Modifier.height(VelvoNexTheme.spacing.l))
                }

                // Rows are keyed by locationId, and LazyColumn rejects duplicate keys, so ids must
                // be unique within one list. Stable keys also let animateItem animate rows that
                // are inserted, removed or moved. The test tag suffix is the row's zero-based
                // position, found through indexOf.
                items(locationList, key = { location -> location.locationId }) { location ->
                    LocationItem(
                        onClick = remember(onLocationClick, location) {
                            {
                                // The lambda is remembered against both the callback and the item,
                                // so a new click handler is built only when one of them changes.
                                onLocationClick(location.locationId)
                            }
                        },
                        name = location.name,
                        address = location.address,
                        houseType = location.houseType,
                        isLoading = locations is Result.Loading,
                        modifier = Modifier
                            .fillMaxWidth()
                            .animateItem()
                            .testTag("settings_location_list_cell_value_${locationList.indexOf(location)}")
                    )
                }
            }
        },
    )
}

/**
 * This is a composable getter because it reads the theme. The same shape is used for the clip and
 * for the placeholder, so both outlines match.
 */
private val LocationItemShape: Shape
    @Composable get() = VelvoNexTheme.shapes.radiusXS

@Composable
fun LocationItem(
    onClick: () -> Unit,
    name: String,
    address: String,
    houseType: HouseType,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
) {
    // The interaction source is remembered so press state survives recomposition, and the ripple
    // indication reacts to it through clickable.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = ripple()
    // The when is exhaustive over HouseType, so a new enum value will not compile until it gets an
    // icon here.
    val icon = when (houseType) {
        HouseType.APARTMENT -> R.drawable.location_icon_off
        HouseType.HOUSE -> R.drawable.location_icon_on
        HouseType.SUMMER_HOUSE -> R.drawable.location_icon_lock
    }

    // Modifier order matters here. Clip comes first, so the background and the ripple stay inside
    // the rounded shape. Padding comes last, so the tap area covers the whole row. Vertical
    // padding takes 35dp (17.5 × 2) of the 74dp minimum height, which leaves at least 39dp for the
    // text column.
    Row(
        modifier
            .clip(LocationItemShape)
            .fillMaxWidth()
            .heightIn(min = 74.dp)
            .background(VelvoNexTheme.colors.surfaceCard)
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                role = Role.Button,
                onClick = onClick,
            )
            .velvoNexPlaceholder(isLoading, LocationItemShape)
            .padding(
                horizontal = 9.dp,
                vertical = 17.5.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description, so the row's text is what describes it to
        // accessibility services.
        Icon(
            painterResource(icon),
            null,
            modifier = Modifier.size(34.dp),
            tint = VelvoNexTheme.colors.iconPrimary
        )

        Spacer(Modifier.width(8.dp))

        // fillMaxWidth here takes only the width left after the 34dp icon and the 8dp spacer, so
        // long text is ellipsized at the row's edge.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The name is cut to one line and the address to two, which keeps the row height
            // bounded for long values.
            Text(
                text = name,
                style = VelvoNexTheme.typography.body,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = VelvoNexTheme.colors.textPrimary
            )
            Spacer(Modifier.height(2.dp))
            Text(
                text = address,
                style = VelvoNexTheme.typography.bodySmall,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                color = VelvoNexTheme.colors.textSecondary
            )
        }
    }
}
