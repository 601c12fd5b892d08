package com.norriria.watts.signalr

import android.util.Base64
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown fields in the message are ignored; only "Payload" is mapped, and it must be present.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SignalRMessage(
    @JsonProperty("Payload")
    private val data: String
) {
    // The payload arrives Base64-encoded; expose it as UTF-8 text.
    fun getData(): String = String(Base64.decode(data, Base64.DEFAULT), Charsets.UTF_8)
}
