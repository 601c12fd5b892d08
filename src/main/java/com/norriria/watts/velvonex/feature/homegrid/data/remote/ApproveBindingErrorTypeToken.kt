/*
 * Subclasses Gson's TypeToken so HomegridBindingErrorResponse is captured as a runtime Type for
 * deserializing error bodies.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote

import com.google.gson.reflect.TypeToken
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridBindingErrorResponse

internal class ApproveBindingErrorTypeToken : TypeToken<HomegridBindingErrorResponse>()
