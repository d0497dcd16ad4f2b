// Start: does the gateway's part, on the I2C stand-in.
import c5277_configuration.ConfigurationRecord;
import c5277_interfaces.enums.EProcResult;
import c5277_interfaces.interfaces.I2CInterface;

import root.x000bx0005_atlasscientific_ezoco2;

import java.util.HashMap;

public class Gateway {

    /**
     * l_args[0] is the bus address and l_args[1] the text the interface returns for an R command.
     * The optional l_args[2] and l_args[3] fill configuration records 1 and 2. With fewer than two
     * arguments, main throws ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] l_args) {
        I2CInterface iface = new I2CInterface(l_args[0], l_args[1]);
        x000bx0005_atlasscientific_ezoco2 driver = new x000bx0005_atlasscientific_ezoco2(
            (l_type, l_ex) -> System.err.println(l_type + ": " + l_ex.getMessage()), 0);
        EProcResult result = driver.init(null, iface, new HashMap<>());
        System.out.println("init " + result);
        // Stops after a failed init, so inquire and configuration run only once the driver has
        // accepted the interface.
        if (EProcResult.OK != result)
            return;
        HashMap<Integer, Object> measures = new HashMap<>();
        // Concatenation runs left to right, so inquire fills measures before the map is printed.
        System.out.println("inquire " + driver.inquire(measures, new HashMap<>()) + " " + measures);
        if (2 < l_args.length) {
            HashMap<Integer, ConfigurationRecord> records = new HashMap<>();
            driver.get_configuration(records, false);
            // get_configuration must fill the map first, or get(1) returns null and set_value
            // throws. The tests use action "1" to calibrate and "2" to clear.
            records.get(1).set_value(l_args[2]);
            if (3 < l_args.length)
                records.get(2).set_value(l_args[3]);
            System.out.println("set_configuration " + driver.set_configuration(records, false));
        }
        // commands holds each command text the interface was asked to send, in order.
        System.out.println("sensor received " + iface.commands);
    }
}
