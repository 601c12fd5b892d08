/*
 * Restart callback for the ImageItem composable: it keeps every argument of one call and, when
 * Compose invokes it with a composer, calls ImageItem again with those same arguments. The values
 * are fixed at construction, so a restart always replays them rather than reading new ones.
 */
package app.velvonex.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import com.norriria.watts.velvonex.feature.support.chat.components.ImageItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ImageItemLambda implements Function2 {
    public final String url;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final boolean enabled;
    public final Modifier modifier;
    public final long backgroundColor;
    public final ContentScale contentScale;
    public final int changedFlags;
    public final int defaultFlags;

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        String url = this.url;
        Function0 onClick = this.onClick;
        Function0 onLongClick = this.onLongClick;
        boolean enabled = this.enabled;
        Modifier modifier = this.modifier;
        long backgroundColor = this.backgroundColor;
        ContentScale contentScale = this.contentScale;
        // The lowest bit is set in the stored flags before updateChangedFlags, so stored 6 becomes
        // 7, for example. defaultFlags is forwarded unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ImageItemKt.ImageItem_cd68TDI(url, onClick, onLongClick, enabled, modifier, backgroundColor, contentScale, (Composer) composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }

    public ImageItemLambda(String url, Function0 onClick, Function0 onLongClick, boolean enabled, Modifier modifier, long backgroundColor, ContentScale contentScale, int changedFlags, int defaultFlags) {
        this.url = url;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.enabled = enabled;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentScale = contentScale;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
