// Stand-in for App Inventor's runtime (not served here).
package com.google.appinventor.components.runtime;

public abstract class AndroidNonvisibleComponent {
    /**
     * Discards the form, which App Inventor's version keeps in a protected field.
     */
    protected AndroidNonvisibleComponent(Form form) {
    }
}
