package com.norriria.watts.velvonex.feature.homegrid.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import com.norriria.watts.core.ui.theming.VelvoNexTheme;

/**
 * Fixed dimensions for the collapsing top bar, all in dp rather than pixels. For example, the bar
 * is 64 dp tall and the avatar is 36 dp.
 */
public abstract class HomegridCollapsingTopAppBarTokens {
    public static final float topBarHeight = Dp.constructor_impl(64);
    public static final float avatarSize = Dp.constructor_impl(36);
    public static final float iconSize = Dp.constructor_impl(26);
    public static final float smallSpacing = Dp.constructor_impl(6);
    public static final float mediumSpacing = Dp.constructor_impl(8);
    public static final float largeSpacing = Dp.constructor_impl(16);

    /**
     * Reads the current VelvoNexTheme, so it must be called during composition, and it follows
     * theme changes.
     */
    public static TextStyle getHeaderTextStyle(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            // Tracing runs only while a composition trace is active, and each start must be
            // matched by the end call after the theme read.
            ComposerKt.traceEventStart(-1143487725, 6, -1, "com.norriria.watts.velvonex.feature.homegrid.presentation.components.HomegridCollapsingTopAppBarTokens.<get-HeaderTextStyle> (HomegridTopAppBar.kt:214)");
        }
        TextStyle body = VelvoNexTheme.INSTANCE.getTypography(composer, VelvoNexTheme.$stable).getBody();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return body;
    }

    public static long getTopBarContainerColor(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1460871702, 6, -1, "com.norriria.watts.velvonex.feature.homegrid.presentation.components.HomegridCollapsingTopAppBarTokens.<get-TopBarContainerColor> (HomegridTopAppBar.kt:202)");
        }
        long surfacePrimary_0d7_KjU = VelvoNexTheme.INSTANCE.getColors(composer, VelvoNexTheme.$stable).getSurfacePrimary_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return surfacePrimary_0d7_KjU;
    }
}
