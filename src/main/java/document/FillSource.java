package document;

/** A background fill drawn as one tile: the image resource and the tile size in points (packed, width low). */
public class FillSource {
    public final Resource image;
    public final long size;

    public FillSource(Resource image, long size) {
        this.image = image;
        this.size = size;
    }
}
