/*
 * Captures every argument of one AutoResizeTextKt.AutoResizeText_oObr_t0 call so that invoke can
 * repeat that call on whatever Composer it is handed. The constructor copies the text arguments,
 * two changed masks and the defaults mask into final fields. invoke passes them back in the same
 * order, so every invocation recomposes with the references captured at construction.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import com.norriria.watts.core.ui.components.AutoResizeTextKt;
import com.norriria.watts.core.ui.components.FontSizeRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AutoResizeTextLambda implements Function2 {
    public final String text;
    public final FontSizeRange sizeRange;
    public final Modifier modifier;
    /**
     * color, letterSpacing and lineHeight are held as raw long values and handed on unconverted;
     * only the callee interprets them.
     */
    public final long color;
    public final FontStyle fontStyle;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final long letterSpacing;
    public final TextDecoration textDecoration;
    public final TextAlign textAlign;
    public final long lineHeight;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final TextStyle style;
    /**
     * changed and changed1 are the two changed masks of the first call, stored as received; they
     * are only rewritten inside invoke.
     */
    public final int changed;
    public final int changed1;
    public final int defaultFlags;

    public AutoResizeTextLambda(String text, FontSizeRange sizeRange, Modifier modifier, long color, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int maxLines, boolean softWrap, int overflow, TextStyle style, int changed, int changed1, int defaultFlags) {
        this.text = text;
        this.sizeRange = sizeRange;
        this.modifier = modifier;
        this.color = color;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The Integer second argument is unboxed and its value ignored; the stored masks are used
        // instead.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // changed is ORed with 1 to set its lowest bit, which Compose reads as forcing this call
        // to run rather than skip, and then it goes through updateChangedFlags; changed1 only goes
        // through updateChangedFlags. defaultFlags is forwarded untouched, so the same parameters
        // fall back to their defaults as in the first call.
        AutoResizeTextKt.AutoResizeText_oObr_t0(this.text, this.sizeRange, this.modifier, this.color, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.maxLines, this.softWrap, this.overflow, this.style, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
