/*
 * Describes one price plan for display, along with enums for who created it and whether it is
 * current, upcoming or past.
 */
package com.norriria.watts.velvonex.feature.devicesettings.editdevice

import androidx.compose.runtime.Immutable
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanId
import java.time.LocalDate

/**
 * Because to is nullable, a plan may have no end date. isDisabled is kept separately from state.
 */
@Immutable
data class PricePlanUi(
    val id: DevicePricePlanId,
    val name: String,
    val from: LocalDate,
    val to: LocalDate?,
    val type: DevicePricePlanType,
    val price: Double,
    val creationOrigin: PricePlanCreationOriginUi,
    val state: PricePlanStateUi,
    val isDisabled: Boolean
)

/** Who made the price plan. */
enum class PricePlanCreationOriginUi { User, UtilityDefault, AutomaticallyGeneratedForMissingPeriod }

/** Whether the plan applies today, later or no more. */
enum class PricePlanStateUi { Active, Future, History }
