/*
 * An Escher container subtype adding only a public no-argument constructor.
 */
package document;

public class GroupContainer extends EscherContainer {
    public GroupContainer() { }

}
