/*
 * The stages of the serial search, derived from the connection result.
 */
package com.norriria.watts.feature.homegrid.presentation.commonscreens.collectserialnumber.bluetooth

enum class Step {
    Searching, NotFound, Found
}
