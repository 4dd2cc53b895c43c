package app.diagnose;

import java.util.Date;

/**
 * Identity converter that returns each string unchanged.
 */
public class StringConverter implements Converter<String>{

    /**
     * The group argument is not stored and the created date is discarded.
     */
    public StringConverter(String defaultGroup) {
        new Date();
    }

    @Override
    public String convert(String obj) {
        return obj;
    }
}
