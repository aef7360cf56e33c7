/* Plain stand-in for part of the stark framework (the maker's framework is not served): only the members the project's code names. */
package stark.common.bean;

public class StkResSetBean {
    public java.util.List<StkResBean> articleList = new java.util.ArrayList<>();

}
