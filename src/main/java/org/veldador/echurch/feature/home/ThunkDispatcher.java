/*
 * Holds two p7.a_2 values and a selector. On invoke() it passes first then second to one of six
 * ModalDrawerContent methods whose names all end in Two, and returns that method's result.
 */
package org.veldador.echurch.feature.home;

public final class ThunkDispatcher implements p7.a_2 {
    public final p7.a_2 first;

    public final p7.a_2 second;
    // Chooses which ModalDrawerContent call invoke() forwards to.
    public final int selector;

    /**
     * The int comes last and is stored in selector; the two p7.a_2 values keep their order as
     * first and second.
     */
    public ThunkDispatcher(p7.a_2 function0, p7.a_2 function02, int i) {
        this.selector = i;
        this.first = function0;
        this.second = function02;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                p7.a_2 function0 = this.first;
                return ModalDrawerContent.invokeAndRunTwo(function0, this.second);
            case 1:
                p7.a_2 function02 = this.first;
                return ModalDrawerContent.invokeAndNavigateTwo(function02, this.second);
            case 2:
                p7.a_2 function03 = this.first;
                return ModalDrawerContent.invokeAndOpenTwo(function03, this.second);
            case 3:
                p7.a_2 function04 = this.first;
                return ModalDrawerContent.invokeAndDismissTwo(function04, this.second);
            case 4:
                p7.a_2 function05 = this.first;
                return ModalDrawerContent.invokeAndSelectTwo(function05, this.second);
            // Selector 5 and any value outside 0 to 4 reach invokeAndPerformTwo.
            default:
                p7.a_2 function06 = this.first;
                return ModalDrawerContent.invokeAndPerformTwo(function06, this.second);
        }
    }
}
