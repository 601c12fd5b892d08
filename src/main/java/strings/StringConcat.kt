/*
 * Joins three parts, and a null value is written as null.
 */
package strings

object StringConcat {

    @JvmStatic
    fun concat(prefix: String, value: Any?, suffix: Char): String = prefix + value + suffix
}
