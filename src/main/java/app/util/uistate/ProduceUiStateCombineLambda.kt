/*
 * Unpacks four Triple arguments into twelve values, in the order A, B, C, D, then adds the
 * trailing value either whole or spread, and calls the wrapped body with 13, 14 or 15 arguments.
 * The caseIndex fixed at construction decides both how last is read and which function arity body
 * is cast to, so the two must match. The Triple constructor references in this package return
 * values of the shape read here.
 */
package app.util.uistate

// Spreads four triples and a trailing value into the wrapped function: caseIndex 0 expects the
// trailing value to be a pair, 1 a triple, and any other index passes it on unchanged.
class ProduceUiStateCombineLambda(
    val body: Function<*>,
    val caseIndex: Int,
) : suspend (Any?, Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("LongParameterList", "UNCHECKED_CAST")
    override operator suspend fun invoke(
        funA: Any?,
        funB: Any?,
        funC: Any?,
        funD: Any?,
        last: Any?,
    ): Any? {
        // Each of the first four arguments must be a Triple; any other value, null included,
        // throws at its cast before body runs.
        val tripleA = funA as Triple<Any?, Any?, Any?>
        val tripleB = funB as Triple<Any?, Any?, Any?>
        val tripleC = funC as Triple<Any?, Any?, Any?>
        val tripleD = funD as Triple<Any?, Any?, Any?>
        // Example: caseIndex 0 with last = Pair(x, y) calls body with A.first through D.third and
        // then x and y, fourteen values in all; caseIndex 7 passes last itself as the thirteenth
        // value.
        return when (caseIndex) {
            0 -> {
                // Here last must be a Pair and body must take exactly fourteen arguments, or the
                // cast fails.
                val (a, b) = last as Pair<Any?, Any?>
                (body as Function14<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>)
                    .invoke(
                        tripleA.first, tripleA.second, tripleA.third,
                        tripleB.first, tripleB.second, tripleB.third,
                        tripleC.first, tripleC.second, tripleC.third,
                        tripleD.first, tripleD.second, tripleD.third,
                        a, b,
                    )
            }
            1 -> {
                // Here last must be a Triple and body must take fifteen arguments.
                val (a, b, c) = last as Triple<Any?, Any?, Any?>
                (body as Function15<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>)
                    .invoke(
                        tripleA.first, tripleA.second, tripleA.third,
                        tripleB.first, tripleB.second, tripleB.third,
                        tripleC.first, tripleC.second, tripleC.third,
                        tripleD.first, tripleD.second, tripleD.third,
                        a, b, c,
                    )
            }
            else -> {
                (body as Function13<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>)
                    .invoke(
                        tripleA.first, tripleA.second, tripleA.third,
                        tripleB.first, tripleB.second, tripleB.third,
                        tripleC.first, tripleC.second, tripleC.third,
                        tripleD.first, tripleD.second, tripleD.third,
                        last,
                    )
            }
        }
    }
}
