/*
 * Marker interface for login states such as IdleState and LoadingState; it declares no members.
 */
package org.veldador.echurch.feature.auth;

public interface LoginUiState {
}
