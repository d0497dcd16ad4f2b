// Gateway stand-in: a call's results.
package c5277_interfaces.enums;

public enum EProcResult {
    OK,
    BUSY,
    INVALID_DATA,
    UNSUPPORTED,
    FAULT
}
