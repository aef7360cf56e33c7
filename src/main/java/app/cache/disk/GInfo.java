// skeleton: generated from its uses
package app.cache.disk;

public class GInfo {
    public int values() { return 0; }
}
