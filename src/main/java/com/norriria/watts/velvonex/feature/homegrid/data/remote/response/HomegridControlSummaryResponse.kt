/*
 * Holds a control summary body as three Instant-keyed maps and converts its control map into
 * domain ControlPlanState values. Only control is converted; pv and advice are left as received.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote.response

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName
import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.velvonex.feature.homegrid.domain.model.ControlPlanState
import java.time.Instant

@Keep
data class HomegridControlSummaryResponse(
    @SerializedName("pv") val pv: Map<Instant, Double>?,
    @SerializedName("control") val control: Map<Instant, String?>?,
    @SerializedName("advice") val advice: Map<Instant, Double>?,
) {
    /**
     * Keeps every key and maps each value by exact, case-sensitive string match, so "forcedCharge"
     * becomes FORCED_CHARGE.
     */
    fun toControlPlanMap(): Map<Instant, ControlPlanState> {
        // A missing control map fails the conversion instead of yielding an empty map.
        val nonnullControlMap = control ?: throw InvalidApiDataException(
            "Null control parameter is not supported."
        )

        return nonnullControlMap.mapValues { (_, value) ->
            when (value) {
                "hold" -> ControlPlanState.HOLD
                "forcedCharge" -> ControlPlanState.FORCED_CHARGE
                "forcedDischarge" -> ControlPlanState.FORCED_DISCHARGE
                "preventCharge" -> ControlPlanState.PREVENT_CHARGE
                "preventDischarge" -> ControlPlanState.PREVENT_DISCHARGE
                "inverterDefault" -> ControlPlanState.INVERTER_DEFAULT
                // A single null or unknown state aborts the whole conversion, so no partial map is
                // ever returned.
                null -> throw InvalidApiDataException(
                    "Null control plan state values are not supported."
                )
                else -> throw InvalidApiDataException(
                    "Unsupported Homegrid Control Plan State received from the backend: $value"
                )
            }
        }
    }
}
