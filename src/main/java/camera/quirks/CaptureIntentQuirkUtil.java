/*
 * Answers whether the capture-intent preview workaround applies, either for one given quirk or
 * across all quirks registered in a CameraX Quirks set.
 */
package camera.quirks;

import androidx.camera.camera2.internal.compat.quirk.CaptureIntentPreviewQuirk;
import androidx.camera.core.impl.Quirks;

import java.util.Iterator;

public abstract class CaptureIntentQuirkUtil {
    // always reports that the workaround applies
    public static boolean isWorkaroundEnabled(CaptureIntentPreviewQuirk quirk) {
        return true;
    }

    /**
     * Returns true at the first CaptureIntentPreviewQuirk whose workaroundByCaptureIntentPreview()
     * is true; returns false when none is registered or none asks for it.
     */
    public static boolean hasCaptureIntentPreviewWorkaround(Quirks quirks) {
        for (Iterator iterator = quirks.getAll(CaptureIntentPreviewQuirk.class).iterator(); iterator.hasNext();) {
            CaptureIntentPreviewQuirk quirk = (CaptureIntentPreviewQuirk) iterator.next();
            if (quirk.workaroundByCaptureIntentPreview()) {
                return true;
            }
        }
        return false;
    }
}
