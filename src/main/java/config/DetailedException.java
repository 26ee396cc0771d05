/*
 * Config exception that keeps a title and a detail besides the superclass message.
 */
package config;

public class DetailedException extends ConfigException
{

    private String title;
    private String detail;

    public DetailedException(String title, String detail, String message)
    {
        super(message);
        this.title = title;
        this.detail = detail;
    }

}
