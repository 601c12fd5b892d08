package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

import com.norriria.watts.core.ui.theming.VelvoNexTheme;

/**
 * Card tokens in dp: 12 corner radius, 150 tall, 6 padding all round, and 8 between items.
 */
public abstract class DevicesListTokens {
    public static final RoundedCornerShape cardShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(12));
    public static final float height = Dp.constructor_impl(150);
    public static final PaddingValues padding = PaddingKt.PaddingValues_0680j_4(Dp.constructor_impl(6));
    public static final float spacing = Dp.constructor_impl(8);

    public static long backgroundColor(Composer composer) {
        // The trace start and end are gated on the same check, so every start is matched by
        // exactly one end.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1952392022, 6, -1, "com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.DevicesListTokens.<get-backgroundColor> (HomegridSettingsDeviceListScreen.kt:178)");
        }
        // The color is read from the theme on each call, so it follows theme changes. It comes
        // back as a packed color long.
        long colors = VelvoNexTheme.INSTANCE.getColors(composer, VelvoNexTheme.$stable).getSurfaceSecondary_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return colors;
    }
}
