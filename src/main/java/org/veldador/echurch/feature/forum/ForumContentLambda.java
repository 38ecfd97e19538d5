package org.veldador.echurch.feature.forum;

/**
 * Two-argument callback that serves three reply-composer functions in ForumComposablesKt, chosen
 * by kind: 0 calls replyComposerContent, 1 its $lambda$28 variant and any other value its
 * $lambda$29 variant. Each gets the same captured viewModel, two flags, text and two ints, plus
 * the cast arguments, and the callee's result is returned unchanged.
 */
public final class ForumContentLambda implements p7.e_2 {
    /**
     * Fixed at construction; note that the constructor takes kind last.
     */
    public final int kind;
    public final ForumViewModel viewModel;
    public final boolean flagA;
    public final boolean flagB;
    public final String text;
    public final int first;
    public final int second;

    public ForumContentLambda(ForumViewModel viewModel, boolean flagA, boolean flagB, String text, int first, int second, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.flagA = flagA;
        this.flagB = flagB;
        this.text = text;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                w0.m_2 c = (w0.m_2) composer;
                // A non-Integer second argument throws ClassCastException, and null throws
                // NullPointerException when unboxed into cg.
                int cg = (Integer) changed;
                return ForumComposablesKt.replyComposerContent(viewModel, flagA, flagB, text, first, second, c, cg);
            }
            case 1: {
                w0.m_2 c = (w0.m_2) composer;
                int cg = (Integer) changed;
                return ForumComposablesKt.replyComposerContent$lambda$28(viewModel, flagA, flagB, text, first, second, c, cg);
            }
            // Any kind other than 0 or 1, including negatives, lands here.
            default: {
                w0.m_2 c = (w0.m_2) composer;
                int cg = (Integer) changed;
                return ForumComposablesKt.replyComposerContent$lambda$29(viewModel, flagA, flagB, text, first, second, c, cg);
            }
        }
    }
}
