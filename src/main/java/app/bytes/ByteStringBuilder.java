/*
 * Subclass of zzdd that adds only a public, mutable int named position.
 */
package app.bytes;

import com.google.android.gms.internal.fido.zzdd;

public final class ByteStringBuilder extends zzdd {
    public int position;
}
