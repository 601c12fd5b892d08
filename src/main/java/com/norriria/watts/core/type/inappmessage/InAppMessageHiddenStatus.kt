/*
 * Whether an in-app message is shown, hidden initially, or hidden globally.
 */
package com.norriria.watts.core.type.inappmessage

enum class InAppMessageHiddenStatus {
    NOT_HIDDEN,
    HIDDEN_INITIALLY,
    HIDDEN_GLOBALLY,
}
