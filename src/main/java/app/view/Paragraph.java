// skeleton: generated from its uses
package app.view;

public class Paragraph {
    public int length;

}
