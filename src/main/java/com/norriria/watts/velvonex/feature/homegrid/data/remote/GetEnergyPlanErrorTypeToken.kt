/*
 * Gives Gson a runtime Type for HomegridEnergyPlanErrorResponse by subclassing TypeToken with that
 * argument fixed.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote

import com.google.gson.reflect.TypeToken
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridEnergyPlanErrorResponse

internal class GetEnergyPlanErrorTypeToken : TypeToken<HomegridEnergyPlanErrorResponse>()
