/*
 * Renders each participant by its name with the default label look; every list value must be a
 * Participant for the cast to succeed.
 */
package unnamed;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/** Shows each participant by name. */
final class ParticipantCellRenderer extends DefaultListCellRenderer {

    @Override
    public final Component getListCellRendererComponent(JList<?> list, Object value, int index,
            boolean selected, boolean focused) {
        return super.getListCellRendererComponent(list, ((Participant) value).name, index, selected, focused);
    }
}
