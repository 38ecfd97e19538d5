/*
 * Represents a thematic break as a single stateless instance. It has constant equality and the
 * text "Rule".
 */
package org.veldador.echurch.core.richtext;

/** A thematic break. */
public final class RuleElement implements RichTextElement {
    public static final int $stable = 0;
    public static final RuleElement INSTANCE = new RuleElement();

    private RuleElement() {
    }

    @Override
    public int hashCode() {
        // The hash is constant because equals treats every RuleElement as equal.
        return -130893504;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RuleElement)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "Rule";
    }
}
