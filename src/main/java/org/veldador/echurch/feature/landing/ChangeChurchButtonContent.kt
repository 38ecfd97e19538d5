package org.veldador.echurch.feature.landing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The "Not your church? Use a different code" text button label. */
@Composable
fun RowScope.ChangeChurchButtonContent() = Text("Not your church? Use a different code")
