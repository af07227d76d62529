/*
 * Opens a colour chooser when the toolbar's swatch is clicked, seeded with the model's current
 * colour; a chosen colour updates both the model and the swatch, while cancelling, which returns
 * null, changes nothing.
 */
package unnamed;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JColorChooser;

final class ColorMouseListener extends MouseAdapter {

    private WhiteboardToolbar owner;

    ColorMouseListener(WhiteboardToolbar toolbar) {
        super();
        owner = toolbar;
    }

    @Override
    public final void mouseClicked(MouseEvent evt) {
        Color color = JColorChooser.showDialog(owner, "Choose a Color", owner.model.color);
        if (color != null) {
            owner.model.color = color;
            owner.colorSwatch.setBackground(owner.model.color);
        }
    }
}
