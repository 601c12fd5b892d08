package com.norriria.watts.feature.valtanex.domain.model

/**
 * Only SELVOMEX makes the user type a key. Other types fetch it for the location.
 */
enum class MeterType {
    SELVOMEX,
    NES,
}
