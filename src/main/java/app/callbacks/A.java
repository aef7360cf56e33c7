// skeleton: generated from its uses
package app.callbacks;

public class A {
    public static Object b;

}
