/*
 * Holds a modifier, a content function and two ints. When called with a composer and an Integer,
 * it forwards all of them to one of two ComponentsKt content functions, chosen by caseIndex.
 */
package org.veldador.echurch.core.designsystem;

public final class BoundedContentLambda implements p7.Function2 {
    public final int caseIndex;
    public final p7.f_2 content;
    public final I0.q_2 modifier;
    public final int sizeA;
    public final int sizeB;

    /**
     * The last constructor argument becomes caseIndex, and sizeA and sizeB are passed on in that
     * order.
     */
    public BoundedContentLambda(I0.q_2 modifier, p7.f_2 content, int i, int i2, int i3) {
        this.caseIndex = i3;
        this.modifier = modifier;
        this.content = content;
        this.sizeA = i;
        this.sizeB = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        int i2 = this.sizeA;
        int i3 = this.sizeB;
        p7.f_2 content = this.content;
        I0.q_2 modifier = this.modifier;
        // Only 0 selects the glass card content; every other index, including negative ones, falls
        // to the ambient background branch. obj2 must be an Integer, because a null or a different
        // type throws here when it is unboxed.
        switch (i) {
            case 0:
                return ComponentsKt.glassCardContent$lambda$0(modifier, content, i2, i3, (w0.Composer) obj, ((Integer) obj2).intValue());
            default:
                return ComponentsKt.ambientBackgroundContent$lambda$2(modifier, content, i2, i3, (w0.Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
