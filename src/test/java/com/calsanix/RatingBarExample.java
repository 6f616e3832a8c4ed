/*
 * Configures a RatingBar component (five stars, step one, rating two, orange stars) and places it
 * in an arrangement shown as the form's content. It then focuses the bar, sends the key presses
 * through the form and prints the bar's star count and rating.
 */
package com.calsanix;

import android.view.KeyEvent;
import android.view.ViewGroup;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HorizontalArrangement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

// The start (mvn -B test -Dtest=RatingBarExample): the host's part, then two right-arrow presses.
@RunWith(RobolectricTestRunner.class)
public class RatingBarExample {
    @Test
    public void run() {
        // Sends android.util.Log output to stdout, including the event lines logged by the
        // EventDispatcher stub.
        ShadowLog.stream = System.out;
        Form form = Robolectric.buildActivity(Form.class).setup().get();
        HorizontalArrangement arrangement = new HorizontalArrangement(form);
        // Without this the arrangement is not in the window's view tree, so key events dispatched
        // through the form could not reach the bar.
        form.setContentView(arrangement.getView());

        RatingBar component = new RatingBar(form);
        component.NumStars(5);
        component.StepSize(1);
        component.Rating(2);
        component.StarColor(0xFFFF8800);
        component.CreateRatingBar(arrangement);

        // Index 0 holds only because the arrangement was empty before CreateRatingBar.
        android.widget.RatingBar bar = (android.widget.RatingBar) ((ViewGroup) arrangement.getView()).getChildAt(0);
        ShadowLooper.idleMainLooper();
        // Focus decides which view receives the D-pad events that the form dispatches.
        bar.requestFocus();
        form.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        form.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        System.out.println("placed bar: " + bar.getNumStars() + " stars, rating " + bar.getRating());
    }
}
