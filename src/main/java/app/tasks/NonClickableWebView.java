package app.tasks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public final class NonClickableWebView extends WebView {
    public NonClickableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The WebView still handles the click, but returning false reports it as not handled.
     */
    @Override
    public boolean performClick() {
        super.performClick();
        // Treats unhandled clicks as ignored, do nothing.
        return false;
    }

    /**
     * Touches still reach the WebView, but returning false reports them as unconsumed. A false
     * ACTION_DOWN stops the later events of that gesture from reaching this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // Treats unprocessed touches as ignored, do nothing.
        return false;
    }
}
