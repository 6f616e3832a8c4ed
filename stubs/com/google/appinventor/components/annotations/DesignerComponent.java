// Stand-in for App Inventor's runtime (not served here).
package com.google.appinventor.components.annotations;

import com.google.appinventor.components.common.ComponentCategory;

public @interface DesignerComponent {
    int version();

    String description();

    ComponentCategory category();

    String iconName();

    boolean nonVisible();
}
