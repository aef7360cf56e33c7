/** An image given by its bytes, its URL, or both. */
package app.util;

public class ImageSource {
    private byte[] data;
    private String url;

    public ImageSource(byte[] data, String url) {
        this.data = data;
        this.url = url;
    }

    public boolean hasData() {
        // An empty array counts as no data.
        return data != null && data.length > 0;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public String getUrl() {
        return url;
    }
}
