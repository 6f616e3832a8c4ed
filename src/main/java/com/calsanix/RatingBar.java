/*
 * An App Inventor extension that is itself non-visible but builds an Android RatingBar widget on
 * request and adds it to a HorizontalArrangement passed in from the blocks. The property setters
 * only store values in fields. CreateRatingBar reads those fields when it builds the widget, so
 * properties must be set before that call to take effect. The widget's change listener passes each
 * new rating to the AfterSelecting event, which sends it on to the blocks.
 */
package com.calsanix;

import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.common.PropertyTypeConstants;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.HorizontalArrangement;

@DesignerComponent(version = RatingBar.VERSION,
        description = "Join the Example Community at <a href=\"http://community.example\" target=\"ab\">" +
                "http://community.example</a> " +
                "<p>RatingBar is A RatingBar is component that shows a rating in stars. " +
                "<p>The user can touch/drag or use arrow keys to set the rating when using " +
                "the default size RatingBar.",
        category = ComponentCategory.EXTENSION,
        iconName = "images/extension.png",
        nonVisible = true)
@SimpleObject(external = true)

public class RatingBar extends AndroidNonvisibleComponent implements Component {
    public static final int VERSION = 1;
    private ComponentContainer container;

    /**
     * Replaced by a new widget on each CreateRatingBar call, and the listener is attached only to
     * that new instance.
     */
    private android.widget.RatingBar ratingBar;
    private int stars = 5;
    private int stepSize = 1;
    private int rating = 5;
    /**
     * Zero (fully transparent ARGB) means no tint is applied; any other value tints the filled
     * stars.
     */
    private int color = 0;

    public RatingBar(ComponentContainer container) {
        super(container.$form());
        this.container = container;
        Log.d("CDK", "RatingBar");

        ratingBar = new android.widget.RatingBar(container.$context());
        // Calls the setter so the color starts as cyan, matching the designer default.
        StarColor(Component.COLOR_CYAN);

    }

    @SimpleFunction(description = "Creates a RatingBar and places it in horizontalArrangement. Change background color as needed")
    public void CreateRatingBar(final HorizontalArrangement horizontalArrangement) {

        ratingBar = new android.widget.RatingBar(container.$context());
        ratingBar.setNumStars(NumStars());
        ratingBar.setStepSize(StepSize());
        ratingBar.setRating(rating);

        //set bar color
        if (color != 0) {
            // A stock RatingBar's progress drawable is a LayerDrawable whose layer 2 draws the
            // filled stars. mutate() keeps the color filter from changing drawable state shared
            // with other RatingBars.
            LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
            stars.getDrawable(2).mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }

        // An arrangement with background 0 (transparent) is given light gray; any other color is
        // left as it is.
        int argb = horizontalArrangement.BackgroundColor();
        if (argb == 0) {
            horizontalArrangement.BackgroundColor(Component.COLOR_LTGRAY);
        }

        container.$form().getWindow().getDecorView().getRootView();

        // WRAP_CONTENT width keeps the widget at the natural width of NumStars stars, while
        // MATCH_PARENT height fills the arrangement's height.
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);

        ((ViewGroup) horizontalArrangement.getView()).addView(ratingBar, layoutParams);

        // fromUser is ignored, so rating changes made in code and made by the user both raise
        // AfterSelecting.
        ratingBar.setOnRatingBarChangeListener(new android.widget.RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(android.widget.RatingBar ratingBar, float rating, boolean fromUser) {
                AfterSelecting(rating);
            }
        });

    }

    /**
     * The rating arrives as a float; with step size 1 it takes whole values such as 3.0.
     */
    @SimpleEvent (description = "Event that occurs as user selects a rating")
    public void AfterSelecting (float rating){
        EventDispatcher.dispatchEvent(this, "AfterSelecting", rating);
    }

    /**
     * No range check is made here; the value reaches the widget only on the next CreateRatingBar
     * call.
     */
    @SimpleProperty(description = "Set the the number of stars to be displayed")
    @DesignerProperty(editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER,
            defaultValue = "5")
    public void NumStars(int num) {
        stars = num;
    }

    @SimpleProperty(description = "Gets the the number of stars")
    public int NumStars() {
        return stars;
    }

    /**
     * The property takes an integer, so the granularity is whole stars; for example, 2 on a
     * five-star bar allows ratings of 0, 2 and 4.
     */
    @SimpleProperty(description = "Sets the step size (granularity) of this rating bar")
    @DesignerProperty(editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER,
            defaultValue = "1")
    public void StepSize(int size) {
        stepSize = size;
    }

    @SimpleProperty(description = "Gets the the step size")
    public int StepSize() {
        return stepSize;
    }

    @SimpleProperty(description = "Sets the color of the stars. ")
    @DesignerProperty(editorType = PropertyTypeConstants.PROPERTY_TYPE_COLOR,
            defaultValue = Component.DEFAULT_VALUE_COLOR_CYAN)
    public void StarColor (int argb){
        color = argb;
    }

    /**
     * The field starts at 5, while the designer default for this property is 1; the value is
     * applied to the widget only by CreateRatingBar.
     */
    @SimpleProperty(description = "Sets the initial rating (the number of stars filled).")
    @DesignerProperty(editorType = PropertyTypeConstants.PROPERTY_TYPE_INTEGER,
            defaultValue = "1")
    public void Rating (int rate){
        rating = rate;
    }

}
