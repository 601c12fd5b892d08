/*
 * Subclasses Gson's TypeToken so HomegridGeoLocationErrorResponse is available as a runtime Type
 * for Gson deserialization.
 */
package com.norriria.watts.feature.homegrid.data.remote

import com.google.gson.reflect.TypeToken
import com.norriria.watts.feature.homegrid.data.remote.response.HomegridGeoLocationErrorResponse

internal class GetHomegridGeoLocationErrorTypeToken : TypeToken<HomegridGeoLocationErrorResponse>()
