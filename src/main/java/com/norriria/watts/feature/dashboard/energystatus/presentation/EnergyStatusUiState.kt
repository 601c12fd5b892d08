/*
 * Holds everything the energy status dashboard draws as one immutable snapshot. Every field has a
 * default of null, an empty list or false, so a state built with no arguments shows no data. Being
 * a data class, it can be copied with only some fields changed.
 */
package com.norriria.watts.feature.dashboard.energystatus.presentation

import com.norriria.watts.feature.advice.domain.Advice
import com.norriria.watts.feature.dashboard.energystatus.presentation.model.EnergyConsumptionStatus
import com.norriria.watts.feature.dashboard.energystatus.presentation.model.EnergySourceComparison
import com.norriria.watts.feature.dashboard.energystatus.presentation.model.EnergyStatusLocation
import com.norriria.watts.feature.dashboard.energystatus.presentation.model.PromotedStudy
import com.norriria.watts.feature.dashboard.energystatus.presentation.model.WeeklyOverviewInfo
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit

/**
 * Equality compares all eleven fields, so two states with the same values count as equal.
 */
data class EnergyStatusUiState(
    val energyConsumptionStatus: EnergyConsumptionStatus? = null,
    val totalConsumption: MeasuredUnit? = null,
    val energySourceComparison: EnergySourceComparison? = null,
    val weeklyOverviewInfo: WeeklyOverviewInfo? = null,
    val advises: List<Advice> = emptyList(),
    // Read by the screen's consent, loading, no-meter, compliance and price sections; no source
    // fills them in this version, so those sections stay hidden.
    val consentCardVisible: Boolean = false,
    val isLoading: Boolean = false,
    val isNoSmartLocationsItemsVisible: Boolean = false,
    val areComplianceCardsVisible: Boolean = false,
    val promotedStudy: PromotedStudy? = null,
    val location: EnergyStatusLocation? = null
)
