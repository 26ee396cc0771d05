/*
 * Keeps a per-user, per-menu arrangement of menu items, each with a visibility flag, and stores it
 * in the default shared preferences. The constructor fetches the menu definition and, only for
 * resortable grid menus, loads the stored arrangement or seeds it from the menu's first section.
 * getMenu fetches the definition again and, for that same kind of menu, replaces the first
 * section's items with the visible stored items in stored order. save writes the items to a
 * Parcel, Base64-encodes the bytes and stores the string under the key from getKey; load reverses
 * those steps.
 */
package hr.taltevio.components.menu;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.PreferenceManager;

import hr.taltevio.data.core.Store;
import hr.taltevio.io.Base64;

import java.io.IOException;

public class MenuHandler {
    /**
     * The arrangement read by getMenu and replaced by save, setMenuItems, restoreDefault and load;
     * it stays empty for menus that are not resortable grids.
     */
    private Store<RemovableMenuItem> menuItems;
    private String menuName;
    private String userName;

    public MenuHandler(Context context, String menuName) {
        this(context, menuName, "");
    }

    public MenuHandler(Context context, String menuName, String userName) {
        this.menuName = menuName;
        this.userName = userName;

        // Each call to MenuSource.fetch reads the menu source again; getMenu and getDefaultMenu
        // also fetch their own copies.
        MenuSource menuSource = MenuSource.getMenuSource(menuName, context);
        Menu menu = menuSource.fetch();

        menuItems = new Store<RemovableMenuItem>();

        if (menu.getRenderType().equals(MenuRenderer.RENDER_TYPE_GRID) && menu.getResortable()) {
            load(context, menu);
        }
    }

    /**
     * For example, user "u1" and menu "main" give "u1_main"; the two-argument constructor uses an
     * empty user name, which gives "_main".
     */
    private String getKey(String menuName, String userName) {
        return userName + "_" + menuName;
    }

    public Menu getDefaultMenu(Context context) {
        MenuSource menuSource = MenuSource.getMenuSource(menuName, context);
        return menuSource.fetch();
    }

    public Menu getMenu(Context context) {
        MenuSource menuSource = MenuSource.getMenuSource(menuName, context);
        Menu menu = menuSource.fetch();

        Store<MenuItem> newItems = new Store<MenuItem>();

        // Hidden items are dropped; a stored list of three items with the middle one hidden yields
        // two, in the same order.
        for (int i = 0; i < menuItems.size(); i++)
            if (menuItems.get(i).isVisible())
                newItems.add(menuItems.get(i));

        // For other menu types the stored arrangement is ignored and the fetched menu is returned
        // unchanged.
        if (menu.getRenderType().equals(MenuRenderer.RENDER_TYPE_GRID) && menu.getResortable()) {
            MenuSection section = menu.getSections().first();
            section.setItems(newItems);
        }

        return menu;
    }

    public Store<RemovableMenuItem> getMenuItems() {
        return menuItems;
    }

    public void load(Context context, Menu menu) {
        load(context, menu, false);
    }

    /**
     * Discards the current arrangement and rebuilds it from the default menu's first section, with
     * every item visible. The result is saved straight away, so the stored preference is
     * overwritten.
     */
    public Store<RemovableMenuItem> restoreDefault(Context context) {
        MenuSection menuSection = getDefaultMenu(context).getSections().first();
        Store<MenuItem> items = menuSection.getItems();

        menuItems.clear();

        for (int i = 0; i < items.size(); i++) {
            final RemovableMenuItem removableMenuItem = new RemovableMenuItem(items.get(i));
            menuItems.add(removableMenuItem);
        }

        save(context, menuItems);

        return menuItems;
    }

    public void save(Context context, Store<RemovableMenuItem> menuItems) {
        // The given store becomes the in-memory arrangement as well as the saved one, so getMenu
        // reflects it without a reload.
        this.menuItems = menuItems;

        Parcel parcel = null;
        parcel = Parcel.obtain();
        // writeValue records the value's type together with its data, which lets readValue in load
        // recreate the store without being told its class.
        parcel.writeValue(menuItems);
        final byte[] bytesToEncode = parcel.marshall();
        // Base64 turns the binary parcel data into bytes that can be kept as a preference string.
        byte[] encodedBytes = Base64.encodeBytesToBytes(bytesToEncode);


        String key = getKey(menuName, userName);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();

        String encodedString = new String(encodedBytes);

        editor.putString(key, encodedString);
        // commit writes the preference synchronously before returning.
        editor.commit();
    }

    public void setMenuItems(Store<RemovableMenuItem> menuItems) {
        this.menuItems = menuItems;
    }

    public void load(Context context, Menu menu, boolean forceReset) {
        String key = getKey(menuName, userName);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        // A missing key yields "", which is treated as nothing stored.
        String encodedString = prefs.getString(key, "");
        Store<MenuItem> items;

        // When nothing is stored, or when forceReset is true, the arrangement is seeded from the
        // given menu's first section with every item visible. This branch does not save it.
        if (encodedString.equals("") || forceReset) {
            MenuSection menuSection = menu.getSections().first();
            items = menuSection.getItems();
            menuItems.clear();
            for (int i = 0; i < items.size(); i++) {
                final RemovableMenuItem removableMenuItem = new RemovableMenuItem(items.get(i));
                menuItems.add(removableMenuItem);
            }
        } else {
            Parcel parcel = null;

            byte[] encodedBytes = encodedString.getBytes();

            try {
                encodedBytes = Base64.decode(encodedBytes);
            } catch (IOException e) {
                e.printStackTrace();
            }

            parcel = Parcel.obtain();
            parcel.unmarshall(encodedBytes, 0, encodedBytes.length);
            // unmarshall leaves the read position at the end of the data, so it is rewound before
            // reading.
            parcel.setDataPosition(0);

            // The decoded store replaces the field's object instead of filling the existing one.
            menuItems = (Store<RemovableMenuItem>) parcel.readValue(Store.class.getClassLoader());
        }
    }

    /**
     * A MenuItem copy with an added visibility flag; CREATOR lets a Parcel rebuild it, including
     * the flag.
     */
    public static class RemovableMenuItem extends MenuItem {
        public static final Parcelable.Creator<RemovableMenuItem> CREATOR = new Parcelable.Creator<RemovableMenuItem>() {
            public RemovableMenuItem createFromParcel(Parcel source) {
                return new RemovableMenuItem(source);
            }

            public RemovableMenuItem[] newArray(int size) {
                return new RemovableMenuItem[size];
            }
        };
        private boolean isVisible = true;

        /**
         * Copies name, caption, image name, deletable and action; the copy starts visible.
         */
        public RemovableMenuItem(MenuItem item) {
            setName(item.getName());
            setCaption(item.getCaption());
            setImageName(item.getImageName());
            setDeletable(item.getDeletable());
            setAction(item.getAction());
        }

        public boolean isVisible() {
            return isVisible;
        }

        public void setVisible(boolean isVisible) {
            this.isVisible = isVisible;
        }

        public void toggleVisible() {
            this.isVisible = !this.isVisible;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            // The flag is written as 1 or 0 after the superclass fields. The Parcel constructor
            // below reads it in the same position, so the two must change together.
            dest.writeInt(isVisible ? 1 : 0);
        }

        protected RemovableMenuItem(Parcel in) {
            super(in);
            this.isVisible = in.readInt() == 1;
        }
    }
}
