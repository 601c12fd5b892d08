/*
 * Packs three unrelated composable calls into one replay class by storing their arguments in
 * loosely typed slots and casting them back in invoke. Each public constructor fixes a selector
 * and maps its parameters onto the slots, and the private constructor stores them. Correctness
 * depends on that mapping: each case in invoke must cast each slot to the type its constructor put
 * there. Otherwise a ClassCastException is thrown when the call is replayed.
 */
package app.ui.composables;

import androidx.compose.animation.core.Easing;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.common.result.Result;
import com.norriria.watts.core.ui.components.AnimatedTabContentSwitcherKt;
import com.norriria.watts.velvonex.feature.insight.components.PerformanceTileKt;
import com.norriria.watts.velvonex.feature.price.components.DataBreakdownRowKt;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

// Restart lambda shared by PerformanceTile (variant 0), BreakdownItem (variant 1)
// and AnimatedTabContentSwitcher (variant 2)
public final class TileContentLambda implements Function2 {
    /**
     * Set only through the private constructor, which is called solely by the public ones with 0,
     * 1 or 2. No other value can reach invoke.
     */
    public final int variant;

    /**
     * Holds the tile index for selectors 0 and 1, but the int timeZone argument for selector 2.
     */
    public final int tileIndex;
    /**
     * Holds a Result for 0, the title String for 1 and the Enum state for 2.
     */
    public final Object content;
    public final Modifier modifier;
    /**
     * Holds a LocalDate for 0, the value String for 1 and the Easing for 2.
     */
    public final Object value;
    /**
     * Holds a Function0 for 0, the titleText String for 1 and a Function4 for 2.
     */
    public final Object callback;
    public final int changedFlags;
    public final int defaultFlags;

    private TileContentLambda(int tileIndex,
                               Object content,
                               Modifier modifier,
                               Object value,
                               Object callback,
                               int changedFlags,
                               int defaultFlags,
                               int variant) {
        this.variant = variant;
        this.tileIndex = tileIndex;
        this.content = content;
        this.modifier = modifier;
        this.value = value;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public TileContentLambda(int tileIndex,
                              Result content,
                              Modifier modifier,
                              LocalDate startDate,
                              Function0 callback,
                              int changedFlags,
                              int defaultFlags) {
        this(tileIndex, content, modifier, startDate, (Object) callback, changedFlags, defaultFlags, 0);
    }

    /**
     * The slots reorder the arguments: title goes into content, value into value, and titleText
     * into callback. invoke then passes content, value, modifier and callback, which restores the
     * order BreakdownItem expects: title, value, modifier, titleText.
     */
    public TileContentLambda(int tileIndex,
                              String title,
                              String value,
                              Modifier modifier,
                              String titleText,
                              int changedFlags,
                              int defaultFlags) {
        this(tileIndex, title, modifier, value, titleText, changedFlags, defaultFlags, 1);
    }

    /**
     * timeZone is stored in tileIndex and contentAlignment in value. invoke passes tileIndex
     * fourth, after the Easing, which restores the constructor's argument order for
     * AnimatedTabContentSwitcher.
     */
    public TileContentLambda(Enum state,
                              Modifier modifier,
                              Easing contentAlignment,
                              int timeZone,
                              Function4 content,
                              int changedFlags,
                              int defaultFlags) {
        this(timeZone, state, modifier, contentAlignment, (Object) content, changedFlags, defaultFlags, 2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Computed once for all three branches: the stored mask with bit 0 set, so for example 12
        // becomes 13, and then adjusted by updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        switch (this.variant) {
            case 0:
                PerformanceTileKt.PerformanceTile(this.tileIndex, (Result) this.content,
                        this.modifier, (LocalDate) this.value,
                        (Function0) this.callback, composer, updateChangedFlags, this.defaultFlags);
                break;
            case 1:
                DataBreakdownRowKt.BreakdownItem(this.tileIndex, (String) this.content,
                        (String) this.value, this.modifier, (String) this.callback,
                        composer, updateChangedFlags, this.defaultFlags);
                break;
            // Only selector 2 gets here, so both casts below match what the third constructor
            // stored.
            default:
                AnimatedTabContentSwitcherKt.AnimatedTabContentSwitcher((Enum) this.content,
                        this.modifier, (Easing) this.value, this.tileIndex,
                        (Function4) this.callback, composer, updateChangedFlags, this.defaultFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
