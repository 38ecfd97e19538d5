/*
 * Holds the sign-in fields as Compose state and moves uiState through idle, loading and error.
 * login checks the fields, calls the auth repository in viewModelScope and, on success, starts
 * push registration on a separate coroutine; editing a field clears only an error state.
 */
package org.veldador.echurch.feature.auth

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.veldador.echurch.core.auth.SessionRepository
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.push.PushRegistrar

/**
 * Drives sign-in.
 */
class AuthViewModel(
    private val repo: AuthRepository,
    private val session: SessionRepository,
    private val pushRegistrar: PushRegistrar,
) : ViewModel() {
    var email by mutableStateOf("")
        private set
    var password by mutableStateOf("")
        private set
    var uiState by mutableStateOf<LoginUiState>(IdleState.INSTANCE)
        private set

    /**
     * Looked up from the session on every read, so a church switch shows without extra state.
     */
    val churchName: String? get() = session.getChurch()?.name
    val churchLogoUrl: String? get() = session.getChurch()?.logoUrl

    fun onEmail(value: String) { email = value; clearError() }
    fun onPassword(value: String) { password = value; clearError() }

    private fun clearError() {
        // Loading is left as is, so typing during a request does not hide its progress.
        if (uiState is LoginErrorState) uiState = IdleState.INSTANCE
    }

    fun login() {
        if (email.isBlank() || password.isBlank()) {
            uiState = LoginErrorState("Enter your email and password.")
            return
        }
        uiState = LoadingState.INSTANCE
        viewModelScope.launch {
            // Only the email is trimmed; the password is sent exactly as typed, though
            // whitespace-only input was already refused above.
            when (val result = repo.login(email.trim(), password)) {
                is Success -> {
                    uiState = IdleState.INSTANCE
                    // Fire-and-forget: register the device for push.
                    viewModelScope.launch { pushRegistrar.registerIfPossible() }
                }
                is Failure -> uiState = LoginErrorState(result.error.message)
            }
        }
    }

    fun switchChurch() = session.switchChurch()
}
