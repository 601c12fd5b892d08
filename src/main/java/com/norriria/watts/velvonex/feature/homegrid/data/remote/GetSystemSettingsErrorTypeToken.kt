/*
 * Captures HomegridSystemSettingsErrorResponse as a Gson TypeToken;
 * SaveSystemSettingsErrorTypeToken targets this identical response type.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote

import com.google.gson.reflect.TypeToken
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridSystemSettingsErrorResponse

internal class GetSystemSettingsErrorTypeToken : TypeToken<HomegridSystemSettingsErrorResponse>()
