// skeleton: generated from its uses
package com.stark.ve.databinding;

public class FragmentVeVideoPlayBinding {
    public com.stark.ve.databinding.CutView cutView;

}
