/** Preset geometries by name, as custom shapes. */
package document;

public class PresetShapes {
    public static CustomShape create(String name) {
        // Only the preset name is set; no geometry is built.
        CustomShape shape = new CustomShape();
        shape.preset = name;
        return shape;
    }
}
