package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.unit.Dp;

/**
 * Sizes in dp for one device row: 74 tall, a 6 dp corner radius, and 16 dp padding on every side.
 */
public abstract class DevicesListDimensions {
    public static final float itemHeight = Dp.constructor_impl(74);
    public static final RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(6));
    public static final PaddingValues padding = PaddingKt.PaddingValues_0680j_4(Dp.constructor_impl(16));
}
