/** Image formats by the blip type of a picture (2 EMF, 3 WMF, 4 PICT, 5 JPEG, 6 PNG, 7 DIB, 17 TIFF) as ImageTypes numbers. */
package document;

public class ImageFormats {
    public static int fromType(Object blipType) {
        switch (((Number) blipType).intValue()) {
            case 2: return 1;
            case 3: return 2;
            case 4: return 3;
            // Types 5 and 18 both give 4.
            case 5: case 18: return 4;
            case 6: return 5;
            case 7: return 6;
            case 17: return 8;
            // Other types give 0.
            default: return 0;
        }
    }

    /** The format a file extension names, as ImageTypes numbers; 0 when it names none. */
    public static int fromExtension(String extension) {
        // Null reads as "", and every dot is removed, so ".JPG" becomes "jpg".
        String ext = extension == null ? "" : extension.toLowerCase().replace(".", "");
        // Walks the type numbers from 1 up to the first one that has no extension.
        for (int type = 1; util.ImageTypes.getExtension(type) != null; type++) {
            if (util.ImageTypes.getExtension(type).equals(ext)) {
                return type;
            }
        }
        // Extra spellings that no type lists, so "jpg" gives 4.
        return ext.equals("pct") ? 3 : ext.equals("jpg") || ext.equals("jpe") ? 4 : ext.equals("tif") ? 8 : 0;
    }
}
