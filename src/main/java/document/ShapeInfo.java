package document;

public class ShapeInfo {
}
