/*
 * Adapts a stored no-argument function into another no-argument function whose result depends on
 * the variant chosen at construction. Variants 2, 3 and 4 call the function, cast its result to an
 * OkHttp Call.Factory and return it wrapped by Coil's OkHttpNetworkFetcher.asNetworkClient, so the
 * factory is produced only when this wrapper is invoked. Every other variant, including any value
 * outside 0 to 28, calls the function, drops its result and returns Unit.INSTANCE. One class thus
 * serves many call sites that differ only by the number they pass.
 */
package app.ui.lambdas2;

import androidx.navigation.internal.NavControllerImpl;

import coil3.network.okhttp.OkHttpNetworkFetcher;

import com.norriria.watts.velvonex.feature.history.HistoryScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.HomegridConnectionWifiScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.HomegridPairingPickLocationScreenKt;
import com.norriria.watts.velvonex.feature.utility.ui.addutility.choosemeter.AddUtilityChooseMeterScreenKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.collections.immutable.PersistentMap;

import okhttp3.Call;

public final class CallbackInvoker implements Function0 {
    /**
     * Chooses the branch in invoke and does not change after construction; only 2, 3 and 4 change
     * what invoke returns.
     */
    public final int variant;
    /**
     * Called exactly once per invoke in every branch; for variants 2 to 4 it must return a
     * Call.Factory.
     */
    public final Function0 function;

    public CallbackInvoker(Function0 function, int variant) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    // Calls the function only for its side effects; its result is discarded and
                    // Unit.INSTANCE is returned, which fits Kotlin's () -> Unit shape.
                    this.function.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    this.function.invoke();
                    return Unit.INSTANCE;
                }
            case 2:
                // The cast is not checked at compile time, so a result that is not a Call.Factory
                // throws ClassCastException here. For example, a function returning an
                // OkHttpClient, which implements Call.Factory, yields a Coil network client backed
                // by that client.
                return OkHttpNetworkFetcher.asNetworkClient((Call.Factory) this.function.invoke());
            case 3:
                return OkHttpNetworkFetcher.asNetworkClient((Call.Factory) this.function.invoke());
            case 4:
                return OkHttpNetworkFetcher.asNetworkClient((Call.Factory) this.function.invoke());
            case 5:
                {
                    NavControllerImpl.Companion companion = NavControllerImpl.Companion;
                    this.function.invoke();
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    this.function.invoke();
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    this.function.invoke();
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    this.function.invoke();
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    this.function.invoke();
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    this.function.invoke();
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Map defaultMap = HistoryScreenKt.defaultMap;
                    this.function.invoke();
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    this.function.invoke();
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    this.function.invoke();
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    this.function.invoke();
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    this.function.invoke();
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    List defaultItems = HomegridPairingPickLocationScreenKt.defaultItems;
                    this.function.invoke();
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    this.function.invoke();
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    this.function.invoke();
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    this.function.invoke();
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    this.function.invoke();
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    PersistentMap defaultMap = AddUtilityChooseMeterScreenKt.defaultMap;
                    this.function.invoke();
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    this.function.invoke();
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    this.function.invoke();
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    this.function.invoke();
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    List defaultItems = HomegridConnectionWifiScreenKt.defaultItems;
                    this.function.invoke();
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    this.function.invoke();
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    this.function.invoke();
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    this.function.invoke();
                    return Unit.INSTANCE;
                }
            // Reached for 29 and above and for negative variants, so an out-of-range number
            // behaves like a plain callback instead of failing.
            default:
                {
                    this.function.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
