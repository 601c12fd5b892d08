/*
 * Gives a mutable window onto a SnapshotStateList. Every read and write is shifted by offset,
 * count tracks the window length, and expectedStructure records the last structure value seen on
 * the backing list. Each mutating method first checks that value, forwards the change to the
 * backing list, then adjusts count and re-reads structure, so the view's own changes are not
 * mistaken for outside ones. Nested views and iterators share the same backing list and fail with
 * ConcurrentModificationException once it is changed elsewhere.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package snapshot.sublist

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.throwIllegalArgumentException
import java.util.ConcurrentModificationException
import kotlin.jvm.internal.Ref

/**
 * Mutable view over a range of [snapshotList] starting at [offset]. Fails fast when the
 * backing list is structurally changed from outside this view.
 */
internal class SnapshotSubList<T>(
    val snapshotList: SnapshotStateList<T>,
    val offset: Int,
    toIndex: Int
) : MutableList<T> {
    private var expectedStructure = snapshotList.structure
    /**
     * Window length. For example, offset 2 and toIndex 5 give count 3, covering backing indices 2
     * to 4.
     */
    private var count = toIndex - offset

    fun checkForComodification() {
        if (snapshotList.structure != expectedStructure) {
            throw ConcurrentModificationException()
        }
    }

    override val size: Int
        get() = count

    override fun add(element: T): Boolean {
        checkForComodification()
        // Appends at the end of the window, at backing index offset + count, which shifts later
        // backing elements to the right.
        snapshotList.add(offset + count, element)
        count++
        expectedStructure = snapshotList.structure
        return true
    }

    override fun add(index: Int, element: T) {
        checkForComodification()
        snapshotList.add(offset + index, element)
        count++
        expectedStructure = snapshotList.structure
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        checkForComodification()
        val result = snapshotList.addAll(offset + index, elements)
        // count and structure change only when the backing list reports a change, so an empty
        // collection leaves both untouched.
        if (result) {
            count += elements.size
            expectedStructure = snapshotList.structure
        }
        return result
    }

    override fun addAll(elements: Collection<T>): Boolean = addAll(count, elements)

    override fun clear() {
        // An empty window skips both the comodification check and the backing call.
        if (count > 0) {
            checkForComodification()
            snapshotList.removeRange(offset, offset + count)
            count = 0
            expectedStructure = snapshotList.structure
        }
    }

    override fun contains(element: T): Boolean {
        return indexOf(element) >= 0
    }

    override fun containsAll(elements: Collection<T>): Boolean {
        return elements.all { contains(it) }
    }

    override fun get(index: Int): T {
        checkForComodification()
        validateRange(index, count)
        return snapshotList[offset + index]
    }

    override fun indexOf(element: T): Int {
        checkForComodification()
        for (index in offset until (offset + count)) {
            // Returns an index relative to the window. For example, a match at backing index 7
            // with offset 5 yields 2.
            if (element == snapshotList[index]) return index - offset
        }
        return -1
    }

    override fun isEmpty(): Boolean = count == 0

    override fun iterator(): MutableIterator<T> = listIterator(0)

    override fun lastIndexOf(element: T): Int {
        checkForComodification()
        for (index in (offset + count - 1) downTo offset) {
            if (element == snapshotList[index]) return index - offset
        }
        return -1
    }

    override fun listIterator(): MutableListIterator<T> = listIterator(0)

    override fun listIterator(index: Int): MutableListIterator<T> {
        checkForComodification()
        return SubListListIterator(Ref.IntRef().also { it.element = index - 1 }, this)
    }

    override fun remove(element: T): Boolean {
        val index = indexOf(element)
        return if (index >= 0) {
            removeAt(index)
            true
        } else {
            false
        }
    }

    override fun removeAll(elements: Collection<T>): Boolean {
        // remove(item) is evaluated before || any, so remove runs for every element even after an
        // earlier success. One occurrence is removed per element given.
        return elements.fold(false) { any, item -> remove(item) || any }
    }

    override fun removeAt(index: Int): T {
        checkForComodification()
        return snapshotList.removeAt(offset + index).also {
            count--
            expectedStructure = snapshotList.structure
        }
    }

    override fun retainAll(elements: Collection<T>): Boolean {
        checkForComodification()
        // The returned count of elements removed from the window is subtracted from count. Zero
        // leaves count and structure as they were.
        val removed = snapshotList.retainAllInRange(elements, offset, offset + count)
        if (removed > 0) {
            expectedStructure = snapshotList.structure
            count -= removed
        }
        return removed > 0
    }

    override fun set(index: Int, element: T): T {
        validateRange(index, count)
        checkForComodification()
        return snapshotList.set(index + offset, element).also {
            expectedStructure = snapshotList.structure
        }
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> =
        if (fromIndex in 0..toIndex && toIndex <= count) {
            checkForComodification()
            SnapshotSubList(snapshotList, fromIndex + offset, toIndex + offset)
        } else {
            throwIllegalArgumentException("fromIndex or toIndex are out of bounds")
        }
}
