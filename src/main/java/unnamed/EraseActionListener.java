/*
 * Switches the whiteboard toolbar to erasing when its action fires: the shared model's tool
 * becomes "Erase" and the two toggles swap selection.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EraseActionListener implements ActionListener {

    private WhiteboardToolbar owner;

    EraseActionListener(WhiteboardToolbar toolbar) {
        owner = toolbar;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The toggles are set by hand so that erase and pen never both show as selected.
        owner.model.setTool("Erase");
        owner.eraseToggle.setSelected(true);
        owner.penToggle.setSelected(false);
    }
}
