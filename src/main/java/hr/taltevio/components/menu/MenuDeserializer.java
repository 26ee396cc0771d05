/*
 * Turns a parsed menu document into Menu objects in three nested levels. deserialize reads each
 * menu record and hands its "sections" child to deserializeSections, which hands each section's
 * "items" child to deserializeItems. Each level configures its ParsableObject, then loops while
 * records remain: it fills a new object through the type caster, calls afterCreate and submits the
 * object with processRecord. It finally returns the collected result. Only the top level passes
 * true to configure; the nested levels pass false.
 */
package hr.taltevio.components.menu;

import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.deserialization.Deserializer;
import hr.taltevio.data.deserialization.ParsableObject;

public class MenuDeserializer extends Deserializer {

    @Override
    public DataContainer deserialize(ParsableObject parsableObject) {
        parsableObject.configure(true, null, null);

        while (parsableObject.hasNext()) {
            Menu menu = new Menu();

            menu.setName(getTypeCaster().stringToString(parsableObject.getField("name")));
            // Row and column counts arrive as strings and are cast to int.
            menu.setRowCount(getTypeCaster().stringToInt(parsableObject.getField("row_count")));
            menu.setColumnCount(getTypeCaster().stringToInt(parsableObject.getField("column_count")));
            menu.setResortable(getTypeCaster().stringToBoolean(parsableObject.getField("resortable")));
            menu.setRenderType(getTypeCaster().stringToString(parsableObject.getField("render_type")));
            menu.setSections(deserializeSections(parsableObject.getParsableObject("sections")));

            // afterCreate runs only after every field, including the nested sections, has been
            // set.
            menu.afterCreate();

            parsableObject.processRecord(menu);
        }

        return parsableObject.getResult();
    }

    public DataContainer deserializeItems(ParsableObject parsableObject) {
        parsableObject.configure(false, null, null);

        while (parsableObject.hasNext()) {
            MenuItem menuItem = new MenuItem();

            menuItem.setName(getTypeCaster().stringToString(parsableObject.getField("name")));
            // The "subtitle" field is stored as the item's caption.
            menuItem.setCaption(getTypeCaster().stringToString(parsableObject.getField("subtitle")));

            menuItem.setImageName(getTypeCaster().stringToString(parsableObject.getField("image_name")));

            menuItem.setDeletable(getTypeCaster().stringToBoolean(parsableObject.getField("deletable")));
            menuItem.setAction(getTypeCaster().stringToString(parsableObject.getField("action")));

            menuItem.afterCreate();

            parsableObject.processRecord(menuItem);
        }

        return parsableObject.getResult();
    }

    public DataContainer deserializeSections(ParsableObject parsableObject) {
        parsableObject.configure(false, null, null);

        while (parsableObject.hasNext()) {
            MenuSection menuSection = new MenuSection();

            menuSection.setName(getTypeCaster().stringToString(parsableObject.getField("name")));
            // The section's items are the result container returned by deserializeItems for its
            // "items" child.
            menuSection.setItems(deserializeItems(parsableObject.getParsableObject("items")));

            menuSection.afterCreate();

            parsableObject.processRecord(menuSection);
        }

        return parsableObject.getResult();
    }
}
