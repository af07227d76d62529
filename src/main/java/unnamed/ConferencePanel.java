/*
 * Builds and runs the conference view: a horizontal box whose left column holds the media panel
 * above a hidden row of local and remote screen panels, and whose right column, 200 pixels wide,
 * stacks the title, the call controls and the participant list. start attaches the conference,
 * media and VoIP handlers to one session; ConferenceHandler then calls participantJoined,
 * participantLeft and setTitle, and the shared participants model feeds the JList. The call
 * controls are on only while two or more participants are listed. The screen panels are opened on
 * demand and reuse a handler the session already has.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * 600x540.
 */

public final class ConferencePanel extends BasePanel {
    private MediaPanel mediaPanel;

    private VoipPanel controlPanel;
    private JPanel topPanel;
    private JPanel bottomPanel;
    private JScrollPane participantScroll;
    private JScrollPane titleScroll;
    private JPanel hiddenPanel;
    private LocalScreenPanel localScreen;
    private RemoteScreenPanel remoteScreen;
    JList participantList;
    JTextArea titleArea;
    /**
     * List model shown by participantList; ConferenceHandler reads its item count for the state
     * message and clears it on a full list update.
     */
    ParticipantList participants = new ParticipantList();
    /**
     * Read by TitleFocusListener: only when this is true does losing focus broadcast an edited
     * title.
     */
    boolean titleEditable = false;
    /**
     * Last title set or sent; TitleFocusListener compares against it so an unchanged title is not
     * sent again.
     */
    String titleText = "";

    /**
     * Set only by onExit, after media and session are closed.
     */
    public boolean exited = false;

    public ConferencePanel() {
        // panel, panel2 and panel3 below all refer to this same instance.
        ConferencePanel panel = this;
        panel.topPanel = new BaseWindow();
        panel.mediaPanel = new MediaPanel();
        panel.hiddenPanel = new JPanel();
        panel.localScreen = new LocalScreenPanel();
        panel.remoteScreen = new RemoteScreenPanel();
        panel.bottomPanel = new BaseWindow();
        panel.titleScroll = new JScrollPane();
        panel.titleArea = new JTextArea();
        panel.controlPanel = new VoipPanel();
        panel.participantScroll = new JScrollPane();
        panel.participantList = new JList<>();

        ConferencePanel panel2 = this;

        panel.setBorder(BorderFactory.createEtchedBorder());
        panel.setMinimumSize(new Dimension(100, 100));
        panel.setOpaque(false);
        panel.setPreferredSize(new Dimension(600, 540));
        // LINE_AXIS places topPanel on the left and bottomPanel on the right, in the order they
        // are added.
        panel.setLayout(new BoxLayout(panel, BoxLayout.LINE_AXIS));

        panel.topPanel.setOpaque(false);
        panel.topPanel.setLayout(new BoxLayout(panel.topPanel, BoxLayout.PAGE_AXIS));

        panel.mediaPanel.setMinimumSize(new Dimension(180, 100));
        panel.topPanel.add(panel.mediaPanel);

        panel.hiddenPanel.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        panel.hiddenPanel.setMaximumSize(new Dimension(3200, 300));
        panel.hiddenPanel.setMinimumSize(new Dimension(100, 200));
        panel.hiddenPanel.setOpaque(false);
        panel.hiddenPanel.setPreferredSize(new Dimension(600, 300));
        panel.hiddenPanel.setLayout(new BoxLayout(panel.hiddenPanel, BoxLayout.LINE_AXIS));

        panel.hiddenPanel.add(panel.localScreen);
        panel.hiddenPanel.add(panel.remoteScreen);
        panel2.topPanel.add(panel2.hiddenPanel);

        panel2.add(panel2.topPanel);

        // Width is pinned to 200 while height may grow, so extra horizontal space goes to
        // topPanel.
        panel2.bottomPanel.setMaximumSize(new Dimension(200, 65563));
        panel2.bottomPanel.setMinimumSize(new Dimension(200, 100));
        panel2.bottomPanel.setOpaque(false);
        panel2.bottomPanel.setPreferredSize(new Dimension(200, 100));
        panel2.bottomPanel.setLayout(new BoxLayout(panel2.bottomPanel, BoxLayout.PAGE_AXIS));

        panel2.titleScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        panel2.titleScroll.setMaximumSize(new Dimension(200, 100));
        panel2.titleScroll.setMinimumSize(new Dimension(200, 100));
        panel2.titleScroll.setOpaque(false);
        panel2.titleScroll.setPreferredSize(new Dimension(200, 100));

        panel2.titleArea.setColumns(20);
        panel2.titleArea.setLineWrap(true);
        panel2.titleArea.setRows(5);
        panel2.titleArea.setText("Title of the conference");
        panel2.titleArea.setToolTipText("Title of the conference");
        panel2.titleArea.setWrapStyleWord(true);
        panel2.titleArea.setMaximumSize(new Dimension(200, 60));
        panel2.titleArea.setMinimumSize(new Dimension(200, 60));
        panel2.titleArea.setOpaque(false);
        panel2.titleArea.setPreferredSize(new Dimension(200, 60));
        // Losing focus on the title is what publishes an edit; see TitleFocusListener.
        panel2.titleArea.addFocusListener(new TitleFocusListener(panel2));
        panel2.titleScroll.setViewportView(panel2.titleArea);

        panel2.bottomPanel.add(panel2.titleScroll);
        panel2.bottomPanel.add(panel2.controlPanel);

        panel2.participantScroll.setBackground(new Color(208, 224, 240));
        panel2.participantScroll.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        panel2.participantScroll.setOpaque(false);

        panel2.participantList.setBackground(new Color(255, 255, 255));
        panel2.participantList.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        panel2.participantList.setOpaque(false);
        panel2.participantList.addMouseListener(new ParticipantMouseListener(panel2));
        panel2.participantScroll.setViewportView(panel2.participantList);
        panel2.bottomPanel.add(panel2.participantScroll);

        panel2.add(panel2.bottomPanel);

        ConferencePanel panel3 = this;

        // Glue inserted at index 1 lands between the local and remote screens, pushing them to
        // opposite edges of the row.
        panel3.hiddenPanel.add(Box.createHorizontalGlue(), 1);

        panel3.localScreen.setCaption("Local Screen");
        panel3.remoteScreen.setCaption("Remote Screen");
        panel3.localScreen.owner = panel3;
        panel3.remoteScreen.owner = panel3;
        // The viewports are made non-opaque as well, so the panel background shows through the
        // list and title areas.
        panel3.participantScroll.getViewport().setOpaque(false);
        panel3.titleScroll.getViewport().setOpaque(false);
        panel3.participantList.setCellRenderer(new ParticipantCellRenderer());

        // Binds the list to the participants model that the join and leave methods update.
        panel3.participantList.setModel(panel3.participants);

        panel3.localScreen.showIdle();
        panel3.remoteScreen.showIdle();
        // The screen row starts hidden with both screens idle, and the call button is hidden.
        panel3.hiddenPanel.setVisible(false);
        panel3.controlPanel.hideCallButton();
    }

    public final void participantJoined(String name) {
        Logger.log(name + " joined the conference");
        Participant p = new Participant();
        p.name = name;
        p.status = 1;
        participants.addParticipant(p);

        // Example: the first joiner leaves the count at 1 and the controls off; a second joiner
        // makes it 2 and turns controls, speaker and mic on.
        boolean severalParticipants = participants.items.size() > 1;

        controlPanel.setControlsEnabled(severalParticipants);
        controlPanel.setSpeakerOn(severalParticipants);
        controlPanel.setMicOn(severalParticipants);
    }

    public final void participantLeft(String name) {
        Logger.log(name + " left the conference");
        Participant participant = new Participant();
        // Only the name is filled in; this object is passed as the key to removeParticipant.
        participant.name = name;

        participants.removeParticipant(participant);
        participantList.repaint();

        // Dropping to one or zero participants turns the controls off; staying at two or more
        // leaves them as they were.
        if (participants.items.size() < 2) {
            controlPanel.setControlsEnabled(false);
            controlPanel.setSpeakerOn(false);
            controlPanel.setMicOn(false);
        }
    }

    @Override
    public final void setTitle(String newTitle) {
        // Storing titleText too means a title received from the network is not sent back on the
        // next focus loss, since TitleFocusListener sends only text that differs.
        titleText = newTitle;
        titleArea.setText(titleText);
    }

    public final void setTitleEditable(boolean editable) {
        titleEditable = editable;
        titleArea.setEditable(editable);
    }

    public final void start(Session session) {
        // Stored first, because TitleFocusListener and the screen methods reach the session
        // through this field.
        this.session = session;

        ConferenceHandler conferenceHandler = new ConferenceHandler(session);
        // conference is set before onStart so message and timeout handling have a panel to update.
        conferenceHandler.conference = this;
        conferenceHandler.onStart();

        MediaHandler mediaHandler = new MediaHandler(session);
        mediaPanel.setHandler(mediaHandler);
        mediaHandler.onStart();

        VoipHandler voipHandler = new VoipHandler(session);
        voipHandler.conference = this;
        // controlPanel receives the VoIP handler before that handler starts.
        controlPanel.setSession(voipHandler);
        voipHandler.onStart();
    }

    @Override
    public final boolean isChatEnabled() {
        return mediaPanel.chatEnabled;
    }

    @Override
    public final void onClose() {
        super.onClose();
        controller.closePanel(this);
        Logger.log(this.getClass().getSimpleName() + ": " + "close");
    }

    @Override
    public final void onExit(int reason) {
        // The media panel closes first, and the same reason is then passed to the session.
        mediaPanel.close(reason);
        session.close(reason);
        session = null;
        exited = true;
        Logger.log(this.getClass().getSimpleName() + ": " + "exit");
    }

    @Override
    public final PacketHandler openRemoteScreen() {
        PacketHandler handler;
        // Reuses a handler already registered under 3 in the session; only when none exists is a
        // new one created and wired to the remote screen panel.
        if ((handler = (PacketHandler) session.getHandler(3)) == null) {
            handler = new PacketHandler(session);
            handler.listener = this.remoteScreen;
            this.remoteScreen.activate();
            this.remoteScreen.refresh();
            handler.reset();
        }
        return handler;
    }

    @Override
    public final ScreenShareHandler openLocalScreen(Rectangle rect, ScreenInfo info) {
        ScreenShareHandler handler;
        // Same reuse pattern under 2: a new ScreenShareHandler gets the capture area and screen
        // info and is linked both ways with localScreen before onStart.
        if ((handler = (ScreenShareHandler) session.getHandler(2)) == null) {
            handler = new ScreenShareHandler(session);
            handler.view.setArea(rect);
            handler.view.setScreen(info);
            handler.view.panel = localScreen;
            this.localScreen.capture = handler.view;
            this.localScreen.activate();
            this.localScreen.refresh();
            handler.onStart();
        }
        return handler;
    }

}
