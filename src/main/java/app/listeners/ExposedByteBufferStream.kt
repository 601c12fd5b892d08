/*
 * Extends ByteArrayOutputStream to hand out its live internal array and byte count without
 * copying. It also appends a ByteBuffer's remaining bytes straight into that array.
 */
package app.listeners

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

class ExposedByteBufferStream : ByteArrayOutputStream {

    @JvmField
    val variant: Int

    constructor() : super() {
        variant = 0
    }

    constructor(size: Int, variant: Int) : super(size) {
        this.variant = variant
    }

    /**
     * Returns the backing array itself, which may be longer than the bytes written; only the first
     * count bytes hold data.
     */
    fun getBuffer(): ByteArray {
        return buf
    }

    fun getBufferNonNull(): ByteArray {
        if (variant != 0) {
            val buffer = buf
            return buffer
        }
        return buf
    }

    fun byteCount(): Int {
        return count
    }

    /**
     * Grows buf to exactly count plus remaining when too small, then advances both the
     * ByteBuffer's position and count. Example: count 8, 5 remaining and size 10 grows to 13.
     */
    fun writeBuffer(buffer: ByteBuffer) {
        val length = buffer.remaining()
        if (count + length > buf.size) {
            buf = buf.copyOf(count + length)
        }
        buffer.get(buf, count, length)
        count += length
    }

    fun getCount(): Int {
        return count
    }
}
