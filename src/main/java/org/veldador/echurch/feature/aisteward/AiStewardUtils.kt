package org.veldador.echurch.feature.aisteward

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The text with `&`, `<`, `>` and `"` escaped, to stand inside HTML. */
internal fun String.escapeHtml(): String =
    replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

/** Today as a reader writes it, e.g. "16 December 2026". */
internal fun todayHumanLabel(): String =
    LocalDate.now().format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH))
