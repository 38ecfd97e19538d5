package org.veldador.echurch.feature.forum

import org.veldador.echurch.feature.chat.ChatSupplierFactory

class ThreadMenuContent(private val onDelete: () -> Unit, private val menuOpen: w0.Y_2<Boolean>) : (b0.y_2, w0.m_2, Int) -> Unit {
    override fun invoke(columnScope: b0.y_2, composer: w0.m_2, i: Int) {
        if ((i and 17 != 16 || !(composer as w0.p_2).E())) {
            val text = ThreadCardComposableSingletons.lambda_8
            val composerImpl = composer as w0.p_2
            composerImpl.X(520373361)
            // The handler is rebuilt only when z is true or nothing has been stored yet. A new
            // menuOpen alone keeps the old handler and the state it captured.
            val z = composerImpl.g(onDelete)
            var value = composerImpl.N()
            val value2 = w0.l.a
            if (z || value == value2) {
                value = ChatSupplierFactory(this.onDelete, menuOpen, 5)
                composerImpl.h0(value)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = value as () -> Unit
            composerImpl.r(false)
            s0.m_2.b(text, onClick, null, null, null, false, null, null, null, composerImpl, 6, 508)
        } else {
            (composer as w0.p_2).R()
        }
    }

    companion object {
        /** Closes the menu, then runs the delete action. */
        @JvmStatic
        fun closeMenuAndDelete(onDelete: () -> Unit, menuOpen: w0.Y_2<Boolean>) {
            // The menu is closed first, so it is already shut even if onDelete throws.
            ThreadCardContent.setMenuOpen(menuOpen, false)
            onDelete.invoke()
        }
    }
}
