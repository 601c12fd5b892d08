/*
 * Captures HomegridBatteryTestResultsErrorResponse for Gson; subclassing TypeToken preserves the
 * generic argument that erasure would otherwise drop.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote

import com.google.gson.reflect.TypeToken
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridBatteryTestResultsErrorResponse

internal class GetBatteryTestResultsErrorTypeToken :
    TypeToken<HomegridBatteryTestResultsErrorResponse>()
