package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class ChangeRelay implements ChangeListener {

    private WhiteboardToolbar owner;

    ChangeRelay(WhiteboardToolbar toolbar) {
        owner = toolbar;
    }

    @Override
    public final void stateChanged(ChangeEvent event) {
        owner.model.size = (Float) owner.sizeSpinner.getValue();
    }
}
