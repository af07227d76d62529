/*
 * Voice controls: a call button and speaker and microphone toggles, with the toggles disabled at
 * first. The setters let other code show the call state.
 */
package unnamed;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

/** The voice controls: call, speaker and microphone. No audio device is driven here. */
final class VoipPanel extends JPanel {

    JButton callButton = new JButton("Call");
    JToggleButton speakerToggle = new JToggleButton("Speaker");
    JToggleButton micToggle = new JToggleButton("Mic");
    VoipHandler handler;

    VoipPanel() {
        add(callButton);
        add(speakerToggle);
        add(micToggle);
        // Only the toggles are disabled; the call button stays usable and is hidden separately.
        setControlsEnabled(false);
    }

    final void hideCallButton() {
        callButton.setVisible(false);
    }

    final void setControlsEnabled(boolean enabled) {
        speakerToggle.setEnabled(enabled);
        micToggle.setEnabled(enabled);
    }

    final void setSpeakerOn(boolean on) {
        speakerToggle.setSelected(on);
    }

    final void setMicOn(boolean on) {
        micToggle.setSelected(on);
    }

    /**
     * Only stores the handler; no listener is attached to the buttons here.
     */
    final void setSession(VoipHandler handler) {
        this.handler = handler;
    }
}
