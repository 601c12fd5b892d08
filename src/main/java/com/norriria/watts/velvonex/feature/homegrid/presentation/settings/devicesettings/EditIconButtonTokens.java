package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

import com.norriria.watts.core.ui.theming.VelvoNexTheme;

/**
 * A 22 dp icon inside a 36 dp button leaves 14 dp, or 7 dp per side when centered.
 */
public abstract class EditIconButtonTokens {
    public static final float iconSize = Dp.constructor_impl(22);
    public static final float buttonSize = Dp.constructor_impl(36);

    public static long iconTint(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-613330086, 6, -1, "com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.EditIconButtonTokens.<get-iconTint> (HomegridSettingsDeviceSettingsScreen.kt:556)");
        }
        // The tint is read from the theme on every call, so it follows the current theme.
        long iconSecondary = VelvoNexTheme.INSTANCE.getColors(composer, VelvoNexTheme.$stable).getIconSecondary_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return iconSecondary;
    }
}
