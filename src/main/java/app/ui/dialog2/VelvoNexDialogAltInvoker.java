/*
 * Stores every argument of one VelvoNexDialogContent call, so the composition runtime can replay
 * that call with a new Composer. The fields are final, so every replay uses the original values.
 * Between replays, only the changed mask passed through updateChangedFlags can differ.
 */
package app.ui.dialog2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.norriria.watts.core.ui.dialog.VelvoNexDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Recompose lambda. When its scope is invalidated, invoke reruns VelvoNexDialogContent with the
 * arguments captured at the first call.
 */
public final class VelvoNexDialogAltInvoker implements Function2 {
    public final long backgroundColor;
    public final Function3 bodySlot;
    public final int changed;
    public final Function2 content;
    public final long contentColor;
    public final boolean enabled;
    public final Function3 footerSlot;
    public final Function3 headerSlot;
    public final Modifier modifier;
    public final Shape shape;

    /**
     * Arguments arrive in the order VelvoNexDialogContent takes them: j is the background color,
     * j2 the content color, and i the changed mask.
     */
    public VelvoNexDialogAltInvoker(long j, Function2 function2, Modifier modifier, boolean z, Function3 function3, Function3 function32, Function3 function33, Shape shape, long j2, int i) {
        this.backgroundColor = j;
        this.content = function2;
        this.modifier = modifier;
        this.enabled = z;
        this.headerSlot = function3;
        this.bodySlot = function32;
        this.footerSlot = function33;
        this.shape = shape;
        this.contentColor = j2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument is cast to Integer and touched with getClass, which throws if it is
        // null or not an Integer; its value is not used otherwise.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // OR-ing 1 sets bit 0 before updateChangedFlags adjusts the mask; for example, a stored
        // mask of 6 becomes 7 before the update.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        VelvoNexDialogKt.VelvoNexDialogContent(
                this.backgroundColor,
                this.content,
                this.modifier,
                this.enabled,
                this.headerSlot,
                this.bodySlot,
                this.footerSlot,
                this.shape,
                this.contentColor,
                composer,
                updateChangedFlags
        );
        // Unit fills the Object result that Function2 requires; the dialog is drawn as a side
        // effect of the call above.
        return Unit.INSTANCE;
    }
}
