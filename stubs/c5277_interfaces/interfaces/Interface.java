// Gateway stand-in: a bus interface.
package c5277_interfaces.interfaces;

import c5277_interfaces.Packet;
import c5277_interfaces.enums.EInterfaceType;

import java.util.HashMap;

public interface Interface {

    EInterfaceType get_type();

    HashMap<Integer, String> get_params();

    Packet communicate(Packet l_packet, int l_resp_size, long l_delay, boolean l_flag);

    default Packet communicate(Packet l_packet, int l_resp_size, boolean l_flag) {
        return this.communicate(l_packet, l_resp_size, 0L, l_flag);
    }
}
