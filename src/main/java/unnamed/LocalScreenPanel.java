package unnamed;

/** Shows the user's own shared screen. */
final class LocalScreenPanel extends RemoteScreenPanel {

    ScreenView capture;
}
