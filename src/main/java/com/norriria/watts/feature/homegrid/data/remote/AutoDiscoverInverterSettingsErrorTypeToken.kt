/*
 * Subclasses Gson's TypeToken so HomegridInverterSettingsErrorResponse survives erasure as a
 * runtime Type that Gson can deserialize into.
 */
package com.norriria.watts.feature.homegrid.data.remote

import com.google.gson.reflect.TypeToken
import com.norriria.watts.feature.homegrid.data.remote.response.HomegridInverterSettingsErrorResponse

internal class AutoDiscoverInverterSettingsErrorTypeToken : TypeToken<HomegridInverterSettingsErrorResponse>()
