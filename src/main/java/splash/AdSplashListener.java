// skeleton: generated from its uses
package splash;

public interface AdSplashListener {
}
