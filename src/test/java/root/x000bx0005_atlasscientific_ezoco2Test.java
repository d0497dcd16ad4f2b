/*
 * Checks the driver against the I2CInterface, which answers only at bus address "105" and replies
 * to R with the given reading. start builds a fresh interface and driver and runs init. inquire
 * and calibrate build on start, and calibrate returns the set_configuration result joined with the
 * commands the interface recorded. JUnit makes a new instance for each test method, so logged and
 * measures carry over between calls only within one test.
 */
package root;

import c5277_configuration.ConfigurationRecord;
import c5277_interfaces.enums.EMeasureType;
import c5277_interfaces.interfaces.I2CInterface;

import java.util.HashMap;

import org.junit.Test;

import static c5277_interfaces.enums.EProcResult.*;
import static org.junit.Assert.assertEquals;

public class x000bx0005_atlasscientific_ezoco2Test {

    private I2CInterface iface;
    private x000bx0005_atlasscientific_ezoco2 driver;
    private HashMap<Integer, Object> measures = new HashMap<>();
    private int logged;

    private Object start(String l_bus_addr, String l_reading) {
        this.iface = new I2CInterface(l_bus_addr, l_reading);
        // Each log call increments logged, and the count builds up across start calls in the same
        // test.
        this.driver = new x000bx0005_atlasscientific_ezoco2((l_type, l_ex) -> this.logged++, 0);
        return this.driver.init(null, this.iface, new HashMap<>());
    }

    private Object inquire(String l_bus_addr, String l_reading) {
        this.start(l_bus_addr, l_reading);
        return this.driver.inquire(this.measures, new HashMap<>());
    }

    /**
     * Always uses address "105". For example, action "1" and value "400" give "OK [Cal,400,
     * Sleep]": the enum name, a space, then the ArrayList's text.
     */
    private String calibrate(String l_action, String l_value) {
        this.start("105", "412");
        HashMap<Integer, ConfigurationRecord> records = new HashMap<>();
        this.driver.get_configuration(records, false);
        records.get(1).set_value(l_action);
        records.get(2).set_value(l_value);
        // set_configuration is evaluated before commands is read, so the list already holds what
        // it sent.
        return this.driver.set_configuration(records, false) + " " + this.iface.commands;
    }

    @Test
    public void init_accepts_i2c_address() {
        assertEquals(OK, this.start("105", "412"));
    }

    @Test
    public void inquire_stores_concentration() {
        assertEquals(OK, this.inquire("105", "412.5"));
        // assertEquals compares objects here, so the stored value must be a Float 412.5f; a Double
        // would fail.
        assertEquals(412.5f, this.measures.get(EMeasureType.CONCENTRATION.get_id()));
    }

    @Test
    public void set_configuration_calibrates() {
        assertEquals("OK [Cal,400, Sleep]", this.calibrate("1", "400"));
    }

    @Test
    public void set_configuration_clears() {
        assertEquals("OK [Cal,clear, Sleep]", this.calibrate("2", ""));
    }

    @Test
    public void init_rejects_bad_address() {
        assertEquals(INVALID_DATA, this.start("128", "412"));
        assertEquals(FAULT, this.start("x", "412"));
        // Across the "128" and "x" calls, exactly one log is expected.
        assertEquals(1, this.logged);
    }

    @Test
    public void inquire_rejects_unusable_readings() {
        assertEquals(BUSY, this.inquire("105", "*WARM"));
        assertEquals(FAULT, this.inquire("105", "abc"));
        // One log in total is expected across the "*WARM" and "abc" calls.
        assertEquals(1, this.logged);
        assertEquals(INVALID_DATA, this.inquire("105", ""));
        assertEquals(INVALID_DATA, this.inquire("100", "412"));
        // None of the four rejected readings adds a measure.
        assertEquals(0, this.measures.size());
    }

    @Test
    public void set_configuration_rejects_bad_input_but_sleeps() {
        // Each rejected input still sends Sleep and nothing else: a non-numeric value, an empty
        // value and an unknown action.
        assertEquals("INVALID_DATA [Sleep]", this.calibrate("1", "40a"));
        assertEquals("INVALID_DATA [Sleep]", this.calibrate("1", ""));
        assertEquals("FAULT [Sleep]", this.calibrate("x", "400"));
    }
}
