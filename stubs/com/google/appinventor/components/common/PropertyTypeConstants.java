// Stand-in for App Inventor's runtime (not served here).
package com.google.appinventor.components.common;

public final class PropertyTypeConstants {
    public static final String PROPERTY_TYPE_INTEGER = "integer";
    public static final String PROPERTY_TYPE_COLOR = "color";
}
