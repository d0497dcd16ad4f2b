// Gateway stand-in: device info.
package c5277_interfaces;

public class DeviceInfo {
}
