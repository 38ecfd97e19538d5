/*
 * Bundles fifteen captured values so renderComposerRow can be called later as a plain Function2:
 * four strings, a boolean, five p7.c_2 values, a RichTextEditor, a content callback and three int
 * flag words. invoke passes them in constructor order, followed by the Composer and the unboxed
 * int.
 */
package org.veldador.echurch.feature.compose;

import org.veldador.echurch.feature.notebook.RichTextEditor;

import w0.Composer;

import p7.Function2;

public final class ComposeRowContent implements Function2 {
    public final String $title;
    public final p7.c_2 $onValueChange;
    public final String $subtitle;
    public final p7.c_2 $onValueSubmit;
    public final boolean $hasValue;
    public final p7.c_2 $onValueSubmitOrCancel;
    public final String $value;
    public final p7.c_2 $onActionChange;
    public final String $extra;
    public final RichTextEditor $editor;
    public final p7.c_2 $extraContent;
    public final Function2 $content;
    public final int $changed;
    public final int $changed1;
    public final int $changed2;

    /**
     * Parameters map to fields purely by position, so str2 becomes $subtitle and z9 becomes
     * $hasValue. Reordering arguments of the same type at a call site would swap their values
     * without any error.
     */
    public ComposeRowContent(String str, p7.c_2 function1, String str2, p7.c_2 function12, boolean z9, p7.c_2 function13, String str3, p7.c_2 function14, String str4, RichTextEditor richTextEditor, p7.c_2 function15, Function2 content, int i, int i3, int i9) {
        this.$title = str;
        this.$onValueChange = function1;
        this.$subtitle = str2;
        this.$onValueSubmit = function12;
        this.$hasValue = z9;
        this.$onValueSubmitOrCancel = function13;
        this.$value = str3;
        this.$onActionChange = function14;
        this.$extra = str4;
        this.$editor = richTextEditor;
        this.$extraContent = function15;
        this.$content = content;
        // The three ints reach renderComposerRow as separate arguments just before the Composer,
        // in the order $changed, $changed1, $changed2.
        this.$changed = i;
        this.$changed1 = i3;
        this.$changed2 = i9;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException if obj is not a Composer, and a null obj2 fails on
        // unboxing.
        return ComposeScreensKt.renderComposerRow(this.$title, this.$onValueChange, this.$subtitle, this.$onValueSubmit, this.$hasValue, this.$onValueSubmitOrCancel, this.$value, this.$onActionChange, this.$extra, this.$editor, this.$extraContent, this.$content, this.$changed, this.$changed1, this.$changed2, (Composer) obj, ((Integer) obj2).intValue());
    }
}
