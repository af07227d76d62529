package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/** Receives the shared screen on channel 3 and shows it on the remote screen panel. */
final class PacketHandler extends BaseHandler {

    RemoteScreenPanel listener;

    PacketHandler(Session session) {
        super(session);
        channel = 3;
    }

    final void reset() {
        listener.showIdle();
        onStart();
    }

    @Override
    public final void onMessage(Message message) {
        try {
            listener.image = ImageIO.read(new ByteArrayInputStream(message.data, 2, message.data.length - 2));
            listener.refresh();
        } catch (IOException e) {
            Logger.logException(e);
        }
    }
}
