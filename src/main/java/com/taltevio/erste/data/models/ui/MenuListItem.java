/*
 * Holds one menu row: either a header, made by the no-argument constructor, or an item with title
 * and icon resources, a permission flag and a target screen. The target is given either as a ready
 * Intent or as an activity class with optional extras. getIntent builds the Intent from the class
 * on first call and caches it in the item.
 */
package com.taltevio.erste.data.models.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.io.Serializable;

/**
 * Model holder for a menu item or a menu header
 */
public class MenuListItem implements Serializable {

    /**
     * Defaults to ITEM; only the no-argument constructor switches it to HEADER.
     */
    private Type type = Type.ITEM;

    private int title;

    private int icon;

    private Intent intent;

    private Class<? extends AppCompatActivity> intentClass;

    private Bundle extras;

    private boolean hasPermission;

    public int getIcon() {
        return icon;
    }

    /**
     * Later calls reuse the cached Intent and put the extras into it again. An item made with a
     * ready Intent has null extras, so its Intent is returned as given.
     */
    public Intent getIntent(Context context) {
        if (intent == null) {
            intent = new Intent(context, intentClass);
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    public int getTitle() {
        return title;
    }

    public Type getType() {
        return type;
    }

    public boolean hasPermission() {
        return hasPermission;
    }

    public enum Type {
        HEADER, ITEM
    }

    public MenuListItem(int title,
                        int icon,
                        Intent intent,
                        boolean hasPermission) {
        this.title = title;
        this.icon = icon;
        this.intent = intent;
        this.hasPermission = hasPermission;
    }

    public MenuListItem(int title,
                        int icon,
                        Class<? extends AppCompatActivity> intentClass,
                        boolean hasPermission,
                        Bundle extras) {
        this.title = title;
        this.icon = icon;
        this.intentClass = intentClass;
        this.hasPermission = hasPermission;
        this.extras = extras;
    }

    public MenuListItem(int title,
                        int icon,
                        Class<? extends AppCompatActivity> intentClass,
                        boolean hasPermission) {
        this(title, icon, intentClass, hasPermission, null);
    }

    public MenuListItem(int title,
                        int icon,
                        Class<? extends AppCompatActivity> intentClass,
                        Bundle extras) {
        this.title = title;
        this.icon = icon;
        this.intentClass = intentClass;
        // Constructors that take no permission argument treat the item as permitted.
        this.hasPermission = true;
        this.extras = extras;
    }

    public MenuListItem(int title,
                        int icon,
                        Class<? extends AppCompatActivity> intentClass) {
        this(title, icon, intentClass, null);
    }

    /**
     * Headers keep a zero title and icon and have no intent target.
     */
    public MenuListItem() {
        this.type = Type.HEADER;
    }
}
