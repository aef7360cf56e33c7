/** The property list (sprms) of a run of characters, as the binary format stores it. */
package document;

public class CharacterSprms extends SprmData {
    /**
     * The bytes are the packed sprm list, such as the one CharPropWriter.build returns.
     */
    public CharacterSprms(byte[] bytes) {
        super(bytes);
    }
}
