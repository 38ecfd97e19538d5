/*
 * Draws one row made of leading content, a gap, a middle column and optional trailing content. The
 * column holds the title and an optional note. enabled changes only the row modifier. leading is
 * always invoked, while note and trailing are skipped when null. The note colour is one of two
 * fields of the value read with s0.S_2.a, chosen by noteAccent.
 */
package org.veldador.echurch.feature.organisations

import b5.c5_2
import kotlin.jvm.internal.Intrinsics
import s0.Q3_2
import s0.V3
import s0.W3_2

/**
 * leading and title are required. trailing and note are nullable, and noteAccent matters only when
 * note is non-null.
 */
class TitledRowContent(
    private val enabled: Boolean,
    private val leading: (w0.m_2, Int) -> Unit,
    private val trailing: ((w0.m_2, Int) -> Unit)?,
    private val title: String,
    private val note: String?,
    private val noteAccent: Boolean
) : (w0.m_2, Int) -> Unit
{
    override fun invoke(composer: w0.m_2, changed: Int)
    {
        // Rendering is skipped only when the low two bits of changed are 2 and E() is true. For
        // example, changed 0 or 1 always renders, while changed 6 leaves the choice to E().
        if(changed and 3 == 2 && (composer as w0.p_2).E())
        {
            (composer as w0.p_2).R()
        }
        else
        {
            val modifier = I0.n_2.O
            val padding = 12f
            // Disabled rows are drawn faded
            val rowModifier = androidx.compose.foundation.layout.a_2.k(
                modifier,
                padding,
                8f
            ).k(if(enabled) modifier else c5_2.a(
                modifier,
                0.45f
            ))
            val centerVertically = I0.b_2.Y
            val leading = this.leading
            val trailing = this.trailing
            val title = this.title
            val note = this.note
            val noteAccent = this.noteAccent
            val rowPolicy =
                b0.o0.b(b0.l.a, centerVertically, composer, 48)
            val composerImpl = composer as w0.p_2
            val currentCompositeKeyHash = composerImpl.P
            val currentComposer = composerImpl.n()
            val modifier3 = I0.a_2.d(rowModifier, composer)
            val factory = h1.j_2.b
            val applier = composerImpl.a
            // The row node goes through b0(), then m(factory) when O is true or k0() otherwise,
            // then Y setters for policy, locals, key hash and modifier. The middle column repeats
            // this sequence.
            composerImpl.b0()
            if(composerImpl.O)
            {
                composerImpl.m(factory)
            }
            else
            {
                composerImpl.k0()
            }
            val setMeasurePolicy = h1.j_2.f
            w0.d_2.Y(rowPolicy, setMeasurePolicy, composer)
            val setLocals = h1.j_2.e
            w0.d_2.Y(currentComposer, setLocals, composer)
            val setCompositeKeyHash = h1.j_2.g
            if(composerImpl.O || !Intrinsics.areEqual(composerImpl.N(), currentCompositeKeyHash))
            {
                B.r_2.u(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = h1.j_2.d
            w0.d_2.Y(modifier3, setModifier, composer)
            val rowScope = b0.r0_2.a
            // Leading content is emitted first, then b0.e_2.a with c_2.p(modifier, padding), which
            // reuses the 12 given to the row modifier.
            leading.invoke(composer, 0)
            b0.e_2.a(
                androidx.compose.foundation.layout.c_2.p(modifier, padding),
                composer
            )
            // Only the middle column is built with rowScope.b(modifier, 1.0f, true); leading and
            // trailing get no such modifier.
            val columnModifier = rowScope.b(modifier, 1.0f, true)
            val columnPolicy = b0.v_2.a(
                b0.l.c,
                I0.b_2.a0,
                composer,
                0
            )
            val currentCompositeKeyHash2 = composerImpl.P
            val currentComposer2 = composerImpl.n()
            val modifier4 = I0.a_2.d(columnModifier, composer)
            composerImpl.b0()
            if(composerImpl.O)
            {
                composerImpl.m(factory)
            }
            else
            {
                composerImpl.k0()
            }
            w0.d_2.Y(columnPolicy, setMeasurePolicy, composer)
            w0.d_2.Y(currentComposer2, setLocals, composer)
            if(composerImpl.O || !Intrinsics.areEqual(composerImpl.N(), currentCompositeKeyHash2))
            {
                B.r_2.u(currentCompositeKeyHash2, composerImpl, currentCompositeKeyHash2, setCompositeKeyHash)
            }
            w0.d_2.Y(modifier4, setModifier, composer)
            val typography =
                W3_2.a
            val titleStyle =
                (composerImpl.l(typography) as V3).k
            Q3_2.b(
                title,
                null,
                0L,
                0L,
                null,
                v1.k.S,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                titleStyle,
                composer,
                196608,
                3120,
                55262
            )
            // X(-1048636279) and its matching r(false) run whether or not note is null.
            composerImpl.X(-1048636279)
            if(note != null)
            {
                val normal =
                    (composerImpl.l(typography) as V3).o
                val value: Long
                // When noteAccent is true the colour comes from field a, otherwise from field s.
                // Each read sits inside its own X/r(false) pair with a distinct key.
                if(noteAccent)
                {
                    composerImpl.X(-378075732)
                    value = (composerImpl.l(s0.S_2.a) as s0.P_2).a
                    composerImpl.r(false)
                }
                else
                {
                    composerImpl.X(-378073707)
                    value = (composerImpl.l(s0.S_2.a) as s0.P_2).s
                    composerImpl.r(false)
                }

                Q3_2.b(
                    note,
                    null,
                    value,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    normal,
                    composer,
                    0,
                    0,
                    65530
                )
            }
            composerImpl.r(false)
            // This r(true) ends the middle column, so trailing content comes after it at row
            // level.
            composerImpl.r(true)
            composerImpl.X(-179232561)
            // trailing is invoked with 0 only when it was given.
            if(trailing != null)
            {
                trailing.invoke(composer, 0)
            }
            composerImpl.r(false)
            // Closes the row node opened by the first b0().
            composerImpl.r(true)
        }
    }
}
