// Stand-in for App Inventor's runtime (not served here).
package com.google.appinventor.components.runtime;

public interface Component {
    int COLOR_CYAN = 0xFF00FFFF;
    int COLOR_LTGRAY = 0xFFCCCCCC;
    String DEFAULT_VALUE_COLOR_CYAN = "&HFF00FFFF";
}
