package unnamed;

import java.awt.Color;
import java.awt.Shape;

/** A mark on the whiteboard: its outline, colour and size. */
final class Mark {

    Shape shape;
    Color color;
    float size;
}
