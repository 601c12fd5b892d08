/*
 * Stores the fourteen values of one VelvoNexErrorDialog_zkblrRk call, covering text, colors,
 * callbacks, layout and three int masks, and replays that call with a given Composer when invoked.
 * On each replay two of the masks go through updateChangedFlags, and defaultFlags is passed on
 * unchanged.
 */
package app.ui.dialog2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recompose lambda. When its scope is invalidated, invoke reruns VelvoNexErrorDialog_zkblrRk with
 * the arguments captured at the first call.
 */
public final class VelvoNexErrorDialogInvoker implements Function2 {
    public final long backgroundColor;
    public final long buttonColor;
    public final String buttonText;
    public final String headerText;
    public final int changed;
    public final int changed1;
    public final int defaultFlags;
    public final DialogProperties dialogProperties;
    public final Modifier modifier;
    public final String message;
    public final long messageColor;
    public final Function0 onButtonClick;
    public final Function0 onDismiss;
    public final Shape shape;

    /**
     * The three long arguments are, in order, the message, button and background colors; i, i2 and
     * i3 become changed, changed1 and defaultFlags.
     */
    public VelvoNexErrorDialogInvoker(String str, Function0 function0, Modifier modifier, String str2, Function0 function02, long j, long j2, long j3, String str3, DialogProperties dialogProperties, Shape shape, int i, int i2, int i3) {
        this.headerText = str;
        this.onDismiss = function0;
        this.modifier = modifier;
        this.message = str2;
        this.onButtonClick = function02;
        this.messageColor = j;
        this.buttonColor = j2;
        this.backgroundColor = j3;
        this.buttonText = str3;
        this.dialogProperties = dialogProperties;
        this.shape = shape;
        this.changed = i;
        this.changed1 = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument is unboxed, which throws if it is null, and its value is not used
        // otherwise.
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Only the first mask gets bit 0 set before the update; for example, a stored 4 becomes 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // changed1 is updated as stored, without OR-ing 1, while defaultFlags is passed to the
        // call untouched.
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        VelvoNexErrorDialogKt.VelvoNexErrorDialog_zkblrRk(
                this.headerText,
                this.onDismiss,
                this.modifier,
                this.message,
                this.onButtonClick,
                this.messageColor,
                this.buttonColor,
                this.backgroundColor,
                this.buttonText,
                this.dialogProperties,
                this.shape,
                composer,
                updateChangedFlags,
                updateChangedFlags1,
                this.defaultFlags
        );
        // Unit fills the Function2 return type; the error dialog comes from the call above.
        return Unit.INSTANCE;
    }
}
