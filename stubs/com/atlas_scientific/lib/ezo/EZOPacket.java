// EZO library replacement: an I2C request or response.
package com.atlas_scientific.lib.ezo;

import c5277_interfaces.Packet;
import c5277_interfaces.enums.EProcResult;

import com.atlas_scientific.lib.ezo.enums.EResponse;
import com.atlas_scientific.lib.ezo.functions.EZOFunct;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class EZOPacket extends Packet {

    public EZOPacket(EZOFunct l_funct) {
        super(l_funct.command.getBytes(StandardCharsets.US_ASCII), EProcResult.OK);
    }

    // A response: a code byte, then ASCII data up to the first null byte.
    public EZOPacket(Packet l_packet) {
        super(l_packet.data, l_packet.get_result());
    }

    public EResponse get_response() {
        return 0 < this.data.length && 1 == this.data[0] ? EResponse.SUCCESSFUL_REQUEST : null;
    }

    public byte[] get_body_data() {
        int end = 1;
        while (end < this.data.length && 0 != this.data[end])
            end++;
        return Arrays.copyOfRange(this.data, 1, end);
    }
}
