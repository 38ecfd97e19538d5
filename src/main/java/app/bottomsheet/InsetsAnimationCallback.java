/*
 * Keeps a view visually in place across a layout jump, then drives its vertical translation from
 * list items. k records the view's on-screen Y. m measures Y again, stores initial minus current
 * in translationOffset and applies it. l sets the translation from k5.a_2.c using a.b() of the
 * first list item whose a.c() has bit 8 set, the offset and 0. j clears the translation. k must
 * run before m, or initialLocationY is still 0.
 */
package app.bottomsheet;

import M3.q0;

import android.view.View;

import c2.E0_2;
import c2.p0;

import java.util.Iterator;
import java.util.List;

public final class InsetsAnimationCallback extends P7.e_2 {
    public final View view;
    public final int[] locationOnScreen = new int[2];
    public int initialLocationY;
    public int translationOffset;

    public InsetsAnimationCallback(View v) {
        super(0);
        this.view = v;
    }

    @Override
    public final void j(p0 animation) {
        view.setTranslationY(0);
    }

    @Override
    public final void k() {
        view.getLocationOnScreen(locationOnScreen);
        initialLocationY = locationOnScreen[1];
    }

    @Override
    public final E0_2 l(E0_2 insets, List list) {
        Iterator it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                p0 animation = (p0)it.next();
                if ((animation.a.c() & 8) != 0) {
                    int offset = translationOffset;
                    float percentile = k5.a_2.c(animation.a.b(), offset, 0);
                    view.setTranslationY(percentile);
                    // Only the first matching item sets the translation; later items are not
                    // examined.
                    break;
                }
            } else {
                break;
            }
        }
        // The insets are returned unchanged; only the view's translation is affected.
        return insets;
    }

    @Override
    public final q0 m(q0 detail) {
        view.getLocationOnScreen(locationOnScreen);
        // Example: Y was 1200 in k and is 900 now, so translationY is 300, which shifts the view
        // back down to where it was drawn before.
        int translationY = initialLocationY - locationOnScreen[1];
        translationOffset = translationY;
        view.setTranslationY(translationY);
        return detail;
    }
}
