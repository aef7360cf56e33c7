/* Plain stand-in for part of the maker's media picker module (another module, not served): only the members the merged callbacks name; the module's screens are not rebuilt. */
package com.stark.picselect.fragment;

public class SelectAllFragment {
    public Object getActivity() { return null; }
}
