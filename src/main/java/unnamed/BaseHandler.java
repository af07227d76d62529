/*
 * Base of the channel handlers: each registers itself in its session's handler table under its
 * channel number, receives the frames routed there and clears its slot when closed.
 */
package unnamed;

/** A session's handler of one channel. */
class BaseHandler {

    Session session;
    ProtocolHandler sender;
    int channel;
    boolean active;
    volatile boolean closed;
    byte[] outgoing;

    BaseHandler(Session session) {
        this.session = session;
        sender = session.protocol;
    }

    public void onStart() {
        session.handlers[channel] = this;
    }

    public void onTimeout() {
    }

    public void onMessage(Message message) {
    }

    public synchronized void sendState() {
        sender.send(outgoing);
    }

    public void onClose(int reason) {
        closed = true;
        session.handlers[channel] = null;
    }
}
