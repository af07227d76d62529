/*
 * Settings window that edits the server host and port, starting from the values in App.settings.
 * On Save it writes them to the settings file, then closes and shows the main window.
 */
package unnamed;

import firnass.App;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/** The settings window of a first start: the server to connect to, saved to firnass.properties. */
public final class ConfigWindow extends JFrame implements ActionListener {

    JTextField serverField = new JTextField(App.settings.getProperty("server"), 16);
    JTextField portField = new JTextField(App.settings.getProperty("port"), 6);
    JButton saveButton = new JButton("Save");

    public ConfigWindow() {
        super("Settings");
        setLayout(new GridLayout(3, 2, 4, 4));
        add(new JLabel("Server:"));
        add(serverField);
        add(new JLabel("Port:"));
        add(portField);
        add(new JLabel());
        add(saveButton);
        saveButton.addActionListener(this);
        pack();
        setLocationRelativeTo(null);
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // Both values are stored as typed; the port is only parsed when ProtocolHandler opens a
        // connection.
        App.settings.setProperty("server", serverField.getText());
        App.settings.setProperty("port", portField.getText());
        // If writing the file fails, the error is logged and the window stays open, so the main
        // window is not shown.
        try (FileOutputStream out = new FileOutputStream(App.settingsFile)) {
            App.settings.store(out, null);
        } catch (IOException e) {
            Logger.logException(e);
            return;
        }
        dispose();
        App.mainFrame.show();
    }
}
