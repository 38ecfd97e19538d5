package org.veldador.echurch.feature.give

/** Submission failed; [message] is shown to the user. */
data class Error(val message: String) : GiveState
