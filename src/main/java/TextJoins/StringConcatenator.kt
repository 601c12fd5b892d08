/*
 * Appends value and suffix to builder; returns its entire text.
 */
package TextJoins

object StringConcatenator {

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, suffix: String): String =
        builder.append(value).append(suffix).toString()
}
