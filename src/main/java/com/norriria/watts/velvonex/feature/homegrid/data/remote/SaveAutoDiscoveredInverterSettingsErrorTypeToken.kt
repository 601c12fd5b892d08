/*
 * Subclasses Gson's TypeToken to capture HomegridInverterSettingsErrorResponse, so its generic
 * Type can be read at runtime.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote

import com.google.gson.reflect.TypeToken
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridInverterSettingsErrorResponse

internal class SaveAutoDiscoveredInverterSettingsErrorTypeToken :
    TypeToken<HomegridInverterSettingsErrorResponse>()
