// Replaces ViewCompat of the old support library (com.android.support:support-v4, not served), which
// GraphView (com.jjoe64:graphview) calls to redraw on the next animation frame.
package android.support.v4.view;

import android.view.View;

public final class ViewCompat {
    private ViewCompat() {
    }

    public static void postInvalidateOnAnimation(View view) {
        view.postInvalidateOnAnimation();
    }
}
