// skeleton: generated from its uses
package banner;

public interface BannerEventListener {
}
