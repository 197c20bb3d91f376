/*
 * Turns mostly horizontal flings on a view into calls to onSwipeLeft or onSwipeRight, which do
 * nothing here until a subclass overrides them; onTouch only feeds events to the gesture detector.
 */
package renvanex.video.download;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class OnSwipeTouchListener implements View.OnTouchListener {
    private final GestureDetector gestureDetector;

    public OnSwipeTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // a mostly horizontal fling is a swipe
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    // A negative x velocity means the finger moved left, e.g. velocityX -800 with
                    // velocityY 100 gives a left swipe; equal speeds count as neither.
                    if (velocityX < 0) onSwipeLeft();
                    else onSwipeRight();
                }
                return true;
            }
        });
    }

    // watch the touch, and let the view still scroll
    public boolean onTouch(View v, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return false;
    }

    public void onSwipeLeft() {
    }

    public void onSwipeRight() {
    }
}
