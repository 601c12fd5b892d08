/*
 * Subclasses Gson's TypeToken so that its getType() yields HomegridSystemSettingsErrorResponse for
 * Gson deserialization.
 */
package com.norriria.watts.feature.homegrid.data.remote

import com.google.gson.reflect.TypeToken
import com.norriria.watts.feature.homegrid.data.remote.response.HomegridSystemSettingsErrorResponse

internal class GetSystemSettingsErrorTypeToken : TypeToken<HomegridSystemSettingsErrorResponse>()
