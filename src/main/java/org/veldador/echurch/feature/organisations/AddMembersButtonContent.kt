/*
 * Lays out a button's row content: an 18 dp person-add icon, a 6 dp gap, then the "Add members"
 * label.
 */
package org.veldador.echurch.feature.organisations

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import icons.PersonAddIcons

@Composable
fun RowScope.AddMembersButtonContent() {
    // The null content description marks the icon as decorative, so accessibility services skip it
    // and read the label beside it.
    Icon(
        imageVector = PersonAddIcons.personAdd(),
        contentDescription = null,
        modifier = Modifier.size(18.dp),
    )
    Spacer(modifier = Modifier.width(6.dp))
    Text(
        text = "Add members",
    )
}
