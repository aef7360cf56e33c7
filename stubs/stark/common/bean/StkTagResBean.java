/* Stand-in for the stark framework's tag bean (the maker's framework is not served): a tag of its content service. */
package stark.common.bean;

public class StkTagResBean {
    private String hashid;
    private String name;

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }
}
