// skeleton: generated from its uses
package core;

public class ObjectRegistry {
    public ObjectRegistry() { }

}
