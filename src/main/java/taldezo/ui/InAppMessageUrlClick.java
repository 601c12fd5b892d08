/*
 * Click handler that first runs $onClick, then writes the button's URL into $urlState, so readers
 * of that state see the URL only after the callback has returned. Both $$default branches do the
 * same thing, so the stored selector does not change behaviour.
 */
package taldezo.ui;

import androidx.compose.runtime.MutableState;

import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessageActionButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InAppMessageUrlClick implements Function0 {
    public final int $$default;
    public final Function0 $onClick;
    public final InAppMessageActionButton.InAppMessageActionButtonUrl $url;
    /**
     * Holds the most recently clicked URL; each invoke overwrites it, even with the same value.
     */
    public final MutableState $urlState;

    public InAppMessageUrlClick(Function0 function0, InAppMessageActionButton.InAppMessageActionButtonUrl inAppMessageActionButtonUrl, MutableState mutableState, int i) {
        this.$$default = i;
        this.$onClick = function0;
        this.$url = inAppMessageActionButtonUrl;
        this.$urlState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.$$default) {
            case 0:
                // If the callback throws, the state write below never happens and $urlState keeps
                // its previous value.
                this.$onClick.invoke();
                String url = this.$url.getUrl();
                MutableState mutableState = this.$urlState;
                mutableState.setValue(url);
                return Unit.INSTANCE;
            default:
                this.$onClick.invoke();
                String url2 = this.$url.getUrl();
                MutableState mutableState2 = this.$urlState;
                mutableState2.setValue(url2);
                return Unit.INSTANCE;
        }
    }
}
