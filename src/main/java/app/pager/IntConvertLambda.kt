/*
 * Casts the value to Number and returns its Int form; any other type throws ClassCastException.
 */
package app.pager

object IntConvertLambda : (Any) -> Int {
    override fun invoke(value: Any): Int = (value as Number).toInt()
}
