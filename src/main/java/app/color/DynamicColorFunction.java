/*
 * Supplies the callbacks that Material dynamic colours are defined with. Each instance holds a
 * MaterialDynamicColors and a mode fixed at construction. Given a DynamicScheme, apply returns a
 * related DynamicColor role, a tone as a boxed Double, or a ToneDeltaPair tying two roles
 * together, depending on the mode. Every branch casts the scheme argument, so anything else fails
 * with ClassCastException even where the branch ignores it. Nothing is cached here, and andThen
 * and compose use the default Function behaviour.
 */
package app.color;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.ToneDeltaPair;
import com.google.android.material.color.utilities.TonePolarity;


import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    public final int mode;
    public final MaterialDynamicColors colors;

    public DynamicColorFunction(MaterialDynamicColors materialDynamicColors, int i) {
        this.mode = i;
        this.colors = materialDynamicColors;
    }

    @Override
    public final Function andThen(Function function) {
        switch (this.mode) {
            default:
                return Function.super.andThen(function);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Several modes return the same thing. Modes 2 and 16 give secondaryFixedDim, 3 and 17
        // secondaryFixed, 4 and 27 inverseSurface, 19 and 22 tertiaryFixedDim, and 20 and 23
        // tertiaryFixed. Mode 9 and any unlisted mode give primaryFixedDim. Changing one of a pair
        // leaves the other unchanged.
        switch (this.mode) {
            case 0:
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                return this.colors.secondary();
            case 1:
                DynamicScheme dynamicScheme2 = (DynamicScheme) obj;
                MaterialDynamicColors materialDynamicColors = this.colors;
                DynamicColor secondaryContainer = materialDynamicColors.secondaryContainer();
                DynamicColor secondary = materialDynamicColors.secondary();
                TonePolarity tonePolarity = TonePolarity.NEARER;
                // Pairs secondaryContainer with secondary under a tone gap of 15 with NEARER
                // polarity and stayTogether false. Mode 21 builds the same pair, and each call
                // creates a new ToneDeltaPair.
                return new ToneDeltaPair(secondaryContainer, secondary, 15.0d, tonePolarity, false);
            case 2:
                DynamicScheme dynamicScheme3 = (DynamicScheme) obj;
                return this.colors.secondaryFixedDim();
            case 3:
                DynamicScheme dynamicScheme4 = (DynamicScheme) obj;
                return this.colors.secondaryFixed();
            case 4:
                DynamicScheme dynamicScheme5 = (DynamicScheme) obj;
                return this.colors.inverseSurface();
            case 5:
                DynamicScheme dynamicScheme6 = (DynamicScheme) obj;
                MaterialDynamicColors materialDynamicColors2 = this.colors;
                // The getClass call only forces a NullPointerException when colors is null, before
                // the static checks run.
                materialDynamicColors2.getClass();
                // This is a three-way choice. When b holds, the tone is 0 in dark and 100 in
                // light. Otherwise, when a holds, the tone is derived from the tertiary
                // container's tone. Otherwise it is 90 in dark or 10 in light.
                if (MaterialDynamicColors.b(dynamicScheme6)) {
                    return Double.valueOf(dynamicScheme6.isDark ? 0.0d : 100.0d);
                }
                if (MaterialDynamicColors.a(dynamicScheme6)) {
                    // The container's tone is computed for this same scheme and passed to
                    // DynamicColor.foregroundTone with a contrast ratio of 4.5. This branch
                    // therefore depends on the tertiaryContainer role's own tone function.
                    return Double.valueOf(DynamicColor.foregroundTone(materialDynamicColors2.tertiaryContainer().tone.apply(dynamicScheme6).doubleValue(), 4.5d));
                }
                return Double.valueOf(dynamicScheme6.isDark ? 90.0d : 10.0d);
            case 6:
                DynamicScheme dynamicScheme7 = (DynamicScheme) obj;
                return this.colors.tertiaryContainer();
            case 7:
                DynamicScheme dynamicScheme8 = (DynamicScheme) obj;
                MaterialDynamicColors materialDynamicColors3 = this.colors;
                materialDynamicColors3.getClass();
                // Example: a dark scheme for which a is false returns 90.0 without touching the
                // secondary container. Only when a holds is that container's tone fed to
                // foregroundTone with ratio 4.5.
                if (!MaterialDynamicColors.a(dynamicScheme8)) {
                    return Double.valueOf(dynamicScheme8.isDark ? 90.0d : 10.0d);
                }
                return Double.valueOf(DynamicColor.foregroundTone(materialDynamicColors3.secondaryContainer().tone.apply(dynamicScheme8).doubleValue(), 4.5d));
            case 8:
                DynamicScheme dynamicScheme9 = (DynamicScheme) obj;
                return this.colors.secondaryContainer();
            case 9:
                DynamicScheme dynamicScheme10 = (DynamicScheme) obj;
                return this.colors.primaryFixedDim();
            case 10:
                DynamicScheme dynamicScheme11 = (DynamicScheme) obj;
                return this.colors.primaryFixed();
            case 11:
                DynamicScheme dynamicScheme12 = (DynamicScheme) obj;
                MaterialDynamicColors materialDynamicColors4 = this.colors;
                DynamicColor errorContainer = materialDynamicColors4.errorContainer();
                DynamicColor error = materialDynamicColors4.error();
                TonePolarity tonePolarity2 = TonePolarity.NEARER;
                // Modes 11 and 13 build identical error pairs: errorContainer against error, with
                // a gap of 15, NEARER polarity, and the roles not kept together.
                return new ToneDeltaPair(errorContainer, error, 15.0d, tonePolarity2, false);
            case 12:
                DynamicScheme dynamicScheme13 = (DynamicScheme) obj;
                return this.colors.errorContainer();
            case 13:
                DynamicScheme dynamicScheme14 = (DynamicScheme) obj;
                MaterialDynamicColors materialDynamicColors5 = this.colors;
                DynamicColor errorContainer2 = materialDynamicColors5.errorContainer();
                DynamicColor error2 = materialDynamicColors5.error();
                TonePolarity tonePolarity3 = TonePolarity.NEARER;
                return new ToneDeltaPair(errorContainer2, error2, 15.0d, tonePolarity3, false);
            case 14:
                DynamicScheme dynamicScheme15 = (DynamicScheme) obj;
                MaterialDynamicColors materialDynamicColors6 = this.colors;
                DynamicColor tertiaryFixed = materialDynamicColors6.tertiaryFixed();
                DynamicColor tertiaryFixedDim = materialDynamicColors6.tertiaryFixedDim();
                TonePolarity tonePolarity4 = TonePolarity.LIGHTER;
                // Unlike the container pairs, the fixed pairs use LIGHTER polarity, a gap of 10
                // and stayTogether true, with the non-dim role first. Mode 28 is the secondary
                // counterpart.
                return new ToneDeltaPair(tertiaryFixed, tertiaryFixedDim, 10.0d, tonePolarity4, true);
            case 15:
                DynamicScheme dynamicScheme16 = (DynamicScheme) obj;
                MaterialDynamicColors materialDynamicColors7 = this.colors;
                DynamicColor primaryContainer = materialDynamicColors7.primaryContainer();
                DynamicColor primary = materialDynamicColors7.primary();
                TonePolarity tonePolarity5 = TonePolarity.NEARER;
                // Mode 24 builds the same primary pair, and mode 18 is the tertiary version with
                // the same gap and polarity.
                return new ToneDeltaPair(primaryContainer, primary, 15.0d, tonePolarity5, false);
            case 16:
                DynamicScheme dynamicScheme17 = (DynamicScheme) obj;
                return this.colors.secondaryFixedDim();
            case 17:
                DynamicScheme dynamicScheme18 = (DynamicScheme) obj;
                return this.colors.secondaryFixed();
            case 18:
                DynamicScheme dynamicScheme19 = (DynamicScheme) obj;
                MaterialDynamicColors materialDynamicColors8 = this.colors;
                DynamicColor tertiaryContainer = materialDynamicColors8.tertiaryContainer();
                DynamicColor tertiary = materialDynamicColors8.tertiary();
                TonePolarity tonePolarity6 = TonePolarity.NEARER;
                return new ToneDeltaPair(tertiaryContainer, tertiary, 15.0d, tonePolarity6, false);
            case 19:
                DynamicScheme dynamicScheme20 = (DynamicScheme) obj;
                return this.colors.tertiaryFixedDim();
            case 20:
                DynamicScheme dynamicScheme21 = (DynamicScheme) obj;
                return this.colors.tertiaryFixed();
            case 21:
                DynamicScheme dynamicScheme22 = (DynamicScheme) obj;
                MaterialDynamicColors materialDynamicColors9 = this.colors;
                DynamicColor secondaryContainer2 = materialDynamicColors9.secondaryContainer();
                DynamicColor secondary2 = materialDynamicColors9.secondary();
                TonePolarity tonePolarity7 = TonePolarity.NEARER;
                return new ToneDeltaPair(secondaryContainer2, secondary2, 15.0d, tonePolarity7, false);
            case 22:
                DynamicScheme dynamicScheme23 = (DynamicScheme) obj;
                return this.colors.tertiaryFixedDim();
            case 23:
                DynamicScheme dynamicScheme24 = (DynamicScheme) obj;
                return this.colors.tertiaryFixed();
            case 24:
                DynamicScheme dynamicScheme25 = (DynamicScheme) obj;
                MaterialDynamicColors materialDynamicColors10 = this.colors;
                DynamicColor primaryContainer2 = materialDynamicColors10.primaryContainer();
                DynamicColor primary2 = materialDynamicColors10.primary();
                TonePolarity tonePolarity8 = TonePolarity.NEARER;
                return new ToneDeltaPair(primaryContainer2, primary2, 15.0d, tonePolarity8, false);
            case 25:
                DynamicScheme dynamicScheme26 = (DynamicScheme) obj;
                return this.colors.background();
            case 26:
                DynamicScheme dynamicScheme27 = (DynamicScheme) obj;
                return this.colors.primary();
            case 27:
                DynamicScheme dynamicScheme28 = (DynamicScheme) obj;
                return this.colors.inverseSurface();
            case 28:
                DynamicScheme dynamicScheme29 = (DynamicScheme) obj;
                MaterialDynamicColors materialDynamicColors11 = this.colors;
                DynamicColor secondaryFixed = materialDynamicColors11.secondaryFixed();
                DynamicColor secondaryFixedDim = materialDynamicColors11.secondaryFixedDim();
                TonePolarity tonePolarity9 = TonePolarity.LIGHTER;
                return new ToneDeltaPair(secondaryFixed, secondaryFixedDim, 10.0d, tonePolarity9, true);
            default:
                DynamicScheme dynamicScheme30 = (DynamicScheme) obj;
                // Mode 29 and every other value outside 0 to 28, negatives included, land here.
                return this.colors.primaryFixedDim();
        }
    }

    public final Function compose(Function function) {
        switch (this.mode) {
            default:
                return Function.super.compose(function);
        }
    }
}
