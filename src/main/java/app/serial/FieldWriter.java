/*
 * Declares typed writes that put a value at a numbered index of an Output. Alongside them are
 * writeStart, which takes only the Output; beginArray, which returns an Encoder; and writeObject,
 * which also takes a BaseSerializer.
 */
package app.serial;

import schema.Output;

import serializers.BaseSerializer;

public interface FieldWriter {
    Encoder beginArray(Output output, int index);

    void writeBoolean(Output output, int index, boolean value);

    void writeByte(Output output, int index, byte value);

    void writeChar(Output output, int index, char value);

    void writeDouble(Output output, int index, double value);

    void writeFloat(Output output, int index, float value);

    void writeInt(Output output, int index, int value);

    void writeLong(Output output, int index, long value);

    void writeObject(Output output, int index, BaseSerializer serializer, Object value);

    void writeShort(Output output, int index, short value);

    void writeStart(Output output);

    void writeString(Output output, int index, String value);
}
