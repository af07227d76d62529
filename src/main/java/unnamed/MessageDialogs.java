/*
 * Shows a modal information box with no parent window.
 */
package unnamed;

import javax.swing.JOptionPane;

/** Message boxes. */
final class MessageDialogs {

    static void showMessage(String message) {
        JOptionPane.showMessageDialog(null, message);
    }
}
