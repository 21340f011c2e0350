package com.renvera.galdera.views;

import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.ArrowKeyMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Movement method that keeps arrow-key cursor behaviour and sends taps on a ClickableSpan to a
 * LinkClickListener instead of opening the link itself.
 */
public class CustomLinkMovementMethod extends ArrowKeyMovementMethod {
    private final LinkClickListener linkClickListener;

    /**
     * Creates a CustomLinkMovementMethod with a LinkClickListener.
     *
     * @param linkClickListener the listener to be notified when a link is clicked.
     */
    public CustomLinkMovementMethod(final LinkClickListener linkClickListener) {
        // The listener is called on every tap released over a link, so it must not be null once
        // touch events arrive.
        this.linkClickListener = linkClickListener;
    }

    /**
     * A callback interface used to notify clients of a link click.
     */
    public interface LinkClickListener {

        /**
         * Called when a link has been clicked.
         *
         * @param span   the {@link ClickableSpan} which was clicked.
         * @param widget the {@link TextView} widget on which the click occurred.
         * @param text   the text covered by the clicked span.
         */
        void linkClicked(ClickableSpan span, TextView widget, String text);
    }

    /**
     * Trackball handling is left entirely to ArrowKeyMovementMethod; links are only detected from
     * touch.
     */
    @Override
    public boolean onTrackballEvent(final TextView widget, final Spannable buffer, final MotionEvent event) {
        return super.onTrackballEvent(widget, buffer, event);
    }

    @Override
    public boolean onGenericMotionEvent(final TextView widget, final Spannable buffer, final MotionEvent event) {
        return super.onGenericMotionEvent(widget, buffer, event);
    }

    /**
     * Consumes DOWN and UP over a link and reports the click on UP. Every other event, including
     * MOVE and CANCEL, and any touch outside a link goes to the parent.
     */
    @Override
    public boolean onTouchEvent(final TextView widget, final Spannable buffer, final MotionEvent event) {
        final int action = event.getAction();

        // DOWN must be consumed too, otherwise the parent would start cursor or selection handling
        // for a gesture that ends as a link click.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Turns view coordinates into layout coordinates. For example, a touch at x=120 with
            // 16 px left padding and scrollX 40 gives 120 - 16 + 40 = 144.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            final Layout layout = widget.getLayout();
            // A y above the first or below the last line maps to the nearest line, so a tap in the
            // padding area can still hit a link on an edge line.
            final int line = layout.getLineForVertical(y);
            final int off = layout.getOffsetForHorizontal(line, x);

            // A zero-width range returns every ClickableSpan that covers the offset. When spans
            // overlap, only the first one returned is used.
            final ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    // Start and end are read from the widget's current text so that the reported
                    // string is exactly the span's covered characters.
                    final Spanned spanned = (Spanned) widget.getText();
                    final int spanStart = spanned.getSpanStart(link[0]);
                    final int spanEnd = spanned.getSpanEnd(link[0]);
                    final String text = spanned.subSequence(spanStart, spanEnd).toString();
                    linkClickListener.linkClicked(link[0], widget, text);
                }

                // Returning true on DOWN keeps the rest of the gesture in this method, so the
                // matching UP arrives here.
                return true;
            }
        }

        return super.onTouchEvent(widget, buffer, event);
    }
}
