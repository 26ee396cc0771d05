/*
 * Lets callers of findMenuItem change a found item's title and caption.
 */
package hr.taltevio.components.menu;

public interface MenuItemInterface {
    public void setTitle(final String title);

    public void setCaption(final String caption);
}
