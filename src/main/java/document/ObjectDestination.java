package document;

/** Reads the text of an object's name group (or its title) into the shape of the object. */
public class ObjectDestination extends Handler2 {
    public final Resource resource;
    public final boolean title;

    public ObjectDestination(RtfReader reader, Resource resource, boolean title) {
        super(reader);
        this.resource = resource;
        this.title = title;
    }

    @Override
    public void handleObjectData(ControlWord data) {
        // title selects whether the text goes to the encoder's title or its name.
        if (title) {
            resource.getContentEncoder().title = data.text.toString();
        } else {
            resource.getContentEncoder().name = data.text.toString();
        }
    }
}
