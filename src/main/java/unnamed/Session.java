/*
 * Connection of one user to the conference. run sends a join frame with the user name, then reads
 * frames until closed and routes each to the handler registered under its first byte. A read
 * timeout calls onTimeout on every handler; any other I/O error closes the session.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;

/** The user's connection to the conference: reads frames and hands each to its channel's handler. */
final class Session implements Runnable {

    String name;
    ProtocolHandler protocol;
    BasePanel panel;
    BaseHandler[] handlers = new BaseHandler[8];
    private volatile boolean closed;

    Session(String name) throws IOException {
        this.name = name;
        protocol = new ProtocolHandler();
        // Reads wait at most 10 seconds, so the loop regularly checks for closing and gives
        // handlers timeouts.
        protocol.socket.setSoTimeout(10000);
    }

    final BaseHandler getHandler(int channel) {
        return handlers[channel];
    }

    /**
     * The guard makes sure handlers hear onClose only once, even if the read loop and the window
     * both close.
     */
    final synchronized void close(int reason) {
        if (closed) {
            return;
        }
        closed = true;
        for (BaseHandler handler : handlers) {
            if (handler != null) {
                handler.onClose(reason);
            }
        }
        protocol.close();
    }

    @Override
    public final void run() {
        byte[] user = name.getBytes();
        // Join frame: byte 0 is 0, byte 1 is 2, then the name; a 3-byte name gives a 5-byte frame.
        byte[] join = new byte[user.length + 2];
        join[1] = 2;
        System.arraycopy(user, 0, join, 2, user.length);
        protocol.send(join);
        while (!closed) {
            try {
                byte[] data = protocol.read();
                // A screen frame with no handler yet asks the panel to open the remote screen; the
                // lookup below then finds whatever handler that registered.
                if (data[0] == 3 && handlers[3] == null) {
                    panel.openRemoteScreen();
                }
                BaseHandler handler = handlers[data[0]];
                if (handler != null) {
                    handler.onMessage(new Message(data));
                }
            } catch (SocketTimeoutException e) {
                for (BaseHandler handler : handlers) {
                    if (handler != null) {
                        handler.onTimeout();
                    }
                }
            } catch (IOException e) {
                close(-1);
            }
        }
    }
}
