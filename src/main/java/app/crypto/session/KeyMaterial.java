// skeleton: generated from its uses
package app.crypto.session;

public class KeyMaterial {
}
