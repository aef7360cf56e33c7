// skeleton: generated from its uses
package com.stark.picselect.fragment;

public class SelectAllFragment {
    public Object getActivity() { return null; }
}
