/*
 * Renders the contact part of a landing card inside the caller's column: a bold heading in the
 * primary color, then three ContactRow calls for location, phone and email, in that order. The
 * location is passed in directly, while phone and email are read from the optional church.
 */
package org.veldador.echurch.feature.landing

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.veldador.echurch.core.network.ChurchDto
import org.veldador.echurch.ui.theme.LocationIcons
import org.veldador.echurch.ui.theme.PhoneIcons
import org.veldador.echurch.ui.theme.MailIcons

/** The "VISIT US" contact card header and the location / phone / email rows. */
@Composable
fun ColumnScope.ContactCardContent(cs: ColorScheme, location: String, church: ChurchDto?) {
    // Typography is taken from the current theme so the heading can use its labelSmall style.
    val c = MaterialTheme.typography

    Text("VISIT US", color = cs.primary, fontWeight = FontWeight.Bold, letterSpacing = 1.sp, style = c.labelSmall)
    Spacer(Modifier.height(8.dp))
    ContactRow(LocationIcons.location(), location)
    // When church is null, both the phone argument here and the email argument below become null.
    ContactRow(PhoneIcons.phone(), church?.phone)
    ContactRow(MailIcons.mail(), church?.email)
}
