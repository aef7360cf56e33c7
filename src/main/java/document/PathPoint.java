package document;

public class PathPoint {
    public XInfo x;
    public YInfo y;

    public PathPoint() { }
    public PathPoint(double x, double y) {
        this.x = new XInfo();
        this.x.value = (int) Math.round(x);
        this.y = new YInfo();
        this.y.value = (int) Math.round(y);
    }

}
