package org.veldador.echurch.feature.give

/** Raw form fields as the input is being edited (the amount is held as a String). */
data class GiveForm(
    val amount: String = "",
    val sourceId: Int? = null,
    val paymentMethod: String = "momo",
    val momoProvider: String = "mtn",
    val momoNumber: String = "",
    val notes: String = "",
)
