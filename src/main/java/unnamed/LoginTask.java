/*
 * Carries out one login attempt for a form. It disables the form's controls and authenticates the
 * username and password. On success it records the user in App, closes the form and opens either
 * the config window or the main frame. Otherwise it shows a message and re-enables the controls.
 */
package unnamed;

import firnass.App;
import firnass.Authenticator;

final class LoginTask implements Runnable {

    private String username;
    private char[] password;
    private LoginForm loginForm;

    LoginTask(LoginForm loginForm, String username, char[] password)
    {
        this.loginForm = loginForm;
        this.username = username;
        this.password = password;
    }

    @Override
    public final void run()
    {
        try
        {
            loginForm.setControlsEnabled(false);

            // Result 1 is success, 0 a connection failure, and 2 or 3 a rejected login; any other
            // value shows nothing and just re-enables the controls.
            switch (Authenticator.authenticate(username, password))
            {
                case 1:
                    App.currentUser = username;
                    loginForm.close();
                    App.mainFrame = new MainFrame(username);
                    if (App.useConfig) {
                        App.configWindow = new ConfigWindow();
                        App.configWindow.show();
                    }
                    else {
                        App.mainFrame.show();
                    }
                    // Returning here skips re-enabling the controls of the form just closed.
                    return;

                case 0:
                    MessageDialogs.showMessage("Could not connect to server!");
                    break;

                case 2:
                case 3:
                    MessageDialogs.showMessage("Incorrect username or password!");
                    break;

            }
            loginForm.setControlsEnabled(true);
        }
        catch(Exception e) {
            Logger.logException(e);
        }
    }
}
