/*
 * Captures HomegridBindingErrorResponse for Gson, sharing its target type with
 * ApproveBindingErrorTypeToken in this package.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote

import com.google.gson.reflect.TypeToken
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridBindingErrorResponse

internal class InitiateBindingErrorTypeToken : TypeToken<HomegridBindingErrorResponse>()
