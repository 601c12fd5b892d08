/*
 * Captures HomegridGeoLocationErrorResponse as a Gson TypeToken so its full Type survives erasure
 * at runtime.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote

import com.google.gson.reflect.TypeToken
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridGeoLocationErrorResponse

internal class GetHomegridGeoLocationErrorTypeToken : TypeToken<HomegridGeoLocationErrorResponse>()
