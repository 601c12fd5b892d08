/*
 * Captures HomegridAddLocationErrorResponse as a Gson TypeToken so its generic Type is retrievable
 * at runtime.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote

import com.google.gson.reflect.TypeToken
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridAddLocationErrorResponse

internal class SaveHomegridGeoLocationErrorTypeToken : TypeToken<HomegridAddLocationErrorResponse>()
