// Gateway stand-in: log types.
package c5277_interfaces.enums;

public enum ELogType {
    ERR
}
