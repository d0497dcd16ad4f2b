// Gateway stand-in: measure ids.
package c5277_interfaces.enums;

public enum EMeasureType {
    CONCENTRATION;

    public int get_id() {
        return this.ordinal();
    }
}
