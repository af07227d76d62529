/*
 * Runs whole-client conference scenarios, each client a full MainFrame, against the in-process
 * server from LoginTest.startServer. The fixed sleeps give server relays and Swing updates time to
 * arrive before the asserts. The scenarios are joining, sharing a title, leaving, malformed
 * conference frames with idle timeouts, and screen sharing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;

import org.junit.Test;

public class ConferenceTest {

    /**
     * Reads the conference panel's private controlPanel field by reflection, since the voice
     * controls are only reachable through it.
     */
    private static VoipPanel voice(MainFrame frame) throws Exception {
        Field field = ConferencePanel.class.getDeclaredField("controlPanel");
        field.setAccessible(true);
        return (VoipPanel) field.get(frame.conference);
    }

    @Test
    public void clientsMeetShareTheTitlePickAContactAndLeave() throws Exception {
        LoginTest.startServer();
        MainFrame alice = new MainFrame("alice");
        MainFrame bob = new MainFrame("bob");
        Thread.sleep(500);
        // Alice joined first, so bob becomes the second entry of her list once the server relays
        // his join.
        assertEquals(2, alice.conference.participants.items.size());
        assertEquals("bob", alice.conference.participants.items.get(1).name);
        assertEquals(2, bob.conference.participants.items.size());
        assertTrue(voice(bob).micToggle.isEnabled() && voice(bob).speakerToggle.isSelected());
        assertFalse(voice(bob).callButton.isVisible());

        alice.conference.titleArea.setText("Planning");
        // Calling focusLost directly sends the edited title without moving real focus.
        new TitleFocusListener(alice.conference).focusLost(null);
        Thread.sleep(500);
        assertEquals("Planning", bob.conference.titleArea.getText());
        // Carol joins after the title was set, so the server hands her its stored title frame as
        // part of joining.
        MainFrame carol = new MainFrame("carol");
        Thread.sleep(500);
        assertEquals("Planning", carol.conference.titleText);
        // Closing carol's connection makes the server drop her and tell the others, so bob is back
        // to two members.
        carol.conference.session.protocol.close();
        Thread.sleep(500);
        assertEquals(2, bob.conference.participants.items.size());

        // Sends a double click (click count 2) at 5,5 on bob's participant list, which must select
        // alice in his contact list.
        bob.conference.participantList.dispatchEvent(
                new MouseEvent(bob.conference.participantList, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false));
        assertEquals("alice", bob.contactList.getSelectedValue());

        alice.actionPerformed(new ActionEvent(alice, 0, "Leave"));
        Thread.sleep(500);
        assertFalse(alice.conference.isChatEnabled());
        assertNull(alice.conference.getParent());
        assertEquals(1, bob.conference.participants.items.size());
        assertFalse(voice(bob).micToggle.isEnabled() || voice(bob).speakerToggle.isSelected());
    }

    @Test
    public void handlerStopsAtLengthsPastTheDataAndClosesOnTheSixthIdleTimeout() throws Exception {
        LoginTest.startServer();
        MainFrame alice = new MainFrame("alice");
        Thread.sleep(500);
        Session session = alice.conference.session;
        ConferenceHandler handler = (ConferenceHandler) session.getHandler(6);

        // After the 6,3 header, the pair 1,'a' gives the name a. The next length, 9, asks for nine
        // bytes where only one is left, so parsing stops and the list holds only a.
        handler.onMessage(new Message(new byte[] {6, 3, 1, 'a', 9, 'b'}));
        assertEquals(1, alice.conference.participants.items.size());
        assertEquals("a", alice.conference.participants.items.get(0).name);
        // In this title frame the length byte 9 exceeds the single byte that follows, so the title
        // stays empty.
        handler.onMessage(new Message(new byte[] {6, 4, 9, 'x'}));
        assertEquals("", alice.conference.titleText);

        // Five timeouts, then a 6,0 frame that resets the count, then five more. That leaves five
        // idle timeouts, so the handler must still be registered; the next call makes six and
        // removes it.
        for (int i = 0; i < 10; i++) {
            handler.onTimeout();
            if (i == 4) {
                handler.onMessage(new Message(new byte[] {6, 0}));
            }
        }
        assertSame(handler, session.getHandler(6));
        handler.onTimeout();
        assertNull(session.getHandler(6));
    }

    @Test
    public void aSharedScreenShowsOnTheOtherClientUntilItsOwnerLeaves() throws Exception {
        LoginTest.startServer();
        MainFrame alice = new MainFrame("alice");
        MainFrame bob = new MainFrame("bob");
        Thread.sleep(500);
        // The server rewrites alice's channel-2 frames to channel 3, where bob's PacketHandler
        // decodes them. The received image must therefore have the size of alice's screen.
        alice.actionPerformed(new ActionEvent(alice, 0, "Share Screen"));
        Thread.sleep(3000);
        Rectangle screen = alice.getGraphicsConfiguration().getBounds();
        RemoteScreenPanel remote = ((PacketHandler) bob.conference.session.getHandler(3)).listener;
        assertEquals(screen.width, remote.image.getWidth());
        assertEquals(screen.height, remote.image.getHeight());
        assertTrue(remote.getParent().isVisible());

        ScreenShareHandler share = (ScreenShareHandler) alice.conference.session.getHandler(2);
        // Leaving must also close alice's share handler.
        alice.actionPerformed(new ActionEvent(alice, 0, "Leave"));
        assertTrue(share.closed);
    }
}
