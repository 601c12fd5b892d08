/*
 * Replays one bar-drawing call into the (Composer, Int) function shape that Compose uses to
 * restart a composable. The constructor captures a renderer, its bar item, the selection and
 * highlight flags, the position, width, properties, modifier and changed mask. invoke casts these
 * to the concrete types chosen by variant and passes them to that renderer's Bar method. Every
 * branch passes the same arguments in the same order and returns Unit.INSTANCE. The only state is
 * the final fields, so an instance gives the same call each time it is invoked.
 */
package app.dashboard.render;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.component.velvonex.barchart.bar.BarRenderer;
import com.norriria.watts.feature.dashboard.nortavel.domain.DayPricePoint;
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveLocationSubscriptionFiveMinutesValuesUseCase;
import com.norriria.watts.velvonex.feature.history.components.chart.bar.HistoryConsumptionBarProperties;
import com.norriria.watts.velvonex.feature.history.components.chart.bar.HistoryConsumptionBarRenderer;
import com.norriria.watts.velvonex.feature.history.components.chart.bar.HistoryProductionBarRenderer;
import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionBarItem;
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBarItem;
import com.norriria.watts.velvonex.feature.insight.components.chart.bar.Co2WidgetBarRenderer;
import com.norriria.watts.velvonex.feature.insight.components.chart.bar.NortaVelWidgetBarRenderer;
import com.norriria.watts.velvonex.feature.welmeren.dashboard.components.chart.WelmeRenConsumptionBarRenderer;
import com.norriria.watts.velvonex.feature.price.components.chart.bar.NortaVelScreenBarRenderer;
import com.norriria.watts.velvonex.feature.price.model.ChartDataItem;
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.exchangetile.chart.FiveMinuteValuesBarRenderer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BarContentLambda implements Function2 {
    /**
     * Chooses the branch in invoke. 0 selects Co2WidgetBarRenderer, 1 NortaVelWidgetBarRenderer, 2
     * HistoryConsumptionBarRenderer, 3 HistoryProductionBarRenderer, 4 NortaVelScreenBarRenderer
     * and 5 WelmeRenConsumptionBarRenderer. Every other value, negative ones included, falls
     * through to FiveMinuteValuesBarRenderer.
     */
    public final int variant;
    public final BarRenderer renderer;
    /**
     * Stored as Object and cast inside each branch. An item whose type does not match the renderer
     * picked by variant fails with ClassCastException when invoke runs, not at construction.
     */
    public final Object item;
    public final boolean selected;
    public final boolean highlighted;
    public final int index;
    public final int count;
    public final float width;
    /**
     * Only variant 2 casts this to HistoryConsumptionBarProperties. Every other branch casts it to
     * Unit, so those callers must pass Unit.INSTANCE or null.
     */
    public final Object properties;
    public final Modifier modifier;
    /**
     * Changed mask from the original call. invoke adjusts it before handing it on instead of
     * passing it unchanged.
     */
    public final int changed;

    public BarContentLambda(BarRenderer barRenderer, Object item, boolean selected, boolean highlighted, int index, int count, float width, Object properties, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.renderer = barRenderer;
        this.item = item;
        this.selected = selected;
        this.highlighted = highlighted;
        this.index = index;
        this.count = count;
        this.width = width;
        this.properties = properties;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int updateChangedFlags;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = this.variant;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        Object properties = this.properties;
        BarRenderer barRenderer = this.renderer;
        Object item = this.item;
        float width = this.width;
        int count = this.count;
        int index = this.index;
        boolean highlighted = this.highlighted;
        boolean selected = this.selected;
        switch (i) {
            case 0:
                Co2WidgetBarRenderer co2WidgetBarRenderer = (Co2WidgetBarRenderer) barRenderer;
                ChartDataItem.Hour hour = (ChartDataItem.Hour) item;
                Unit unit = (Unit) properties;
                // ORing in 1 sets the lowest bit before updateChangedFlags adjusts the mask for
                // the restarted call. For example, a captured mask of 0b0110 enters as 0b0111.
                // Every branch repeats this step, so Bar gets flags built the same way whatever
                // the variant.
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                co2WidgetBarRenderer.Bar(hour, selected, highlighted, index, count, width, unit, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                NortaVelWidgetBarRenderer nortaVelWidgetBarRenderer = (NortaVelWidgetBarRenderer) barRenderer;
                DayPricePoint dayPricePoint = (DayPricePoint) item;
                Unit unit2 = (Unit) properties;
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                nortaVelWidgetBarRenderer.Bar(dayPricePoint, selected, highlighted, index, count, width, unit2, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 2:
                HistoryConsumptionBarRenderer historyConsumptionBarRenderer = (HistoryConsumptionBarRenderer) barRenderer;
                ConsumptionBarItem consumptionBarItem = (ConsumptionBarItem) item;
                // This is the one branch whose properties carry data. All the other renderers take
                // Unit in this position.
                HistoryConsumptionBarProperties historyConsumptionBarProperties = (HistoryConsumptionBarProperties) properties;
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                historyConsumptionBarRenderer.Bar(consumptionBarItem, selected, highlighted, index, count, width, historyConsumptionBarProperties, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 3:
                HistoryProductionBarRenderer historyProductionBarRenderer = (HistoryProductionBarRenderer) barRenderer;
                ProductionBarItem productionBarItem = (ProductionBarItem) item;
                Unit unit3 = (Unit) properties;
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                historyProductionBarRenderer.Bar(productionBarItem, selected, highlighted, index, count, width, unit3, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 4:
                NortaVelScreenBarRenderer nortaVelScreenBarRenderer = (NortaVelScreenBarRenderer) barRenderer;
                ChartDataItem chartDataItem = (ChartDataItem) item;
                Unit unit4 = (Unit) properties;
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                nortaVelScreenBarRenderer.Bar(chartDataItem, selected, highlighted, index, count, width, unit4, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 5:
                WelmeRenConsumptionBarRenderer welmeRenConsumptionBarRenderer = (WelmeRenConsumptionBarRenderer) barRenderer;
                // The Pair's component types are not fixed here.
                // WelmeRenConsumptionBarRenderer.Bar decides how to read it.
                Pair pair = (Pair) item;
                Unit unit5 = (Unit) properties;
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                welmeRenConsumptionBarRenderer.Bar(pair, selected, highlighted, index, count, width, unit5, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            // Catch-all for any variant outside 0 to 5. A wrong variant therefore shows up as a
            // ClassCastException on the renderer or item cast, not as a silent no-op.
            default:
                FiveMinuteValuesBarRenderer fiveMinuteValuesBarRenderer = (FiveMinuteValuesBarRenderer) barRenderer;
                ObserveLocationSubscriptionFiveMinutesValuesUseCase.FiveMinuteValues fiveMinuteValues = (ObserveLocationSubscriptionFiveMinutesValuesUseCase.FiveMinuteValues) item;
                Unit unit6 = (Unit) properties;
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                fiveMinuteValuesBarRenderer.Bar(fiveMinuteValues, selected, highlighted, index, count, width, unit6, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
