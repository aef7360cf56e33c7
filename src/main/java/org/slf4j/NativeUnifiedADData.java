// skeleton: generated from its uses
package org.slf4j;

public class NativeUnifiedADData {
}
