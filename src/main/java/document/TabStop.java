package document;

/** A tab stop: its position in twips, its kind (0 left to 4 bar, 6 list, 7 clear) and its leader. */
public class TabStop {
    public int position;
    public int kind;
    public int leader;

    public TabStop(int position, int kind, int leader) {
        this.position = position;
        this.kind = kind;
        this.leader = leader;
    }

    public int getPosition() {
        return position;
    }

    /** The position in points. */
    public double getValue() {
        // There are 20 twips to a point, so 360 twips is 18.0pt.
        return position / 20.0;
    }

    /** A clear tab stop only removes an inherited stop and holds none itself. */
    public boolean isEmpty() {
        // Kind 7 stops are the only ones reported as empty.
        return kind == 7;
    }

    public TabStop copy() {
        // All three fields are ints, so the copy shares nothing with this stop.
        return new TabStop(position, kind, leader);
    }
}
