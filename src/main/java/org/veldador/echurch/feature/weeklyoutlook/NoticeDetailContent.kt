/*
 * Lays out the detail of one WeeklyOutlookNoticeDto as a single layout node holding, in order, the
 * cover image, an upper-cased title, a body that is HTML when noticeBodyHtml exists, and Date,
 * Venue and Time lines. After the early-return check it builds the node from measurePolicy and the
 * padded modifier, then emits the children in that fixed order. The optional title and body each
 * sit between an X call and r(false). The closing r(true) matches the b0() that opened the node,
 * so these calls must stay balanced whenever sections are added or removed.
 */
package org.veldador.echurch.feature.weeklyoutlook

import java.util.Locale

import org.veldador.echurch.core.network.WeeklyOutlookNoticeDto
import org.veldador.echurch.core.richtext.RichTextHtml

import s0.Q3_2
import s0.V3
import s0.W3_2

class NoticeDetailContent(
    val notice: WeeklyOutlookNoticeDto,
    val origin: String,
) : (w0.m_2?, Int) -> Unit {

    override operator fun invoke(composer: w0.m_2?, changed: Int) {
        // Nothing changed: let the composer skip this group.
        if ((changed and 3) == 2) {
            val skipping = composer as w0.p_2
            if (skipping.E()) {
                skipping.R()
                return
            }
        }

        val modifier = I0.n_2.O
        val fillW: I0.q_2 = androidx.compose.foundation.layout.a_2.j(modifier, 14f)

        val dto = notice

        val measurePolicy = b0.v_2.a(b0.l.c, I0.b_2.a0, composer, 0)

        val composerImpl = composer as w0.p_2
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.n()

        val materialized = I0.a_2.d(fillW, composer)

        val nodeFactory = h1.j_2.b
        val applier = composerImpl.a

        composerImpl.b0()

        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.k0()
        }

        w0.d_2.Y(measurePolicy, h1.j_2.f, composer)

        val localMapSetter = h1.j_2.e
        w0.d_2.Y(localMap, localMapSetter, composer)

        val keyHashSetter = h1.j_2.g
        if (composerImpl.O || composerImpl.N() != compositeKeyHash) {
            B.r_2.u(compositeKeyHash, composerImpl, compositeKeyHash, keyHashSetter)
        }

        w0.d_2.Y(materialized, h1.j_2.d, composer)

        WeeklyOutlookUi.CoverImage(
            dto.coverImage,
            origin,
            androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 0.0f, 0.0f, 10f, 7),
            composer,
            384,
            0,
        )

        val title = dto.noticeTitle
        composerImpl.X(-404512970)
        if (title != null) {
            // Locale.ROOT keeps the upper-casing independent of the device language, so, for
            // example, an i never becomes a dotted capital İ.
            val upperTitle = title.uppercase(Locale.ROOT)

            val typographyKey = W3_2.a
            val typography = composerImpl.l(typographyKey) as V3
            val titleStyle = typography.i

            Q3_2.b(
                upperTitle, null, 0L, 0L, null, v1.k.T, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, composer, 196608, 0, 65502,
            )

            // The 4f spacer sits inside this branch, so a notice without a title leaves no gap
            // above the body.
            val titleSpacer = androidx.compose.foundation.layout.c_2.f(modifier, 4f)
            b0.e_2.a(titleSpacer, composer)
        }

        composerImpl.r(false)

        val noticeBody = dto.noticeBody
        composerImpl.X(-404503815)
        // The body shows only when noticeBody is non-null. A notice that has noticeBodyHtml but a
        // null noticeBody renders no body at all, while one that has both renders the HTML
        // version.
        if (noticeBody != null) {
            val noticeBodyHtml = dto.noticeBodyHtml
            val html: q1.f_2 = if (noticeBodyHtml != null) {
                RichTextHtml.fromHtml(noticeBodyHtml)
            } else {
                q1.f_2(noticeBody, null, 6)
            }

            val typographyKey = W3_2.a
            val typography = composerImpl.l(typographyKey) as V3
            val style = typography.k

            Q3_2.c(
                html, null, 0L, 0L, v1.i_2(1), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                style, composer, 0, 0, 131054,
            )

            val bodySpacer = androidx.compose.foundation.layout.c_2.f(modifier, 6f)
            b0.e_2.a(bodySpacer, composer)
        }

        composerImpl.r(false)

        // These three lines run every time and in this order; their values are passed on as they
        // are, with no null check here.
        val dateValue = dto.dateValue
        WeeklyOutlookUi.ItalicValueLine("Date", dateValue, composer, 6)

        val venueValue = dto.venueValue
        WeeklyOutlookUi.ItalicValueLine("Venue", venueValue, composer, 6)

        val timeValue = dto.timeValue
        WeeklyOutlookUi.ItalicValueLine("Time", timeValue, composer, 6)

        composerImpl.r(true)
    }
}
