/*
 * Captures HomegridInverterSettingsErrorResponse as a Gson TypeToken, matching the target type of
 * the other inverter-settings tokens.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote

import com.google.gson.reflect.TypeToken
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridInverterSettingsErrorResponse

internal class SaveManuallyEnteredInverterSettingsErrorTypeToken :
    TypeToken<HomegridInverterSettingsErrorResponse>()
