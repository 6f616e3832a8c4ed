// Stand-in for App Inventor's runtime (not served here).
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;

public class HorizontalArrangement {
    private final LinearLayout view;
    private int backgroundColor;

    /**
     * Does not add itself to the container, unlike App Inventor's arrangements.
     */
    public HorizontalArrangement(ComponentContainer container) {
        view = new LinearLayout(container.$context());
    }

    public int BackgroundColor() {
        return backgroundColor;
    }

    public void BackgroundColor(int argb) {
        backgroundColor = argb;
        view.setBackgroundColor(argb);
    }

    public View getView() {
        return view;
    }
}
