/*
 * Marker interface with no members, used as the type of the state field in ComposeFormContent and
 * ComposeTransitionContent.
 */
package org.veldador.echurch.feature.compose;

public interface ScreenState {
}
