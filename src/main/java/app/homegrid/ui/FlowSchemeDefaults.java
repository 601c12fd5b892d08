/*
 * Fixed style values for the flow scheme UI: one Icons set, five spacings and thirteen color
 * selectors, all static finals set once during class initialization. Reading any one field
 * initializes the class, which runs every VelvoNexColorSelector.Companion getter and the Icons
 * constructor.
 */
package app.homegrid.ui;

import com.norriria.watts.homegrid.flowscheme.ui.Icons;

/**
 * Abstract, so it cannot be created directly; all of its members are static.
 */
public abstract class FlowSchemeDefaults {

    public static final Icons flowSchemeIcons;
    public static final float largeSpacing;
    public static final float mediumSpacing;
    public static final float regularSpacing;
    public static final float smallSpacing;
    public static final float tinySpacing;

    /**
     * The ordinal field names carry no color meaning; which selector each field holds is fixed
     * only by the getter called on its line.
     */
    public static final VelvoNexColorSelector firstScheme = VelvoNexColorSelector.Companion.getCardIdleJ();
    public static final VelvoNexColorSelector secondScheme = VelvoNexColorSelector.Companion.getCardIdleH();
    public static final VelvoNexColorSelector thirdScheme = VelvoNexColorSelector.Companion.getCardIdleI();
    public static final VelvoNexColorSelector fourthScheme = VelvoNexColorSelector.Companion.getCardIdleF();
    public static final VelvoNexColorSelector fifthScheme = VelvoNexColorSelector.Companion.getCardIdleG();
    public static final VelvoNexColorSelector sixthScheme = VelvoNexColorSelector.Companion.getIconSecondary();
    public static final VelvoNexColorSelector seventhScheme = VelvoNexColorSelector.Companion.getCardTintE();
    public static final VelvoNexColorSelector eighthScheme = VelvoNexColorSelector.Companion.getCardTintC();
    public static final VelvoNexColorSelector ninthScheme = VelvoNexColorSelector.Companion.getCardTintD();
    public static final VelvoNexColorSelector tenthScheme = VelvoNexColorSelector.Companion.getCardTintA();
    public static final VelvoNexColorSelector eleventhScheme = VelvoNexColorSelector.Companion.getSecondarySurface();
    public static final VelvoNexColorSelector twelfthScheme = VelvoNexColorSelector.Companion.getIconPrimary();
    public static final VelvoNexColorSelector thirteenthScheme = VelvoNexColorSelector.Companion.getLight10();

    static {
        // Spacings step down as 28, 16, 8, 4 and 2 dp; each Dp is stored as its raw float.
        largeSpacing = 28f;
        mediumSpacing = 16f;
        regularSpacing = 8f;
        smallSpacing = 4f;
        tinySpacing = 2f;
        // The five int arguments go to Icons in this exact order, so reordering them changes which
        // value each Icons parameter receives.
        flowSchemeIcons = new Icons(2131231017, 2131231092, 2131231015, 2131230965, 2131231001);
    }
}
