// skeleton: generated from its uses
package app.cache.disk;

public class e_2 {
}
