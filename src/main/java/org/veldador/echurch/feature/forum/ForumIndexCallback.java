package org.veldador.echurch.feature.forum;

/**
 * One-argument callback that forwards an Integer index, with the captured ForumViewModel, to
 * ForumComposablesKt.setComposeOrgId when kind is 0 and to setComposeClassId for any other kind,
 * returning the callee's result.
 */
public final class ForumIndexCallback implements p7.c_2 {
    public final int kind;
    public final ForumViewModel viewModel;

    public ForumIndexCallback(ForumViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object index) {
        switch (kind) {
            case 0:
                {
                    ForumViewModel vm = viewModel;
                    // The Integer is passed on without unboxing, so a null index reaches the
                    // callee.
                    Integer idx = (Integer) index;
                    return ForumComposablesKt.setComposeOrgId(vm, idx);
                }

            // Any kind other than 0, negatives included, uses setComposeClassId.
            default:
                ForumViewModel vm = viewModel;
                Integer idx = (Integer) index;
                return ForumComposablesKt.setComposeClassId(vm, idx);
        }
    }
}
