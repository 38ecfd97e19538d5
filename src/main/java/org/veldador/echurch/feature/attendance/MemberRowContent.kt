/*
 * Draws the roster member at one index as a row, taking its marking state and mark action from the
 * view model.
 */
package org.veldador.echurch.feature.attendance

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.veldador.echurch.core.network.AttendanceMemberDto
import org.veldador.echurch.core.network.AttendanceSessionDto

/** One member row of the lazy roster list. */
@Composable
fun LazyItemScope.MemberRowContent(
  vm: AttendanceViewModel,
  items: List<AttendanceMemberDto>,
  session: AttendanceSessionDto,
  index: Int,
) {
  val m = items[index]
  // The mark lambda is remembered per view model and member, so recomposition reuses it until
  // either changes.
  MemberRow(
      member = m,
      state = vm.stateOf(m.id),
      canMark = session.canMark,
      onMark = remember(vm, m) { { code: String -> vm.mark(m, code) } },
  )
}
