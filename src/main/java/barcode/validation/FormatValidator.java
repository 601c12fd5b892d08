/*
 * Five shared instances, one per kind, check whether an int code is acceptable. Kind 0 accepts
 * only 0, 1 and 2. The other kinds accept a value when the matching static zza call returns
 * nonzero.
 */
package barcode.validation;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;
import com.google.photos.vision.barhopper.zzan;
import com.google.photos.vision.barhopper.zze;
import com.google.photos.vision.barhopper.zzg;
import com.google.photos.vision.barhopper.zzu;

/**
 * Accepts an int only if the value set selected by {@code kind} knows it.
 */
public final class FormatValidator implements zzel {
    public static final FormatValidator LEGACY_RANGE = new FormatValidator(0);
    public static final FormatValidator ANALYZER_CHECK = new FormatValidator(1);
    public static final FormatValidator DECODER_CHECK = new FormatValidator(2);
    public static final FormatValidator SCANNER_CHECK = new FormatValidator(3);
    public static final FormatValidator ENCODER_CHECK = new FormatValidator(4);
    /**
     * Chosen at construction; the static instances use 0 to 4.
     */
    public final int kind;

    public FormatValidator(int i) {
        this.kind = i;
    }

    @Override
    public final boolean zza(int i) {
        switch (kind) {
            case 0:
                // A fixed check: 0, 1 and 2 pass, while -1 and 3 fail.
                return i == 0 || i == 1 || i == 2;
            case 1:
                return zzan.zza(i) != 0;
            case 2:
                return zze.zza(i) != 0;
            case 3:
                return zzg.zza(i) != 0;
            default:
                // Reached for kind 4 and for any kind outside 0 to 3.
                return zzu.zza(i) != 0;
        }
    }
}
