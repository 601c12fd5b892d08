/*
 * Suspend function joining two lists, keeping the order of both.
 */
package lists.concat

class ConcatLists2<T> : suspend (List<T>, List<T>) -> List<T> {
    override suspend operator fun invoke(first: List<T>, second: List<T>): List<T> = first + second
}
