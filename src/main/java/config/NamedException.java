/*
 * Config exception that keeps a name besides the superclass message.
 */
package config;

public class NamedException extends ConfigException
{

    private String name;

    public NamedException(String name, String message)
    {
        super(message);
        this.name = name;
    }

}
