/*
 * Implements a zero-argument Kotlin function whose behaviour is fixed by an integer picked at
 * construction, so one class stands in for 29 numbered callbacks plus a default. Most branches
 * read the INSTANCE field of one Compose singleton holder class and return Unit. Under Java rules,
 * the first such static read initializes the holder class if it has not been initialized yet.
 * Index 9 returns a dashed PathEffect instead, and index 21 touches nothing. Instances keep no
 * mutable state, so invoke may be called any number of times and in any order.
 */
package app.compose.singletons;

import androidx.compose.ui.graphics.PathEffect;

import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.tiles.ComposableSingletons$HomegridPlanTileKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.tiles.ComposableSingletons$PerformanceTileKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.DashedShapeKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.setupfinished.ComposableSingletons$HomegridOnboardingFinishedScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairingfinished.ComposableSingletons$HomegridPairingFinishedScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.components.ComposableSingletons$LocationItemKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.components.ComposableSingletons$ConfirmRemoveValtaNexDialogKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.bluetoothpermission.ComposableSingletons$ValtaNexSetupRequestBluetoothScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.components.ComposableSingletons$SelectWifiDialogKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Empty callbacks that only touch the singleton holders; case 9 builds a dashed path effect.
public final class ComposableSingletonsInvoker implements Function0 {
    /**
     * Branch selector, final after construction, so an instance gives the same kind of result on
     * every call; for example, index 9 always yields a new PathEffect.
     */
    public final int index;

    /**
     * Accepts any int without checking, so values outside 0 to 28, such as -1 or 29, are not
     * rejected here and reach the default branch of invoke.
     */
    public ComposableSingletonsInvoker(int index) {
        this.index = index;
    }

    /**
     * The declared result is Object because index 9 hands back a PathEffect while every other
     * index returns Unit.INSTANCE, so callers must interpret the result by the index they
     * constructed with.
     */
    @Override
    public final Object invoke() {
        switch (index) {
            // Indices 0 through 2 all resolve to the HomegridPlanTile holder, so three different
            // callbacks share one effect: that class's initialization on first read.
            case 0: {
                ComposableSingletons$HomegridPlanTileKt singletons = ComposableSingletons$HomegridPlanTileKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 1: {
                ComposableSingletons$HomegridPlanTileKt singletons = ComposableSingletons$HomegridPlanTileKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 2: {
                ComposableSingletons$HomegridPlanTileKt singletons = ComposableSingletons$HomegridPlanTileKt.INSTANCE;
                return Unit.INSTANCE;
            }
            // Indices 3 through 6 share the PerformanceTile holder; once that class is
            // initialized, later calls only read the field and return Unit.
            case 3: {
                ComposableSingletons$PerformanceTileKt singletons = ComposableSingletons$PerformanceTileKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 4: {
                ComposableSingletons$PerformanceTileKt singletons = ComposableSingletons$PerformanceTileKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 5: {
                ComposableSingletons$PerformanceTileKt singletons = ComposableSingletons$PerformanceTileKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 6: {
                ComposableSingletons$PerformanceTileKt singletons = ComposableSingletons$PerformanceTileKt.INSTANCE;
                return Unit.INSTANCE;
            }
            // Indices 7 and 8 both read the ConfirmRemoveValtaNexDialog holder.
            case 7: {
                ComposableSingletons$ConfirmRemoveValtaNexDialogKt singletons = ComposableSingletons$ConfirmRemoveValtaNexDialogKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 8: {
                ComposableSingletons$ConfirmRemoveValtaNexDialogKt singletons = ComposableSingletons$ConfirmRemoveValtaNexDialogKt.INSTANCE;
                return Unit.INSTANCE;
            }
            // Reading the Lazy field initializes DashedShapeKt but does not evaluate the Lazy; the
            // returned effect is built fresh on every call.
            case 9: {
                Lazy lazy = DashedShapeKt.dashPathEffect;
                // Intervals {20, 20} mean dashes 20 units long separated by 20-unit gaps, and
                // phase 0 starts the pattern at the beginning of a dash.
                return PathEffect.Companion.dashPathEffect(new float[]{20.0F, 20.0F}, 0.0F);
            }
            // Indices 10 through 17, eight callbacks in all, map to the
            // HomegridOnboardingFinishedScreen holder.
            case 10: {
                ComposableSingletons$HomegridOnboardingFinishedScreenKt singletons = ComposableSingletons$HomegridOnboardingFinishedScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 11: {
                ComposableSingletons$HomegridOnboardingFinishedScreenKt singletons = ComposableSingletons$HomegridOnboardingFinishedScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 12: {
                ComposableSingletons$HomegridOnboardingFinishedScreenKt singletons = ComposableSingletons$HomegridOnboardingFinishedScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 13: {
                ComposableSingletons$HomegridOnboardingFinishedScreenKt singletons = ComposableSingletons$HomegridOnboardingFinishedScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 14: {
                ComposableSingletons$HomegridOnboardingFinishedScreenKt singletons = ComposableSingletons$HomegridOnboardingFinishedScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 15: {
                ComposableSingletons$HomegridOnboardingFinishedScreenKt singletons = ComposableSingletons$HomegridOnboardingFinishedScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 16: {
                ComposableSingletons$HomegridOnboardingFinishedScreenKt singletons = ComposableSingletons$HomegridOnboardingFinishedScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 17: {
                ComposableSingletons$HomegridOnboardingFinishedScreenKt singletons = ComposableSingletons$HomegridOnboardingFinishedScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            // Indices 18 through 20 read the ValtaNexSetupRequestBluetoothScreen holder.
            case 18: {
                ComposableSingletons$ValtaNexSetupRequestBluetoothScreenKt singletons = ComposableSingletons$ValtaNexSetupRequestBluetoothScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 19: {
                ComposableSingletons$ValtaNexSetupRequestBluetoothScreenKt singletons = ComposableSingletons$ValtaNexSetupRequestBluetoothScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 20: {
                ComposableSingletons$ValtaNexSetupRequestBluetoothScreenKt singletons = ComposableSingletons$ValtaNexSetupRequestBluetoothScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            // Index 21 returns Unit without reading any class, so it has no initialization side
            // effect at all.
            case 21:
                return Unit.INSTANCE;
            // Indices 22 and 23 read the HomegridPairingFinishedScreen holder.
            case 22: {
                ComposableSingletons$HomegridPairingFinishedScreenKt singletons = ComposableSingletons$HomegridPairingFinishedScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 23: {
                ComposableSingletons$HomegridPairingFinishedScreenKt singletons = ComposableSingletons$HomegridPairingFinishedScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            // Indices 24 through 26 read the SelectWifiDialog holder.
            case 24: {
                ComposableSingletons$SelectWifiDialogKt singletons = ComposableSingletons$SelectWifiDialogKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 25: {
                ComposableSingletons$SelectWifiDialogKt singletons = ComposableSingletons$SelectWifiDialogKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 26: {
                ComposableSingletons$SelectWifiDialogKt singletons = ComposableSingletons$SelectWifiDialogKt.INSTANCE;
                return Unit.INSTANCE;
            }
            // Indices 27 and 28 read the LocationItem holder, the same class the default branch
            // uses.
            case 27: {
                ComposableSingletons$LocationItemKt singletons = ComposableSingletons$LocationItemKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 28: {
                ComposableSingletons$LocationItemKt singletons = ComposableSingletons$LocationItemKt.INSTANCE;
                return Unit.INSTANCE;
            }
            // Any other index, negative or above 28, lands here and behaves exactly like 27 and
            // 28, so an out-of-range value produces no error.
            default: {
                ComposableSingletons$LocationItemKt singletons = ComposableSingletons$LocationItemKt.INSTANCE;
                return Unit.INSTANCE;
            }
        }
    }
}
