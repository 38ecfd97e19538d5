package org.veldador.echurch.feature.landing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/** The "Sign in" button label. */
@Composable
fun RowScope.SignInButtonContent() = Text("Sign in", fontWeight = FontWeight.Medium, maxLines = 1)
