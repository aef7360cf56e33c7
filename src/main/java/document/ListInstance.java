/*
 * Holds a list's ids, the id of its definition and its level overrides.
 */
package document;

public class ListInstance {
    public Object definitionId;
    public int durableId;
    public int id;
    public LevelOverrides levelOverrides;

}
