/*
 * Declares no members, so it adds nothing to OleData but its type.
 */
package document;

public class OleLinkData extends OleData {
}
