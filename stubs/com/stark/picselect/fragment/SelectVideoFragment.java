// skeleton: generated from its uses
package com.stark.picselect.fragment;

public class SelectVideoFragment {
    public Object getActivity() { return null; }
}
