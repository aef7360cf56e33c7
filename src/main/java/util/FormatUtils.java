package util;

import java.util.List;

import flc.ast.bean.FormatBean;

/** Builds the option lists of the format dialogs. */
public class FormatUtils {

    /** Adds the option name to the list, selected or not. */
    public static void addFormat(boolean selected, String name, List<FormatBean> list) {
        // Options keep the order in which they are added.
        list.add(new FormatBean(name, selected));
    }
}
