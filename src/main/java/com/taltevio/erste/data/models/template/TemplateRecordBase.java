/*
 * Declares an empty abstract class with no state or behaviour.
 */
package com.taltevio.erste.data.models.template;

public abstract class TemplateRecordBase {

}
