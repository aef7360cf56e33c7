package document;

public class Renderer {
}
