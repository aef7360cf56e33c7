// skeleton: generated from its uses
package com.bytedance.sdk.openadsdk.mediation;

public class MediationConstant {
    public static com.bytedance.sdk.openadsdk.mediation.AdIsReadyStatus AdIsReadyStatus;

}
