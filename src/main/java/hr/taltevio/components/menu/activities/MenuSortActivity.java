/*
 * Lets the user reorder menu items by dragging and show or hide each one with a checkbox, then
 * save the result. A subclass supplies the layout, the row layout, and the menu and user names,
 * and onCreate wires a MenuHandler, an IconicAdapter built from its items, and a TouchListView
 * whose drop listener reorders the adapter. The adapter is the working copy that edits act on:
 * drag-and-drop changes its order, checkbox clicks change each item's visibility flag, and save
 * copies the adapter's current order into a Store for the handler to persist.
 */
package hr.taltevio.components.menu.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.commonsware.cwac.tlv.TouchListView;

import hr.taltevio.components.menu.MenuHandler;
import hr.taltevio.components.menu.MenuHandler.RemovableMenuItem;
import hr.taltevio.data.R;
import hr.taltevio.data.core.Store;
import hr.taltevio.io.Util;

public abstract class MenuSortActivity extends Activity {
    private IconicAdapter adapter;
    private TouchListView touchListView;
    private MenuHandler menuHandler;

    protected abstract String getUserName();

    protected abstract String getMenuName();

    protected abstract int getMenuItemRowLayout();

    protected abstract void initLayout();


    /**
     * Refreshes the list after the handler restores its default menu, so any rows already shown
     * are redrawn.
     */
    protected void loadDefaults() {
        menuHandler.restoreDefault(this);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first: it has to install the layout containing android.R.id.list, or the lookup
        // below finds no list to attach the adapter to.
        initLayout();

        menuHandler = new MenuHandler(this, getMenuName(), getUserName());

        adapter = new IconicAdapter(this, getMenuItemRowLayout(), menuHandler);

        touchListView = (TouchListView) findViewById(android.R.id.list);
        touchListView.setAdapter(adapter);
        touchListView.setChoiceMode(ListView.CHOICE_MODE_NONE);
        touchListView.setDropListener(onDropListener);

    }

    /**
     * The `to` index applies after the item has been removed. For example, with A,B,C,D, drop(0,2)
     * removes A to give B,C,D, then inserts A at index 2 to give B,C,A,D.
     */
    protected final TouchListView.DropListener onDropListener = new TouchListView.DropListener() {
        @Override
        public void drop(int from, int to) {
            RemovableMenuItem item = adapter.getItem(from);

            adapter.remove(item);
            adapter.insert(item, to);
        }
    };

    /**
     * Items are collected by adapter position, so the saved order is the order currently on
     * screen, together with each item's visibility flag.
     */
    protected void save() {
        Store<RemovableMenuItem> existingMenuItems = new Store<RemovableMenuItem>();

        for (int i = 0; i < adapter.getCount(); i++) {
            existingMenuItems.add(adapter.getItem(i));
        }

        menuHandler.save(this, existingMenuItems);
    }

    /**
     * Binds each RemovableMenuItem to a row showing its translated name, its icon and a visibility
     * checkbox.
     */
    private static class IconicAdapter extends ArrayAdapter<RemovableMenuItem> {
        private int itemLayoutId;

        public IconicAdapter(Context context, int itemLayout, MenuHandler menuHandler) {
            super(context, itemLayout, menuHandler.getMenuItems().getItems());
            itemLayoutId = itemLayout;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;

            // Rows are recycled, so views are inflated only when no reusable row is supplied.
            if (row == null) {
                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                row = inflater.inflate(itemLayoutId, parent, false);
            }

            final RemovableMenuItem element = getItem(position);
            TextView label = (TextView) row.findViewById(R.id.text2);
            ImageView icon = (ImageView) row.findViewById(R.id.image);
            final CheckBox checkbox = (CheckBox) row.findViewById(R.id.enabledCheckbox);

            icon.setImageResource(Util.getImageResource(getContext(), element.getImageName()));
            label.setText(Util.getTranslation(getContext(), element.getName()));
            checkbox.setChecked(element.isVisible());


            // The listener is replaced on every bind so a recycled checkbox toggles the item now
            // at this position. A click listener is used because setChecked above does not trigger
            // it, so rebinding never flips an item's flag.
            checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    element.toggleVisible();
                }
            });

            return row;
        }
    }

}
