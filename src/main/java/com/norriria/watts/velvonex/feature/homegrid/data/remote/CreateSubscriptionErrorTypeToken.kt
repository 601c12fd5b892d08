/*
 * Captures HomegridCreateSubscriptionErrorResponse as a Gson TypeToken, whose protected
 * constructor requires subclassing exactly as done here.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote

import com.google.gson.reflect.TypeToken
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridCreateSubscriptionErrorResponse

internal class CreateSubscriptionErrorTypeToken :
    TypeToken<HomegridCreateSubscriptionErrorResponse>()
