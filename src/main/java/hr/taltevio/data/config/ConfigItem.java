/*
 * Wraps one stored setting value with the finalized flag that Config.put checks before allowing an
 * overwrite.
 */
package hr.taltevio.data.config;

public class ConfigItem {
    boolean obfuscate;
    Object item;
    boolean finalized;

    public ConfigItem(Object item, boolean finalized) {
        super();
        this.item = item;
        this.finalized = finalized;
    }

    public Object getItem() {
        return item;
    }

    public boolean isFinalized() {
        return finalized;
    }
    
    public void setFinalized(boolean finalized) {
        this.finalized = finalized;
    }

    public void setItem(Object item) {
        this.item = item;        
    }
}
