package org.veldador.echurch.feature.sermonai;

import org.veldador.echurch.core.network.SermonAiItemDto;

import s0.Q3_2;

/**
 * Delete-confirm message. Shows the sermon title (or its topic when the title is blank) in
 * double quotes, followed by "will be removed. This cannot be undone."
 */
public final class SermonAiRemoveMessage implements p7.e_2 {
    final SermonAiItemDto target;
    
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return c7.A_2.a;
    }
    
    public final void invoke(final w0.m_2 composer, int changed) {
        if (((changed & 3) == 2) && ((w0.p_2) composer).E()) {
            ((w0.p_2) composer).R();
        } else {
            final SermonAiItemDto target = this.target;
            String topic = target.getTitle();
            StringBuilder sb = new StringBuilder();
            // Example: a title of Hope gives "Hope" will be removed. This cannot be undone.
            sb.append('\"');
            // The fallback runs after the opening quote is added, so the quotes wrap whichever of
            // title or topic is shown.
            if (x7.n_2.z(topic)) {
                topic = target.getTopic();
            }
            sb.append(topic);
            sb.append("\" will be removed. This cannot be undone.");
            Q3_2.b(sb.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }
    
    public SermonAiRemoveMessage(final SermonAiItemDto target) {
        this.target = target;
    }
}
