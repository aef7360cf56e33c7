// skeleton: generated from its uses
package app.nativead;

public class SplashAdError {
    public SplashAdError() { }
    public SplashAdError(Object p0) { }

}
