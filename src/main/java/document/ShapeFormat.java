package document;

import app.util.BoxBounds;

/**
 * Shape data, size, opacity, fill, line, geometry and visibility, plus rendering.
 */
public interface ShapeFormat {

	void setData(byte[] data);

	byte[] getData();

	void setSize(int size);

	int getSize();

	void setOpacity(double opacity);

	double getOpacity();

	BoxBounds getFill();

	void setFill(BoxBounds fill);

	void setLine(ShapeNode line);

	BoxBounds getLine();

	boolean isSmooth();

	double getWidth();

	double getHeight();

	int getIndex();

	void setVisible(boolean visible);

	boolean isVisible();

	DrawingNode render(ShapeInfo area);

	ShapePoint[] getPoints();

	double getScale();

	double getRotation();

	/** The format in its stored binary form. */
	byte[] toBytes();

	/** Binds the format to the shape it formats. */
	void attach(ShapeNode owner);
}
