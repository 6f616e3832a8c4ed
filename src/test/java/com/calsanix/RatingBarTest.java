/*
 * Checks that CreateRatingBar builds each bar from the component's current properties, sets the
 * arrangement's colour and appends one child per call. It also checks that a key press on a placed
 * bar logs an AfterSelecting event through the EventDispatcher stub.
 */
package com.calsanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.LayerDrawable;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HorizontalArrangement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RatingBarTest {
    /**
     * JUnit makes a new instance per test, so every test gets a fresh form, component and empty
     * arrangement.
     */
    private final Form form = Robolectric.buildActivity(Form.class).setup().get();
    private final RatingBar component = new RatingBar(form);
    private final HorizontalArrangement arrangement = new HorizontalArrangement(form);

    /**
     * Indices follow the order of CreateRatingBar calls on that arrangement; a child that is not a
     * RatingBar throws ClassCastException.
     */
    private static android.widget.RatingBar bar(HorizontalArrangement arrangement, int index) {
        return (android.widget.RatingBar) ((ViewGroup) arrangement.getView()).getChildAt(index);
    }

    /**
     * Reads the colour filter on layer index 2 of the bar's progress drawable and expects an
     * SRC_ATOP filter of the given colour, or no filter when color is null.
     */
    private static void assertStarFilter(Integer color, android.widget.RatingBar bar) {
        assertEquals(color == null ? null : new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP),
                ((LayerDrawable) bar.getProgressDrawable()).getDrawable(2).getColorFilter());
    }

    @Test
    public void createRatingBarPlacesABarBuiltFromTheProperties() {
        component.NumStars(6);
        component.StepSize(2);
        component.Rating(4);
        component.CreateRatingBar(arrangement);

        android.widget.RatingBar bar = bar(arrangement, 0);
        assertEquals(6, bar.getNumStars());
        assertEquals(2f, bar.getStepSize(), 0f);
        assertEquals(4f, bar.getRating(), 0f);
        // StarColor was never set, so cyan is the expected default.
        assertStarFilter(Component.COLOR_CYAN, bar);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, bar.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, bar.getLayoutParams().height);
        // The stub arrangement starts at 0, so light grey here can only come from CreateRatingBar.
        assertEquals(Component.COLOR_LTGRAY, arrangement.BackgroundColor());
        // A second call appends another bar instead of replacing the first.
        component.CreateRatingBar(arrangement);
        assertEquals(2, ((ViewGroup) arrangement.getView()).getChildCount());
    }

    @Test
    public void afterSelectingIsDispatchedOnChangeButNotWhenPlaced() {
        component.Rating(2);
        component.CreateRatingBar(arrangement);
        // Setting Rating 2 before placement must not log any event.
        assertEquals(List.of(), ShadowLog.getLogsForTag("EventDispatcher"));

        // Calling onKeyDown directly skips focus handling; with the default step, one right press
        // moves 2 to 3, logged at priority 3 (debug) as "AfterSelecting [3.0]".
        bar(arrangement, 0).onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals(List.of(new ShadowLog.LogItem(3, "EventDispatcher", "AfterSelecting [3.0]", null)),
                ShadowLog.getLogsForTag("EventDispatcher"));
    }

    @Test
    public void eachBarKeepsItsOwnStarColourAndAColouredArrangementKeepsItsColour() {
        component.CreateRatingBar(arrangement);
        // The colour is read when a bar is created, so changing it afterwards must leave bar 0
        // cyan.
        component.StarColor(0xFFFF8800);
        component.CreateRatingBar(arrangement);
        HorizontalArrangement coloured = new HorizontalArrangement(form);
        coloured.BackgroundColor(0xFF0000FF);
        // With a star colour of 0, the bar is expected to have no filter at all.
        component.StarColor(0);
        component.CreateRatingBar(coloured);

        assertStarFilter(Component.COLOR_CYAN, bar(arrangement, 0));
        assertStarFilter(0xFFFF8800, bar(arrangement, 1));
        assertStarFilter(null, bar(coloured, 0));
        // An arrangement whose background is already non-zero keeps it instead of being set to
        // light grey.
        assertEquals(0xFF0000FF, coloured.BackgroundColor());
    }
}
