/*
 * Names a card and location marked for removal.
 */
package com.norriria.watts.core.database.legacy.entity

data class RemoveCardObject(
    val cardId: String,
    val locationId: String
) {
    /**
     * Body property, so equals, hashCode and copy ignore it.
     */
    val isDeleted : Boolean = true
}
