/*
 * Defines what a conference panel supplies to the main window and its session; closing the panel
 * closes its session with reason 0, and does nothing when no session is set.
 */
package unnamed;

import java.awt.Rectangle;

import javax.swing.JPanel;

/** A panel of the main window that runs on a session. */
public abstract class BasePanel extends JPanel {

    Session session;
    MainFrame controller;

    public abstract void setTitle(String title);

    public abstract boolean isChatEnabled();

    public abstract void onExit(int reason);

    public abstract BaseHandler openRemoteScreen();

    public abstract BaseHandler openLocalScreen(Rectangle area, ScreenInfo screen);

    public void onClose() {
        if (session != null) {
            session.close(0);
        }
    }
}
