package firnass;

import java.io.IOException;

import unnamed.ProtocolHandler;

/** The login exchange with the settings' server. */
public final class Authenticator {

    private Authenticator() {
    }

    /** 1 accepted, 2 wrong password, 3 unknown user, 0 when the server can't be reached. */
    public static int authenticate(String user, char[] password) {
        try {
            ProtocolHandler protocol = new ProtocolHandler();
            try {
                byte[] text = (user + "\n" + new String(password)).getBytes();
                byte[] frame = new byte[text.length + 2];
                frame[1] = 1;
                System.arraycopy(text, 0, frame, 2, text.length);
                protocol.send(frame);
                return protocol.read()[0];
            } finally {
                protocol.close();
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
