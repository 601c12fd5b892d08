/*
 * Function0 that picks its branch by an integer variant fixed at construction, and every branch
 * returns Unit. Some branches read a singleton INSTANCE or a static field of another class, which
 * makes the JVM initialize that class on first access. The remaining branches, and any variant
 * outside 0 to 28, return Unit without reading anything.
 */
package app.compose.lambda2;

import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.ComposableSingletons$HomegridConnectionWifiScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.ComposableSingletons$EnterPasswordKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.ComposableSingletons$PermissionsBlockedDialogKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.ComposableSingletons$PerformanceAndHomegridPlanTilesKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.ComposableSingletons$ValtaNexScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.CurrentTileKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.PulseTileKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.ReceivedAndSharedTilesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.collections.immutable.PersistentList;

public final class ComposableSingletonLambda implements Function0 {
    /**
     * Selects the switch branch in invoke; it is final, so one instance always runs the same
     * branch.
     */
    public final int variant;

    public ComposableSingletonLambda(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The value read in each branch goes into a local that is never used, so the result is
        // Unit in every case; branches differ only in which class the read touches.
        switch (this.variant) {
            case 0: {
                // Variants 0 through 4 all read the same wifi-screen singleton, so they behave
                // identically.
                ComposableSingletons$HomegridConnectionWifiScreenKt singletons = ComposableSingletons$HomegridConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 1: {
                ComposableSingletons$HomegridConnectionWifiScreenKt singletons = ComposableSingletons$HomegridConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 2: {
                ComposableSingletons$HomegridConnectionWifiScreenKt singletons = ComposableSingletons$HomegridConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 3: {
                ComposableSingletons$HomegridConnectionWifiScreenKt singletons = ComposableSingletons$HomegridConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 4: {
                ComposableSingletons$HomegridConnectionWifiScreenKt singletons = ComposableSingletons$HomegridConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 5:
                // Variants 5, 6 and 7 read nothing and return Unit directly, as do 12 and 16
                // through 20.
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8: {
                // Variants 8 and 9 both read the password-entry singleton.
                ComposableSingletons$EnterPasswordKt singletons = ComposableSingletons$EnterPasswordKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 9: {
                ComposableSingletons$EnterPasswordKt singletons = ComposableSingletons$EnterPasswordKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 10: {
                // Variants 10 and 11 both read the permissions-dialog singleton.
                ComposableSingletons$PermissionsBlockedDialogKt singletons = ComposableSingletons$PermissionsBlockedDialogKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 11: {
                ComposableSingletons$PermissionsBlockedDialogKt singletons = ComposableSingletons$PermissionsBlockedDialogKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 12:
                return Unit.INSTANCE;
            case 13: {
                // Variants 13, 14 and 15 all read the live-page screen singleton.
                ComposableSingletons$ValtaNexScreenKt singletons = ComposableSingletons$ValtaNexScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 14: {
                ComposableSingletons$ValtaNexScreenKt singletons = ComposableSingletons$ValtaNexScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 15: {
                ComposableSingletons$ValtaNexScreenKt singletons = ComposableSingletons$ValtaNexScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21: {
                // Variants 21 to 24 all read the performance and plan tiles singleton.
                ComposableSingletons$PerformanceAndHomegridPlanTilesKt singletons = ComposableSingletons$PerformanceAndHomegridPlanTilesKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 22: {
                ComposableSingletons$PerformanceAndHomegridPlanTilesKt singletons = ComposableSingletons$PerformanceAndHomegridPlanTilesKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 23: {
                ComposableSingletons$PerformanceAndHomegridPlanTilesKt singletons = ComposableSingletons$PerformanceAndHomegridPlanTilesKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 24: {
                ComposableSingletons$PerformanceAndHomegridPlanTilesKt singletons = ComposableSingletons$PerformanceAndHomegridPlanTilesKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 25: {
                // Variants 25, 27 and 28 read a float static field and variant 26 reads a
                // PersistentList; reading a static field initializes its declaring class if that
                // has not happened yet.
                float value = CurrentTileKt.defaultDimension;
                return Unit.INSTANCE;
            }
            case 26: {
                PersistentList value = PulseTileKt.defaultItems;
                return Unit.INSTANCE;
            }
            case 27: {
                float value = ReceivedAndSharedTilesKt.defaultDimension;
                return Unit.INSTANCE;
            }
            case 28: {
                float value = ReceivedAndSharedTilesKt.defaultDimension;
                return Unit.INSTANCE;
            }
            // Negative variants and any above 28 land here and also just return Unit, so no
            // variant value makes invoke throw.
            default:
                return Unit.INSTANCE;
        }
    }
}
