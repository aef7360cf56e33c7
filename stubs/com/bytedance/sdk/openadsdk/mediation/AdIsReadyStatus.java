// skeleton: generated from its uses
package com.bytedance.sdk.openadsdk.mediation;

public class AdIsReadyStatus {
    public Object AD_IS_NOT_READY;
    public Object AD_IS_READY;

}
