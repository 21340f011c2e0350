// Replaces androidx.databinding.adapters.ViewBindingAdapter of androidx.databinding:databinding-adapters
// (not served): android:background bound to a Drawable.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
