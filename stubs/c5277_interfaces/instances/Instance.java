// Gateway stand-in: instances.
package c5277_interfaces.instances;

public class Instance {
}
