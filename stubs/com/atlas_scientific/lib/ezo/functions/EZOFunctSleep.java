// EZO library replacement: the sleep command.
package com.atlas_scientific.lib.ezo.functions;

public class EZOFunctSleep extends EZOFunct {

    public EZOFunctSleep() {
        super("Sleep");
    }
}
