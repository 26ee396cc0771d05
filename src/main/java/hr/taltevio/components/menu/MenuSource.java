/*
 * Supplies menu definitions that are read from JSON assets and parsed into a Menu.
 */
package hr.taltevio.components.menu;

import android.content.Context;

import hr.taltevio.data.core.Format;
import hr.taltevio.data.core.Source;
import hr.taltevio.data.errors.BasicErrorHandler;

public class MenuSource extends Source {
    public MenuSource(Format format, Context context) {
        super(format, context);
    }

    public MenuSource(String name, Format format, Context context) {
        super(name, format, context);
    }

    /**
     * For example, type "main" reads the asset "menu_main.json" through the provider named
     * "default" and parses it with MenuDeserializer.
     */
    public static MenuSource getMenuSource(String type, Context context) {
        MenuSource menuSource = new MenuSource(Format.JSON, context);
        menuSource.addProvider("default", "asset://menu_" + type + ".json");
        menuSource.setProvider("default");
        menuSource.setDeserializer(new MenuDeserializer());
        menuSource.setErrorDeserializer(new BasicErrorHandler());

        return menuSource;
    }

    public Menu fetch() {
        // The cast assumes the fetched data is a Menu.
        return (Menu) fetchData();
    }
}
