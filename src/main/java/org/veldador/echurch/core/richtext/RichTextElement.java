package org.veldador.echurch.core.richtext;

/** An element of rich text, such as {@link RuleElement}. */
public interface RichTextElement {
}
