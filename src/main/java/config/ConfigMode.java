/*
 * Two-value enum of configuration modes, Default and None, holding no fields.
 */
package config;

public enum ConfigMode
{
    Default,
    None;

    private ConfigMode()
    {
    }
}
