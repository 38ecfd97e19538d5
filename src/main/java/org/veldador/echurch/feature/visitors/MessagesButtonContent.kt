/*
 * Row-scoped composable that supplies the fixed "Messages" label as a button's content.
 */
package org.veldador.echurch.feature.visitors

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.MessagesButtonContent() = Text("Messages")
