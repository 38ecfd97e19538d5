/*
 * Exposes the view model's onShareWall handler as a plain Boolean callback.
 */
package org.veldador.echurch.feature.engage

internal fun OnShareWallReference(vm: PrayerViewModel): (Boolean) -> Unit = vm::onShareWall
