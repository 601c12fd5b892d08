/*
 * Casts the page value to Number and returns it as Int; non-numbers throw ClassCastException.
 */
package app.pager

object NumberToIntLambda : (Any) -> Int {
    override fun invoke(page: Any): Int = (page as Number).toInt()
}
