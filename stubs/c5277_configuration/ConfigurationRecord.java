// Gateway stand-in: a configuration record.
package c5277_configuration;

public class ConfigurationRecord {

    public String value;
    public String regex;

    public ConfigurationRecord(String l_value, String l_regex) {
        this.value = l_value;
        this.regex = l_regex;
    }

    public String get_value() {
        return this.value;
    }

    public String get_regex() {
        return this.regex;
    }

    public void set_value(String l_value) {
        this.value = l_value;
    }
}
