/*
 * Labels a seat button "Set" when no name is given, else "Change".
 */
package org.veldador.echurch.feature.bibleclasses

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun SetOrChangeButtonLabel(name: String?) {
	Text(if (name == null) "Set" else "Change")
}
