/*
 * Switches the whiteboard toolbar to drawing with the pen named by the event's action command. The
 * shared model's tool is set, the pen toggle is selected, and its label is renamed.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PenActionListener implements ActionListener {

    private WhiteboardToolbar owner;

    PenActionListener(WhiteboardToolbar toolbar) {
        owner = toolbar;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The action command serves as both the model's tool name and the toggle's new text, so
        // each pen choice relabels the single pen toggle.
        owner.model.setTool(event.getActionCommand());
        owner.eraseToggle.setSelected(false);
        owner.penToggle.setSelected(true);
        owner.penToggle.setText(event.getActionCommand());
    }
}
