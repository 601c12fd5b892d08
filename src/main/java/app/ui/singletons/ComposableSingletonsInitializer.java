/*
 * Runs one of thirty small actions chosen by a final int tag. Most tags read the INSTANCE field of
 * a ComposableSingletons holder class into an unused local and return Unit. Reading a static field
 * makes the JVM initialize that class first, and a class is initialized at most once per class
 * loader, so only the first call that reaches a given holder does any work. One tag instead builds
 * and returns a map of CharDirectionality entries, so the result type depends on the tag and
 * callers must know which one they hold.
 */
package app.ui.singletons;

import com.norriria.watts.feature.valtanex.data.source.live.ValtaNexSignalRDataLiveSource;
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.components.ComposableSingletons$LocationItemKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.components.ComposableSingletons$LocationListKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.ComposableSingletons$DraleRoBluetoothScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.connectcard.ComposableSingletons$ValtaNexSetupConnectCardScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.encryptionkey.ComposableSingletons$ValtaNexSetupEncryptionKeyScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.finish.ComposableSingletons$ValtaNexSetupFinishedScreenKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import kotlin.text.CharDirectionality;

import MapValues.CollectionUtils;
import MapValues.MapBuilders;

public final class ComposableSingletonsInitializer implements Function0 {
    /**
     * Fixed at construction. Tags 2 to 8 all touch the connect-card holder, 10 to 15 the
     * encryption-key holder, and 17 to 28 the Bluetooth-screen holder; any value not listed,
     * negatives included, touches the finished-screen holder.
     */
    public final int tag;

    public ComposableSingletonsInitializer(int i2) {
        this.tag = i2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i2 = this.tag;
        switch (i2) {
            case 0:
                // Only the class-initialization side effect matters here; the local is never read,
                // and removing the line would leave the holder uninitialized until something else
                // touches it.
                ComposableSingletons$LocationItemKt composableSingletons$LocationItemKt = ComposableSingletons$LocationItemKt.INSTANCE;
                // Every initializing branch returns the same Unit singleton, so a caller cannot
                // tell from the result which class was touched or whether its initializer had
                // already run.
                return Unit.INSTANCE;
            case 1:
                ComposableSingletons$LocationListKt composableSingletons$LocationListKt = ComposableSingletons$LocationListKt.INSTANCE;
                return Unit.INSTANCE;
            case 2:
                // Cases 2 to 8 are identical: seven tags read the same INSTANCE, so once any one
                // of them has run, the others find the class already initialized and do nothing
                // further.
                ComposableSingletons$ValtaNexSetupConnectCardScreenKt composableSingletons$ValtaNexSetupConnectCardScreenKt = ComposableSingletons$ValtaNexSetupConnectCardScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 3:
                ComposableSingletons$ValtaNexSetupConnectCardScreenKt composableSingletons$ValtaNexSetupConnectCardScreenKt2 = ComposableSingletons$ValtaNexSetupConnectCardScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 4:
                ComposableSingletons$ValtaNexSetupConnectCardScreenKt composableSingletons$ValtaNexSetupConnectCardScreenKt3 = ComposableSingletons$ValtaNexSetupConnectCardScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 5:
                ComposableSingletons$ValtaNexSetupConnectCardScreenKt composableSingletons$ValtaNexSetupConnectCardScreenKt4 = ComposableSingletons$ValtaNexSetupConnectCardScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 6:
                ComposableSingletons$ValtaNexSetupConnectCardScreenKt composableSingletons$ValtaNexSetupConnectCardScreenKt5 = ComposableSingletons$ValtaNexSetupConnectCardScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 7:
                ComposableSingletons$ValtaNexSetupConnectCardScreenKt composableSingletons$ValtaNexSetupConnectCardScreenKt6 = ComposableSingletons$ValtaNexSetupConnectCardScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 8:
                ComposableSingletons$ValtaNexSetupConnectCardScreenKt composableSingletons$ValtaNexSetupConnectCardScreenKt7 = ComposableSingletons$ValtaNexSetupConnectCardScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 9:
                // This reads a static field of ValtaNexSignalRDataLiveSource itself, so it is
                // that class, not a ComposableSingletons holder, that gets initialized.
                ValtaNexSignalRDataLiveSource.Companion companion = ValtaNexSignalRDataLiveSource.Companion;
                return Unit.INSTANCE;
            case 10:
                // Cases 10 to 15 share this holder the same way: six tags, one class
                // initialization.
                ComposableSingletons$ValtaNexSetupEncryptionKeyScreenKt composableSingletons$ValtaNexSetupEncryptionKeyScreenKt = ComposableSingletons$ValtaNexSetupEncryptionKeyScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 11:
                ComposableSingletons$ValtaNexSetupEncryptionKeyScreenKt composableSingletons$ValtaNexSetupEncryptionKeyScreenKt2 = ComposableSingletons$ValtaNexSetupEncryptionKeyScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 12:
                ComposableSingletons$ValtaNexSetupEncryptionKeyScreenKt composableSingletons$ValtaNexSetupEncryptionKeyScreenKt3 = ComposableSingletons$ValtaNexSetupEncryptionKeyScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 13:
                ComposableSingletons$ValtaNexSetupEncryptionKeyScreenKt composableSingletons$ValtaNexSetupEncryptionKeyScreenKt4 = ComposableSingletons$ValtaNexSetupEncryptionKeyScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 14:
                ComposableSingletons$ValtaNexSetupEncryptionKeyScreenKt composableSingletons$ValtaNexSetupEncryptionKeyScreenKt5 = ComposableSingletons$ValtaNexSetupEncryptionKeyScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 15:
                ComposableSingletons$ValtaNexSetupEncryptionKeyScreenKt composableSingletons$ValtaNexSetupEncryptionKeyScreenKt6 = ComposableSingletons$ValtaNexSetupEncryptionKeyScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 16:
                // Maps each directionality's int value to its entry
                Iterable<CharDirectionality> entries = CharDirectionality.getEntries();
                // The size estimate, with 10 passed as the default, goes through mapCapacity, and
                // coerceAtLeast then raises the result to no less than 16: a result of 12 becomes
                // 16, while 27 stays 27.
                int capacity = RangesKt.coerceAtLeast(MapBuilders.mapCapacity(CollectionUtils.collectionSizeOrDefault(entries, 10)), 16);
                // LinkedHashMap keeps keys in insertion order, which here is the order getEntries
                // yields, so iterating the map lists directionalities in declaration order.
                Map destination = new LinkedHashMap(capacity);
                for (Object element : entries) {
                    CharDirectionality it = (CharDirectionality) element;
                    // getValue returns an int that is boxed to Integer as the key. If two entries
                    // shared a value, the later one would replace the earlier one's value while
                    // the key kept its first position.
                    destination.put(it.getValue(), element);
                }
                // Unlike every other branch, this returns a newly built map rather than Unit on
                // each call; nothing is cached, so a caller that wants a single lookup table
                // should keep the result.
                return destination;
            case 17:
                // Tags 17 to 28, twelve in all, read this same holder, and only the first of them
                // to run triggers its initialization.
                ComposableSingletons$DraleRoBluetoothScreenKt composableSingletons$DraleRoBluetoothScreenKt = ComposableSingletons$DraleRoBluetoothScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 18:
                ComposableSingletons$DraleRoBluetoothScreenKt composableSingletons$DraleRoBluetoothScreenKt2 = ComposableSingletons$DraleRoBluetoothScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 19:
                ComposableSingletons$DraleRoBluetoothScreenKt composableSingletons$DraleRoBluetoothScreenKt3 = ComposableSingletons$DraleRoBluetoothScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 20:
                ComposableSingletons$DraleRoBluetoothScreenKt composableSingletons$DraleRoBluetoothScreenKt4 = ComposableSingletons$DraleRoBluetoothScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 21:
                ComposableSingletons$DraleRoBluetoothScreenKt composableSingletons$DraleRoBluetoothScreenKt5 = ComposableSingletons$DraleRoBluetoothScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 22:
                ComposableSingletons$DraleRoBluetoothScreenKt composableSingletons$DraleRoBluetoothScreenKt6 = ComposableSingletons$DraleRoBluetoothScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 23:
                ComposableSingletons$DraleRoBluetoothScreenKt composableSingletons$DraleRoBluetoothScreenKt7 = ComposableSingletons$DraleRoBluetoothScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 24:
                ComposableSingletons$DraleRoBluetoothScreenKt composableSingletons$DraleRoBluetoothScreenKt8 = ComposableSingletons$DraleRoBluetoothScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 25:
                ComposableSingletons$DraleRoBluetoothScreenKt composableSingletons$DraleRoBluetoothScreenKt9 = ComposableSingletons$DraleRoBluetoothScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 26:
                ComposableSingletons$DraleRoBluetoothScreenKt composableSingletons$DraleRoBluetoothScreenKt10 = ComposableSingletons$DraleRoBluetoothScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 27:
                ComposableSingletons$DraleRoBluetoothScreenKt composableSingletons$DraleRoBluetoothScreenKt11 = ComposableSingletons$DraleRoBluetoothScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 28:
                ComposableSingletons$DraleRoBluetoothScreenKt composableSingletons$DraleRoBluetoothScreenKt12 = ComposableSingletons$DraleRoBluetoothScreenKt.INSTANCE;
                return Unit.INSTANCE;
            // Covers 29 and every value outside 0 to 28, so a new case numbered 29 would stop tag
            // 29 from reaching the finished-screen holder.
            default:
                ComposableSingletons$ValtaNexSetupFinishedScreenKt composableSingletons$ValtaNexSetupFinishedScreenKt = ComposableSingletons$ValtaNexSetupFinishedScreenKt.INSTANCE;
                return Unit.INSTANCE;
        }
    }
}
