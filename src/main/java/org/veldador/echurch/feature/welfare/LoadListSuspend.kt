/*
 * Loads the welfare list, copying the page meta's management permission into canManage.
 */
package org.veldador.echurch.feature.welfare

import org.veldador.echurch.core.network.WelfarePageMeta

internal suspend fun WelfareListViewModel.loadList() =
    repo.list { meta: WelfarePageMeta -> canManage = meta.canManage }
