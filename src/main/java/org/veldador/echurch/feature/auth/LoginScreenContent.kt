/*
 * Draws the sign-in screen from the auth view model: an optional back button, the church logo and
 * name when they are known, the email and password fields, an error line, the sign-in button and a
 * church-switch button. The view model's uiState drives the form. An error state marks both fields
 * as errors and shows its message, and a loading state puts the button into its loading look.
 * Field edits, signing in and switching church all go straight to view model methods.
 */
package org.veldador.echurch.feature.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import org.veldador.echurch.core.designsystem.AmbientBackground
import org.veldador.echurch.core.designsystem.BrandButton
import org.veldador.echurch.core.designsystem.EChurchTextField
import org.veldador.echurch.core.designsystem.GlassCard

/**
 * Sign-in form for the chosen church: email and password only.
 */
@Composable
fun LoginScreen(
    viewModel: AuthViewModel = hiltViewModel(),
    onBack: (() -> Unit)? = null,
) {
    // Read once, so the error marks, the message and the loading flag below all check the same
    // state value.
    val state = viewModel.uiState
    AmbientBackground {
        // The back button appears only when a callback is given. It is aligned to the top start
        // corner of the background, outside the centred column.
        onBack?.let { back ->
            IconButton(onClick = back, modifier = Modifier.align(Alignment.TopStart).padding(8.dp)) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
        }
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp).navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The logo and its spacer appear only when the view model has a logo URL. The image
            // has no content description, so screen readers skip it.
            viewModel.churchLogoUrl?.let {
                AsyncImage(
                    model = it,
                    contentDescription = null,
                    modifier = Modifier.size(72.dp).clip(RoundedCornerShape(16.dp)),
                )
                Spacer(Modifier.height(12.dp))
            }
            // The church name and its spacer are skipped when the name is null.
            viewModel.churchName?.let {
                Text(it, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.primary)
                Spacer(Modifier.height(4.dp))
            }
            Text("Sign in", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineMedium)
            Spacer(Modifier.height(24.dp))

            GlassCard(modifier = Modifier.fillMaxWidth()) {
                // The email keyboard's Next action moves toward the password field. The field is
                // marked as an error while the state is an error.
                EChurchTextField(
                    value = viewModel.email,
                    onValueChange = viewModel::onEmail,
                    label = "Email",
                    isError = state is LoginErrorState,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                )
                Spacer(Modifier.height(12.dp))
                // Input is masked as a password, and the keyboard offers a Done action.
                EChurchTextField(
                    value = viewModel.password,
                    onValueChange = viewModel::onPassword,
                    label = "Password",
                    isPassword = true,
                    isError = state is LoginErrorState,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                )
                // The message line and its spacer exist only in the error state, so the card grows
                // when sign-in fails.
                if (state is LoginErrorState) {
                    Spacer(Modifier.height(6.dp))
                    Text(
                        (state as LoginErrorState).message,
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                Spacer(Modifier.height(16.dp))
                // Tapping calls the view model's login. The button shows loading only while the
                // state is LoadingState.
                BrandButton(
                    text = "Sign in",
                    onClick = viewModel::login,
                    loading = state is LoadingState,
                )
                Spacer(Modifier.height(4.dp))
                // Calls switchChurch to go back and pick a different church code. The button spans
                // the card width.
                TextButton(onClick = viewModel::switchChurch, modifier = Modifier.fillMaxWidth()) {
                    WrongChurchHintContent()
                }
            }
        }
    }
}
