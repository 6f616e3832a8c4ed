// Stand-in for App Inventor's runtime (not served here).
package com.google.appinventor.components.annotations;

public @interface DesignerProperty {
    String editorType();

    String defaultValue();
}
