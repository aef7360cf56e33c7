// skeleton: generated from its uses
package app.nav;

public class Cursor {
}
