package unnamed;

import java.awt.GraphicsDevice;

/** The screen to share. */
final class ScreenInfo {

    GraphicsDevice device;

    ScreenInfo(GraphicsDevice device) {
        this.device = device;
    }
}
