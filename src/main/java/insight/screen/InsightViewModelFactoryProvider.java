package insight.screen;

import com.norriria.watts.velvonex.feature.insight.InsightFragment;

import kotlin.jvm.functions.Function0;

public final class InsightViewModelFactoryProvider implements Function0 {
    public final int variant;

    public final InsightFragment fragment;

    public InsightViewModelFactoryProvider(InsightFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The variant picks the fragment's factory getter: 0 for insight, 1 for electricity, 2 for
        // heating, 3 for water. Any other value, negative ones included, yields the ValtaNex
        // factory.
        switch (this.variant) {
            case 0:
                return this.fragment.getInsightViewModelFactory();
            case 1:
                return this.fragment.getElectricityViewModelFactory();
            case 2:
                return this.fragment.getHeatingViewModelFactory();
            case 3:
                return this.fragment.getWaterViewModelFactory();
            default:
                return this.fragment.getValtaNexViewModelFactory();
        }
    }
}
