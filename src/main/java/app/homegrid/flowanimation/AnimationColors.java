/*
 * Static shimmer styling shared by callers: one linear tween timing and two three-stop color
 * lists, each fading from transparent to a single opaque color and back to transparent.
 */
package app.homegrid.flowanimation;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import java.util.List;

import kotlin.collections.CollectionsKt__CollectionsKt;

public abstract class AnimationColors {
    /**
     * tween takes the duration first and then the delay, so each cycle waits 500 ms and then
     * animates for 1500 ms at constant speed.
     */
    public static final TweenSpec shimmerSpec = AnimationSpecKt.tween(1500, 500, EasingKt.getLinearEasing());

    public static final List shimmerColors;

    public static final List shimmerColorsAlt;

    static {
        Color.Companion companion = Color.Companion;
        // Colors are packed ARGB longs; box_impl wraps each one so it can sit in a List.
        long color = ColorKt.Color(3154105143L);
        shimmerColors = CollectionsKt__CollectionsKt.listOf(Color.box_impl(companion.getTransparent_0d7_KjU()), Color.box_impl(color), Color.box_impl(companion.getTransparent_0d7_KjU()));
        shimmerColorsAlt = CollectionsKt__CollectionsKt.listOf(Color.box_impl(companion.getTransparent_0d7_KjU()), Color.box_impl(ColorKt.Color(4291611852L)), Color.box_impl(companion.getTransparent_0d7_KjU()));
    }
}
