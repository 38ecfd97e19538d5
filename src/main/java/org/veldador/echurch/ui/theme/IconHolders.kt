package org.veldador.echurch.ui.theme

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Phone
import androidx.compose.ui.graphics.vector.ImageVector

// Holders of the material icons the landing's contact and verse cards ask for by name.

object LocationIcons {
    fun location(): ImageVector = Icons.Filled.LocationOn
}

object PhoneIcons {
    fun phone(): ImageVector = Icons.Filled.Phone
}

object MailIcons {
    fun mail(): ImageVector = Icons.Filled.Email
}

object ResourceIcons {
    fun scripture(): ImageVector = Icons.AutoMirrored.Filled.MenuBook
}
