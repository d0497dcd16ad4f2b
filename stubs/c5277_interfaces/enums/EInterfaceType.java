// Gateway stand-in: interface types.
package c5277_interfaces.enums;

public enum EInterfaceType {
    I2C,
    UART
}
