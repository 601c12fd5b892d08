/*
 * Byte string backed by one whole array, starting at offset 0 and as long as the array. Reads,
 * copies, hashing, slices, streams and buffers all index into that same array. The stream from zzh
 * and the buffer from zzi read it directly, so later writes to the array show through them. equals
 * compares sizes first, then the values from zzk, and only then the bytes one by one.
 */
package app.bytes;

import app.util.HashCombiner;

import com.google.android.gms.internal.fido.zzcz;
import com.google.android.gms.internal.fido.zzde;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class ArrayByteString extends zzcz {
    public final byte[] bytes;

    public ArrayByteString(byte[] bytes) {
        this.d = 0;
        // Null check only: a null array throws NullPointerException here instead of failing on a
        // later read.
        bytes.getClass();
        this.bytes = bytes;
    }

    @Override // com.google.android.gms.internal.fido.zzcz
    public byte a(int index) {
        // There is no range check beyond the array's own, so an index outside 0 to length-1 throws
        // ArrayIndexOutOfBoundsException. zza below reads the same way.
        return this.bytes[index];
    }

    /**
     * Start of the data inside bytes. The comparison, hashing, slicing, stream and buffer code
     * shift their indexes by it, and here it is 0.
     */
    public int offset() {
        return 0;
    }

    @Override // com.google.android.gms.internal.fido.zzcz
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof zzcz) || zzd() != ((zzcz) obj).zzd()) {
            return false;
        }
        // Any two same-type-family strings of size zero are equal without looking at bytes.
        if (zzd() == 0) {
            return true;
        }
        // For another zzcz subtype of the same non-zero size, the comparison is handed to that
        // object's equals so it decides.
        if (!(obj instanceof ArrayByteString)) {
            return obj.equals(this);
        }
        ArrayByteString other = (ArrayByteString) obj;
        int thisHash = zzk();
        int otherHash = other.zzk();
        // A zero value on either side means it cannot rule out equality.
        if (thisHash != 0 && otherHash != 0 && thisHash != otherHash) {
            return false;
        }
        int length = zzd();
        if (length > other.zzd()) {
            throw new IllegalArgumentException("Length too large: " + length + zzd());
        }
        if (length > other.zzd()) {
            throw new IllegalArgumentException(HashCombiner.concat(length, "Ran off end of other: 0, ", ", ", other.zzd()));
        }
        byte[] thisBytes = this.bytes;
        byte[] otherBytes = other.bytes;
        // Walks both arrays in step from their own offsets. For example, {1,2,3} against {1,2,4}
        // matches at the first two positions and returns false at the third.
        int limit = offset() + length;
        int thisOffset = offset();
        int offset = other.offset();
        for (int thisIndex = thisOffset; thisIndex < limit; thisIndex++) {
            if (thisBytes[thisIndex] != otherBytes[offset]) {
                return false;
            }
            offset++;
        }
        return true;
    }

    @Override // com.google.android.gms.internal.fido.zzcz
    public byte zza(int index) {
        return this.bytes[index];
    }

    @Override // com.google.android.gms.internal.fido.zzcz
    public int zzd() {
        return this.bytes.length;
    }

    @Override // com.google.android.gms.internal.fido.zzcz
    public void zze(byte[] target, int sourceOffset, int targetOffset, int length) {
        // Bounds follow System.arraycopy, which throws IndexOutOfBoundsException when either range
        // runs past its array.
        System.arraycopy(this.bytes, sourceOffset, target, targetOffset, length);
    }

    @Override // com.google.android.gms.internal.fido.zzcz
    public final int zzf(int hash, int start, int length) {
        int offset = offset() + start;
        byte[] sharedBytes = zzde.zzd;
        for (int index = offset; index < offset + length; index++) {
            // Rolling hash: the running value is multiplied by 31 and each byte is added as a
            // signed value, with int overflow wrapping. Starting from hash 1 over bytes {2, 3}:
            // 1*31+2 = 33, then 33*31+3 = 1026. A byte 0xFF adds -1.
            hash = (hash * 31) + this.bytes[index];
        }
        return hash;
    }

    @Override // com.google.android.gms.internal.fido.zzcz
    public final zzcz zzg(int start, int end) {
        int size = zzcz.b(start, end, zzd());
        // An empty range returns the shared zzb constant rather than allocating a new slice.
        if (size == 0) {
            return zzcz.zzb;
        }
        // The slice is given this same array with its start shifted by offset(), so nothing is
        // copied at this point.
        return new SubByteString(this.bytes, offset() + start, size);
    }

    @Override // com.google.android.gms.internal.fido.zzcz
    public final InputStream zzh() {
        byte[] bArr = this.bytes;
        int offset = offset();
        int zzd = zzd();
        return new ByteArrayInputStream(bArr, offset, zzd);
    }

    @Override // com.google.android.gms.internal.fido.zzcz
    public final ByteBuffer zzi() {
        ByteBuffer wrap = ByteBuffer.wrap(this.bytes, offset(), zzd());
        // The read-only view blocks writes through the buffer, but it still wraps the array, so
        // changes to bytes remain visible through it.
        return wrap.asReadOnlyBuffer();
    }
}
