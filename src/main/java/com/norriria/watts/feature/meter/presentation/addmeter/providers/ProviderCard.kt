/*
 * Pairs each provider that can be chosen when adding a meter with the logo and the card title and
 * description text shown for it. The provider field links a card to the device types that provider
 * supports. The entries keep their declaration order, which is the order values() returns.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.norriria.watts.R

/**
 * All three resource fields hold Android resource IDs, not text or images, so they must be
 * resolved against a Context before they are shown.
 */
enum class ProviderCard(
    val provider: ProvidersWithDeviceTypesForAddMeter,
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val description: Int
) {
    /**
     * The Energinet card uses the Watts logo and the shared "other" title and description strings.
     */
    Energinet(
        ProvidersWithDeviceTypesForAddMeter.ENERGINET,
        R.drawable.ic_provider_logo_watts,
        R.string.provider_title_other,
        R.string.provider_description_other,
    ),
    /**
     * ValtaNex is backed by WATTS_LIVE, so this card offers electricity only.
     */
    ValtaNex(
        ProvidersWithDeviceTypesForAddMeter.WATTS_LIVE,
        R.drawable.ic_provider_logo_watts_live,
        R.string.provider_title_watts_live,
        R.string.provider_description_watts_live
    ),
    AalborgForsyning(
        ProvidersWithDeviceTypesForAddMeter.AALBORG_FORSYNING,
        R.drawable.ic_provider_logo_aalborg,
        R.string.provider_title_aalborg_forsyning,
        R.string.provider_description_aalborg_forsyning
    ),
    Novofos(
        ProvidersWithDeviceTypesForAddMeter.NOVAFOS,
        R.drawable.ic_provider_logo_novofos,
        R.string.provider_title_novofos,
        R.string.provider_description_novofos
    ),
    Helsingor(
        ProvidersWithDeviceTypesForAddMeter.HELSINGOR,
        R.drawable.ic_provider_logo_helsingor,
        R.string.provider_title_helsingor,
        R.string.provider_description_helsingor
    ),
    /**
     * The string resource names for this entry use the form hasselagerKolt, so a rename must match
     * them exactly.
     */
    HasselagerKolt(
        ProvidersWithDeviceTypesForAddMeter.HASSELAGER_KOLT,
        R.drawable.ic_provider_logo_hasselager,
        R.string.provider_title_hasselagerKolt,
        R.string.provider_description_hasselagerKolt,
    ),
    Grejs(
        ProvidersWithDeviceTypesForAddMeter.GREJS,
        R.drawable.ic_provider_logo_grejs,
        R.string.provider_title_grejs,
        R.string.provider_description_grejs
    ),
    Soendersoe(
        ProvidersWithDeviceTypesForAddMeter.SOENDERSOE,
        R.drawable.ic_provider_logo_soendersoe,
        R.string.provider_title_soendersoe,
        R.string.provider_description_soendersoe
    ),
    Hilleroed(
        ProvidersWithDeviceTypesForAddMeter.HILLEROED,
        R.drawable.ic_provider_logo_hilleroed,
        R.string.provider_title_hilleroed,
        R.string.provider_description_hilleroed
    ),
    /**
     * Manual is backed by MANUAL_METER, whose type set covers electricity, water and district
     * heating.
     */
    Manual(
        ProvidersWithDeviceTypesForAddMeter.MANUAL_METER,
        R.drawable.ic_provider_logo_manual_choose,
        R.string.provider_title_manual_meter,
        R.string.provider_description_manual_meter
    )
}
