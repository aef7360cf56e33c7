/*
 * Stand-in for the stark framework's StkResBean (the maker's framework is not served): one resource
 * of its content service, as the service's JSON gives it.
 */
package stark.common.bean;

public class StkResBean {

    private String name;
    private String url;
    private String thumbUrl;
    private String desc;
    private String createAt;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getDesc() {
        return desc;
    }

    /** The time it was made, in UTC, as yyyy-MM-dd'T'HH:mm:ss.SSS'Z'. */
    public String getCreateAt() {
        return createAt;
    }
}
