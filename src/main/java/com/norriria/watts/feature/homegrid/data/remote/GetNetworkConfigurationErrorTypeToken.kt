/*
 * Subclasses Gson's TypeToken so HomegridNetworkConfigurationErrorResponse survives erasure and
 * can be passed to Gson as a Type.
 */
package com.norriria.watts.feature.homegrid.data.remote

import com.google.gson.reflect.TypeToken
import com.norriria.watts.feature.homegrid.data.remote.response.HomegridNetworkConfigurationErrorResponse

internal class GetNetworkConfigurationErrorTypeToken : TypeToken<HomegridNetworkConfigurationErrorResponse>()
