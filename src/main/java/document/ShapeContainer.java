package document;

/** An Escher shape container (0xF004): a shape's records, its shape record (FSP) among them. */
public class ShapeContainer extends RecordList {
}
