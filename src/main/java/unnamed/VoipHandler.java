/*
 * Voice handler registered on channel 5 and linked to its conference panel.
 */
package unnamed;

/** The conference's voice channel. */
final class VoipHandler extends BaseHandler {

    ConferencePanel conference;

    VoipHandler(Session session) {
        super(session);
        channel = 5;
    }
}
