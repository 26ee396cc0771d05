/*
 * Declares two public string constants; the class has no methods or instance state.
 */
package com.taltevio.smartbanking.generated;

public class Menus {

    public static final String CALCULATORS_MENU_NEW = "calculators_menu_new";
    public static final String CALCULATORS_CORPORATE_MENU_NEW = "calculators_corporate_menu_new";
}
