/*
 * Renders the locations a trigger can target as a rounded, scrollable card whose look depends on a
 * load result. While loading, it shows a shimmer placeholder. On error or when there are no
 * locations, it shows an empty box with a minimum height. On success, it shows one row per
 * location. A row counts as selected when it is equal to the selectedLocation argument. A tap only
 * reports the location through onSelectLocation, so the caller must pass the new selection back in
 * for the highlight to move.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component.selectlocation

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.location.HeatingType
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.conditional
import com.norriria.watts.core.ui.utils.ext.modifier.velvoNexPlaceholder
import com.norriria.watts.feature.user.domain.model.Address
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.model.getFullAddressString

@Composable
fun CreateTriggerLocationSelection(
    locationsResult: Result<List<Location>>,
    selectedLocation: Location?,
    onSelectLocation: (Location) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The list state is remembered across recompositions, so the scroll position survives when the
    // result or the selection changes.
    val state = rememberLazyListState()
    LazyColumn(
        modifier
            .fillMaxWidth()
            .clip(VelvoNexTheme.shapes.radiusL)
            .velvoNexPlaceholder(locationsResult is Result.Loading)
            .background(VelvoNexTheme.colors.surfaceSecondary)
            .padding(horizontal = VelvoNexTheme.spacing.xs, vertical = 0.dp)
            .conditional(
                locationsResult !is Result.Success || locationsResult.data.isEmpty(),
                Modifier.heightIn(min = 100.dp),
            )
            .animateContentSize(),
        state
    ) {
        // Loading and Error each emit one empty item, so the column stays on screen with its 100dp
        // minimum height instead of collapsing. While loading it also keeps the placeholder
        // effect. On success, items are keyed by location id, and LazyColumn requires these keys
        // to be unique within the list.
        when (locationsResult) {
            Result.Loading -> item {}

            is Result.Success -> items(
                locationsResult.data,
                key = { location -> location.id },
            ) {
                // The divider is 1dp under every row except the one equal to the last element,
                // which gets 0dp. For example, with three locations, the first two rows get a
                // divider line and the third does not.
                val separator = if (it != locationsResult.data.last()) 1.dp else 0.dp
                Column {
                    // Selection is decided with == against selectedLocation rather than by
                    // comparing ids.
                    LocationItem(
                        name = it.name,
                        address = it.address.getFullAddressString(),
                        type = it.houseType,
                        isSelected = it == selectedLocation,
                        onClick = { onSelectLocation(it) },
                        modifier = Modifier.padding(horizontal = VelvoNexTheme.spacing.s, vertical = VelvoNexTheme.spacing.m)
                    )

                    // This Spacer is the divider line. Its height comes from the separator value
                    // and it is filled with the tertiary background color.
                    Spacer(
                        Modifier
                            .height(separator)
                            .fillMaxWidth()
                            .background(VelvoNexTheme.colors.backgroundTertiary)
                            .padding(horizontal = VelvoNexTheme.spacing.xxl)
                    )
                }
            }

            is Result.Error -> item {}
        }
    }
}

/**
 * Draws one clickable row with an icon for the house type, the location name and the address on a
 * single line. When the row is selected, the background, icon tint and name color switch to their
 * inverted variants, while the address keeps the secondary text color.
 */
@Composable
private fun LocationItem(
    name: String,
    address: String,
    type: HouseType,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // Clip comes before background and clickable, so both the fill and the touch ripple follow the
    // small rounded shape. The modifier passed in by the caller adds spacing outside the clickable
    // area, and the padding here adds spacing inside it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(VelvoNexTheme.shapes.radiusS)
            .background(if (isSelected) VelvoNexTheme.colors.surfaceInvert else VelvoNexTheme.colors.surfaceCard)
            .clickable(onClick = onClick)
            .padding(horizontal = VelvoNexTheme.spacing.s, vertical = VelvoNexTheme.spacing.m)
            .testTag("createNotification_chooseLocation_button_location"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Icon size follows the font scale, capped at 1.5x
        Box(
            modifier = Modifier.size(34.dp * LocalDensity.current.fontScale.coerceAtMost(1.5f)),
            contentAlignment = Alignment.Center,
        ) {
            // The Box and the Icon use the same scaled size. A font scale of 1.2 gives 40.8dp, and
            // a font scale of 2.0 is capped at 34 × 1.5 = 51dp.
            Icon(
                painter = painterResource(
                    id = when (type) {
                        // This when is used as a value, so it must cover every HouseType, and each
                        // case maps one type to one drawable.
                        HouseType.HOUSE -> modules.watts.core.resources.R.drawable.ic_residential_house
                        HouseType.APARTMENT -> modules.watts.core.resources.R.drawable.ic_residential_aparment
                        HouseType.SUMMER_HOUSE -> modules.watts.core.resources.R.drawable.ic_residential_summerhouse
                    },
                ),
                contentDescription = null,
                modifier = Modifier.size(34.dp * LocalDensity.current.fontScale.coerceAtMost(1.5f)),
                tint = if (isSelected) {
                    VelvoNexTheme.colors.iconInvert
                } else {
                    VelvoNexTheme.colors.iconPrimary
                },
            )
        }

        Spacer(Modifier.width(VelvoNexTheme.spacing.s))

        // weight(1f) gives the text column the width left over after the icon and the spacer, so
        // the address is cut off with an ellipsis at the row's edge.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = name,
                style = VelvoNexTheme.typography.body.copy(
                    color = if (isSelected) {
                        VelvoNexTheme.colors.textInvert
                    } else {
                        VelvoNexTheme.colors.textPrimary
                    },
                )
            )

            Spacer(Modifier.height(VelvoNexTheme.spacing.xs))

            Text(
                text = address,
                style = VelvoNexTheme.typography.bodySmall.copy(
                    color = VelvoNexTheme.colors.textSecondary,
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * A fixed Location built from literal values, with area, person count, floor, door and city left
 * null.
 */
private val sampleLocation = Location(
    id = LocationId("id"),
    name = "name",
    areaInMeters = null,
    personCount = null,
    primaryHeating = HeatingType.DISTRICT_HEATING,
    obbeLia = HeatingType.GEOTHERMAL_HEATING,
    houseType = HouseType.HOUSE,
    isDefault = true,
    address = Address(
        id = "id",
        streetName = "vilnius st",
        houseNumber = "111",
        floor = null,
        door = null,
        city = null,
        postalCode = 2040,
        longitude = 1.0,
        latitude = 1.0,
    ),
    devices = emptyList(),
)
