/*
 * Composable content lambda that binds an action, a text, a DirectoryViewModel and two masks. On
 * invoke it sends them, with the Composer and the Integer argument, to one of three
 * DirectoryScreens blog-screen entry points chosen by kind: 0 goes to blogScreenEntry, 1 to
 * blogScreen and any other value to blogScreenWithBack.
 */
package org.veldador.echurch.feature.directory;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PostListLambda implements Function2 {
    public final int kind;
    public final Function0 action;
    public final String text;
    public final DirectoryViewModel viewModel;
    /**
     * Changed mask passed through as given.
     */
    public final int changed;
    /**
     * Defaults mask passed through next to changed. This lambda never reads either mask itself.
     */
    public final int defaults;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int force = (Integer) obj2;
                    return DirectoryScreens.blogScreenEntry(this.action, this.text, this.viewModel, this.changed, this.defaults, composer, force);
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int force = (Integer) obj2;
                    return DirectoryScreens.blogScreen(this.action, this.text, this.viewModel, this.changed, this.defaults, composer, force);
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int force = (Integer) obj2;
                    return DirectoryScreens.blogScreenWithBack(this.action, this.text, this.viewModel, this.changed, this.defaults, composer, force);
                }
        }
    }

    public PostListLambda(Function0 action, String text, DirectoryViewModel viewModel, int changed, int defaults, int kind) {
        this.kind = kind;
        this.action = action;
        this.text = text;
        this.viewModel = viewModel;
        this.changed = changed;
        this.defaults = defaults;
    }
}
