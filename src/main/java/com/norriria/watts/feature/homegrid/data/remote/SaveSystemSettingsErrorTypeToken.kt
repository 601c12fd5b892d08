/*
 * Subclasses Gson's TypeToken so HomegridSystemSettingsErrorResponse survives erasure as a Type
 * for Gson deserialization.
 */
package com.norriria.watts.feature.homegrid.data.remote

import com.google.gson.reflect.TypeToken
import com.norriria.watts.feature.homegrid.data.remote.response.HomegridSystemSettingsErrorResponse

internal class SaveSystemSettingsErrorTypeToken : TypeToken<HomegridSystemSettingsErrorResponse>()
