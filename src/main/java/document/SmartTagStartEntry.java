package document;

/** Where a smart tag starts: the index of its end entry and how deeply it is nested. */
public class SmartTagStartEntry {
    public int endIndex;
    public int depth;
}
