package app.homegrid.ui;

import androidx.compose.ui.unit.Dp;

import com.norriria.watts.homegrid.flowscheme.ui.Icons;

public abstract class FlowSchemeDefaults {

    public static final Icons flowSchemeIcons;
    public static final float largeSpacing;
    public static final float mediumSpacing;
    public static final float regularSpacing;
    public static final float smallSpacing;
    public static final float tinySpacing;

    /**
     * These are named by position. The selectors do not follow the cardSurface or cardTint
     * numbering, so reordering them changes which color each position uses.
     */
    public static final VelvoNexColorSelector firstScheme = VelvoNexColorSelector.cardSurface9;
    public static final VelvoNexColorSelector secondScheme = VelvoNexColorSelector.cardSurface7;
    public static final VelvoNexColorSelector thirdScheme = VelvoNexColorSelector.cardSurface8;
    public static final VelvoNexColorSelector fourthScheme = VelvoNexColorSelector.cardSurface5;
    public static final VelvoNexColorSelector fifthScheme = VelvoNexColorSelector.cardSurface6;
    public static final VelvoNexColorSelector sixthScheme = VelvoNexColorSelector.iconSecondaryColor;
    public static final VelvoNexColorSelector seventhScheme = VelvoNexColorSelector.cardTintD;
    public static final VelvoNexColorSelector eighthScheme = VelvoNexColorSelector.cardTintB;
    public static final VelvoNexColorSelector ninthScheme = VelvoNexColorSelector.cardTintC;
    public static final VelvoNexColorSelector tenthScheme = VelvoNexColorSelector.cardTintA;
    public static final VelvoNexColorSelector eleventhScheme = VelvoNexColorSelector.secondarySurface;
    public static final VelvoNexColorSelector twelfthScheme = VelvoNexColorSelector.iconPrimaryColor;
    public static final VelvoNexColorSelector thirteenthScheme = VelvoNexColorSelector.light10Color;

    static {
        // Spacings step down as 28, 16, 8, 4 and 2 dp, and each Dp is stored as a raw float.
        largeSpacing = Dp.constructor_impl(28);
        mediumSpacing = Dp.constructor_impl(16);
        regularSpacing = Dp.constructor_impl(8);
        smallSpacing = Dp.constructor_impl(4);
        tinySpacing = Dp.constructor_impl(2);
        flowSchemeIcons = new Icons(2131231017, 2131231092, 2131231015, 2131230965, 2131231001);
    }
}
