/*
 * Renders the header of a weekly outlook detail: an optional title, theme and intro stacked inside
 * one layout node. Each text is read from detail and replaced by null when x7.n_2.z returns true
 * for it; it is drawn only if it is still non-null. Each section is wrapped in its own X and
 * r(false) pair. The intro may be built from HTML, and the final r(true) matches the b0() that
 * opened the node.
 */
package org.veldador.echurch.feature.weeklyoutlook

import org.veldador.echurch.core.network.WeeklyOutlookDetailDto
import org.veldador.echurch.core.richtext.RichTextHtml

import s0.Q3_2
import s0.V3
import s0.W3_2

class WeeklyOutlookDetailItem(
    val detail: WeeklyOutlookDetailDto,
) : (c0.b_2, w0.m_2?, Int) -> Unit {

    override operator fun invoke(itemScope: c0.b_2, composer: w0.m_2?, changed: Int) {
        // Nothing changed: let the composer skip this group.
        if ((changed and 17) == 16) {
            val skipping = composer as w0.p_2
            if (skipping.E()) {
                skipping.R()
                return
            }
        }

        val details = detail
        val modifier = I0.n_2.O

        val measurePolicy = b0.v_2.a(b0.l.c, I0.b_2.a0, composer, 0)

        val composerImpl = composer as w0.p_2
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.n()

        val materialized = I0.a_2.d(modifier, composer)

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

        // Blank texts are treated as absent.
        val title = details.title
        // A null title makes the elvis yield false, so the title simply stays null; a non-null
        // title becomes null only when z returns true. Theme and intro below follow the same
        // pattern.
        val empty = title?.let { x7.n_2.z(it) } ?: false
        val textToShow = if (empty) null else title

        composerImpl.X(2143303738)
        if (textToShow != null) {
            val typographyKey = W3_2.a
            val typography = composerImpl.l(typographyKey) as V3
            val titleStyle = typography.g

            Q3_2.b(
                textToShow, null, 0L, 0L, null, v1.k.T, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, composer, 196608, 0, 65502,
            )
        }
        composerImpl.r(false)

        val theme = details.theme
        val themeBlank = theme?.let { x7.n_2.z(it) } ?: false
        val theme2 = if (themeBlank) null else theme

        composerImpl.X(2143309742)
        if (theme2 != null) {
            // The 4f spacer comes before the theme and inside the branch, so it appears only when
            // a theme is shown, even if no title was drawn above it.
            val themeSpacer = androidx.compose.foundation.layout.c_2.f(modifier, 4f)
            b0.e_2.a(themeSpacer, composer)

            val typographyKey = W3_2.a
            val typography = composerImpl.l(typographyKey) as V3
            val themeStyle = typography.i

            // Unlike the title, which passes 0L, the theme text receives a color: the a field of
            // the value that l returns for s0.S_2.a.
            val colors = composerImpl.l(s0.S_2.a)
            val color = (colors as s0.P_2).a

            Q3_2.b(
                theme2, null, color, 0L, v1.i_2(1), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                themeStyle, composer, 0, 0, 65514,
            )
        }

        composerImpl.r(false)

        val intro = details.intro
        val introBlank = intro?.let { x7.n_2.z(it) } ?: false
        val intro2 = if (introBlank) null else intro

        composerImpl.X(2143322963)
        if (intro2 != null) {
            val introSpacer = androidx.compose.foundation.layout.c_2.f(modifier, 8f)
            b0.e_2.a(introSpacer, composer)

            // The HTML variant is used only when the format says so and it has content.
            val introHtml = details.introHtml
            // All three conditions must hold. introFormat is compared exactly, so "HTML" or a null
            // format falls back to the plain intro. introHtml is never used on its own: if intro
            // was dropped above, this branch is skipped even when introHtml has content.
            val useHtml = introHtml != null &&
                details.introFormat == "html" &&
                !x7.n_2.z(introHtml)
            val html = if (useHtml) introHtml else null

            // When useHtml is false, the plain intro2 text is wrapped instead, so the intro still
            // shows without its HTML form.
            val text: q1.f_2 = if (html != null) {
                RichTextHtml.fromHtml(html)
            } else {
                q1.f_2(intro2, null, 6)
            }

            val typographyKey = W3_2.a
            val typography = composerImpl.l(typographyKey) as V3
            val introStyle = typography.k

            Q3_2.c(
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                introStyle, composer, 0, 0, 131070,
            )
        }

        // r(false) closes the intro section's X call, and r(true) matches the b0() that opened the
        // layout node; both run even when no section was drawn.
        composerImpl.r(false)
        composerImpl.r(true)
    }
}
