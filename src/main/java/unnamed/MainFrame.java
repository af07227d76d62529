/*
 * Main window: a toolbar, a contact list and the conference panel. The constructor opens a Session
 * to the server and throws if it can't connect. It then links session and panel both ways, starts
 * the panel on the session and runs the session's read loop on its own thread. Toolbar clicks are
 * dispatched by button text.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.GraphicsConfiguration;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;

/** The main window: contacts, the conference panel and its toolbar. */
public final class MainFrame extends JFrame implements ActionListener {

    DefaultListModel<String> contacts = new DefaultListModel<>();
    JList<String> contactList = new JList<>(contacts);
    ConferencePanel conference = new ConferencePanel();

    public MainFrame(String user) throws IOException {
        super(user);
        JToolBar toolBar = new JToolBar();
        toolBar.setFloatable(false);
        // The labels double as action commands matched in actionPerformed, so renaming one needs
        // the matching case changed.
        for (String text : new String[] {"Share Screen", "Whiteboard", "Leave"}) {
            JButton button = new JButton(text);
            button.addActionListener(this);
            toolBar.add(button);
        }
        add(toolBar, BorderLayout.NORTH);
        add(new JScrollPane(contactList), BorderLayout.WEST);
        add(conference, BorderLayout.CENTER);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        pack();

        Session session = new Session(user);
        // Both links are set before the read thread starts, because Session.run calls
        // panel.openRemoteScreen.
        conference.controller = this;
        session.panel = conference;
        conference.setTitleEditable(true);
        conference.start(session);
        new Thread(session).start();
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        switch (event.getActionCommand()) {
            case "Share Screen":
                GraphicsConfiguration screen = getGraphicsConfiguration();
                // Shares the whole screen this window is on, using its bounds as the capture area.
                conference.openLocalScreen(screen.getBounds(), new ScreenInfo(screen.getDevice()));
                break;
            case "Whiteboard":
                new WhiteboardToolbar().showOverlay();
                break;
            case "Leave":
                // Leaving reports an exit with reason 0, then runs onClose.
                conference.onExit(0);
                conference.onClose();
                break;
        }
    }

    final void selectContact(String name) {
        // Each name is added once; an existing entry is only selected and scrolled into view.
        if (!contacts.contains(name)) {
            contacts.addElement(name);
        }
        contactList.setSelectedValue(name, true);
    }

    final void closePanel(BasePanel panel) {
        remove(panel);
        revalidate();
        repaint();
    }
}
