/*
 * Captures all parameters of one confirmation dialog call and replays that call when invoked with
 * a Composer, in Compose's restart lambda shape. The parameters are texts, optional button slots,
 * colors, padding, shape, dialog properties and three callbacks. Compose spreads parameter-change
 * flags over more than one int when a call has many parameters, so two changed masks are kept and
 * both are forwarded.
 */
package app.locationpicker;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import com.norriria.watts.component.velvonex.VelvoNexConfirmationDialogKt;
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmationDialogContent implements Function2 {
    /**
     * The slot and the matching text are both forwarded unchanged; this class does not choose
     * between them.
     */
    public final Function2 confirmButton;
    public final VelvoNexButtonColors confirmColors;
    public final String confirmText;
    public final int defaultMask;
    public final Function2 dismissButton;
    public final VelvoNexButtonColors dismissColors;
    public final String dismissText;
    public final int changed;
    public final int changed1;
    public final Modifier modifier;
    public final long backgroundColor;
    public final long contentColor;
    public final PaddingValues contentPadding;
    public final Shape shape;
    /**
     * Stored and forwarded as they are; none of the three callbacks is ever invoked by this class.
     */
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final Function0 onDismissRequest;
    public final DialogProperties properties;
    public final String title;
    public final String message;

    public ConfirmationDialogContent(Modifier modifier, String title, String message, String confirmText, Function2 confirmButton, VelvoNexButtonColors confirmColors, Function0 onConfirm, Function0 onDismiss, String dismissText, Function2 dismissButton, VelvoNexButtonColors dismissColors, PaddingValues contentPadding, Function0 onDismissRequest, long backgroundColor, long contentColor, DialogProperties properties, Shape shape, int changed, int changed1, int defaultMask) {
        this.modifier = modifier;
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.confirmButton = confirmButton;
        this.confirmColors = confirmColors;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.dismissText = dismissText;
        this.dismissButton = dismissButton;
        this.dismissColors = dismissColors;
        this.contentPadding = contentPadding;
        this.onDismissRequest = onDismissRequest;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.properties = properties;
        this.shape = shape;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultMask = defaultMask;
    }

    /**
     * Only the first mask gets bit 0 set before updateChangedFlags; the second is only passed
     * through updateChangedFlags. The argument order must match the callee exactly. Several
     * neighbours share a type (three Function0, two VelvoNexButtonColors, several Strings), so a
     * swap would still compile.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        VelvoNexConfirmationDialogKt.VelvoNexConfirmationDialog_XmPNVwE(this.modifier, this.title, this.message, this.confirmText, this.confirmButton, this.confirmColors, this.onConfirm, this.onDismiss, this.dismissText, this.dismissButton, this.dismissColors, this.contentPadding, this.onDismissRequest, this.backgroundColor, this.contentColor, this.properties, this.shape, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaultMask);
        return Unit.INSTANCE;
    }
}
