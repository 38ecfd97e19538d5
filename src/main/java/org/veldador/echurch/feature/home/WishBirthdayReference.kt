/*
 * Wraps DashboardViewModel.wishBirthday as a two-argument function value, passing both arguments
 * straight through.
 */
package org.veldador.echurch.feature.home

class WishBirthdayReference(private val receiver: DashboardViewModel) :
    ((String?, String) -> Unit) {
    override fun invoke(id: String?, message: String) = receiver.wishBirthday(id, message)
}
