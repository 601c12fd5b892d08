/*
 * Tags values as measured either in a device unit or in currency.
 */
package com.norriria.watts.velvonex.feature.history.model

import com.norriria.watts.core.type.device.DeviceUnit

sealed class DataDimension {
    data class Unit(val unit: DeviceUnit): DataDimension()
    data object Currency: DataDimension()
}
