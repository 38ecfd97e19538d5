package org.veldador.echurch.feature.give

import org.veldador.echurch.core.network.TransactionDto

/** Everything needed to render a giving statement. */
data class GivingStatement(
    val churchName: String,
    val memberName: String,
    val period: String,
    val currency: String,
    val items: List<TransactionDto>,
    val completedTotal: Double,
    val pendingTotal: Double,
    val note: String? = null,
)
