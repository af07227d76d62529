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
        JColorChooser colorChooser = new JColorChooser();
        Color color;
        if ((color = JColorChooser.showDialog(owner, "Choose a Color", owner.model.color)) != null) {
            WhiteboardModel model = owner.model;
            Color color2 = color;
            WhiteboardModel whiteboardModel = model;
            model.color = color2;
            owner.colorSwatch.setBackground(owner.model.color);
        }
    }
}
