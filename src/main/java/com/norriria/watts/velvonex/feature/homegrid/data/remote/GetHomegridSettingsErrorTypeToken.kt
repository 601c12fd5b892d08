/*
 * Fixes HomegridAllSettingsErrorResponse as the TypeToken argument, letting Gson read that Type
 * back at runtime.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote

import com.google.gson.reflect.TypeToken
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridAllSettingsErrorResponse

internal class GetHomegridSettingsErrorTypeToken : TypeToken<HomegridAllSettingsErrorResponse>()
