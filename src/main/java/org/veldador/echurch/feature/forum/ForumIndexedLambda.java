package org.veldador.echurch.feature.forum;

/**
 * Two-argument callback that passes the captured viewModel and int value, with the cast arguments,
 * to one of three ForumComposablesKt functions chosen by kind: 0 composeThreadGate, 1
 * threadDetailPager, any other composeBodyContent.
 */
public final class ForumIndexedLambda implements p7.e_2 {
    public final int kind;
    public final ForumViewModel viewModel;
    public final int value;

    public ForumIndexedLambda(ForumViewModel viewModel, int value, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int v = kind;
        w0.m_2 c = (w0.m_2) composer;
        // Both casts run before the switch, so a wrong argument type fails whatever the kind; a
        // null second argument fails on unboxing.
        int cg = (Integer) changed;
        switch (v) {
            case 0:
                return ForumComposablesKt.composeThreadGate(viewModel, value, c, cg);
            case 1:
                return ForumComposablesKt.threadDetailPager(viewModel, value, c, cg);
            default:
                return ForumComposablesKt.composeBodyContent(viewModel, value, c, cg);
        }
    }
}
