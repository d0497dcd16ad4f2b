// Gateway stand-in: an I2C bus with one EZO-CO2 at address 105.
package c5277_interfaces.interfaces;

import c5277_interfaces.Packet;
import c5277_interfaces.enums.EInterfaceType;
import c5277_interfaces.enums.EParamType;
import c5277_interfaces.enums.EProcResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class I2CInterface implements Interface {

    public HashMap<Integer, String> params = new HashMap<>();
    public String reading;
    public ArrayList<String> commands = new ArrayList<>();

    public I2CInterface(String l_bus_addr, String l_reading) {
        this.params.put(EParamType.BUS_ADDR.get_id(), l_bus_addr);
        this.reading = l_reading;
    }

    @Override
    public EInterfaceType get_type() {
        return EInterfaceType.I2C;
    }

    @Override
    public HashMap<Integer, String> get_params() {
        return this.params;
    }

    @Override
    public Packet communicate(Packet l_packet, int l_resp_size, long l_delay, boolean l_flag) {
        // No write to another address is acknowledged
        if (!"105".equals(this.params.get(EParamType.BUS_ADDR.get_id())))
            return new Packet(null, EProcResult.FAULT);
        String command = new String(l_packet.data);
        this.commands.add(command);
        // Code 1, then the reading for R, ended by a null byte
        String resp = "\1" + ("R".equals(command) ? this.reading : "") + "\0";
        return new Packet(Arrays.copyOf(resp.getBytes(), l_resp_size), EProcResult.OK);
    }
}
