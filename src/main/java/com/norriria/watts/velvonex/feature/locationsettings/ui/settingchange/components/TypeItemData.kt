/*
 * One selectable row: id, shown label, backing value and tag.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.components

data class TypeItemData<T>(
    val id: String,
    val name: String,
    val associatedValue: T,
    val testTag: String,
)
