package org.veldador.echurch.feature.manage

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import icons.RemoveIcon

@Composable
fun RemoveTextButton() {
    // The icon has no description because the text beside it names the action.
    Icon(imageVector = RemoveIcon.get(), contentDescription = null)
    Text(" Remove")
}
