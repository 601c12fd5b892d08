/*
 * Stores every argument of one WidgetAnimatedContent call. These are a content value of any type,
 * a modifier, an int, two Function1 callbacks, an Alignment, a label, a Function4 body and two
 * masks. invoke passes them back in constructor order each time it runs with a Composer. Only
 * changedFlags is adjusted on the way, and the Integer argument is unboxed and dropped.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.insight.components.WidgetAnimatedContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class WidgetAnimatedContentLambda2 implements Function2 {
    /**
     * Typed as Object so any content value can be held. WidgetAnimatedContent receives it without
     * a cast.
     */
    public final Object content;
    public final Modifier modifier;
    /**
     * Separate from changedFlags. This int is an ordinary third argument of WidgetAnimatedContent
     * and is never ORed or adjusted.
     */
    public final int flags;
    public final Function1 transform;
    public final Alignment alignment;
    public final String label;
    /**
     * A second Function1, distinct from transform. The two are passed in separate argument
     * positions and must not be swapped.
     */
    public final Function1 onChange;
    public final Function4 body;
    public final int changedFlags;
    public final int defaultFlags;

    public WidgetAnimatedContentLambda2(Object content,
                                         Modifier modifier,
                                         int flags,
                                         Function1 transform,
                                         Alignment alignment,
                                         String label,
                                         Function1 onChange,
                                         Function4 body,
                                         int changedFlags,
                                         int defaultFlags) {
        this.content = content;
        this.modifier = modifier;
        this.flags = flags;
        this.transform = transform;
        this.alignment = alignment;
        this.label = label;
        this.onChange = onChange;
        this.body = body;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Only the change mask is rewritten here, with bit 0 set so that 2 becomes 3 before
        // updateChangedFlags. defaultFlags and the plain flags argument go through exactly as
        // stored.
        WidgetAnimatedContentKt.WidgetAnimatedContent(this.content, this.modifier, this.flags,
                this.transform, this.alignment, this.label, this.onChange, this.body,
                composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                this.defaultFlags);
        return Unit.INSTANCE;
    }
}
