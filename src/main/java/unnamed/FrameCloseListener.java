/*
 * Releases the owning panel's frame resources once its window has been closed.
 */
package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class FrameCloseListener extends WindowAdapter {

    private BaseWindow owner;

    FrameCloseListener(BaseWindow window) {
        owner = window;
    }

    @Override
    public final void windowClosed(WindowEvent event) {
        owner.releaseResources();
    }
}
