/*
 * Starts the client: sets default server settings, replaces them with any saved in the properties
 * file, then opens the login window. The static fields are state shared with the other windows.
 */
package firnass;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import unnamed.ConfigWindow;
import unnamed.LoginForm;
import unnamed.MainFrame;

/** Starts the client: reads the settings and shows the login window. */
public final class App {

    public static String currentUser;
    public static MainFrame mainFrame;
    public static boolean useConfig;
    public static ConfigWindow configWindow;
    public static Properties settings = new Properties();
    public static File settingsFile = new File("firnass.properties");

    private App() {
    }

    public static void main(String[] args) throws IOException {
        // Defaults go in first so a loaded file overrides them, and a file missing a key keeps the
        // default.
        settings.setProperty("server", "localhost");
        settings.setProperty("port", "7070");
        useConfig = !settingsFile.exists();
        if (!useConfig) {
            try (FileInputStream in = new FileInputStream(settingsFile)) {
                settings.load(in);
            }
        }
        new LoginForm().setVisible(true);
    }
}
