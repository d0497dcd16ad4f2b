// Gateway stand-in: command types.
package c5277_interfaces.enums;

public enum ECommandType {
}
