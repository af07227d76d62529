/*
 * Drawing overlay shown in its own window through BaseWindow. A mouse press starts a Mark with the
 * current colour and size, or none with the Erase tool. Dragging reshapes that mark according to
 * the tool, or erases any mark whose stroked outline touches the pointer, and releasing finishes
 * it. paintComponent draws every mark in list order.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.util.Iterator;
import java.util.LinkedList;

/** The drawing overlay: the marks drawn with the mouse and the tool, colour and size for the next. */
public final class WhiteboardModel extends BaseWindow implements MouseListener, MouseMotionListener {

    /**
     * Marks in drawing order; later ones paint over earlier ones.
     */
    LinkedList<Mark> shapes = new LinkedList<>();
    Color color = Color.RED;
    float size = 1.0f;
    String tool = "Pen";
    /**
     * Press point, freehand path and the mark being drawn; current is null while erasing and
     * between drags.
     */
    private Point start;
    private Path2D path;
    private Mark current;

    WhiteboardModel() {
        addMouseListener(this);
        addMouseMotionListener(this);
    }

    final void setTool(String tool) {
        this.tool = tool;
    }

    @Override
    public final void mousePressed(MouseEvent event) {
        start = event.getPoint();
        path = new Path2D.Float();
        path.moveTo(start.x, start.y);
        current = null;
        // Erase creates no mark, so mouseDragged takes its erasing branch.
        if (!tool.equals("Erase")) {
            current = new Mark();
            boolean highlight = tool.equals("HighLight");
            // HighLight keeps the hue at alpha 96 of 255 with an eight-times stroke, so size 2
            // draws 16 pixels wide and translucent.
            current.color = highlight ? new Color(color.getRed(), color.getGreen(), color.getBlue(), 96) : color;
            current.size = highlight ? size * 8 : size;
            // Added at press time so the mark shows while it is being drawn.
            shapes.add(current);
        }
        // Running the drag step once gives the mark a shape straight away, so a single click still
        // draws or erases.
        mouseDragged(event);
    }

    @Override
    public final void mouseDragged(MouseEvent event) {
        Point point = event.getPoint();
        if (current == null) {
            // A 6 by 6 box centred on the pointer; a mark is hit when its outline, widened by its
            // own stroke size, meets the box.
            Rectangle spot = new Rectangle(point.x - 3, point.y - 3, 6, 6);
            for (Iterator<Mark> marks = shapes.iterator(); marks.hasNext();) {
                Mark mark = marks.next();
                if (new BasicStroke(mark.size).createStrokedShape(mark.shape).intersects(spot)) {
                    // Removing through the iterator keeps the loop valid while marks are erased.
                    marks.remove();
                }
            }
        } else {
            // The path grows on every drag whatever the tool, but only the tools that fall to the
            // default case draw it.
            path.lineTo(point.x, point.y);
            current.shape = outline(point);
        }
        repaint();
    }

    @Override
    public final void mouseReleased(MouseEvent event) {
        if (current != null && tool.equals("Polygon")) {
            // Polygon's shape is this same path object, so closing it joins the last point back to
            // the press point.
            path.closePath();
        }
        current = null;
        repaint();
    }

    private Shape outline(Point end) {
        // Bounding box of the press point and the current point, valid in any drag direction: a
        // press at (50,40) and the pointer at (20,70) give x 20, y 40, 30 by 30.
        Rectangle box = new Rectangle(start);
        box.add(end);
        switch (tool) {
            case "Line":
                return new Line2D.Float(start, end);
            case "Oval":
                return new Ellipse2D.Float(box.x, box.y, box.width, box.height);
            case "Rectangle":
                return box;
            case "Arrow":
                Path2D arrow = new Path2D.Float(new Line2D.Float(start, end));
                double angle = Math.atan2(end.y - start.y, end.x - start.x);
                // Each arrowhead side is head pixels long, set 0.5 radians off the shaft and drawn
                // back from the end point; size 1 gives 13 pixels.
                double head = 10 + size * 3;
                arrow.moveTo(end.x - head * Math.cos(angle - 0.5), end.y - head * Math.sin(angle - 0.5));
                arrow.lineTo(end.x, end.y);
                arrow.lineTo(end.x - head * Math.cos(angle + 0.5), end.y - head * Math.sin(angle + 0.5));
                return arrow;
            // Pen, HighLight, Polygon and any other tool name draw the freehand path.
            default:
                return path;
        }
    }

    @Override
    protected final void paintComponent(Graphics g) {
        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        for (Mark mark : shapes) {
            g2.setColor(mark.color);
            // Each mark is drawn in its own colour and width, with round ends and corners.
            g2.setStroke(new BasicStroke(mark.size, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
            g2.draw(mark.shape);
        }
    }

    @Override
    public final void mouseClicked(MouseEvent event) {
    }

    @Override
    public final void mouseEntered(MouseEvent event) {
    }

    @Override
    public final void mouseExited(MouseEvent event) {
    }

    @Override
    public final void mouseMoved(MouseEvent event) {
    }
}
