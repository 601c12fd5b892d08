/*
 * Maps identifier kinds to integer codes; code 4 has no entry, so fromValue(4) throws like any
 * other unlisted code.
 */
package com.norriria.watts.feature.event.domain.model

enum class Identifier (
    val type: Int,
) {
    None(type = 0),
    UserId(type = 1),
    LocationId(type = 2),
    DeviceId(type = 3),
    DataSubscriptionId(type = 5);

    companion object {
        private val mapping = Identifier.values().associateBy(Identifier::type)
        fun fromValue(type: Int): Identifier =
            mapping[type] ?: error("Look up failed for ${Companion::class.java.declaringClass}")
    }
}
