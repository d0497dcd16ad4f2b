// Gateway stand-in: a record of text checked by a regex.
package c5277_configuration;

public class TextfieldCR extends ConfigurationRecord {

    public TextfieldCR(int l_id, String l_name, String l_value, String l_regex) {
        super(l_value, l_regex);
    }
}
