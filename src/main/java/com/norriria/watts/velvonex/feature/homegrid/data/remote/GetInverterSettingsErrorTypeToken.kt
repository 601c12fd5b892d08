/*
 * Captures HomegridInverterSettingsErrorResponse for Gson, the same target type the auto-discover
 * and save tokens here use.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote

import com.google.gson.reflect.TypeToken
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridInverterSettingsErrorResponse

internal class GetInverterSettingsErrorTypeToken : TypeToken<HomegridInverterSettingsErrorResponse>()
