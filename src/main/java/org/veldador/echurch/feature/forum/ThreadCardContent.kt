package org.veldador.echurch.feature.forum

import androidx.compose.foundation.layout.c_2
import c5.s4_2
import org.veldador.echurch.core.designsystem.Badge
import org.veldador.echurch.core.network.ForumThreadDto
import org.veldador.echurch.feature.directory.DirectoryScreens
import s0.Q3_2
import s0.V3
import s0.W3_2

/**
 * Card body for a forum thread: author avatar, title with optional pinned badge, category and
 * reply count, last poster, and an overflow menu with a delete action when [onDelete] is set.
 */
class ThreadCardContent(private val thread: ForumThreadDto, private val onDelete: (() -> Unit)?) : (b0.y_2, w0.m_2, Int) -> Unit {
    override fun invoke(columnScope: b0.y_2, composer: w0.m_2, i1: Int) {
        // Same skip rule as the other lambdas: only R() runs when (i1 and 17) equals 16 and E() is
        // true.
        if (i1 and 17 == 16 && (composer as w0.p_2).E()) {
            composer.R()
        } else {
            val h = I0.b_2.X
            val n = I0.n_2.O
            val a2 = b0.l.a
            val a3 = b0.o0.b(a2, h, composer, 48)
            val composerImpl = composer as w0.p_2
            val j = composerImpl.P
            val c = composerImpl.n()
            val modifier = I0.a_2.d(n, composer)
            val function0 = h1.j_2.b
            // Every b0() in this method is closed by an r(true) in reverse order, and the last
            // r(true) closes this outer row. Adding or removing a layout means moving its pair
            // too.
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.m(function0)
            } else {
                composerImpl.k0()
            }
            w0.d_2.Y(a3, h1.j_2.f, composer)
            w0.d_2.Y(c, h1.j_2.e, composer)
            val create = h1.j_2.g
            if (composerImpl.O || composerImpl.N() != j) {
                B.r_2.u(j, composerImpl, j, create)
            }
            w0.d_2.Y(modifier, h1.j_2.d, composer)
            val rowScopeInstance = b0.r0_2.a
            val str = thread.author?.photoUrl
            // Both the photo and the name are null when the thread has no author, and the avatar
            // size is fixed at 40.
            DirectoryScreens.MemberAvatar_942rkJo(str, thread.author?.name, 40, null, composer, 384, 8)
            b0.e_2.a(c_2.p(n, 12), composer)
            val a32 = rowScopeInstance.b(n, 1.0f, true)
            val e = b0.v_2.a(b0.l.c, I0.b_2.a0, composer, 0)
            val j2 = composerImpl.P
            val c2 = composerImpl.n()
            val modifier2 = I0.a_2.d(a32, composer)
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.m(function0)
            } else {
                composerImpl.k0()
            }
            w0.d_2.Y(e, h1.j_2.f, composer)
            w0.d_2.Y(c2, h1.j_2.e, composer)
            if (composerImpl.O || composerImpl.N() != j2) {
                B.r_2.u(j2, composerImpl, j2, create)
            }
            w0.d_2.Y(modifier2, h1.j_2.d, composer)
            // Each X(key) in this method is closed by the next r(false) at the same nesting level.
            composerImpl.X(1781817296)
            if (thread.isPinned) {
                Badge("Pinned", null, composer, 6, 2)
                b0.e_2.a(c_2.f(n, 4), composer)
            }
            composerImpl.r(false)
            val str2 = thread.title ?: "Thread"
            val titleStyle = (composerImpl.l(W3_2.a) as V3).i
            Q3_2.b(str2, null, (composerImpl.l(s0.S_2.a) as s0.P_2).q, 0L, null, v1.k.T, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 196608, 3120, 55258)
            b0.e_2.a(c_2.f(n, 4), composer)
            val a4 = b0.o0.b(a2, I0.b_2.Y, composer, 48)
            val j3 = composerImpl.P
            val c3 = composerImpl.n()
            val modifier3 = I0.a_2.d(n, composer)
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.m(function0)
            } else {
                composerImpl.k0()
            }
            w0.d_2.Y(a4, h1.j_2.f, composer)
            w0.d_2.Y(c3, h1.j_2.e, composer)
            if (composerImpl.O || composerImpl.N() != j3) {
                B.r_2.u(j3, composerImpl, j3, create)
            }
            w0.d_2.Y(modifier3, h1.j_2.d, composer)
            CategoryPill(thread.category, composer, 0)
            b0.e_2.a(c_2.p(n, 8), composer)
            s0.V0_2.a(s4_2.a(), null, c_2.l(n, 13), (composerImpl.l(s0.S_2.a) as s0.P_2).s, composer, 432, 0)
            b0.e_2.a(c_2.p(n, 3), composer)
            // Shown as the raw count, so a thread with 0 posts displays "0".
            val strValueOf = thread.postsCount.toString()
            val str5 = (composerImpl.l(W3_2.a) as V3).o
            Q3_2.b(strValueOf, null, (composerImpl.l(s0.S_2.a) as s0.P_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, str5, composer, 0, 0, 65530)
            // Closes the category and count row.
            composerImpl.r(true)
            val str3 = thread.lastPoster?.name
            composerImpl.X(1781860105)
            // The last-reply line is left out entirely when lastPoster or its name is null.
            if (str3 != null) {
                b0.e_2.a(c_2.f(n, 2), composer)
                val str6 = (composerImpl.l(W3_2.a) as V3).o
                Q3_2.b("Last reply by " + str3, null, (composerImpl.l(s0.S_2.a) as s0.P_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, str6, composer, 0, 0, 65530)
            }
            composerImpl.r(false)
            // Closes the title column.
            composerImpl.r(true)
            composerImpl.X(1220224366)
            // Overflow menu with the delete action, only when deletion is allowed.
            if (onDelete != null) {
                composerImpl.X(1220225461)
                // Menu state is created only while the slot still holds w0.l.a, starting as false
                // (closed). Later calls reuse what N() returns.
                var objN = composerImpl.N()
                val value6 = w0.l.a
                if (objN == value6) {
                    objN = w0.d_2.P(false, w0.P_2.T)
                    composerImpl.h0(objN)
                }
                @Suppress("UNCHECKED_CAST")
                val mutableState = objN as w0.Y_2<Boolean>
                composerImpl.r(false)
                val e2 = b0.q_2.e(I0.b_2.O, false)
                val j4 = composerImpl.P
                val c4 = composerImpl.n()
                val modifier4 = I0.a_2.d(n, composer)
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.m(function0)
                } else {
                    composerImpl.k0()
                }
                w0.d_2.Y(e2, h1.j_2.f, composer)
                w0.d_2.Y(c4, h1.j_2.e, composer)
                if (composerImpl.O || composerImpl.N() != j4) {
                    B.r_2.u(j4, composerImpl, j4, create)
                }
                w0.d_2.Y(modifier4, h1.j_2.d, composer)
                composerImpl.X(1781875557)
                var objN2 = composerImpl.N()
                if (objN2 == value6) {
                    // Created once and never rebuilt, because the state it captures is itself
                    // created only once per card.
                    objN2 = ForumSupplierDispatch(9, mutableState)
                    composerImpl.h0(objN2)
                }
                @Suppress("UNCHECKED_CAST")
                val function05 = objN2 as () -> Unit
                composerImpl.r(false)
                s0.g1_2.j(function05, null, false, null, null, ThreadCardComposableSingletons.lambda_7, composer, 196614, 30)
                // The menu's visibility is read from the same mutableState that the button
                // handlers and ThreadMenuContent write.
                val zShowMenu = showMenu(mutableState)
                composerImpl.X(1781883654)
                var objN3 = composerImpl.N()
                if (objN3 == value6) {
                    objN3 = ForumSupplierDispatch(10, mutableState)
                    composerImpl.h0(objN3)
                }
                @Suppress("UNCHECKED_CAST")
                val function06 = objN3 as () -> Unit
                composerImpl.r(false)
                // ThreadMenuContent receives this same state so it can close the menu before
                // deleting.
                s0.m_2.a(zShowMenu, function06, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null, E0.h_2.b(-286224818, ThreadMenuContent(onDelete, mutableState), composer), composer, 48, 48)
                // Closes the box around the menu button and the menu.
                composerImpl.r(true)
            }
            composerImpl.r(false)
            // Closes the outer row.
            composerImpl.r(true)
        }
    }

    companion object {
        @JvmStatic
        fun hideMenu(mutableState: w0.Y_2<Boolean>): Unit = hideMenuAction(mutableState)

        @JvmStatic
        fun openMenu(mutableState: w0.Y_2<Boolean>): Unit = openMenuAction(mutableState)

        private fun openMenuAction(mutableState: w0.Y_2<Boolean>) {
            setMenuOpen(mutableState, true)
        }

        private fun hideMenuAction(mutableState: w0.Y_2<Boolean>) {
            setMenuOpen(mutableState, false)
        }

        private fun showMenu(mutableState: w0.Y_2<Boolean>): Boolean {
            return mutableState.value
        }

        @JvmStatic
        internal fun setMenuOpen(mutableState: w0.Y_2<Boolean>, z: Boolean) {
            mutableState.value = z
        }
    }
}
