/*
 * Opens a socket to the server and port from App.settings and exchanges length-prefixed frames:
 * each frame is a big-endian 4-byte length, then that many bytes.
 */
package unnamed;

import firnass.App;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

/** A framed connection to the settings' server: a 4-byte length, then the frame. */
public final class ProtocolHandler {

    Socket socket;
    private DataInputStream in;
    private DataOutputStream out;

    public ProtocolHandler() throws IOException {
        // The port string must parse as an integer, or the constructor throws
        // NumberFormatException.
        socket = new Socket(App.settings.getProperty("server"), Integer.parseInt(App.settings.getProperty("port")));
        in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
        out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
    }

    /**
     * Synchronized so frames sent from several threads never interleave; a write error is logged,
     * not thrown.
     */
    public final synchronized void send(byte[] data) {
        try {
            out.writeInt(data.length);
            out.write(data);
            out.flush();
        } catch (IOException e) {
            Logger.logException(e);
        }
    }

    public final byte[] read() throws IOException {
        // Blocks until a whole frame arrives; a length of 5 reads exactly the 5 bytes after it. A
        // socket timeout surfaces here as an exception.
        byte[] data = new byte[in.readInt()];
        in.readFully(data);
        return data;
    }

    public final void close() {
        try {
            socket.close();
        } catch (IOException e) {
            Logger.logException(e);
        }
    }
}
