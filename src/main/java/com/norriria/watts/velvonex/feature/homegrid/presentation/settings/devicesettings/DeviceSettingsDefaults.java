package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.unit.Dp;

/**
 * Shared sizes for device settings cards: a 20 dp radius on every corner, and 12 dp padding both
 * horizontally and vertically.
 */
public abstract class DeviceSettingsDefaults {
    public static final RoundedCornerShape cardShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(20));
    public static final PaddingValues contentPadding = PaddingKt.PaddingValues_YgX7TsA(Dp.constructor_impl(12), Dp.constructor_impl(12));
}
