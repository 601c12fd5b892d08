package util

object StringConcatHelper {

    /** [prefix], then [value], then [suffix]. */
    @JvmStatic
    fun concat(value: Any?, prefix: String, suffix: String): String = prefix + value + suffix
}
