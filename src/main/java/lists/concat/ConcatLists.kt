/*
 * Suspend function returning a new list: the first list, then the second.
 */
package lists.concat

class ConcatLists<T> : suspend (List<T>, List<T>) -> List<T> {
    override suspend operator fun invoke(first: List<T>, second: List<T>): List<T> = first + second
}
