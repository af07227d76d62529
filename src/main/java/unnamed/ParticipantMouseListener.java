/*
 * Opens a contact from the conference panel's participant list through the panel's controller.
 * This happens on a double-click on a row, or on a single press inside a narrow strip at the right
 * edge of the row that is already selected. In both cases rows whose status is 0 are ignored.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ParticipantMouseListener extends MouseAdapter {

    private ConferencePanel conference;

    ParticipantMouseListener(ConferencePanel panel) {
        super();
        conference = panel;
    }

    @Override
    public final void mouseClicked(MouseEvent me) {
        // A double-click maps the click point to a row and opens that participant, unless its
        // status is 0.
        if (me.getClickCount() == 2) {
            int index = conference.participantList.locationToIndex(me.getPoint());
            Participant participant;
            if ((participant = (Participant) conference.participantList.getModel().getElementAt(index)).status != 0) {
                conference.controller.selectContact(participant.name);
            }
        }
    }

    @Override
    public final void mousePressed(MouseEvent me) {
        // A single press acts only on the selected row, and only with x strictly between width-32
        // and width-2. For a list 200 wide, that is x from 169 to 197.
        if (me.getClickCount() == 1) {
            int index = conference.participantList.locationToIndex(me.getPoint());
            Participant participant;
            if (conference.participantList.getSelectedIndex() == index && 
            me.getX() > conference.participantList.getWidth() - 32 && 
            me.getX() < conference.participantList.getWidth() - 2 && 
            (participant = (Participant) conference.participantList.getModel().getElementAt(index)).status != 0) {
                conference.controller.selectContact(participant.name);
            }
        }
    }
}
