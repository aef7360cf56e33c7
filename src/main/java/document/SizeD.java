// skeleton: generated from its uses
package document;

public class SizeD {
    public boolean empty;
    public double height;
    public double width;

    public SizeD() { }
    public SizeD(double p0, double p1) { }

    public boolean isEmpty() { return empty; }
}
