package document;

/** A run's text rotation: turned a quarter turn, and whether it is scaled to fit the line height. */
public class RotationInfo {
    /**
     * Both start false: an unrotated run, not fitted to the line.
     */
    public boolean rotated;
    public boolean fitToLine;
}
