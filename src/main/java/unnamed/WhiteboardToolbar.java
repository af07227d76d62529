/*
 * Builds the whiteboard's drawing toolbar and shows it over a full-screen, half-transparent
 * drawing frame owned by its WhiteboardModel. Every control gets a small listener holding this
 * toolbar, and those listeners act on the shared public model field and on package-visible widgets
 * such as colorSwatch. The shape items form one radio group in a popup menu, with Pen selected at
 * start. showOverlay and hideOverlay run the base window's own handling first and then pass
 * through to the model, and releaseResources simply hands off to the model.
 */
package unnamed;

import com.sun.awt.AWTUtilities;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JSpinner;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;

/**
 * 435x25.
 */

public final class WhiteboardToolbar extends BaseWindow {

    /**
     * Created with the toolbar and shared with every listener, which read and change its colour,
     * shapes and frame through it.
     */
    public WhiteboardModel model = new WhiteboardModel();
    /**
     * Holds the shape choices as a popup, not as a child of the toolbar.
     */
    JPopupMenu shapeMenu;
    JLabel colorSwatch;
    JSpinner sizeSpinner;
    JToggleButton eraseToggle;
    JToggleButton penToggle;

    private JRadioButtonMenuItem penItem;
    private JRadioButtonMenuItem lineItem;
    private JRadioButtonMenuItem ovalItem;
    private JRadioButtonMenuItem rectangleItem;
    private JRadioButtonMenuItem polygonItem;
    private JRadioButtonMenuItem highlightItem;
    private JRadioButtonMenuItem arrowItem;
    private ButtonGroup toolGroup;

    private JToolBar toolBar;
    private JLabel colorLabel;
    private JLabel shapeLabel;
    private JLabel sizeLabel;

    private JButton clearButton;

    private JToolBar.Separator firstSeparator;
    private JToolBar.Separator secondSeparator;
    private JToolBar.Separator thirdSeparator;

    public WhiteboardToolbar() {
        WhiteboardToolbar toolbar = this;
        toolbar.shapeMenu = new JPopupMenu();
        toolbar.penItem = new JRadioButtonMenuItem();
        toolbar.lineItem = new JRadioButtonMenuItem();
        toolbar.ovalItem = new JRadioButtonMenuItem();
        toolbar.rectangleItem = new JRadioButtonMenuItem();
        toolbar.polygonItem = new JRadioButtonMenuItem();
        toolbar.highlightItem = new JRadioButtonMenuItem();
        toolbar.arrowItem = new JRadioButtonMenuItem();
        toolbar.toolGroup = new ButtonGroup();
        toolbar.toolBar = new JToolBar();
        toolbar.shapeLabel = new JLabel();
        toolbar.penToggle = new JToggleButton();
        toolbar.secondSeparator = new JToolBar.Separator();
        toolbar.sizeLabel = new JLabel();
        toolbar.sizeSpinner = new JSpinner();
        toolbar.firstSeparator = new JToolBar.Separator();
        toolbar.colorLabel = new JLabel();
        toolbar.colorSwatch = new JLabel();
        toolbar.thirdSeparator = new JToolBar.Separator();
        toolbar.eraseToggle = new JToggleButton();
        toolbar.clearButton = new JButton();
        // Adding each item to toolGroup makes the shape choices mutually exclusive.
        toolbar.toolGroup.add(toolbar.penItem);
        toolbar.penItem.setSelected(true);
        toolbar.penItem.setText("Pen");
        // Each item gets its own PenActionListener instance, all bound to this toolbar.
        toolbar.penItem.addActionListener(new PenActionListener(toolbar));
        toolbar.shapeMenu.add(toolbar.penItem);
        toolbar.toolGroup.add(toolbar.lineItem);
        toolbar.lineItem.setText("Line");
        toolbar.lineItem.addActionListener(new PenActionListener(toolbar));
        toolbar.shapeMenu.add(toolbar.lineItem);
        toolbar.toolGroup.add(toolbar.ovalItem);
        toolbar.ovalItem.setText("Oval");
        toolbar.ovalItem.addActionListener(new PenActionListener(toolbar));
        toolbar.shapeMenu.add(toolbar.ovalItem);
        toolbar.toolGroup.add(toolbar.rectangleItem);
        toolbar.rectangleItem.setText("Rectangle");
        toolbar.rectangleItem.addActionListener(new PenActionListener(toolbar));
        toolbar.shapeMenu.add(toolbar.rectangleItem);
        toolbar.toolGroup.add(toolbar.polygonItem);
        toolbar.polygonItem.setText("Polygon");
        toolbar.polygonItem.addActionListener(new PenActionListener(toolbar));
        toolbar.shapeMenu.add(toolbar.polygonItem);
        toolbar.toolGroup.add(toolbar.highlightItem);
        toolbar.highlightItem.setText("HighLight");
        toolbar.highlightItem.addActionListener(new PenActionListener(toolbar));
        toolbar.shapeMenu.add(toolbar.highlightItem);
        toolbar.toolGroup.add(toolbar.arrowItem);
        toolbar.arrowItem.setText("Arrow");
        toolbar.arrowItem.addActionListener(new PenActionListener(toolbar));
        toolbar.shapeMenu.add(toolbar.arrowItem);
        toolbar.toolBar.setFloatable(false);
        toolbar.toolBar.setRollover(true);
        toolbar.shapeLabel.setText("Shape:");
        toolbar.toolBar.add(toolbar.shapeLabel);
        toolbar.penToggle.setText("Pen");
        toolbar.penToggle.setFocusable(false);
        toolbar.penToggle.setHorizontalTextPosition(SwingConstants.CENTER);
        toolbar.penToggle.setVerticalTextPosition(SwingConstants.BOTTOM);
        toolbar.penToggle.addActionListener(new PenToggleActionListener(toolbar));
        toolbar.toolBar.add(toolbar.penToggle);
        toolbar.toolBar.add(toolbar.secondSeparator);
        toolbar.sizeLabel.setText("Size:");
        toolbar.toolBar.add(toolbar.sizeLabel);
        // Size runs from 1 to 10 in steps of 1, starting at 1; using Float values makes the
        // spinner report floats rather than integers.
        toolbar.sizeSpinner.setModel(new SpinnerNumberModel(Float.valueOf(1.0f), Float.valueOf(1.0f), Float.valueOf(10.0f), Float.valueOf(1.0f)));
        // Equal minimum, maximum and preferred sizes pin the spinner at 40x28 inside the toolbar.
        toolbar.sizeSpinner.setMaximumSize(new Dimension(40, 28));
        toolbar.sizeSpinner.setMinimumSize(new Dimension(40, 28));
        toolbar.sizeSpinner.setPreferredSize(new Dimension(40, 28));
        toolbar.sizeSpinner.addChangeListener(new SizeChangeListener(toolbar));
        toolbar.toolBar.add(toolbar.sizeSpinner);
        toolbar.toolBar.add(toolbar.firstSeparator);
        toolbar.colorLabel.setText("Color:");
        toolbar.toolBar.add(toolbar.colorLabel);
        toolbar.colorSwatch.setMaximumSize(new Dimension(32, 32));
        toolbar.colorSwatch.setMinimumSize(new Dimension(32, 32));
        // A JLabel paints its background only when opaque, so this is what lets the swatch show
        // the colour set by showOverlay and ColorMouseListener.
        toolbar.colorSwatch.setOpaque(true);
        toolbar.colorSwatch.setPreferredSize(new Dimension(32, 32));
        toolbar.colorSwatch.addMouseListener(new ColorMouseListener(toolbar));
        toolbar.toolBar.add(toolbar.colorSwatch);
        toolbar.toolBar.add(toolbar.thirdSeparator);
        toolbar.eraseToggle.setText("Erase");
        toolbar.eraseToggle.setFocusable(false);
        toolbar.eraseToggle.setHorizontalTextPosition(SwingConstants.CENTER);
        toolbar.eraseToggle.setVerticalTextPosition(SwingConstants.BOTTOM);
        toolbar.eraseToggle.addActionListener(new EraseActionListener(toolbar));
        toolbar.toolBar.add(toolbar.eraseToggle);
        toolbar.clearButton.setText("Clear");
        toolbar.clearButton.setFocusable(false);
        toolbar.clearButton.setHorizontalTextPosition(SwingConstants.CENTER);
        toolbar.clearButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        toolbar.clearButton.addActionListener(new ClearActionListener(toolbar));
        toolbar.toolBar.add(toolbar.clearButton);
        // With a single component, the toolbar stretches horizontally from a default width of 435
        // with no upper bound, while its height is fixed at 25.
        GroupLayout layout = new GroupLayout(toolbar);
        toolbar.setLayout(layout);

        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(toolbar.toolBar, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 435, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(toolbar.toolBar, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
        );
    }

    @Override
    public final void releaseResources() {
        model.releaseResources();
    }

    @Override
    public final void showOverlay() {
        // The base window is shown first, then the model's overlay, and only after that is the
        // model's frame restyled.
        super.showOverlay();
        model.showOverlay();

        // The toolbar's own frame is disposed, not just hidden, when the user closes it.
        getFrame().setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        JFrame frame = model.getFrame();
        frame.setUndecorated(true);
        // Translucency is best effort: if setting 0.5 opacity throws, the exception is swallowed
        // and the frame stays opaque.
        try {
            AWTUtilities.setWindowOpacity(frame, 0.5f);
        } catch (Exception e) {
        }
        // Bounds come from the default toolkit's screen size at origin 0,0, so the drawing frame
        // covers the whole primary screen.
        Dimension size = Toolkit.getDefaultToolkit().getScreenSize();
        frame.setBounds(0, 0, size.width, size.height);
        // window is kept always on top and non-resizable, so it stays reachable above the
        // full-screen drawing frame.
        window.setAlwaysOnTop(true);
        window.setResizable(false);
        // The swatch is refreshed from the model's colour each time the overlay opens.
        colorSwatch.setBackground(model.color);
    }

    @Override
    public final void hideOverlay() {
        // Mirrors showOverlay: the base window is handled first, then the model.
        super.hideOverlay();
        model.hideOverlay();
    }

}
