/*
 * Captures HomegridBatteryTestStartErrorResponse as a Gson TypeToken; unlike its neighbours this
 * class is public, not internal.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote

import com.google.gson.reflect.TypeToken
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridBatteryTestStartErrorResponse

class StartBatteryTestErrorTypeToken : TypeToken<HomegridBatteryTestStartErrorResponse>()
