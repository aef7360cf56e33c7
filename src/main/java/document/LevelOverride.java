// skeleton: generated from its uses
package document;

public class LevelOverride {
    public boolean hasLevelOverride;
    public boolean hasStartOverride;
    public document.Level level;
    public int startAt;

}
