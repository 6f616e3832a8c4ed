// Stand-in for App Inventor's runtime (not served here).
package com.google.appinventor.components.common;

public enum ComponentCategory {
    EXTENSION
}
