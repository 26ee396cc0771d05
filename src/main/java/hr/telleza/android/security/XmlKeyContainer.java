package hr.telleza.android.security;

/**
 * A parsed key container document.
 */
public interface XmlKeyContainer {
}
