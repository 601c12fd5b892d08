/*
 * Function0 whose switchIndex picks one of several fixed results. Most indices only touch a
 * singleton holder class and return Unit. Index 7 returns a new Handler bound to the main looper,
 * and index 25 returns a new coil CacheControlCacheStrategy. Nothing is cached here, so each call
 * on those two indices builds a fresh object. Indices outside 0 to 28 fall to the default branch
 * and also return Unit.
 */
package app.velvonex.compose;

import android.os.Handler;
import android.os.Looper;

import coil3.network.cachecontrol.CacheControlCacheStrategy;

import com.google.accompanist.drawablepainter.DrawablePainterKt;
import com.norriria.watts.core.ui.dialog.ComposableSingletons$VelvoNexBlockedPermissionsErrorDialogKt;
import com.norriria.watts.core.ui.dialog.ComposableSingletons$VelvoNexDialogKt;
import com.norriria.watts.core.ui.dialog.ComposableSingletons$VelvoNexErrorDialogKt;
import com.norriria.watts.util.WattsApplication;
import com.norriria.watts.velvonex.feature.support.chat.components.ComposableSingletons$ImagesPagerKt;
import com.norriria.watts.velvonex.feature.support.chat.components.ComposableSingletons$TypeMessageRowKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SingletonLambda implements Function0 {
    /**
     * Fixed at construction; it alone decides what invoke returns, and no index is rejected.
     */
    public final int switchIndex;

    public SingletonLambda(int switchIndex) {
        this.switchIndex = switchIndex;
    }

    /**
     * The return type is Object because results differ by index: Unit, a Handler or a cache
     * strategy. Callers must know which index they hold before casting the result.
     */
    @Override
    public final Object invoke() {
        // The static reads below only make sure the owning classes are initialized.
        ComposableSingletons$ImagesPagerKt imagesPager;
        ComposableSingletons$TypeMessageRowKt typeMessageRow;
        ComposableSingletons$VelvoNexBlockedPermissionsErrorDialogKt blockedPermissionsDialog;
        ComposableSingletons$VelvoNexDialogKt dialog;
        ComposableSingletons$VelvoNexErrorDialogKt errorDialog;
        Lazy mainHandlerLazy;
        switch (this.switchIndex) {
            case 0:
                imagesPager = ComposableSingletons$ImagesPagerKt.INSTANCE;
                return Unit.INSTANCE;
            // Indices 1 to 6 behave identically, each touching the same holder and returning Unit.
            // Likewise, 8 and 9, 10 to 21, and 22 and 23 each share the same behaviour.
            case 1:
                typeMessageRow = ComposableSingletons$TypeMessageRowKt.INSTANCE;
                return Unit.INSTANCE;
            case 2:
                typeMessageRow = ComposableSingletons$TypeMessageRowKt.INSTANCE;
                return Unit.INSTANCE;
            case 3:
                typeMessageRow = ComposableSingletons$TypeMessageRowKt.INSTANCE;
                return Unit.INSTANCE;
            case 4:
                typeMessageRow = ComposableSingletons$TypeMessageRowKt.INSTANCE;
                return Unit.INSTANCE;
            case 5:
                typeMessageRow = ComposableSingletons$TypeMessageRowKt.INSTANCE;
                return Unit.INSTANCE;
            case 6:
                typeMessageRow = ComposableSingletons$TypeMessageRowKt.INSTANCE;
                return Unit.INSTANCE;
            case 7:
                mainHandlerLazy = DrawablePainterKt.a;
                // Looper.getMainLooper() makes the Handler post to the main thread, whichever
                // thread calls invoke.
                return new Handler(Looper.getMainLooper());
            case 8:
                blockedPermissionsDialog = ComposableSingletons$VelvoNexBlockedPermissionsErrorDialogKt.INSTANCE;
                return Unit.INSTANCE;
            case 9:
                blockedPermissionsDialog = ComposableSingletons$VelvoNexBlockedPermissionsErrorDialogKt.INSTANCE;
                return Unit.INSTANCE;
            case 10:
                dialog = ComposableSingletons$VelvoNexDialogKt.INSTANCE;
                return Unit.INSTANCE;
            case 11:
                dialog = ComposableSingletons$VelvoNexDialogKt.INSTANCE;
                return Unit.INSTANCE;
            case 12:
                dialog = ComposableSingletons$VelvoNexDialogKt.INSTANCE;
                return Unit.INSTANCE;
            case 13:
                dialog = ComposableSingletons$VelvoNexDialogKt.INSTANCE;
                return Unit.INSTANCE;
            case 14:
                dialog = ComposableSingletons$VelvoNexDialogKt.INSTANCE;
                return Unit.INSTANCE;
            case 15:
                dialog = ComposableSingletons$VelvoNexDialogKt.INSTANCE;
                return Unit.INSTANCE;
            case 16:
                dialog = ComposableSingletons$VelvoNexDialogKt.INSTANCE;
                return Unit.INSTANCE;
            case 17:
                dialog = ComposableSingletons$VelvoNexDialogKt.INSTANCE;
                return Unit.INSTANCE;
            case 18:
                dialog = ComposableSingletons$VelvoNexDialogKt.INSTANCE;
                return Unit.INSTANCE;
            case 19:
                dialog = ComposableSingletons$VelvoNexDialogKt.INSTANCE;
                return Unit.INSTANCE;
            case 20:
                dialog = ComposableSingletons$VelvoNexDialogKt.INSTANCE;
                return Unit.INSTANCE;
            case 21:
                dialog = ComposableSingletons$VelvoNexDialogKt.INSTANCE;
                return Unit.INSTANCE;
            case 22:
                errorDialog = ComposableSingletons$VelvoNexErrorDialogKt.INSTANCE;
                return Unit.INSTANCE;
            case 23:
                errorDialog = ComposableSingletons$VelvoNexErrorDialogKt.INSTANCE;
                return Unit.INSTANCE;
            // Indices 24 and 26 to 28 return Unit without touching any class.
            case 24:
                return Unit.INSTANCE;
            case 25:
                int stable = WattsApplication.$stable;
                // The middle 1 is the Kotlin default-argument mask, so the strategy's first
                // constructor parameter takes its default value.
                return new CacheControlCacheStrategy(null, 1, null);
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
