/*
 * A two-argument Compose callback holding one function and its changed bits. Variant 0 passes the
 * function to observeExternalNegativePriceManagementUpdates, and any other variant installs it as
 * the coil singleton image-loader factory.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import coil3.compose.SingletonImageLoadersKt;

import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.NegativePriceManagementWidgetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WidgetImageLoaderLambda implements Function2 {
    public final int variant;
    public final Function1 callback;
    public final int changed;

    public WidgetImageLoaderLambda(Function1 callback, int changed, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // The Composer cast and the Integer unboxing run before the switch, so both branches share
        // them. A null or non-Integer second argument throws here, before either call is made.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0: {
                // Bit 1 is ORed in before updateChangedFlags, so changed 0 becomes 1; the default
                // branch does the same.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NegativePriceManagementWidgetKt.observeExternalNegativePriceManagementUpdates(this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SingletonImageLoadersKt.setSingletonImageLoaderFactory(this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
