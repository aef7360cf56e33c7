/* Plain stand-in for the ByteDance ad mediation SDK (ad services are not rebuilt): only the members the project's code names; it loads and shows no ads. */
package com.bytedance.sdk.openadsdk.mediation;

public class MediationConstant {
    public static com.bytedance.sdk.openadsdk.mediation.AdIsReadyStatus AdIsReadyStatus;

}
