/*
 * List model for participants kept in insertion order; each change fires the matching Swing
 * interval event so attached lists update.
 */
package unnamed;

import java.util.LinkedList;

import javax.swing.AbstractListModel;

/** The participant list's model. */
final class ParticipantList extends AbstractListModel<Participant> {

    LinkedList<Participant> items = new LinkedList<>();

    @Override
    public final int getSize() {
        return items.size();
    }

    @Override
    public final Participant getElementAt(int index) {
        return items.get(index);
    }

    final void addParticipant(Participant participant) {
        items.add(participant);
        fireIntervalAdded(this, items.size() - 1, items.size() - 1);
    }

    final void removeParticipant(Participant participant) {
        // indexOf uses Participant.equals, so another object with the same name removes the entry;
        // an absent one is ignored.
        int index = items.indexOf(participant);
        if (index >= 0) {
            items.remove(index);
            fireIntervalRemoved(this, index, index);
        }
    }

    final void clearParticipants() {
        int size = items.size();
        items.clear();
        // An empty list fires nothing; otherwise a single event covers indexes 0 to size - 1.
        if (size > 0) {
            fireIntervalRemoved(this, 0, size - 1);
        }
    }
}
