/*
 * Maps an integer index, fixed at construction, to reading the INSTANCE field of one of five
 * ComposableSingletons holder classes, then returns Unit.INSTANCE. Reading a static field makes
 * the JVM initialise its class the first time. Later reads of the same holder do nothing further.
 * The local variables are never used, so that class initialisation is the only effect. The same
 * object can be invoked any number of times.
 */
package app.ui.buttons;

import com.norriria.watts.core.ui.components.buttons.ComposableSingletons$VelvoNexButtonKt;
import com.norriria.watts.core.ui.components.buttons.ComposableSingletons$VelvoNexIconButtonKt;
import com.norriria.watts.core.ui.components.buttons.ComposableSingletons$VelvoNexMediumButtonKt;
import com.norriria.watts.core.ui.components.buttons.ComposableSingletons$VelvoNexSlimButtonKt;
import com.norriria.watts.velvonex.feature.profile.email.ComposableSingletons$ProfileEmailScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableSingletonGetter implements Function0 {

    /**
     * Chosen once by the caller and never changed; it alone decides which holder, if any, invoke
     * reads.
     */
    public final int index;

    /**
     * No range check is made: any int is accepted, and values outside 0 to 28 fall to the default
     * branch.
     */
    public ComposableSingletonGetter(int index) {
        this.index = index;
    }

    /**
     * Every path returns Unit.INSTANCE, so callers cannot tell from the result which case ran.
     */
    @Override
    public final Object invoke() {
        // Indices 0 to 4 touch the VelvoNexButton holder, 5 to 7 the icon button, 8 to 14 the
        // medium button and 15 to 21 the slim button. 22 to 25 touch nothing. 26 to 28 and every
        // other value, including negatives, touch ProfileEmailScreen.
        switch ( this.index ) {
            // Each case below reads one holder's INSTANCE and discards it. The read matters only
            // the first time a given holder class is touched. For example, invoking index 3 after
            // index 0 finds the VelvoNexButton holder already initialised.
            case 0: {
                ComposableSingletons$VelvoNexButtonKt singletons = ComposableSingletons$VelvoNexButtonKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 1: {
                ComposableSingletons$VelvoNexButtonKt singletons = ComposableSingletons$VelvoNexButtonKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 2: {
                ComposableSingletons$VelvoNexButtonKt singletons = ComposableSingletons$VelvoNexButtonKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 3: {
                ComposableSingletons$VelvoNexButtonKt singletons = ComposableSingletons$VelvoNexButtonKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 4: {
                ComposableSingletons$VelvoNexButtonKt singletons = ComposableSingletons$VelvoNexButtonKt.INSTANCE;
                return Unit.INSTANCE;
            }
            // The icon button holder has only three indices, so index 8 is the first for the
            // medium button.
            case 5: {
                ComposableSingletons$VelvoNexIconButtonKt singletons = ComposableSingletons$VelvoNexIconButtonKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 6: {
                ComposableSingletons$VelvoNexIconButtonKt singletons = ComposableSingletons$VelvoNexIconButtonKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 7: {
                ComposableSingletons$VelvoNexIconButtonKt singletons = ComposableSingletons$VelvoNexIconButtonKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 8: {
                ComposableSingletons$VelvoNexMediumButtonKt singletons = ComposableSingletons$VelvoNexMediumButtonKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 9: {
                ComposableSingletons$VelvoNexMediumButtonKt singletons = ComposableSingletons$VelvoNexMediumButtonKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 10: {
                ComposableSingletons$VelvoNexMediumButtonKt singletons = ComposableSingletons$VelvoNexMediumButtonKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 11: {
                ComposableSingletons$VelvoNexMediumButtonKt singletons = ComposableSingletons$VelvoNexMediumButtonKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 12: {
                ComposableSingletons$VelvoNexMediumButtonKt singletons = ComposableSingletons$VelvoNexMediumButtonKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 13: {
                ComposableSingletons$VelvoNexMediumButtonKt singletons = ComposableSingletons$VelvoNexMediumButtonKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 14: {
                ComposableSingletons$VelvoNexMediumButtonKt singletons = ComposableSingletons$VelvoNexMediumButtonKt.INSTANCE;
                return Unit.INSTANCE;
            }
            // Seven indices share this holder, as with the medium button; any one of them is
            // enough to initialise it.
            case 15: {
                ComposableSingletons$VelvoNexSlimButtonKt singletons = ComposableSingletons$VelvoNexSlimButtonKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 16: {
                ComposableSingletons$VelvoNexSlimButtonKt singletons = ComposableSingletons$VelvoNexSlimButtonKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 17: {
                ComposableSingletons$VelvoNexSlimButtonKt singletons = ComposableSingletons$VelvoNexSlimButtonKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 18: {
                ComposableSingletons$VelvoNexSlimButtonKt singletons = ComposableSingletons$VelvoNexSlimButtonKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 19: {
                ComposableSingletons$VelvoNexSlimButtonKt singletons = ComposableSingletons$VelvoNexSlimButtonKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 20: {
                ComposableSingletons$VelvoNexSlimButtonKt singletons = ComposableSingletons$VelvoNexSlimButtonKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 21: {
                ComposableSingletons$VelvoNexSlimButtonKt singletons = ComposableSingletons$VelvoNexSlimButtonKt.INSTANCE;
                return Unit.INSTANCE;
            }
            // These four indices return at once without reading any holder, so invoking them has
            // no effect at all.
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            // Cases 26 to 28 and the default have identical bodies, so these three indices behave
            // exactly like an out-of-range index.
            case 26: {
                ComposableSingletons$ProfileEmailScreenKt singletons = ComposableSingletons$ProfileEmailScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 27: {
                ComposableSingletons$ProfileEmailScreenKt singletons = ComposableSingletons$ProfileEmailScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 28: {
                ComposableSingletons$ProfileEmailScreenKt singletons = ComposableSingletons$ProfileEmailScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            // For example, index 29 or -1 lands here.
            default: {
                ComposableSingletons$ProfileEmailScreenKt singletons = ComposableSingletons$ProfileEmailScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
        }
    }
}
