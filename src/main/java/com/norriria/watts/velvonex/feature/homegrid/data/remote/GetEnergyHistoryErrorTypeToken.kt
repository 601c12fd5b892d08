/*
 * Gives Gson a runtime Type for HomegridEnergyHistoryErrorResponse through a TypeToken subclass
 * with that fixed argument.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote

import com.google.gson.reflect.TypeToken
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridEnergyHistoryErrorResponse

internal class GetEnergyHistoryErrorTypeToken : TypeToken<HomegridEnergyHistoryErrorResponse>()
