/*
 * Describes patch operations as serializable data.
 */
package com.norriria.watts.velvonex.network.request

import androidx.annotation.Keep
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

@Keep
sealed class PatchRequest {


    @Serializable
    data class Add(val path: String, @Serializable(with = DynamicLookupSerializer::class) val value: Any?): PatchRequest() {
        /**
         * EncodeDefault keeps op in the output even though it never differs from its default.
         */
        @EncodeDefault
        val op = "add"
    }
}
