/** A package part, as the font writer creates it. */
package app.util;

public class PackagePart extends util.PackagePart {

    public PackagePart(String name, String contentType) {
        // Name and content type pass unchanged to util.PackagePart.
        super(name, contentType);
    }
}
