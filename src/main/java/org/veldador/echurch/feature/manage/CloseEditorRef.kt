/*
 * Function object that calls closeEditor on the ticker view model.
 */
package org.veldador.echurch.feature.manage

internal class CloseEditorRef(private val vm: ManageTickerViewModel)
    : () -> Unit { override fun invoke() = vm.closeEditor() }
