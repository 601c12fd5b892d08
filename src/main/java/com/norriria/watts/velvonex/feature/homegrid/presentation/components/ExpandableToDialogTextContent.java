/*
 * Holds every argument of one ExpandableToDialogText call so that the composable can be run again
 * with the same inputs. invoke takes a Composer and an Integer and normalises the two stored
 * change masks with RecomposeScopeImplKt.updateChangedFlags. It then calls
 * ExpandableToDialogTextKt.ExpandableToDialogText_J6RrATk with the stored values, the given
 * composer, both masks and the stored default flags, and returns Unit.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExpandableToDialogTextContent implements Function2 {
    public final String $text;
    public final Modifier $modifier;
    /**
     * Colour, font size, letter spacing, line height and background colour are kept as raw long
     * values and passed on unchanged, in the packed form the composable takes.
     */
    public final long $color;
    public final long $fontSize;
    public final FontStyle $fontStyle;
    public final FontWeight $fontWeight;
    public final FontFamily $fontFamily;
    public final long $letterSpacing;
    public final TextDecoration $textDecoration;
    public final TextAlign textAlign;
    public final long $lineHeight;
    public final int $overflow;
    public final int $maxLines;
    public final int $minLines;
    public final TextStyle $style;
    public final Function1 $onTextLayout;
    public final long $backgroundColor;
    public final int $$changed;
    public final int $$changed1;
    /**
     * Forwarded to the composable as stored, without the updateChangedFlags step that the two
     * change masks go through.
     */
    public final int $defaultFlags;

    public ExpandableToDialogTextContent(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, int maxLines, int minLines, TextStyle style,
            Function1 onTextLayout, long backgroundColor, int changed, int changed1, int defaultFlags) {
        this.$text = text;
        this.$modifier = modifier;
        this.$color = color;
        this.$fontSize = fontSize;
        this.$fontStyle = fontStyle;
        this.$fontWeight = fontWeight;
        this.$fontFamily = fontFamily;
        this.$letterSpacing = letterSpacing;
        this.$textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.$lineHeight = lineHeight;
        this.$overflow = overflow;
        this.$maxLines = maxLines;
        this.$minLines = minLines;
        this.$style = style;
        this.$onTextLayout = onTextLayout;
        this.$backgroundColor = backgroundColor;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both arguments arrive as Object. A first argument that is not a Composer throws
        // ClassCastException here, as does a non-Integer second argument on the next line, whose
        // unboxed value is then discarded.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Reads a static of ExpandableToDialogTextKt before composing; the value itself is unused
        float iconSize = ExpandableToDialogTextKt.iconSize;
        // Only the first mask gets bit 0 ORed in before normalising; for example, a stored 0b0110
        // becomes 0b0111. The second mask is normalised exactly as it was captured.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        ExpandableToDialogTextKt.ExpandableToDialogText_J6RrATk(this.$text, this.$modifier, this.$color,
                this.$fontSize, this.$fontStyle, this.$fontWeight, this.$fontFamily, this.$letterSpacing,
                this.$textDecoration, this.textAlign, this.$lineHeight, this.$overflow, this.$maxLines,
                this.$minLines, this.$style, this.$onTextLayout, this.$backgroundColor, composer,
                updateChangedFlags, updateChangedFlags1, this.$defaultFlags);
        // The call is made only for its effect on the composition, so the result is just Unit.
        return Unit.INSTANCE;
    }
}
