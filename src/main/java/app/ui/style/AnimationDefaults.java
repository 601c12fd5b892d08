/*
 * Shared animation settings for a linear tween and a three-stop colour list.
 */
package app.ui.style;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import java.util.List;

import kotlin.collections.CollectionsKt__CollectionsKt;

public abstract class AnimationDefaults {
  /**
   * Runs for 800 ms after a 2000 ms delay, at constant speed because of the linear easing.
   */
  public static final TweenSpec tweenSpec =
    AnimationSpecKt.tween(800, 2000, EasingKt.getLinearEasing());
  /**
   * Colours are boxed so they fit in a List; the first and last stops are transparent and the
   * middle stop is built from a packed ARGB long.
   */
  public static final List gradientColors =
    CollectionsKt__CollectionsKt.listOf(new Color[]{Color.box_impl(Color.Companion.getTransparent_0d7_KjU()),
      Color.box_impl(ColorKt.Color(2932657356L)), Color.box_impl(Color.Companion.getTransparent_0d7_KjU())});
}
