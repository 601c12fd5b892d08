/*
 * Subclasses Gson's TypeToken so the type HomegridCreateSubscriptionErrorResponse is kept at
 * runtime for Gson to parse into.
 */
package com.norriria.watts.feature.homegrid.data.remote

import com.google.gson.reflect.TypeToken
import com.norriria.watts.feature.homegrid.data.remote.response.HomegridCreateSubscriptionErrorResponse

internal class CreateSubscriptionErrorTypeToken : TypeToken<HomegridCreateSubscriptionErrorResponse>()
