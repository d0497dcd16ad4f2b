// EZO library replacement: a command, sent as ASCII text.
package com.atlas_scientific.lib.ezo.functions;

public class EZOFunct {

    public String command;

    public EZOFunct(String l_command) {
        this.command = l_command;
    }
}
