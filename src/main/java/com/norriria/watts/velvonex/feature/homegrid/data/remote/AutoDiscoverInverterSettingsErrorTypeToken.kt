/*
 * Captures HomegridInverterSettingsErrorResponse as a Gson runtime Type by fixing TypeToken's
 * generic argument in this subclass.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote

import com.google.gson.reflect.TypeToken
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridInverterSettingsErrorResponse

internal class AutoDiscoverInverterSettingsErrorTypeToken : TypeToken<HomegridInverterSettingsErrorResponse>()
