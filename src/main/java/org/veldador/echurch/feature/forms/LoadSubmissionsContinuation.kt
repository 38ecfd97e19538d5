/*
 * Fetches submissions through the view model's repository and returns that call's NetworkTag.
 */
package org.veldador.echurch.feature.forms

import org.veldador.echurch.core.network.NetworkTag

internal class LoadSubmissionsContinuation(private val vm: FormViewModel) {
    suspend operator fun invoke(): NetworkTag = vm.repo.submissions()
}
