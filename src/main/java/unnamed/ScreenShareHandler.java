/*
 * Screen-share handler on channel 2. Starting it registers it with the session and launches a
 * thread that, until the handler is closed, captures the screen, encodes it as PNG and sends it
 * once a second.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

/** Shares the screen: once a second, a capture goes out as a PNG on channel 2. */
final class ScreenShareHandler extends BaseHandler implements Runnable {

    ScreenView view = new ScreenView();

    ScreenShareHandler(Session session) {
        super(session);
        channel = 2;
    }

    @Override
    public final void onStart() {
        super.onStart();
        new Thread(this).start();
    }

    @Override
    public final void run() {
        try {
            while (!closed) {
                ByteArrayOutputStream frame = new ByteArrayOutputStream();
                // Two header bytes, channel 2 then 0; Message skips these two when reading.
                frame.write(2);
                frame.write(0);
                ImageIO.write(view.capture(), "png", frame);
                sender.send(frame.toByteArray());
                Thread.sleep(1000);
            }
        } catch (Exception e) {
            // Any error, including an interrupted sleep, ends sharing after it is logged.
            Logger.logException(e);
        }
    }
}
