package unnamed;

/** The conference's media channel. */
final class MediaHandler extends BaseHandler {

    MediaHandler(Session session) {
        super(session);
        channel = 4;
    }
}
