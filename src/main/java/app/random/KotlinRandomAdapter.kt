/*
 * Adapts a Kotlin Random to the java.util.Random API by forwarding the generation methods to the
 * wrapped instance instead of the superclass's own seeded state.
 */
package app.random

class KotlinRandomAdapter(private val impl: kotlin.random.Random) : java.util.Random() {
    private var seedSet = false

    override fun nextInt(): Int = impl.nextInt()
    /**
     * The Kotlin implementation throws IllegalArgumentException for a bound of zero or less.
     */
    override fun nextInt(bound: Int): Int = impl.nextInt(bound)
    override fun nextLong(): Long = impl.nextLong()
    override fun nextBoolean(): Boolean = impl.nextBoolean()
    override fun nextFloat(): Float = impl.nextFloat()
    override fun nextDouble(): Double = impl.nextDouble()
    override fun nextBytes(bytes: ByteArray) { impl.nextBytes(bytes) }
    /**
     * Widened to public and backed by nextBits, so inherited methods that call next draw bits from
     * the wrapped generator.
     */
    public override fun next(bits: Int): Int = impl.nextBits(bits)

    // java.util.Random's constructor calls setSeed once; any later call is rejected.
    override fun setSeed(seed: Long) {
        if (seedSet) throw UnsupportedOperationException("Setting seed is not supported.")
        seedSet = true
    }
}
