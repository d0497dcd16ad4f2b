// EZO library replacement: response codes.
package com.atlas_scientific.lib.ezo.enums;

public enum EResponse {
    SUCCESSFUL_REQUEST
}
