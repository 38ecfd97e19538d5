package org.veldador.echurch.feature.auth

/** Sign-in failed with a message to show. */
data class LoginErrorState(val message: String) : LoginUiState {
    /**
     * This overrides the data class form so it prints as Error(message=...).
     */
    override fun toString(): String = "Error(message=$message)"
}
