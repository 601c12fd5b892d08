/*
 * Subclasses Gson's TypeToken so that its getType() yields HomegridInverterSettingsErrorResponse
 * for Gson to deserialize into.
 */
package com.norriria.watts.feature.homegrid.data.remote

import com.google.gson.reflect.TypeToken
import com.norriria.watts.feature.homegrid.data.remote.response.HomegridInverterSettingsErrorResponse

internal class SaveAutoDiscoveredInverterSettingsErrorTypeToken : TypeToken<HomegridInverterSettingsErrorResponse>()
