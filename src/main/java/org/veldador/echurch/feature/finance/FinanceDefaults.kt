/*
 * Declares FinanceDefaults as an empty internal singleton object with no members.
 */
package org.veldador.echurch.feature.finance

internal object FinanceDefaults
