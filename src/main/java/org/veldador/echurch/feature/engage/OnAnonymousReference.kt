/*
 * Exposes the view model's onAnonymous handler as a plain Boolean callback.
 */
package org.veldador.echurch.feature.engage

internal fun OnAnonymousReference(vm: PrayerViewModel): (Boolean) -> Unit = vm::onAnonymous
