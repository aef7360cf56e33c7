// skeleton: generated from its uses
package com.stark.picselect.fragment;

public class SelectPhotoFragment {
    public Object getActivity() { return null; }
}
