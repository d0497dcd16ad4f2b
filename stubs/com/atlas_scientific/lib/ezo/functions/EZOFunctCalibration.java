// EZO library replacement: the calibration command.
package com.atlas_scientific.lib.ezo.functions;

public class EZOFunctCalibration extends EZOFunct {

    public EZOFunctCalibration(String l_value) {
        super("Cal," + l_value);
    }
}
