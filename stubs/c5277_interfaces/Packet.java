// Gateway stand-in: a transfer's bytes and result.
package c5277_interfaces;

import c5277_interfaces.enums.EProcResult;

public class Packet {

    public byte[] data;
    public EProcResult result;

    public Packet(byte[] l_data, EProcResult l_result) {
        this.data = l_data;
        this.result = l_result;
    }

    public EProcResult get_result() {
        return this.result;
    }
}
