/** Custom compatibility settings. */
package document;

public class CustomCompatSettings {
    /**
     * Created with the settings, so items is not null unless it is reassigned.
     */
    public Items items = new Items();
}
