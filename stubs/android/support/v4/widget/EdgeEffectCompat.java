// Replaces EdgeEffectCompat of the old support library (com.android.support:support-v4, not served), which
// GraphView (com.jjoe64:graphview) draws its overscroll glow with: the platform EdgeEffect.
package android.support.v4.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.EdgeEffect;

public final class EdgeEffectCompat {
    private final EdgeEffect mEdgeEffect;

    public EdgeEffectCompat(Context context) {
        mEdgeEffect = new EdgeEffect(context);
    }

    public void setSize(int width, int height) {
        mEdgeEffect.setSize(width, height);
    }

    public boolean isFinished() {
        return mEdgeEffect.isFinished();
    }

    public boolean onPull(float deltaDistance) {
        mEdgeEffect.onPull(deltaDistance);
        return true;
    }

    public boolean onRelease() {
        mEdgeEffect.onRelease();
        return mEdgeEffect.isFinished();
    }

    public boolean draw(Canvas canvas) {
        return mEdgeEffect.draw(canvas);
    }
}
