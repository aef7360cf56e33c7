// skeleton: generated from its uses
package app.cache.disk;

public class c {
    public void abort() {}
}
