/*
 * Copies the size spinner's value into the whiteboard model on every change. The spinner must hold
 * Float values, or the cast throws.
 */
package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class SizeChangeListener implements ChangeListener {

    private WhiteboardToolbar owner;

    SizeChangeListener(WhiteboardToolbar toolbar) {
        owner = toolbar;
    }

    @Override
    public final void stateChanged(ChangeEvent event) {
        owner.model.size = (Float) owner.sizeSpinner.getValue();
    }
}
