/*
 * Login window for a user name and password. Enter in the password field and the Login button both
 * start a LoginTask on a new thread with the typed values, so the event thread stays free.
 * setControlsEnabled and close let other code lock the form and dismiss it.
 */
package unnamed;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/** The login window: user name and password. */
public final class LoginForm extends JFrame implements ActionListener {

    JTextField userField = new JTextField(12);
    JPasswordField passwordField = new JPasswordField(12);
    JButton loginButton = new JButton("Login");

    public LoginForm() {
        super("Login");
        setLayout(new GridLayout(3, 2, 4, 4));
        add(new JLabel("User name:"));
        add(userField);
        add(new JLabel("Password:"));
        add(passwordField);
        add(new JLabel());
        add(loginButton);
        passwordField.addActionListener(this);
        loginButton.addActionListener(this);
        // Closing the login window ends the program.
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        pack();
        setLocationRelativeTo(null);
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // Each press starts another thread; getPassword hands over the password as a char array.
        new Thread(new LoginTask(this, userField.getText(), passwordField.getPassword())).start();
    }

    final void setControlsEnabled(boolean enabled) {
        userField.setEnabled(enabled);
        passwordField.setEnabled(enabled);
        loginButton.setEnabled(enabled);
    }

    final void close() {
        dispose();
    }
}
