/*
 * Publishes an edited conference title when the title area loses focus, but only if editing is
 * enabled and the text differs from the last known title. The title is sent as channel 6, type 4,
 * a length byte and the bytes themselves.
 */
package unnamed;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class TitleFocusListener extends FocusAdapter {

    private ConferencePanel conference;

    TitleFocusListener(ConferencePanel panel) {
        super();
        conference = panel;
    }

    @Override
    public final void focusLost(FocusEvent fe) {
        ConferencePanel panel = conference;
        String text = panel.titleArea.getText();
        if (panel.titleEditable && !panel.titleText.equals(text)) {
            panel.titleText = text;
            // getBytes uses the platform default charset, and the length byte counts these bytes,
            // not characters.
            byte[] bytes = panel.titleText.getBytes();
            byte[] message = new byte[bytes.length + 3];
            message[0] = 6;
            message[1] = 4;
            message[2] = (byte) bytes.length;
            System.arraycopy(bytes, 0, message, 3, bytes.length);
            ProtocolHandler protocolHandler = panel.session.protocol;
            protocolHandler.send(message);
            protocolHandler.send(message);
            protocolHandler.send(message);
        }
    }
}
