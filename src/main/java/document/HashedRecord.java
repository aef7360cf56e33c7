// skeleton: generated from its uses
package document;

public class HashedRecord {
    public Object formatRef;

    public HashedRecord() { }
    public HashedRecord(Object p0) { }

    public void addBoolean(boolean p0) {}
    public void addInt(int p0) {}
    public void addObject(Object p0) {}
    public boolean isRepeated() { return false; }
    public boolean sameClass(Object p0) { return false; }
    public void applyFlags() {}
    public boolean equals(Object p0) { return false; }
}
