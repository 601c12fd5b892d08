/*
 * Wraps the PV plant size Double in its own inline type.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.model

@JvmInline
value class PvPlantSize(val value: Double)
