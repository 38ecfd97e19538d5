package org.veldador.echurch.feature.directory

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import b5.E6_2
import b5.X4_2
import c5.p4
import c5.t4_2
import org.veldador.echurch.core.designsystem.GlassCard
import org.veldador.echurch.core.designsystem.GradientCard
import org.veldador.echurch.core.network.MemberContactDto
import org.veldador.echurch.core.network.MemberDetailDto
import org.veldador.echurch.core.network.OfflineError
import app.text.style.I_2
import s0.A2_2
import s0.Q3_2
import s0.V3
import s0.W3_2

/**
 * Renders one member's detail in one of four states: a loading indicator, an error with retry, the
 * member's cards and actions, or nothing. A null onEditMember hides the edit button.
 */
class DirectoryContent(
    private val vm: MemberDetailViewModel,
    private val uuid: String,
    private val onMessage: (String) -> Unit,
    private val onEditMember: (() -> Unit)?,
) : (b0.y_2, w0.m_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(DirectoryScaffold: b0.y_2, m: w0.m_2, i1: Int) {
        // Skip when nothing changed since the last composition
        if (((if ((i1 and 6) == 0) i1 or (if ((m as w0.p_2).g(DirectoryScaffold)) 4 else 2) else i1) and 19) == 18) {
            val p = m as w0.p_2
            if (p.E()) {
                p.R()
                return
            }
        }
        // member and loading are read once for this pass. A member already on hand is shown even
        // while a reload runs or after it fails, because the loading and error branches both
        // require member to be null.
        val member: MemberDetailDto? = vm.member
        val loading: Boolean = vm.loading
        // The indicator replaces the screen only on a first load. Reloading with a member already
        // shown keeps the member visible.
        if (loading && member == null) {
            val p = m as w0.p_2
            p.X(-267388879)
            val q =
                androidx.compose.foundation.layout.c_2.d(
                    b0.y_2.a(DirectoryScaffold, I0.n_2.O),
                    1.0f,
                )
            val measure =
                b0.q_2.e(
                    I0.b_2.S,
                    false,
                )
            val i2 = p.P
            val scope = p.n()
            val q1 =
                I0.a_2.d(q, p)
            val factory = h1.j_2.b
            p.b0()
            if (p.O) {
                p.m(factory)
            } else {
                p.k0()
            }
            w0.d_2.Y(measure, h1.j_2.f, p)
            w0.d_2.Y(scope, h1.j_2.e, p)
            val g1 = h1.j_2.g
            if (p.O || !(p.N() == i2)) {
                B.r_2.u(i2, p, i2, g1)
            }
            w0.d_2.Y(q1, h1.j_2.d, p)
            A2_2.a(0.0f, 0, 0, 31, 0L, 0L, null, p)
            p.r(true)
            p.r(false)
        } else {
            val error: String? = vm.error
            val a = w0.l.a
            // An error takes over the screen only when there is no member to fall back on. With a
            // member present, vm.error is not shown at all.
            if (error != null && member == null) {
                val p = m as w0.p_2
                p.X(-267383431)
                val q =
                    androidx.compose.foundation.layout.c_2.d(
                        b0.y_2.a(DirectoryScaffold, I0.n_2.O),
                        1.0f,
                    )
                val t1 = vm
                val s = uuid
                val measure =
                    b0.q_2.e(
                        I0.b_2.S,
                        false,
                    )
                val i2 = p.P
                val scope = p.n()
                val q1 =
                    I0.a_2.d(q, p)
                val factory = h1.j_2.b
                p.b0()
                if (p.O) {
                    p.m(factory)
                } else {
                    p.k0()
                }
                val f2 = h1.j_2.f
                w0.d_2.Y(measure, f2, p)
                val e = h1.j_2.e
                w0.d_2.Y(scope, e, p)
                val g1 = h1.j_2.g
                if (p.O || !(p.N() == i2)) {
                    B.r_2.u(i2, p, i2, g1)
                }
                val d = h1.j_2.d
                w0.d_2.Y(q1, d, p)
                val b01 =
                    I0.b_2.b0
                val q3 =
                    androidx.compose.foundation.layout.a_2.j(I0.n_2.O, 32)
                val x =
                    b0.v_2.a(
                        b0.l.c,
                        b01,
                        p,
                        48,
                    )
                val i3 = p.P
                val scope1 = p.n()
                val q4 = I0.a_2.d(q3, p)
                p.b0()
                if (p.O) {
                    p.m(factory)
                } else {
                    p.k0()
                }
                w0.d_2.Y(x, f2, p)
                w0.d_2.Y(scope1, e, p)
                if (p.O || !(p.N() == i3)) {
                    B.r_2.u(i3, p, i3, g1)
                }
                w0.d_2.Y(q4, d, p)
                // vm.error is read again here through t1 rather than reusing the earlier error
                // value. Only an exact match with OfflineError.message gets the friendlier offline
                // text; any other error string is shown as-is.
                val s1: String =
                    if (t1.error == OfflineError.message) {
                        "Not available offline yet — open this once while online to save it."
                    } else {
                        t1.error!!
                    }
                Q3_2.b(
                    s1,
                    null,
                    (p.l(s0.S_2.a) as s0.P_2).w,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    B1.i_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    p,
                    0,
                    0,
                    130554,
                )
                b0.e_2.a(androidx.compose.foundation.layout.c_2.f(I0.n_2.O, 12), p)
                p.X(-2050592876)
                // The retry action captures vm and uuid, so it always reloads this same member
                // rather than whichever one is current elsewhere.
                val z = p.i(t1) or p.g(s)
                var o = p.N()
                if (z || o == a) {
                    o = { loadMemberAction(t1, s) }
                    p.h0(o)
                }
                // From here to the end of this branch, this local a shadows the outer a. The
                // comparison just above still used the outer one.
                val a: () -> Unit = o as () -> Unit
                p.r(false)
                s0.g1_2.l(
                    a,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    DirectoryComposableSingletons.lambda_9,
                    p,
                    805306368,
                    510,
                )
                kotlin.jvm.internal.k.v(
                    p,
                    true,
                    true,
                    false,
                )
            } else {
                if (member != null) {
                    val p = m as w0.p_2
                    p.X(301902128)
                    // The context is captured by the call, WhatsApp and SMS actions, which need it
                    // to start their intents.
                    val context: Context = p.l(AndroidCompositionLocals_androidKt.b) as Context
                    val q =
                        androidx.compose.foundation.layout.a_2.j(
                            E6_2.f(
                                androidx.compose.foundation.layout.c_2.d(
                                    b0.y_2.a(DirectoryScaffold, I0.n_2.O),
                                    1.0f,
                                ),
                                E6_2.b(p),
                            ),
                            16,
                        )
                    val a0 =
                        I0.b_2.a0
                    val arrangement = b0.l.g(14)
                    val t1 = vm
                    val onMsg = onMessage
                    val s = uuid
                    val onEdit = onEditMember
                    val x =
                        b0.v_2.a(
                            arrangement,
                            a0,
                            p,
                            6,
                        )
                    val i2 = p.P
                    val scope = p.n()
                    val q1 =
                        I0.a_2.d(q, p)
                    val factory = h1.j_2.b
                    p.b0()
                    if (p.O) {
                        p.m(factory)
                    } else {
                        p.k0()
                    }
                    val f2 = h1.j_2.f
                    w0.d_2.Y(x, f2, p)
                    val e = h1.j_2.e
                    w0.d_2.Y(scope, e, p)
                    val g1 = h1.j_2.g
                    if (p.O || !(p.N() == i2)) {
                        B.r_2.u(i2, p, i2, g1)
                    }
                    val d = h1.j_2.d
                    w0.d_2.Y(q1, d, p)
                    val colors =
                        arrayOf(
                            P0.t_2((p.l(s0.S_2.a) as s0.P_2).a),
                            P0.t_2((p.l(s0.S_2.a) as s0.P_2).f),
                        )
                    GradientCard(
                        d7.n_2.i(colors),
                        androidx.compose.foundation.layout.c_2.d(I0.n_2.O, 1.0f),
                        E0.h_2.b(1830692435, MemberGradientCardContent(member), p),
                        p,
                        432,
                        0,
                    )
                    p.X(-218498659)
                    // The saved-copy notice appears only for cached data. Fresh data shows the
                    // cards alone.
                    if (t1.fromCache) {
                        val o: I_2 = (p.l(W3_2.a) as V3).o
                        Q3_2.b(
                            "Saved copy — anything missing fills in when you're back online.",
                            null,
                            (p.l(s0.S_2.a) as s0.P_2).s,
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
                            o,
                            p,
                            6,
                            0,
                            65530,
                        )
                    }
                    p.r(false)
                    GlassCard(
                        androidx.compose.foundation.layout.c_2.d(
                            I0.n_2.O, 1.0f,
                        ),
                        E0.h_2.b(1072754916, MemberGlassCardContent(member), p),
                        p,
                        54,
                        0,
                    )
                    p.X(-218419881)
                    // Message is keyed on uuid, not the phone, so it stays available even when the
                    // number is hidden or blank.
                    val z = p.g(onMsg) or p.g(s)
                    var o = p.N()
                    if (z || o == a) {
                        o = { dispatchMessage(s, onMsg) }
                        p.h0(o)
                    }
                    val a1: () -> Unit = o as () -> Unit
                    p.r(false)
                    val q3 =
                        androidx.compose.foundation.layout.c_2.d(
                            I0.n_2.O, 1.0f,
                        )
                    val q4 = DirectoryComposableSingletons
                    s0.g1_2.b(
                        a1,
                        q3,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        q4.lambda_10,
                        p,
                        805306416,
                        508,
                    )
                    p.X(-218407187)
                    // The edit button is not rendered at all when no callback is given, rather
                    // than being shown disabled.
                    if (onEdit != null) {
                        s0.g1_2.l(
                            onEdit,
                            androidx.compose.foundation.layout.c_2.d(
                                I0.n_2.O, 1.0f,
                            ),
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            q4.lambda_11,
                            p,
                            805306416,
                            508,
                        )
                    }
                    p.r(false)
                    // Blank or hidden numbers offer no contact actions
                    val rawPhone: String? = member.phone
                    // phoneHidden wins even when a non-blank number is present. From here on only
                    // this filtered phone is used, so no action ever receives a hidden number.
                    val phone: String? =
                        if (rawPhone == null || x7.n_2.z(rawPhone) || member.phoneHidden) {
                            null
                        } else {
                            rawPhone
                        }
                    p.X(-218374724)
                    if (phone != null) {
                        // Each channel is allowed unless the member's contact settings say otherwise
                        val contact: MemberContactDto? = member.contact
                        // A member with no contact settings gets all three channels. For example,
                        // a visible phone with contact == null shows Call, WhatsApp and SMS.
                        // member.contact is read separately for each flag.
                        val call: Boolean = if (contact != null) contact.call else true
                        val contact1: MemberContactDto? = member.contact
                        val whatsapp: Boolean = if (contact1 != null) contact1.whatsapp else true
                        val contact2: MemberContactDto? = member.contact
                        val sms: Boolean = if (contact2 != null) contact2.sms else true
                        p.X(-218367585)
                        // When every channel is switched off, the row is skipped entirely, so no
                        // empty row takes up space.
                        if (call || whatsapp || sms) {
                            val q5 = androidx.compose.foundation.layout.c_2.d(I0.n_2.O, 1.0f)
                            val row = b0.o0.b(b0.l.g(10), I0.b_2.X, p, 6)
                            val i3 = p.P
                            val scope1 = p.n()
                            val q6 = I0.a_2.d(q5, p)
                            p.b0()
                            if (p.O) {
                                p.m(factory)
                            } else {
                                p.k0()
                            }
                            w0.d_2.Y(row, f2, p)
                            w0.d_2.Y(scope1, e, p)
                            if (p.O || !(p.N() == i3)) {
                                B.r_2.u(i3, p, i3, g1)
                            }
                            w0.d_2.Y(q6, d, p)
                            val a4: b0.r0_2 = b0.r0_2.a
                            p.X(1727163627)
                            if (call) {
                                val callIcon = p4.a()
                                val q7 = a4.b(
                                    I0.n_2.O, 1.0f, true,
                                )
                                p.X(1727165952)
                                val z1 = p.i(context) or p.g(phone)
                                var o1 = p.N()
                                if (z1 || o1 == a) {
                                    // Dials the filtered phone value, which is non-null inside
                                    // this branch.
                                    o1 = { dialNumberAction(context, phone) }
                                    p.h0(o1)
                                }
                                val a3: () -> Unit = o1 as () -> Unit
                                p.r(false)
                                ContactAction(callIcon, "Call", q7, a3, p, 48, 0)
                            }
                            p.r(false)
                            p.X(1727168053)
                            if (whatsapp) {
                                val whatsappIcon = t4_2.a()
                                val q7 = a4.b(
                                    I0.n_2.O, 1.0f, true,
                                )
                                p.X(1727170626)
                                val z1 = p.i(context) or p.g(phone)
                                var o1 = p.N()
                                if (z1 || o1 == a) {
                                    // Opens WhatsApp with the same filtered phone as Call and SMS.
                                    o1 = { openWhatsAppAction(context, phone) }
                                    p.h0(o1)
                                }
                                val a3: () -> Unit = o1 as () -> Unit
                                p.r(false)
                                ContactAction(whatsappIcon, "WhatsApp", q7, a3, p, 48, 0)
                            }
                            p.r(false)
                            p.X(1727172773)
                            if (sms) {
                                // Build the SMS icon once and cache it
                                var value: V0.f_2? = X4_2.a
                                if (value == null) {
                                    val e2 = V0.e_2("Filled.Sms", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                                    val a6 = V0.G_2.a
                                    val s2 = P0.S_2(P0.t_2.b)
                                    val path = D.V_2(2)
                                    path.j(20.0f, 2.0f)
                                    path.h(4.0f, 2.0f)
                                    path.d(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                                    path.h(2.0f, 22.0f)
                                    path.i(4.0f, -4.0f)
                                    path.g(14.0f)
                                    path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                                    path.h(22.0f, 4.0f)
                                    path.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                                    path.a()
                                    path.j(9.0f, 11.0f)
                                    path.h(7.0f, 11.0f)
                                    path.h(7.0f, 9.0f)
                                    path.g(2.0f)
                                    path.n(2.0f)
                                    path.a()
                                    path.j(13.0f, 11.0f)
                                    path.g(-2.0f)
                                    path.h(11.0f, 9.0f)
                                    path.g(2.0f)
                                    path.n(2.0f)
                                    path.a()
                                    path.j(17.0f, 11.0f)
                                    path.g(-2.0f)
                                    path.h(15.0f, 9.0f)
                                    path.g(2.0f)
                                    path.n(2.0f)
                                    path.a()
                                    V0.e_2.a(
                                        e2,
                                        path.O,
                                        0,
                                        s2,
                                    )
                                    value = e2.b()
                                    X4_2.a = value
                                }
                                val q7 = a4.b(
                                    I0.n_2.O, 1.0f, true,
                                )
                                p.X(1727175005)
                                val z2 = p.i(context) or p.g(phone)
                                var o2 = p.N()
                                if (z2 || o2 == a) {
                                    // Sends to the same filtered phone; the cached icon above is
                                    // used only for the button's image.
                                    o2 = { sendSmsAction(context, phone) }
                                    p.h0(o2)
                                }
                                val a7: () -> Unit = o2 as () -> Unit
                                p.r(false)
                                ContactAction(
                                    value,
                                    "SMS",
                                    q7,
                                    a7,
                                    p,
                                    48,
                                    0,
                                )
                            }
                            p.r(false)
                            p.r(true)
                        }
                        p.r(false)
                    }
                    kotlin.jvm.internal.k.v(p, false, true, false)
                } else {
                    val p = m as w0.p_2
                    p.X(308874493)
                    // No member, not loading and no error draws nothing. This is the state before
                    // any load has been requested.
                    p.r(false)
                }
            }
        }
    }

    /**
     * Named targets for the remembered lambdas, each forwarding its arguments unchanged.
     */
    private companion object {
        fun sendSmsAction(context: Context, phone: String) {
            sendSms(context, phone)
        }

        fun openWhatsAppAction(context: Context, phone: String) {
            openWhatsApp(context, phone)
        }

        /**
         * Passes the member's uuid, not a phone number, to the message callback.
         */
        fun dispatchMessage(uuid: String, onMessage: (String) -> Unit) {
            onMessage.invoke(uuid)
        }

        fun dialNumberAction(context: Context, phone: String) {
            dialNumber(context, phone)
        }

        /**
         * Retry reloads by uuid, the same id this screen was created with.
         */
        fun loadMemberAction(vm: MemberDetailViewModel, uuid: String) {
            vm.load(uuid)
        }
    }
}
