package unnamed;

import java.awt.AWTException;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.image.BufferedImage;

/** Captures an area of a screen and shows it on the local screen panel. */
final class ScreenView {

    Rectangle area;
    ScreenInfo screen;
    LocalScreenPanel panel;

    final void setArea(Rectangle area) {
        this.area = area;
    }

    final void setScreen(ScreenInfo screen) {
        this.screen = screen;
    }

    final BufferedImage capture() throws AWTException {
        BufferedImage image = new Robot(screen.device).createScreenCapture(area);
        panel.image = image;
        panel.refresh();
        return image;
    }
}
