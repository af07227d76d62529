/*
 * Drives the whiteboard with synthetic mouse events on its model and clicks on toolbar controls,
 * then checks the marks kept in the model's shapes list. The draw helper picks a shape menu item
 * by index, then presses and drags to the x midpoint on the starting row. It then drags to and
 * releases at the end point, returning the newest mark, or null if none is left.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;

import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JToolBar;

import org.junit.Test;

public class WhiteboardTest {

    private static Mark draw(WhiteboardToolbar toolbar, int tool, int x1, int y1, int x2, int y2) {
        // A negative tool keeps whatever tool is active, as when erasing.
        if (tool >= 0) {
            ((JMenuItem) toolbar.shapeMenu.getComponent(tool)).doClick();
        }
        WhiteboardModel model = toolbar.model;
        model.dispatchEvent(new MouseEvent(model, MouseEvent.MOUSE_PRESSED, 0, 0, x1, y1, 1, false));
        model.dispatchEvent(new MouseEvent(model, MouseEvent.MOUSE_DRAGGED, 0, 0, (x1 + x2) / 2, y1, 0, false));
        model.dispatchEvent(new MouseEvent(model, MouseEvent.MOUSE_DRAGGED, 0, 0, x2, y2, 0, false));
        model.dispatchEvent(new MouseEvent(model, MouseEvent.MOUSE_RELEASED, 0, 0, x2, y2, 1, false));
        return model.shapes.isEmpty() ? null : model.shapes.getLast();
    }

    @Test
    public void aShapeFromTheMenuIsDrawnErasedAndCleared() {
        WhiteboardToolbar toolbar = new WhiteboardToolbar();
        // The value is given as a Float, which the cast in SizeChangeListener requires.
        toolbar.sizeSpinner.setValue(3.0f);
        Mark line = draw(toolbar, 1, 10, 10, 110, 60);
        // Picking menu item 1 renames the pen toggle to Line.
        assertEquals("Line", toolbar.penToggle.getText());
        assertEquals(new Line2D.Float(10, 10, 110, 60).getP2(), ((Line2D) line.shape).getP2());
        assertEquals(3.0f, line.size, 0);

        toolbar.eraseToggle.doClick();
        // The point 60,35 lies on the line from 10,10 to 110,60 (slope 0.5, so 10 + 50 × 0.5 =
        // 35), and erasing there removes that line.
        draw(toolbar, -1, 60, 35, 60, 35);
        assertTrue(toolbar.model.shapes.isEmpty());

        draw(toolbar, 2, 10, 10, 50, 50);
        draw(toolbar, 0, 10, 10, 50, 50);
        assertEquals(2, toolbar.model.shapes.size());
        // The last button of the toolbar's first child is taken as the clear button.
        JToolBar bar = (JToolBar) toolbar.getComponent(0);
        ((JButton) bar.getComponent(bar.getComponentCount() - 1)).doClick();
        assertTrue(toolbar.model.shapes.isEmpty());
    }

    @Test
    public void eachToolGivesItsOwnMark() {
        WhiteboardToolbar toolbar = new WhiteboardToolbar();
        // Dragging from 110,60 back to 10,20 must still give a rectangle at 10,20 that is 100 wide
        // and 40 high, so the corners are ordered first.
        assertEquals(new Rectangle(10, 20, 100, 40), draw(toolbar, 3, 110, 60, 10, 20).shape);

        PathIterator polygon = draw(toolbar, 4, 10, 10, 110, 60).shape.getPathIterator(null);
        int last = -1;
        // Walks the polygon's path to its final segment, which must close the outline.
        for (double[] point = new double[6]; !polygon.isDone(); polygon.next()) {
            last = polygon.currentSegment(point);
        }
        assertEquals(PathIterator.SEG_CLOSE, last);

        Mark highlight = draw(toolbar, 5, 10, 10, 110, 60);
        // The highlighter mark must be translucent and wider than the current pen size.
        assertTrue(highlight.color.getAlpha() < 255 && highlight.size > toolbar.model.size);

        // A flat arrow from 10,10 to 110,10 still has bounds taller than 5, so its head adds
        // height beyond the shaft.
        Rectangle arrow = draw(toolbar, 6, 10, 10, 110, 10).shape.getBounds();
        assertTrue(arrow.height > 5);
    }

    @Test
    public void closingTheToolbarClosesTheOverlay() throws Exception {
        WhiteboardToolbar toolbar = new WhiteboardToolbar();
        // showOverlay makes the frame visible later on the event thread, so the test waits before
        // checking.
        toolbar.showOverlay();
        Thread.sleep(1000);
        assertTrue(toolbar.window.isShowing() && toolbar.model.window.isShowing());
        assertTrue(toolbar.model.window.isUndecorated());

        // Closing the toolbar window must also dispose the model's overlay window.
        toolbar.window.dispatchEvent(new WindowEvent(toolbar.window, WindowEvent.WINDOW_CLOSING));
        Thread.sleep(1000);
        assertFalse(toolbar.model.window.isDisplayable());
    }
}
