package org.veldador.echurch.feature.manage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.ManagerCandidateDto
import s0.S_2
import s0.W3_2

/** One search row: the member's name and contact, with an "Appoint" label beside them. */
@Composable
fun AppointCandidateContent(dto: ManagerCandidateDto) {
  Row(
    modifier = Modifier.padding(12.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The weight gives the name column the remaining width, so the "Appoint" label keeps its
    // natural size at the row's end.
    Column(modifier = Modifier.weight(1f)) {
      Text(dto.name, style = W3_2.a.current.k)
      // Contact is optional; when it is null the row shows the name alone.
      dto.contact?.let {
        Text(
          it,
          color = S_2.a.current.s,
          style = W3_2.a.current.o,
        )
      }
    }
    Text(
      "Appoint",
      color = S_2.a.current.a,
      style = W3_2.a.current.n,
    )
  }
}
