/*
 * Maps each feature name the API sends to the domain Feature of the same name, one to one. Gson
 * matches incoming strings to constant names exactly, and @Keep stops shrinking from renaming
 * them, so renaming a constant breaks parsing of that name.
 */
package com.norriria.watts.core.featuretoggle.data.remote.model

import androidx.annotation.Keep
import com.norriria.watts.core.featuretoggle.domain.model.Feature

/** Feature names as the API sends them; Gson gives null for a name not listed here. */
@Keep
enum class FeatureName(val feature: Feature) {
    BETA(Feature.BETA),
    ENERGY_PRODUCTS(Feature.ENERGY_PRODUCTS),
    AALBORG_WATER_ONBOARDING(Feature.AALBORG_WATER_ONBOARDING),
    HELSINGOR_ONBOARDING(Feature.HELSINGOR_ONBOARDING),
    NOVAFOS_ONBOARDING(Feature.NOVAFOS_ONBOARDING),
    HASSELAGER_KOLT_ONBOARDING(Feature.HASSELAGER_KOLT_ONBOARDING),
    GREJS_ONBOARDING(Feature.GREJS_ONBOARDING),
    SOENDERSOE_ONBOARDING(Feature.SOENDERSOE_ONBOARDING),
    HILLEROED_ONBOARDING(Feature.HILLEROED_ONBOARDING),
    PRICE_HISTORY(Feature.PRICE_HISTORY),
    HEATING_UTILISATION(Feature.HEATING_UTILISATION),
    INLET_OUTLET_TEMPERATURES(Feature.INLET_OUTLET_TEMPERATURES),
    IN_APP_NOTIFICATIONS(Feature.IN_APP_NOTIFICATIONS),
    HOME_GRID(Feature.HOME_GRID),
    WATTS_ON(Feature.WATTS_ON);

    /**
     * Returns the same Feature as the feature property.
     */
    fun asFeature(): Feature = feature
}
