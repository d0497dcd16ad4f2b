// Gateway stand-in: a driver's base class.
package c5277_interfaces.instances;

import c5277_configuration.ConfigurationRecord;
import c5277_interfaces.DeviceInfo;
import c5277_interfaces.LogHandler;
import c5277_interfaces.enums.ECommandType;
import c5277_interfaces.enums.ELogType;
import c5277_interfaces.enums.EProcResult;
import c5277_interfaces.events.Event;
import c5277_interfaces.interfaces.Interface;

import java.util.HashMap;

public abstract class DeviceInstance {

    public String version;
    public Interface iface;
    public HashMap<Integer, String> params;
    public LogHandler log_handler;

    public DeviceInstance(LogHandler l_log, long l_time_delta) {
        this.log_handler = l_log;
    }

    public void log(ELogType l_type, Exception l_ex) {
        this.log_handler.log(l_type, l_ex);
    }

    public abstract EProcResult init(Instance l_parent_gateway, Interface l_iface, HashMap<Integer, String> l_params);

    public abstract EProcResult inquire(HashMap<Integer, Object> l_measures, HashMap<Integer, Event> l_events);

    public abstract EProcResult exec(ECommandType l_command, int l_channel_num, byte[] l_param);

    public abstract EProcResult get_configuration(HashMap<Integer, ConfigurationRecord> l_records, boolean l_uid_addressing);

    public abstract EProcResult set_configuration(HashMap<Integer, ConfigurationRecord> l_records, boolean l_uid_addressing);

    public abstract EProcResult info(DeviceInfo l_info, boolean l_uid_addressing);
}
