package unnamed;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/** A panel that can be shown in a window of its own; the window is shown later, on the event thread. */
class BaseWindow extends JPanel implements Runnable {

    JFrame window;

    final JFrame getFrame() {
        if (window == null) {
            window = new JFrame("Whiteboard");
            window.setContentPane(this);
            window.addWindowListener(new FrameCloseListener(this));
        }
        return window;
    }

    public void showOverlay() {
        getFrame();
        SwingUtilities.invokeLater(this);
    }

    @Override
    public final void run() {
        if (window.getWidth() == 0) {
            window.pack();
        }
        window.setVisible(true);
    }

    public void hideOverlay() {
        getFrame().setVisible(false);
    }

    public void releaseResources() {
        getFrame().dispose();
    }
}
