/*
 * A flat set of named values as stored in level files: each entry is written as a type byte, its
 * name and its value, and a zero type byte ends the set.
 */
package net.minecraft.util.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CompoundTag
{
    /**
     * Insertion order is kept, so write emits entries in the order they were first put. Putting a
     * name again replaces the value but keeps its place.
     */
    private Map<String, Object> values = new LinkedHashMap<String, Object>();

    public void putLong(String name, long value)
    {
        this.values.put(name, value);
    }

    public void putString(String name, String value)
    {
        this.values.put(name, value);
    }

    public void putBoolean(String name, boolean value)
    {
        this.values.put(name, value);
    }

    public long getLong(String name)
    {
        Object value = this.values.get(name);
        // A name that is missing, or that holds a value of another type, gives 0. For example,
        // getLong on a name set with putString returns 0.
        return value instanceof Long ? (Long)value : 0L;
    }

    public String getString(String name)
    {
        Object value = this.values.get(name);
        // Gives empty text rather than null when the name is missing or holds a non-string.
        return value instanceof String ? (String)value : "";
    }

    public boolean getBoolean(String name)
    {
        // Missing names and non-boolean values read as false.
        return Boolean.TRUE.equals(this.values.get(name));
    }

    public void write(DataOutput output) throws IOException
    {
        for (Map.Entry<String, Object> entry : this.values.entrySet())
        {
            Object value = entry.getValue();
            // Type 1 is boolean, 4 is long and 8 is string. Because the put methods store only
            // these three kinds, any value that is neither Boolean nor Long is a String.
            output.writeByte(value instanceof Boolean ? 1 : (value instanceof Long ? 4 : 8));
            output.writeUTF(entry.getKey());

            if (value instanceof Boolean)
            {
                output.writeByte((Boolean)value ? 1 : 0);
            }
            else if (value instanceof Long)
            {
                output.writeLong((Long)value);
            }
            else
            {
                output.writeUTF((String)value);
            }
        }

        // The zero type byte ends the set. Read stops there, so a set with no entries is written
        // as this single byte.
        output.writeByte(0);
    }

    public static CompoundTag read(DataInput input) throws IOException
    {
        CompoundTag tag = new CompoundTag();
        int type;

        // The type byte is read signed, and every type used here is positive.
        while ((type = input.readByte()) != 0)
        {
            String name = input.readUTF();

            if (type == 1)
            {
                // Any nonzero byte reads as true, matching the 1 that write stores.
                tag.values.put(name, input.readByte() != 0);
            }
            else if (type == 4)
            {
                tag.values.put(name, input.readLong());
            }
            else if (type == 8)
            {
                tag.values.put(name, input.readUTF());
            }
            else
            {
                // An unknown type cannot be skipped because the length of its value is unknown, so
                // the whole read fails.
                throw new IOException("Unknown tag type " + type);
            }
        }

        return tag;
    }
}
