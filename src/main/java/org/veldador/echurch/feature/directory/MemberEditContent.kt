/*
 * Draws the add/edit member screen from the state of a MemberFormViewModel. A header row holds
 * back navigation and a title, which is chosen by whether uuid is null. Below it exactly one body
 * branch renders, tested in a fixed order: access denied, then the first load, then missing
 * options with a retry, and finally the form. The composable keeps no state of its own, so
 * recomposition after the view model changes picks the branch.
 */
package org.veldador.echurch.feature.directory

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Body of the add/edit member screen: a back button and title, then either the access-denied
 * message, a loading indicator, an offline error with a retry button, or the member [Form].
 *
 * @param vm The member-form view model.
 * @param onBack Leave the add/edit destination and return to the member directory.
 * @param uuid The member being edited, `null` for add-new (the title only differs).
 */
@Composable
fun BoxScope.MemberEditContent(vm: MemberFormViewModel, onBack: () -> Unit, uuid: String?) {
    Column(Modifier.fillMaxSize()) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
            Text(
                if (uuid == null) "Add member" else "Edit member",
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge,
            )
        }
        // This is tested first, so a Forbidden result set by MemberEditCollector hides everything
        // else, even when options or an error are also present.
        if (vm.accessDenied) {
            Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
                Text(
                    "You are not allowed to add or edit members.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        } else if (vm.loading && vm.options == null) {
            // The spinner shows only while loading with no options yet. Once options exist, a
            // later load keeps the form visible.
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else if (vm.options == null) {
            // This branch is reached when loading has stopped and options are still null. If
            // vm.error is null, it falls back to the generic offline text.
            Box(Modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        vm.error ?: "Not available offline yet — open this once while online to save it.",
                        color = MaterialTheme.colorScheme.error,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(Modifier.height(12.dp))
                    // Retry goes back through the view model, which decides how to reload.
                    Button(onClick = vm::retry) {
                        Text("Retry")
                    }
                }
            }
        } else {
            // The form renders only once options are non-null.
            Form(vm)
        }
    }
}
