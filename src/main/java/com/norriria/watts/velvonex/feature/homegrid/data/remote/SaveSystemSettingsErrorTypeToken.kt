/*
 * Captures HomegridSystemSettingsErrorResponse for Gson through a TypeToken subclass whose fixed
 * argument survives erasure.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote

import com.google.gson.reflect.TypeToken
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridSystemSettingsErrorResponse

internal class SaveSystemSettingsErrorTypeToken : TypeToken<HomegridSystemSettingsErrorResponse>()
