package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist;

import androidx.compose.ui.unit.Dp;

public abstract class DevicesListSizes {
    public static final float iconSize;
    public static final float buttonSize;
    public static final float gap;

    static {
        // Icon and button share this one value, 30 dp, so changing it resizes both.
        float f = 30;
        iconSize = Dp.constructor_impl(f);
        buttonSize = Dp.constructor_impl(f);
        gap = Dp.constructor_impl(12);
    }
}
