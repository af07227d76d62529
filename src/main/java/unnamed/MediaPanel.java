package unnamed;

import javax.swing.JPanel;

/** The media area; chat is enabled while it has an open handler. No camera or microphone is driven here. */
final class MediaPanel extends JPanel {

    boolean chatEnabled;
    MediaHandler handler;

    final void setHandler(MediaHandler handler) {
        this.handler = handler;
        chatEnabled = true;
    }

    final void close(int reason) {
        chatEnabled = false;
        handler.onClose(reason);
    }
}
