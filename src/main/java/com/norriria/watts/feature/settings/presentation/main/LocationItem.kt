/*
 * Pairs a location's name with its id; equality compares both fields.
 */
package com.norriria.watts.feature.settings.presentation.main

data class LocationItem(val name: String, val id: String)
