// Gateway stand-in: interface parameter ids.
package c5277_interfaces.enums;

public enum EParamType {
    BUS_ADDR;

    public int get_id() {
        return this.ordinal();
    }
}
