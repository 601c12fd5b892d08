/*
 * Subclasses Gson's TypeToken so HomegridInverterSettingsErrorResponse is kept as a runtime Type
 * for Gson to deserialize into.
 */
package com.norriria.watts.feature.homegrid.data.remote

import com.google.gson.reflect.TypeToken
import com.norriria.watts.feature.homegrid.data.remote.response.HomegridInverterSettingsErrorResponse

internal class SaveManuallyEnteredInverterSettingsErrorTypeToken : TypeToken<HomegridInverterSettingsErrorResponse>()
