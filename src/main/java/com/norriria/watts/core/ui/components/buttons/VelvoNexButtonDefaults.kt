/*
 * Builds the colour sets, sizes and paddings for the button components: five composable factories
 * each return a VelvoNexButtonColors with ten colours, and the rest are fixed dimension constants
 * grouped into primary, medium and slim tiers. The factories differ only in their default
 * arguments, which read VelvoNexTheme.colors, so they can only be called during composition. A
 * caller overrides single colours by name and keeps the theme defaults for the rest. The colour
 * sets cover enabled, disabled and loading states, with separate container, content and border
 * colours for each.
 */
package com.norriria.watts.core.ui.components.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.theming.VelvoNexTheme

/**
 * Everything except the colour factories and the animation duration is internal, so the sizes and
 * paddings can be changed without affecting callers outside this module.
 */
public object VelvoNexButtonDefaults {

    /**
     * A function to create default button colors.
     */
    @Composable
    public fun defaultColors(
        containerColor: Color = VelvoNexTheme.colors.surfaceInvert,
        contentColor: Color = VelvoNexTheme.colors.textInvert,
        disabledContainerColor: Color = VelvoNexTheme.colors.surfaceButtonDisabled,
        disabledContentColor: Color = VelvoNexTheme.colors.textDisabled,
        loadingContainerColor: Color = VelvoNexTheme.colors.surfaceButtonLoadingPrimary,
        loadingContentColor: Color = VelvoNexTheme.colors.black38G4,
        borderColor: Color = Color.Unspecified,
        disabledBorderColor: Color = Color.Unspecified,
        loadingBorderColor: Color = Color.Unspecified,
        rippleColor: Color = VelvoNexTheme.colors.surfacePrimary
    ): VelvoNexButtonColors {
        // Every argument is forwarded by name, one to one. A new field on VelvoNexButtonColors has
        // to be added here and in the other four factories.
        return VelvoNexButtonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor,
            loadingContainerColor = loadingContainerColor,
            loadingContentColor = loadingContentColor,
            borderColor = borderColor,
            disabledBorderColor = disabledBorderColor,
            loadingBorderColor = loadingBorderColor,
            rippleColor = rippleColor
        )
    }

    /**
     * A function to create default alert button colors.
     */
    @Composable
    public fun alertColors(
        containerColor: Color = VelvoNexTheme.colors.surfaceCard,
        contentColor: Color = VelvoNexTheme.colors.textError,
        disabledContainerColor: Color = VelvoNexTheme.colors.surfaceButtonDisabled,
        disabledContentColor: Color = VelvoNexTheme.colors.textDisabled,
        loadingContainerColor: Color = VelvoNexTheme.colors.surfaceButtonLoadingPrimary,
        loadingContentColor: Color = VelvoNexTheme.colors.black38G4,
        borderColor: Color = Color.Unspecified,
        disabledBorderColor: Color = Color.Unspecified,
        loadingBorderColor: Color = Color.Unspecified,
        rippleColor: Color = Color.Unspecified
    ): VelvoNexButtonColors {
        // Alert differs from default only in the enabled pair: a card surface with error-coloured
        // text instead of the inverted surface and text. Its ripple defaults to Color.Unspecified
        // rather than surfacePrimary.
        return VelvoNexButtonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor,
            loadingContainerColor = loadingContainerColor,
            loadingContentColor = loadingContentColor,
            borderColor = borderColor,
            disabledBorderColor = disabledBorderColor,
            loadingBorderColor = loadingBorderColor,
            rippleColor = rippleColor
        )
    }

    /**
     * A function to create inverted button colors.
     */
    @Composable
    public fun invertedColors(
        containerColor: Color = VelvoNexTheme.colors.surfaceCard,
        contentColor: Color = VelvoNexTheme.colors.textPrimary,
        disabledContainerColor: Color = VelvoNexTheme.colors.surfaceButtonDisabled,
        disabledContentColor: Color = VelvoNexTheme.colors.textDisabled,
        loadingContainerColor: Color = VelvoNexTheme.colors.surfaceButtonLoadingPrimary,
        loadingContentColor: Color = VelvoNexTheme.colors.black38G4,
        borderColor: Color = Color.Unspecified,
        disabledBorderColor: Color = Color.Unspecified,
        loadingBorderColor: Color = Color.Unspecified,
        rippleColor: Color = Color.Unspecified
    ): VelvoNexButtonColors {
        // Same defaults as alertColors except that the content uses textPrimary instead of
        // textError, so the two stay in step in every state but the enabled text.
        return VelvoNexButtonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor,
            loadingContainerColor = loadingContainerColor,
            loadingContentColor = loadingContentColor,
            borderColor = borderColor,
            disabledBorderColor = disabledBorderColor,
            loadingBorderColor = loadingBorderColor,
            rippleColor = rippleColor
        )
    }

    /**
     * A function to create default text button colors.
     */
    @Composable
    public fun textButtonColors(
        containerColor: Color = Color.Transparent,
        contentColor: Color = VelvoNexTheme.colors.textPrimary,
        disabledContainerColor: Color = Color.Transparent,
        disabledContentColor: Color = VelvoNexTheme.colors.textDisabled,
        loadingContainerColor: Color = Color.Transparent,
        loadingContentColor: Color = VelvoNexTheme.colors.black38G4,
        borderColor: Color = Color.Transparent,
        disabledBorderColor: Color = Color.Transparent,
        loadingBorderColor: Color = Color.Transparent,
        rippleColor: Color = Color.Unspecified
    ): VelvoNexButtonColors {
        // Container and border are transparent in all three states, so content colour is the only
        // visible difference between enabled, disabled and loading unless a caller passes other
        // values.
        return VelvoNexButtonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor,
            loadingContainerColor = loadingContainerColor,
            loadingContentColor = loadingContentColor,
            borderColor = borderColor,
            disabledBorderColor = disabledBorderColor,
            loadingBorderColor = loadingBorderColor,
            rippleColor = rippleColor
        )
    }

    /**
     * A function to create default outline button colors.
     */
    @Composable
    public fun outlineButtonColors(
        containerColor: Color = Color.Transparent,
        contentColor: Color = VelvoNexTheme.colors.textPrimary,
        disabledContainerColor: Color = Color.Transparent,
        disabledContentColor: Color = VelvoNexTheme.colors.textDisabled,
        loadingContainerColor: Color = Color.Transparent,
        loadingContentColor: Color = VelvoNexTheme.colors.black38G4,
        borderColor: Color = VelvoNexTheme.colors.borderPrimary,
        disabledBorderColor: Color = VelvoNexTheme.colors.borderDisabled,
        loadingBorderColor: Color = VelvoNexTheme.colors.borderDisabled,
        rippleColor: Color = Color.Unspecified
    ): VelvoNexButtonColors {
        // The border carries the state here: borderPrimary when enabled, and borderDisabled for
        // both disabled and loading. Changing the loading look therefore means overriding
        // loadingBorderColor as well as the content colour.
        return VelvoNexButtonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor,
            loadingContainerColor = loadingContainerColor,
            loadingContentColor = loadingContentColor,
            borderColor = borderColor,
            disabledBorderColor = disabledBorderColor,
            loadingBorderColor = loadingBorderColor,
            rippleColor = rippleColor
        )
    }

    /**
     * The value is looked up from the theme's colorChangeShort on every read rather than stored. A
     * theme change therefore takes effect on the next read.
     */
    public val buttonStateAnimationDuration: Int
        /**
         * The getter is composable because it reads the theme, so the property can only be read
         * inside composition.
         */
        @Composable
        @JvmName("getButtonStateAnimationDuration")
        get() = VelvoNexTheme.animationDuration.colorChangeShort

    /**
     * The general minimum height equals the slim tier, so the smallest button tier sets the floor.
     */
    internal val minWidth = 58.dp
    internal val minHeight = 30.dp
    /**
     * The primary, medium and slim heights are 52, 40 and 30 dp.
     */
    internal val primaryButtonMinHeight = 52.dp
    internal val mediumButtonMinHeight = 40.dp
    internal val slimButtonMinHeight = 30.dp

    /**
     * The stroke width of outline borders. It applies only where a border colour is set, such as
     * the outlineButtonColors defaults.
     */
    internal val borderWidth = 1.5.dp

    /**
     * One stroke width serves all three indicator sizes, so a thinner ring on slim buttons would
     * need its own value.
     */
    internal val loadingIndicatorStrokeWidth = 3.dp
    /**
     * The primary indicator plus its vertical padding matches the primary height: 34 + 9 × 2 = 52
     * dp. Medium gives 26 + 7 × 2 = 40 dp.
     */
    internal val primaryButtonLoadingIndicatorSize = 34.dp
    internal val mediumButtonLoadingIndicatorSize = 26.dp
    internal val slimButtonLoadingIndicatorSize = 20.dp

    /**
     * The vertical padding is paired with primaryButtonLoadingIndicatorSize. Changing one without
     * the other changes how the indicator fits within primaryButtonMinHeight.
     */
    internal val primaryButtonContentPadding = PaddingValues(
        horizontal = 16.dp,
        vertical = 9.dp
    )
    /**
     * The medium horizontal padding of 8 dp is smaller than the slim 12 dp, so horizontal padding
     * does not shrink in step with the tier.
     */
    internal val mediumButtonContentPadding = PaddingValues(
        horizontal = 8.dp,
        vertical = 7.dp
    )
    /**
     * Slim has the smallest vertical padding, 4 dp, to go with the 30 dp height and the 20 dp
     * indicator.
     */
    internal val slimButtonContentPadding = PaddingValues(
        horizontal = 12.dp,
        vertical = 4.dp
    )
}
