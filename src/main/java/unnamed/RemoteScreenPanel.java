/*
 * Panel that draws its current image scaled to the area inside its border; showIdle clears the
 * image and refresh repaints it.
 */
package unnamed;

import java.awt.Graphics;
import java.awt.Insets;
import java.awt.image.BufferedImage;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/** Shows a screen image under a caption. */
class RemoteScreenPanel extends JPanel {

    ConferencePanel owner;
    BufferedImage image;

    final void setCaption(String caption) {
        setBorder(BorderFactory.createTitledBorder(caption));
    }

    final void showIdle() {
        image = null;
        repaint();
    }

    final void activate() {
        // Shows the enclosing container, not this panel itself.
        getParent().setVisible(true);
    }

    final void refresh() {
        repaint();
    }

    @Override
    protected final void paintComponent(Graphics g) {
        super.paintComponent(g);
        Insets insets = getInsets();
        // Insets leave room for the titled border set by setCaption.
        g.drawImage(image, insets.left, insets.top, getWidth() - insets.left - insets.right,
                getHeight() - insets.top - insets.bottom, null);
    }
}
