/*
 * Handles one CBOR map entry at a time: the caller passes the integer key and a byte iterator
 * positioned at that entry's value. The text value of key 1 and the integer values of keys 3 and 4
 * are written into three shared Ref holders, which the caller reads once the whole map has been
 * walked. The mode picks which of the two CborDecoder objects does the reading. Both modes handle
 * keys the same way.
 */
package data.bluetooth.cbor

import com.norriria.watts.feature.valtanex.data.bluetooth.data.CborDecoder
import kotlin.jvm.internal.Ref

internal class CborDecoderByteLambda : Function2<Int, ByteIterator, Unit> {

    // Mode 0 constructor: decodes with the homegrid CborDecoder
    constructor(
        firstItem: Ref.ObjectRef<Any>,
        secondItem: Ref.ObjectRef<Any>,
        thirdItem: Ref.ObjectRef<Any>
    ) {
        this.mode = 0
        this.firstItem = firstItem
        this.secondItem = secondItem
        this.thirdItem = thirdItem
    }

    // Mode 1 constructor: decodes with the valtanex CborDecoder
    constructor(
        firstItem: Ref.ObjectRef<Any>,
        decoder: CborDecoder,
        secondItem: Ref.ObjectRef<Any>,
        thirdItem: Ref.ObjectRef<Any>
    ) {
        // The decoder argument is not kept; mode 1 calls the valtanex CborDecoder object
        // directly.
        this.mode = 1
        this.firstItem = firstItem
        this.secondItem = secondItem
        this.thirdItem = thirdItem
    }

    /**
     * Set to 0 or 1 by the constructors; any value other than 0 takes the else branch.
     */
    private val mode: Int
    private val firstItem: Ref.ObjectRef<Any>
    private val secondItem: Ref.ObjectRef<Any>
    private val thirdItem: Ref.ObjectRef<Any>

    // Keys 2 and 5 are decoded only to advance the iterator
    override fun invoke(key: Int, byteIterator: ByteIterator) {
        // Keys outside 1 to 5 match no branch and read no bytes from the iterator.
        if (mode == 0) {
            when (key) {
                // Each branch assigns its holder, so if a key repeats, the last value read is the
                // one kept.
                1 -> firstItem.element = com.norriria.watts.velvonex.feature.homegrid.data.bluetooth.data.CborDecoder.readTextString(byteIterator)
                5 -> com.norriria.watts.velvonex.feature.homegrid.data.bluetooth.data.CborDecoder.readTextString(byteIterator)
                // Holder numbering does not follow key numbering: key 3 goes to secondItem and key
                // 4 goes to thirdItem.
                3 -> secondItem.element = com.norriria.watts.velvonex.feature.homegrid.data.bluetooth.data.CborDecoder.readInteger(byteIterator)
                2 -> com.norriria.watts.velvonex.feature.homegrid.data.bluetooth.data.CborDecoder.readInteger(byteIterator)
                4 -> thirdItem.element = com.norriria.watts.velvonex.feature.homegrid.data.bluetooth.data.CborDecoder.readInteger(byteIterator)
            }
        } else {
            when (key) {
                1 -> firstItem.element = CborDecoder.readTextString(byteIterator)
                5 -> CborDecoder.readTextString(byteIterator)
                3 -> secondItem.element = CborDecoder.readInteger(byteIterator)
                2 -> CborDecoder.readInteger(byteIterator)
                4 -> thirdItem.element = CborDecoder.readInteger(byteIterator)
            }
        }
    }
}
