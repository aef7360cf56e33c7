/*
 * Flags whether a level and a start value are overridden, alongside both values.
 */
package document;

public class LevelOverride {
    public boolean hasLevelOverride;
    public boolean hasStartOverride;
    public Level level;
    public int startAt;

}
