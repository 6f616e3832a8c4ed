// Stand-in for App Inventor's runtime (not served here).
package com.google.appinventor.components.runtime;

import android.app.Activity;

/**
 * A bare Activity with no screen setup, unlike App Inventor's Form.
 */
public class Form extends Activity implements ComponentContainer {
    @Override
    public Activity $context() {
        return this;
    }

    @Override
    public Form $form() {
        return this;
    }
}
