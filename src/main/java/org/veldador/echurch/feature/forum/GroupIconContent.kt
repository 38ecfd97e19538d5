/*
 * Renders a 24-by-24 group icon from a vector kept in the shared static field b5.W_2.a. The path
 * is built only when that field is null. Every later call, from any caller, reuses the stored
 * vector.
 */
package org.veldador.echurch.feature.forum

/** Draws the Filled.Group icon; its vector is built once and then cached. */
object GroupIconContent : (w0.m_2, Int) -> Unit {
    override fun invoke(composer: w0.m_2, i: Int) {
        // This is the inverse of the test in the button contents: R runs only when i masked with 3
        // equals 2 and E returns true.
        if (i and 3 != 2 || !(composer as w0.p_2).E()) {
            var vector = b5.W_2.a
            if (vector == null) {
                val builder = V0.e_2("Filled.Group", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val solidColor = P0.S_2(P0.t_2.b)
                // The path holds four closed subpaths, started at (16,11), (8,11), (8,13) and
                // (16,13), and each is ended by a().
                val pathBuilder = kotlin.jvm.internal.k.f(16.0f, 11.0f)
                pathBuilder.d(1.66f, 0.0f, 2.99f, -1.34f, 2.99f, -3.0f)
                pathBuilder.k(17.66f, 5.0f, 16.0f, 5.0f)
                pathBuilder.d(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                pathBuilder.l(1.34f, 3.0f, 3.0f, 3.0f)
                pathBuilder.a()
                pathBuilder.j(8.0f, 11.0f)
                pathBuilder.d(1.66f, 0.0f, 2.99f, -1.34f, 2.99f, -3.0f)
                pathBuilder.k(9.66f, 5.0f, 8.0f, 5.0f)
                pathBuilder.c(6.34f, 5.0f, 5.0f, 6.34f, 5.0f, 8.0f)
                pathBuilder.l(1.34f, 3.0f, 3.0f, 3.0f)
                pathBuilder.a()
                pathBuilder.j(8.0f, 13.0f)
                pathBuilder.d(-2.33f, 0.0f, -7.0f, 1.17f, -7.0f, 3.5f)
                pathBuilder.h(1.0f, 19.0f)
                pathBuilder.g(14.0f)
                pathBuilder.n(-2.5f)
                pathBuilder.d(0.0f, -2.33f, -4.67f, -3.5f, -7.0f, -3.5f)
                pathBuilder.a()
                pathBuilder.j(16.0f, 13.0f)
                pathBuilder.d(-0.29f, 0.0f, -0.62f, 0.02f, -0.97f, 0.05f)
                pathBuilder.d(1.16f, 0.84f, 1.97f, 1.97f, 1.97f, 3.45f)
                pathBuilder.h(17.0f, 19.0f)
                pathBuilder.g(6.0f)
                pathBuilder.n(-2.5f)
                pathBuilder.d(0.0f, -2.33f, -4.67f, -3.5f, -7.0f, -3.5f)
                pathBuilder.a()
                // The finished path list pathBuilder.O is added to the builder together with
                // solidColor before b() builds the vector.
                V0.e_2.a(builder, pathBuilder.O, 0, solidColor)
                vector = builder.b()
                // Storing the vector here is what makes the null check above skip the whole path
                // construction on later calls.
                b5.W_2.a = vector
            }
            // The vector passed here is either the stored one or the one just built, so it is
            // never null at this point.
            s0.V0_2.a(vector, null, null, 0L, composer, 48, 12)
        } else {
            (composer as w0.p_2).R()
        }
    }
}
