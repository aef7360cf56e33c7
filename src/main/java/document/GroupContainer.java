// skeleton: generated from its uses
package document;

public class GroupContainer extends document.EscherContainer {
    public GroupContainer() { }

}
