/*
 * Holds an immutable name and int version, formats them as "name vN", and offers static lookups
 * that scan an array for a matching name.
 */
package net.minecraft.network.packet.environment;

public class NameVersion {
    private String name;
    private int version;

    public NameVersion(String name, int version) {
        this.name = name;
        this.version = version;
    }

    public String getName() {
        return this.name;
    }

    public int getVersion() {
        return this.version;
    }

    @Override
    public String toString() {
        return this.name + " v" + this.version;
    }

    /**
     * Returns the first element whose name equals the argument, or null when none does. A null
     * element or null name in the array throws NullPointerException.
     */
    public static NameVersion findByName(NameVersion[] nvs, String name) {
        for (NameVersion nv : nvs) {
            if (nv.name.equals(name)) {
                return nv;
            }
        }
        return null;
    }

    public static NameVersion findByName(NameVersion[] nvs, String name, int version) {
        for (NameVersion nv : nvs) {
            if (nv.name.equals(name) && nv.version == version) {
                return nv;
            }
        }
        return null;
    }
}
