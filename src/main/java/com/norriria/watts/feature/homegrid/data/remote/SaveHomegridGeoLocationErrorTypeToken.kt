/*
 * Subclasses Gson's TypeToken so that its getType() yields HomegridAddLocationErrorResponse for
 * Gson deserialization.
 */
package com.norriria.watts.feature.homegrid.data.remote

import com.google.gson.reflect.TypeToken
import com.norriria.watts.feature.homegrid.data.remote.response.HomegridAddLocationErrorResponse

internal class SaveHomegridGeoLocationErrorTypeToken : TypeToken<HomegridAddLocationErrorResponse>()
