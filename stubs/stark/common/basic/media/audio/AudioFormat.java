// skeleton: generated from its uses
package stark.common.basic.media.audio;

public class AudioFormat {
}
