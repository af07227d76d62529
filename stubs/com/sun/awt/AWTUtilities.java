package com.sun.awt;

import java.awt.Window;

/**
 * Stand-in for the JDK 6-8 class com.sun.awt.AWTUtilities, which later JDKs dropped.
 */
public final class AWTUtilities {

    private AWTUtilities() {
    }

    public static void setWindowOpacity(Window window, float opacity) {
        window.setOpacity(opacity);
    }
}
