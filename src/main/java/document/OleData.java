/*
 * Empty base class; OleEmbedData extends it with storage and an object id.
 */
package document;

public class OleData {
}
