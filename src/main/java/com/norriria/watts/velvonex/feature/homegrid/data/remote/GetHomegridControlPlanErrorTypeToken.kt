/*
 * Gives Gson a runtime Type for HomegridControlSummaryErrorResponse via a TypeToken subclass,
 * readable through its inherited type property.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote

import com.google.gson.reflect.TypeToken
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridControlSummaryErrorResponse

internal class GetHomegridControlPlanErrorTypeToken :
    TypeToken<HomegridControlSummaryErrorResponse>()
