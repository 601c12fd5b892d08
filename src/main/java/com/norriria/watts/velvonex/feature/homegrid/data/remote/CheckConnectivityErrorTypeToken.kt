/*
 * Captures HomegridConnectivityErrorResponse as a Gson TypeToken; the subclass keeps the type
 * argument available at runtime.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote

import com.google.gson.reflect.TypeToken
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridConnectivityErrorResponse

internal class CheckConnectivityErrorTypeToken : TypeToken<HomegridConnectivityErrorResponse>()
