package app.text

object StringNumbers {
    @JvmStatic
    fun toDoubleOrNull(value: String): Double? = value.toDoubleOrNull()
}
