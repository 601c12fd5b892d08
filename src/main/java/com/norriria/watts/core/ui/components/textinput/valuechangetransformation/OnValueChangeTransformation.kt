/*
 * Contract for rewriting a text field's value as it changes.
 */
package com.norriria.watts.core.ui.components.textinput.valuechangetransformation

interface OnValueChangeTransformation {
    fun transform(value: String): String
}
