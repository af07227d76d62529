/*
 * Clears every shape from the toolbar's shared whiteboard model when the Clear button fires, then
 * repaints so the emptied board shows at once.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClearActionListener implements ActionListener {

    private WhiteboardToolbar owner;

    ClearActionListener(WhiteboardToolbar toolbar) {
        owner = toolbar;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        WhiteboardModel model = owner.model;
        model.shapes.clear();
        model.repaint();
    }
}
