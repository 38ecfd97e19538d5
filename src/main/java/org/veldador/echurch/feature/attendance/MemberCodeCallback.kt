/*
 * Binds one member to the view model, so each code received is recorded with set under that
 * member's id.
 */
package org.veldador.echurch.feature.attendance

import org.veldador.echurch.core.network.AttendanceMemberDto

class MemberCodeCallback(private val vm: AttendanceViewModel, private val member: AttendanceMemberDto) : (String) -> Unit {
    override fun invoke(code: String) {
        vm.set(member.id, code)
    }
}
