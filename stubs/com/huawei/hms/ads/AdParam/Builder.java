// skeleton: generated from its uses
package com.huawei.hms.ads.AdParam;

public class Builder {
    public Builder() { }

}
