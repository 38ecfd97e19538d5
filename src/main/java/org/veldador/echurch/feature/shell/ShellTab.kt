/*
 * Six bottom-bar tabs, each pairing the label shown under its button with a filled Material icon.
 */
package org.veldador.echurch.feature.shell

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.Forum
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.VolunteerActivism
import androidx.compose.ui.graphics.vector.ImageVector

/** The signed-in app's bottom-bar tabs, in bar order (TabSwitchMappings lists them). */
enum class ShellTab(val label: String, val icon: ImageVector) {
    /**
     * Labels are separate strings, so renaming a constant does not change the text users read.
     */
    Home("Home", Icons.Filled.Home),
    Live("Live", Icons.Filled.LiveTv),
    Give("Give", Icons.Filled.VolunteerActivism),
    Events("Events", Icons.Filled.Event),
    Forum("Forum", Icons.Filled.Forum),
    Profile("Profile", Icons.Filled.Person),
}
