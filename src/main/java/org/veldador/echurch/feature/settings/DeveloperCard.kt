/*
 * Fills a card's column with a "developed by" header, the vendor's name and contact entries. Each
 * entry hands the caller's Context and a URI string to open when it is used. The website is passed
 * unchanged, the email gets a mailto: prefix, and each phone number gets tel: after its spaces are
 * removed. The phone numbers are a fixed list, given to ContactPhones together with a callback
 * that receives one number at a time.
 */
package org.veldador.echurch.feature.settings

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Language
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * "Developed by" card content: the vendor's name, website, email and phone numbers.
 */
@Composable
internal fun ColumnScope.DeveloperCard(context: Context) {
  Text(
    "DEVELOPED BY",
    color = MaterialTheme.colorScheme.primary,
    fontWeight = FontWeight.SemiBold,
    letterSpacing = 1.2.sp,
    style = MaterialTheme.typography.labelSmall,
  )
  Spacer(Modifier.height(4.dp))
  Text("Lumen Softworks", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
  Spacer(Modifier.height(14.dp))
  // The displayed value and the URI are separate arguments, so changing the address means editing
  // both strings.
  ContactRow(Icons.Filled.Language, "Website", "https://lumensoft.example") {
    open(context, "https://lumensoft.example")
  }
  // The displayed address has no scheme; only the opened URI adds mailto:.
  ContactRow(Icons.Filled.Email, "Email", "info@lumensoft.example") {
    open(context, "mailto:info@lumensoft.example")
  }
  // Only spaces are stripped, so dashes or brackets would stay in the link; for example, "+1 23
  // 45" becomes "tel:+12345".
  ContactPhones(listOf("+233 00 000 0001", "+233 00 000 0002", "+233 00 000 0003")) { number ->
    // Dial links take the number without spaces.
    open(context, "tel:" + number.replace(" ", ""))
  }
}
