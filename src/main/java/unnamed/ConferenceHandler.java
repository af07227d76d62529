/*
 * Runs the conference side of a session on channel 6. Incoming messages are dispatched by their
 * second byte to update the attached ConferencePanel, timeouts resend the local state, and closing
 * sends a leave notice. The conference field must be set before messages or timeouts arrive,
 * because onMessage and sendState both dereference it. Any received message with data, even an
 * unrecognised one, resets the idle counter that onTimeout uses to decide when to close.
 */
package unnamed;

/**
 * Handles the conference session: sends/receives participant
 * join/leave events and updates the conference panel.
 */
public final class ConferenceHandler extends BaseHandler {

    public ConferencePanel conference;

    public ConferenceHandler(Session session) {
        super(session);
        channel = 6;
        active = true;
    }

    /** Consecutive timeouts without an incoming message; the session is closed after five. */
    private int idleCount = 0;

    @Override
    public final void onTimeout() {
        // Timeouts one through five each resend state; the sixth in a row, arriving with idleCount
        // already at 5, closes the session with reason -1.
        if (idleCount < 5) {
            idleCount++;
            sendState();
            return;
        }
        session.close(-1);
    }

    @Override
    public final void onMessage(Message message) {
        // A null message, or one without data, is treated as one more timeout.
        if (message != null && message.data != null) {
            byte[] data = message.data;
            idleCount = 0;

            // Byte 1 is the message type; data shorter than two bytes maps to -1, matches no case
            // and only resets the idle counter.
            switch (data.length > 1 ? data[1] : -1) {
                case 0: // state request
                    sendState();
                    return;

                case 1: // participant joined
                    conference.participantJoined(message.text);
                    break;

                case 2: // participant left
                    conference.participantLeft(message.text);
                    break;

                case 3: // full participant list
                    conference.participants.clearParticipants();
                    // each entry is a length byte followed by the name
                    int pos = 2;
                    while (pos < data.length) {
                        // The length byte is signed, so a value above 127 reads as negative; that
                        // case and a length running past the end both stop parsing, and names
                        // decoded so far stay in the list.
                        int len = data[pos];
                        pos++;
                        if (len < 0 || len > data.length - pos) {
                            break;
                        }
                        conference.participantJoined(new String(data, pos, len));
                        pos += len;
                    }
                    break;

                case 4: // conference title changed
                    // Layout is type, then the title length in byte 2, then the title bytes; the
                    // length must fit in what remains. TitleFocusListener builds this same format.
                    if (data.length >= 3 && data[2] >= 0 && data[2] <= data.length - 3) {
                        this.conference.setTitle(new String(data, 3, data[2]));
                    }
                    break;
            }
            return;
        }
        onTimeout();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    /** Sends the current participant count. */
    @Override
    public final synchronized void sendState() {
        // The participant count is cast to a byte, so only its low eight bits are sent.
        outgoing = new byte[]{6, 0, 0, (byte) conference.participants.items.size()};

        super.sendState();
    }

    @Override
    public final void onClose(int reason) {
        if (!closed) {
            // The leave notice goes out before super.onClose runs and before session and
            // conference are cleared.
            byte[] closeMsg = new byte[2];
            closeMsg[0] = 6;
            closeMsg[1] = 2;
            sender.send(closeMsg);
            super.onClose(reason);
            session = null;
            conference = null;
        }
    }
}
