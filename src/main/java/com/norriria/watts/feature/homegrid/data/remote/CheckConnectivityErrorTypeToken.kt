/*
 * Subclasses Gson's TypeToken so that its getType() yields HomegridConnectivityErrorResponse for
 * Gson deserialization.
 */
package com.norriria.watts.feature.homegrid.data.remote

import com.google.gson.reflect.TypeToken
import com.norriria.watts.feature.homegrid.data.remote.response.HomegridConnectivityErrorResponse

internal class CheckConnectivityErrorTypeToken : TypeToken<HomegridConnectivityErrorResponse>()
