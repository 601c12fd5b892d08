/*
 * Builds Material Shapes positionally: small corners 8.dp, medium 16.dp, large 20.dp, all rounded.
 */
@file:JvmName("ShapeKt")

package com.norriria.watts.core.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

public val shapes: Shapes = Shapes(RoundedCornerShape(8.dp), RoundedCornerShape(16.dp), RoundedCornerShape(20.dp))
