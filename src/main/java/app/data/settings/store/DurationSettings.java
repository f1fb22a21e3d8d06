package app.data.settings.store;

/**
 * The stored playback duration, in minutes, held in memory.
 */
public class DurationSettings {
    public static final DurationSettings instance = new DurationSettings();
    private Object value = 5;

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
