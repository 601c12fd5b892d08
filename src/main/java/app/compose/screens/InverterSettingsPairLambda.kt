/*
 * Maps inverter information to a pair: its inverter settings first, then its inverter types.
 */
package app.compose.screens

import com.norriria.watts.velvonex.feature.homegrid.domain.model.AllHomegridSettings

class InverterSettingsPairLambda {

    suspend fun invoke(inverterInformation: AllHomegridSettings.InverterInformation) =
        inverterInformation.inverterSettings to inverterInformation.inverterTypes
}
