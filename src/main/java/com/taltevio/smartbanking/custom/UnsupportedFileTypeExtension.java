/*
 * A checked exception with no fields, message or constructor of its own.
 */
package com.taltevio.smartbanking.custom;

public class UnsupportedFileTypeExtension extends Exception
{
}
