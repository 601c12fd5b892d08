/*
 * Subclasses Gson's TypeToken so HomegridBindingErrorResponse can be passed to Gson as a runtime
 * Type despite erasure.
 */
package com.norriria.watts.feature.homegrid.data.remote

import com.google.gson.reflect.TypeToken
import com.norriria.watts.feature.homegrid.data.remote.response.HomegridBindingErrorResponse

internal class InitiateBindingErrorTypeToken : TypeToken<HomegridBindingErrorResponse>()
