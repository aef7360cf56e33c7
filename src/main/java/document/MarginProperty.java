/*
 * A "margin-" property whose withSide returns a copy with its side values and their flags moved
 * for a side index and a text direction.
 */
package document;

public final class MarginProperty extends PropertyBase
{
	public MarginProperty()
	{
		super("margin-");
	}

	@Override
	public final Object copy()
	{
		return new MarginProperty(this);
	}

	public final MarginProperty withSide(int idx, boolean rightToLeft)
	{
		PropertyBase pb = (PropertyBase)copy();
		// Index 0 changes the copy only when right-to-left, and any index other than 0, 1 or 2
		// returns it unchanged.
		switch (idx)
		{
			case 0:
				if (rightToLeft)
				{
					pb.setBottom(mid);
					pb.endFlag = this.midFlag;
					pb.setRight(end);
					pb.midFlag = this.endFlag;
				}
				break;
			case 1:
			case 2:
				// Indexes 1 and 2 take top from end and left from mid, and take bottom and right
				// from start or startAlt depending on the direction, with each flag following its
				// value.
				pb.setTop(end);
				pb.startFlag = this.endFlag;
				pb.setBottom(rightToLeft ? start : this.startAlt);
				pb.endFlag = rightToLeft ? this.startFlag : this.endAlt;
				pb.setLeft(mid);
				pb.endAlt = this.midFlag;
				pb.setRight(rightToLeft ? this.startAlt : start);
				pb.midFlag = rightToLeft ? this.endAlt : this.startFlag;
				break;
		}
		return (MarginProperty)pb;
	}

	public MarginProperty(double top, double bottom, double left, double right)
	{
		this();
		setTop(top);
		setBottom(bottom);
		setLeft(left);
		setRight(right);
	}

	public MarginProperty(PropertyBase base)
	{
		super(base);
	}
}
