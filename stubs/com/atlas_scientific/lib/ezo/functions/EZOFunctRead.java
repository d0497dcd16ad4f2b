// EZO library replacement: the read command and its reading.
package com.atlas_scientific.lib.ezo.functions;

import java.nio.charset.StandardCharsets;

public class EZOFunctRead extends EZOFunct {

    public String result;

    public EZOFunctRead() {
        super("R");
    }

    public EZOFunctRead(byte[] l_body) {
        this();
        this.result = new String(l_body, StandardCharsets.US_ASCII);
    }

    public String get_result() {
        return this.result;
    }
}
