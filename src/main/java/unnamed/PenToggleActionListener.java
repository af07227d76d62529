/*
 * Handles a click on the pen toggle. It sets the whiteboard tool to the toggle's current text,
 * leaves pen selected and erase cleared, and opens the shape menu just below the toggle.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PenToggleActionListener implements ActionListener {

    private WhiteboardToolbar owner;

    PenToggleActionListener(WhiteboardToolbar toolbar) {
        owner = toolbar;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        owner.model.setTool(owner.penToggle.getText());
        owner.eraseToggle.setSelected(false);
        owner.penToggle.setSelected(true);
        owner.shapeMenu.show(owner.penToggle, 0, owner.penToggle.getHeight());
    }
}
