/*
 * Maps an integer kind, fixed at construction, to one of several no-argument actions that invoke
 * runs. Most kinds only read the INSTANCE field of a composable singletons holder class, for an
 * app bar or a feature screen, and return Unit; kind 7 returns Unit and reads nothing. Kinds 14
 * and 15 instead use Java's ServiceLoader to find Coil fetcher or decoder service targets and
 * return them as a list passed through toImmutableList. Callers therefore get back either Unit or
 * a List, depending on kind, and must cast to match.
 */
package app.appbar;

import coil3.util.Collections_jvmCommonKt;
import coil3.util.DecoderServiceLoaderTarget;
import coil3.util.FetcherServiceLoaderTarget;
import coil3.util.ServiceLoaderComponentRegistry;

import com.norriria.watts.core.ui.appbar.ComposableSingletons$VelvoNexLargeTopAppBarKt;
import com.norriria.watts.core.ui.appbar.ComposableSingletons$VelvoNexTopAppBarKt;
import com.norriria.watts.velvonex.feature.history.water.ComposableSingletons$WaterHistoryContentKt;
import com.norriria.watts.velvonex.feature.privivio.ui.consents.ComposableSingletons$ConsentsScreenKt;
import com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy.ComposableSingletons$PrivacyPolicyScreenKt;
import com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy.ComposableSingletons$UserDataAggregationScreenKt;

import java.util.ServiceLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.SequencesKt__SequencesKt;
import kotlin.sequences.SequencesKt___SequencesKt;

public final class ComposableSingletonsLambda implements Function0 {
    /**
     * Selects the branch in invoke. Kinds 0 to 28 have their own cases, and any other value,
     * negative or 29 and up, falls to the default branch; no range check is made at construction.
     */
    public final int kind;

    public ComposableSingletonsLambda(int i) {
        this.kind = i;
    }

    /**
     * Each call runs its branch from scratch and nothing is cached. Kinds 14 and 15 build a fresh
     * ServiceLoader on every invoke, while repeated holder reads cost only a field access once the
     * holder class is initialized.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Reading INSTANCE makes sure the singletons holder class is initialized.
        switch (kind) {
            // Kinds 0 and 1 read the same holder and behave identically; only the kind number
            // differs.
            case 0: {
                ComposableSingletons$VelvoNexLargeTopAppBarKt singletons = ComposableSingletons$VelvoNexLargeTopAppBarKt.INSTANCE;
                return unit;
            }
            case 1: {
                ComposableSingletons$VelvoNexLargeTopAppBarKt singletons = ComposableSingletons$VelvoNexLargeTopAppBarKt.INSTANCE;
                return unit;
            }
            // Kinds 2 to 6 all read one holder, so any of them has the same effect.
            case 2: {
                ComposableSingletons$VelvoNexTopAppBarKt singletons = ComposableSingletons$VelvoNexTopAppBarKt.INSTANCE;
                return unit;
            }
            case 3: {
                ComposableSingletons$VelvoNexTopAppBarKt singletons = ComposableSingletons$VelvoNexTopAppBarKt.INSTANCE;
                return unit;
            }
            case 4: {
                ComposableSingletons$VelvoNexTopAppBarKt singletons = ComposableSingletons$VelvoNexTopAppBarKt.INSTANCE;
                return unit;
            }
            case 5: {
                ComposableSingletons$VelvoNexTopAppBarKt singletons = ComposableSingletons$VelvoNexTopAppBarKt.INSTANCE;
                return unit;
            }
            case 6: {
                ComposableSingletons$VelvoNexTopAppBarKt singletons = ComposableSingletons$VelvoNexTopAppBarKt.INSTANCE;
                return unit;
            }
            // Kind 7 returns Unit without reading any holder, so it triggers no class
            // initialization.
            case 7:
                return unit;
            // Kinds 8 to 13 are interchangeable: each reads the same holder and returns Unit.
            case 8: {
                ComposableSingletons$ConsentsScreenKt singletons = ComposableSingletons$ConsentsScreenKt.INSTANCE;
                return unit;
            }
            case 9: {
                ComposableSingletons$ConsentsScreenKt singletons = ComposableSingletons$ConsentsScreenKt.INSTANCE;
                return unit;
            }
            case 10: {
                ComposableSingletons$ConsentsScreenKt singletons = ComposableSingletons$ConsentsScreenKt.INSTANCE;
                return unit;
            }
            case 11: {
                ComposableSingletons$ConsentsScreenKt singletons = ComposableSingletons$ConsentsScreenKt.INSTANCE;
                return unit;
            }
            case 12: {
                ComposableSingletons$ConsentsScreenKt singletons = ComposableSingletons$ConsentsScreenKt.INSTANCE;
                return unit;
            }
            case 13: {
                ComposableSingletons$ConsentsScreenKt singletons = ComposableSingletons$ConsentsScreenKt.INSTANCE;
                return unit;
            }
            case 14: {
                // The registry local is not used again; the returned value comes only from
                // ServiceLoader.
                ServiceLoaderComponentRegistry registry = ServiceLoaderComponentRegistry.INSTANCE;
                // ServiceLoader.load is lazy, and toList drains its iterator. That creates every
                // FetcherServiceLoaderTarget provider visible to that class's loader, in discovery
                // order. With no providers the result is an empty list, and a bad provider entry
                // makes the iteration throw ServiceConfigurationError out of invoke.
                return Collections_jvmCommonKt.toImmutableList(SequencesKt___SequencesKt.toList(SequencesKt__SequencesKt.asSequence(ServiceLoader.load(FetcherServiceLoaderTarget.class, FetcherServiceLoaderTarget.class.getClassLoader()).iterator())));
            }
            case 15: {
                ServiceLoaderComponentRegistry registry = ServiceLoaderComponentRegistry.INSTANCE;
                // Same pipeline as kind 14, but it loads DecoderServiceLoaderTarget providers into
                // a separate list.
                return Collections_jvmCommonKt.toImmutableList(SequencesKt___SequencesKt.toList(SequencesKt__SequencesKt.asSequence(ServiceLoader.load(DecoderServiceLoaderTarget.class, DecoderServiceLoaderTarget.class.getClassLoader()).iterator())));
            }
            case 16: {
                // Kinds 16 to 19 read one holder and are interchangeable.
                ComposableSingletons$WaterHistoryContentKt singletons = ComposableSingletons$WaterHistoryContentKt.INSTANCE;
                return unit;
            }
            case 17: {
                ComposableSingletons$WaterHistoryContentKt singletons = ComposableSingletons$WaterHistoryContentKt.INSTANCE;
                return unit;
            }
            case 18: {
                ComposableSingletons$WaterHistoryContentKt singletons = ComposableSingletons$WaterHistoryContentKt.INSTANCE;
                return unit;
            }
            case 19: {
                ComposableSingletons$WaterHistoryContentKt singletons = ComposableSingletons$WaterHistoryContentKt.INSTANCE;
                return unit;
            }
            case 20: {
                // Kinds 20 to 25 read one holder and are interchangeable.
                ComposableSingletons$PrivacyPolicyScreenKt singletons = ComposableSingletons$PrivacyPolicyScreenKt.INSTANCE;
                return unit;
            }
            case 21: {
                ComposableSingletons$PrivacyPolicyScreenKt singletons = ComposableSingletons$PrivacyPolicyScreenKt.INSTANCE;
                return unit;
            }
            case 22: {
                ComposableSingletons$PrivacyPolicyScreenKt singletons = ComposableSingletons$PrivacyPolicyScreenKt.INSTANCE;
                return unit;
            }
            case 23: {
                ComposableSingletons$PrivacyPolicyScreenKt singletons = ComposableSingletons$PrivacyPolicyScreenKt.INSTANCE;
                return unit;
            }
            case 24: {
                ComposableSingletons$PrivacyPolicyScreenKt singletons = ComposableSingletons$PrivacyPolicyScreenKt.INSTANCE;
                return unit;
            }
            case 25: {
                ComposableSingletons$PrivacyPolicyScreenKt singletons = ComposableSingletons$PrivacyPolicyScreenKt.INSTANCE;
                return unit;
            }
            case 26: {
                // Kinds 26 to 28 read the same holder as the default branch, so they have the same
                // effect as any out-of-range kind.
                ComposableSingletons$UserDataAggregationScreenKt singletons = ComposableSingletons$UserDataAggregationScreenKt.INSTANCE;
                return unit;
            }
            case 27: {
                ComposableSingletons$UserDataAggregationScreenKt singletons = ComposableSingletons$UserDataAggregationScreenKt.INSTANCE;
                return unit;
            }
            case 28: {
                ComposableSingletons$UserDataAggregationScreenKt singletons = ComposableSingletons$UserDataAggregationScreenKt.INSTANCE;
                return unit;
            }
            default: {
                // Catches every kind not matched above, for example -1 or 40, so invoke never
                // fails for lack of a case.
                ComposableSingletons$UserDataAggregationScreenKt singletons = ComposableSingletons$UserDataAggregationScreenKt.INSTANCE;
                return unit;
            }
        }
    }
}
