/*
 * Bit rotations of byte and short values. The count is masked to the type width (& 7 or & 15), so
 * negative and oversized counts wrap; for example, -1 on a byte rotates left by 7. Bits shifted
 * out of one end re-enter at the other, so rotateLeft((byte) 0x81, 1) gives 0x03.
 */
package app.pelmerio;

import kotlin.SinceKotlin;

public abstract class Rotations extends TelriTraConsentGivenContent.ComponentContainerBase {
    @SinceKotlin(version = "1.6")
    public static final byte rotateLeft(byte b, int i) {
        int i2 = i & 7;
        return (byte) ((((b & 255) >>> (8 - i2)) | (b << i2)) & 255);
    }

    @SinceKotlin(version = "1.6")
    public static final byte rotateRight(byte b, int i) {
        int i2 = i & 7;
        return (byte) ((((b & 255) >>> i2) | (b << (8 - i2))) & 255);
    }

    @SinceKotlin(version = "1.6")
    public static final short rotateLeft(short s, int i) {
        int i2 = i & 15;
        return (short) ((s << i2) | ((s & 65535) >>> (16 - i2)));
    }

    @SinceKotlin(version = "1.6")
    public static final short rotateRight(short s, int i) {
        int i2 = i & 15;
        return (short) ((s << (16 - i2)) | ((s & 65535) >>> i2));
    }
}
