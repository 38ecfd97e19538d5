package org.veldador.echurch.feature.settings

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.util.Calendar
import org.veldador.echurch.MainActivity

/** The About page the home section router opens: AboutContent on the ambient background. */
@Composable
fun AboutPage(onBack: () -> Unit) {
    val context = LocalContext.current
    // The connected church is the session's; it is read from the activity that hosts the app.
    val churchName = (context as? MainActivity)?.sessionManager?.getChurch()?.name
    val year = Calendar.getInstance().get(Calendar.YEAR)
    SettingsScreenLambda(onBack, year, churchName, context).invoke(currentComposer, 0)
}

/** The Preferences page the home section router opens: PreferencesContent on the ambient background. */
@Composable
fun PreferencesScreen(onBack: () -> Unit) {
    SettingsBackgroundLambda(onBack, LocalContext.current).invoke(currentComposer, 0)
}

/** The "Preferences" settings sub-screen: a back row, then the appearance, notification and profile sections. */
@Composable
internal fun BoxScope.PreferencesContent(onBack: () -> Unit, context: Context) {
    Column(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
            Text("Preferences", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
        }
        HorizontalDivider()
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 20.dp),
        ) {
            Spacer(Modifier.height(20.dp))
            Section("Appearance", "Light, dark, or the same as the phone.") { AppearanceModeSection(this) }
            Section("Notifications", "Which alerts the app may show is set in the phone's settings.") {
                Button(onClick = { SettingsRows.openNotificationSettings(context) }) { NotificationSettingsButton(this) }
            }
            Section("Your details", "Your name, phone and email come from your church profile.") {
                ProfileSyncNoteSection(this)
            }
        }
    }
}

/** A titled card of the Preferences page. */
@Composable
fun Section(title: String, subtitle: String, content: @Composable ColumnScope.() -> Unit) {
    Text(title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
    Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
    Spacer(Modifier.height(8.dp))
    Card { PaddedColumn(content) }
    Spacer(Modifier.height(20.dp))
}

object SettingsRows {
    /** Opens the system's notification settings for this app; with nothing to open them, nothing happens. */
    fun openNotificationSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No settings screen to open; ignore.
        }
    }
}
