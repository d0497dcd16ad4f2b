/*
 * Adapts an EZO-protocol sensor on an I2C bus to the DeviceInstance contract, so the surrounding
 * framework can poll it for a concentration reading and calibrate it. The init method must run
 * first, because it stores the interface that inquire and set_configuration later use for every
 * exchange. The inquire method sends one read request and turns the reply into a float
 * measurement. The get_configuration method publishes two records, an action choice and a numeric
 * value. The set_configuration method reads those same two record ids back, sends either a
 * calibration or a clear request, and then always sends a sleep request.
 */
package root;

import c5277_configuration.ChoiceboxCR;
import c5277_configuration.ConfigurationRecord;
import c5277_configuration.TextfieldCR;

import c5277_interfaces.DeviceInfo;
import c5277_interfaces.LogHandler;
import c5277_interfaces.Packet;
import c5277_interfaces.enums.ECommandType;
import c5277_interfaces.enums.EInterfaceType;
import c5277_interfaces.enums.ELogType;
import c5277_interfaces.enums.EMeasureType;
import c5277_interfaces.enums.EParamType;
import c5277_interfaces.enums.EProcResult;
import c5277_interfaces.events.Event;
import c5277_interfaces.instances.DeviceInstance;
import c5277_interfaces.instances.Instance;
import c5277_interfaces.interfaces.Interface;

import com.atlas_scientific.lib.ezo.EZOPacket;
import com.atlas_scientific.lib.ezo.enums.EResponse;
import com.atlas_scientific.lib.ezo.functions.EZOFunctCalibration;
import com.atlas_scientific.lib.ezo.functions.EZOFunctRead;
import com.atlas_scientific.lib.ezo.functions.EZOFunctSleep;

import java.util.HashMap;

public class x000bx0005_atlasscientific_ezoco2 extends DeviceInstance {

    /**
     * The keys of this map are the action ids that set_configuration parses from record 1: 1 sends
     * a calibration with a value, and 2 clears calibration.
     */
    public HashMap<Integer, String> actions = new HashMap<>();
    
    public x000bx0005_atlasscientific_ezoco2(LogHandler l_log, long l_time_delta) {
        super(l_log, l_time_delta);
        this.version = "0.0.1";
        
        this.actions.put(1, "Set");
        this.actions.put(2, "Clear");
    }
    
    @Override
    public EProcResult init(
        Instance l_parent_gateway,
        Interface l_iface,
        HashMap<Integer, String> l_params
    ) {
        EProcResult result = EProcResult.OK;
        
        // The interface and parameters are stored before validation, so they are kept even when
        // init then rejects them.
        this.iface = l_iface;
        this.params = l_params;
        
        try
        {
            // Only I2C is accepted, and its address must lie in 0..127. An address of 128 returns
            // INVALID_DATA, while a missing or non-numeric address throws and ends as FAULT.
            if (EInterfaceType.I2C == l_iface.get_type()) {
                int i2c_addr = Integer.parseInt(l_iface.get_params().get(EParamType.BUS_ADDR.get_id()));
                
                if (i2c_addr < 0 || i2c_addr > 127)
                    return EProcResult.INVALID_DATA;
            }
            else if (EInterfaceType.UART == l_iface.get_type()) {
                return EProcResult.UNSUPPORTED;
            }
            else
                return EProcResult.UNSUPPORTED;
        } catch (Exception ex) {
            this.log(ELogType.ERR, ex);
            result = EProcResult.FAULT;
        }
        
        return result;
    }
    
    @Override
    public EProcResult inquire(
        HashMap<Integer, Object> l_measures,
        HashMap<Integer, Event> l_events
    ) {
        // Any reply that fails a check below leaves INVALID_DATA: a non-OK transport result, an
        // unsuccessful EZO response, or an empty or null result text.
        EProcResult result = EProcResult.INVALID_DATA;
        
        try
        {
            Packet reqv_packet = new EZOPacket(new EZOFunctRead());

            Packet resp_packet = this.iface.communicate(reqv_packet, 16, 1200L, true);
            
            if (EProcResult.OK == resp_packet.get_result()) {
                EZOPacket ezo_packet = new EZOPacket(resp_packet);
                
                if (EResponse.SUCCESSFUL_REQUEST == ezo_packet.get_response()) {
                    EZOFunctRead fr = new EZOFunctRead(ezo_packet.get_body_data());
                    
                    if (null != fr.get_result() && !fr.get_result().isEmpty()) {
                        // Sensor is still warming up
                        if (fr.get_result().equalsIgnoreCase("*warm"))
                            result = EProcResult.BUSY;
                        else {
                            // A reply of "415" is stored as 415.0f under the CONCENTRATION id.
                            // Text that is not a number throws and turns the result into FAULT.
                            l_measures.put(EMeasureType.CONCENTRATION.get_id(), Float.parseFloat(fr.get_result()));
                            result = EProcResult.OK;
                        }
                    }
                }
            }
        }
        catch(Exception ex) {
            this.log(ELogType.ERR, ex);
            result = EProcResult.FAULT;
        }
        
        return result;
    }
    
    @Override
    public EProcResult exec(
        ECommandType l_command,
        int l_channel_num,
        byte[] l_param
    ) {
        return EProcResult.UNSUPPORTED;
    }
    
    @Override
    public EProcResult get_configuration(HashMap<Integer, ConfigurationRecord> l_records, boolean l_uid_addressing) {
        // Record ids 1 and 2 must match the keys that set_configuration looks up. The regex admits
        // one to five digits only.
        l_records.put(1, new ChoiceboxCR(1, "Calibration action", null, this.actions));
        l_records.put(2, new TextfieldCR(2, "Calibration value", "", "^(\\d{1,5})$"));
        
        return EProcResult.OK;
    }
    
    @Override
    public EProcResult set_configuration(HashMap<Integer, ConfigurationRecord> l_records, boolean l_uid_addressing) {
        EProcResult result = EProcResult.INVALID_DATA;
        
        try {
            ConfigurationRecord action_cr = l_records.get(1);
            ConfigurationRecord value_cr = l_records.get(2);
            
            if (null != action_cr && null != value_cr) {
                // A non-numeric action text throws here, and the catch below turns that into
                // FAULT.
                int action_id = Integer.parseInt(action_cr.get_value());
                
                // Sends only a value that matches the regex whole: "400" is sent, while "",
                // "40a" or "123456" leaves the result INVALID_DATA.
                if (1 == action_id && null != value_cr.get_regex()
                    // Matches value
                    && value_cr.get_value().matches(value_cr.get_regex())
                ) {
                    Packet reqv_packet = new EZOPacket(new EZOFunctCalibration(value_cr.get_value()));
                    
                    Packet resp_packet = this.iface.communicate(reqv_packet, 0, true);
                    
                    result = resp_packet.get_result();
                }
                else if (2 == action_id) {
                    // The clear request ignores the value record, so any text in it works for
                    // action 2.
                    Packet reqv_packet = new EZOPacket(new EZOFunctCalibration("clear"));
                    
                    Packet resp_packet = this.iface.communicate(reqv_packet, 0, true);
                    
                    result = resp_packet.get_result();
                }
            }
        } catch (Exception ex) {
            this.log(ELogType.ERR, ex);
            result = EProcResult.FAULT;
        }
        
        // Send the device to sleep
        Packet reqv_packet = new EZOPacket(new EZOFunctSleep());
        this.iface.communicate(reqv_packet, 0, true);
        
        return result;
    }
    
    @Override
    public EProcResult info(DeviceInfo l_info, boolean l_uid_addressing) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    
}
