/*
 * Holds two public strings, name and class_name, with no logic of its own.
 */
package hr.taltevio.data.presenters.v2.views;

public class DataProvider {
    public String name;
    public String class_name;
}
