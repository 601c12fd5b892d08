package TextJoins

object StringConcatenator {

    @JvmStatic
    fun concat(value: Any?, suffix: String): String = value.toString() + suffix

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, suffix: String): String =
        builder.append(value).append(suffix).toString()

    /** The leading part two lines have in common. */
    @JvmStatic
    fun combine(current: String?, line: String): String = current!!.commonPrefixWith(line)
}
