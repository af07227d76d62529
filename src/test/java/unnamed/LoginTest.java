/*
 * Tests login against an in-process server that the startServer helper here also provides for
 * ConferenceTest. One test covers a first login that asks for settings before showing the main
 * window. The other covers the codes Authenticator returns for a wrong password, an unknown user
 * and an unreachable server.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import firnass.App;
import firnass.Authenticator;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.Properties;

import org.junit.Test;

import server.ConferenceServer;

public class LoginTest {

    /** Runs the server stand-in on a free port and points the client's settings at it. */
    static void startServer() throws IOException {
        // Port 0 lets the system pick a free port, which getLocalPort then reports for the client
        // settings.
        ServerSocket socket = new ServerSocket(0);
        ConferenceServer.start(socket, "stubs/users.properties");
        App.settings.setProperty("server", "localhost");
        App.settings.setProperty("port", Integer.toString(socket.getLocalPort()));
    }

    @Test
    public void firstLoginAsksForTheSettingsThenOpensTheMainWindow() throws Exception {
        startServer();
        // Deleting the settings file makes this a first login, so the config window opens and the
        // main window stays hidden.
        App.settingsFile = new File("target/firnass-test.properties");
        App.settingsFile.delete();
        App.useConfig = true;
        LoginForm form = new LoginForm();

        new LoginTask(form, "alice", "secret".toCharArray()).run();
        assertFalse(form.isDisplayable());
        assertEquals("alice", App.currentUser);
        assertEquals("alice", App.mainFrame.getTitle());
        assertTrue(App.configWindow.isVisible());
        assertFalse(App.mainFrame.isVisible());

        // Saving the settings is what shows the main window and writes the file that is read back
        // below.
        App.configWindow.saveButton.doClick();
        assertTrue(App.mainFrame.isVisible());
        Properties saved = new Properties();
        try (FileInputStream in = new FileInputStream(App.settingsFile)) {
            saved.load(in);
        }
        assertEquals(App.settings.getProperty("port"), saved.getProperty("port"));
    }

    @Test
    public void authenticatorRefusesBadLoginsAndAnswersZeroWithoutServer() throws IOException {
        startServer();
        assertEquals(2, Authenticator.authenticate("alice", "wrong".toCharArray()));
        assertEquals(3, Authenticator.authenticate("nobody", "secret".toCharArray()));
        // With an empty name, the server reads everything before the newline as "", finds no such
        // user and answers 3.
        assertEquals(3, Authenticator.authenticate("", "secret".toCharArray()));

        // Opening and closing a socket yields a port with nothing listening, so the connection
        // fails and authenticate answers 0.
        ServerSocket gone = new ServerSocket(0);
        gone.close();
        App.settings.setProperty("port", Integer.toString(gone.getLocalPort()));
        assertEquals(0, Authenticator.authenticate("alice", "secret".toCharArray()));
    }
}
