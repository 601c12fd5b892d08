/*
 * Defines the closed set of places the location settings screen can navigate to, so a `when` over
 * it can cover every case. All of them are singleton objects except Homegrid, which carries
 * arguments.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settings

public sealed class LocationSettingNavigation {
    public data object PricePlans : LocationSettingNavigation()

    public data object Name : LocationSettingNavigation()

    public data object Area : LocationSettingNavigation()

    public data object Type : LocationSettingNavigation()

    public data object ResidentCount : LocationSettingNavigation()

    public data object PrimaryHeating : LocationSettingNavigation()

    public data object ObbeLia : LocationSettingNavigation()

    public data object ValtaNexOnboarding : LocationSettingNavigation()

    public data object ValtaNexSettings : LocationSettingNavigation()

    public data object Meters : LocationSettingNavigation()

    /**
     * navArgs may be null. Because Homegrid is a data class, two Homegrid values with equal
     * navArgs are equal.
     */
    public data class Homegrid(
        public val navArgs: LocationSettingUiState.HomegridData?,
    ) : LocationSettingNavigation()
}
