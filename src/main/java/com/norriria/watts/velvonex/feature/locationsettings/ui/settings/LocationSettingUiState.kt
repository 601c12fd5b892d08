/*
 * Holds an immutable snapshot of one location's settings for a Compose screen, with nested value
 * types for fuse size, price plan counts and linked homegrid data.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settings

import androidx.compose.runtime.Immutable
import com.norriria.watts.core.type.location.HeatingType
import com.norriria.watts.core.type.location.HouseType

@Immutable
public data class LocationSettingUiState(
    public val name: String,
    public val address: String,
    public val type: HouseType,
    public val fuseSize: FuseSize,
    public val meterCount: Int,
    public val pricePlanCount: PricePlanCount,
    public val homegridData: HomegridData?,
    public val valtaNexCount: Int,
    public val areaInSquareMeters: Int?,
    public val countOfResidents: Int?,
    public val primaryHeating: HeatingType?,
    public val obbeLia: HeatingType?,
) {
    /**
     * Pairs the number of created price plans with the maximum allowed.
     */
    public data class PricePlanCount(
        public val created: Int,
        public val max: Int
    )

    /**
     * With no arguments this gives value 25 and isDefault true; isDefault is not computed from
     * value, so FuseSize(25, false) can also exist.
     */
    public data class FuseSize(
        public val value: Int = 25,
        public val isDefault: Boolean = true
    )

    public data class HomegridData(
        public val deviceId: String,
        public val locationId: String,
        public val locationName: String
    )
}
