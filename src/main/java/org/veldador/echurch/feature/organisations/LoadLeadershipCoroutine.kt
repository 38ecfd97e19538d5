/*
 * Coroutine that calls vm.loadLeadership(true) once. invoke makes a fresh instance through create
 * and runs invokeSuspend on it directly. There is no suspension point, so label stays 0 and the
 * call returns Unit.
 */
package org.veldador.echurch.feature.organisations

import b5.K7

class LoadLeadershipCoroutine(
    private val vm: OrganisationsViewModel,
    completion: g7.d_2<in LoadLeadershipCoroutine>?
) : i7.i_2(2, completion), (A7.B_2, g7.d_2<in Unit>) -> Any?
{
    private var label: Int = 0

    override fun invoke(scope: A7.B_2, continuation: g7.d_2<in Unit>): Any? =
        (create(scope, continuation) as LoadLeadershipCoroutine).invokeSuspend(Unit)

    override fun create(value: Any?, continuation: g7.d_2<*>): g7.d_2<Unit> =
        LoadLeadershipCoroutine(vm, continuation as g7.d_2<in LoadLeadershipCoroutine>)

    override fun invokeSuspend(result: Any?): Any?
    {
        if(label != 0)
        {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        K7.b(result)
        vm.loadLeadership(true)
        return Unit
    }
}
