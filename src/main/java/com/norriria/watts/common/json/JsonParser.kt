/*
 * Parses JSON into a reified type, and an anonymous TypeToken keeps its generic arguments.
 */
package com.norriria.watts.common.json

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object JsonParser {

    inline fun <reified T : Any> parse(body: String): T {
        val gson = Gson()
        val type = object : TypeToken<T>() {}.type
        return gson.fromJson(body, type)
    }
}
