/*
 * Builds, once at class load, a table from each EWDPropriete constant's ordinal to a case number
 * from 1 to 8, covering PROP_RUE through PROP_TYPE in the listed order.
 */
package app.geo;

import fr.pcsoft.wdjava.core.EWDPropriete;

// Switch indexes for the address properties
public class AddressPropertyMap
{
    public static final int[] propertyOrdinals;
    
    static {
        // The array is sized to the whole enum, so every constant's ordinal is a valid index.
        // Constants not listed below keep 0, a value no assignment here uses.
        propertyOrdinals = new int[EWDPropriete.values().length];
        // Each write has its own try. If a constant is absent from the enum at run time, the
        // NoSuchFieldError leaves only that slot at 0 and the rest still load.
        try {
            AddressPropertyMap.propertyOrdinals[EWDPropriete.PROP_RUE.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            AddressPropertyMap.propertyOrdinals[EWDPropriete.PROP_VILLE.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            AddressPropertyMap.propertyOrdinals[EWDPropriete.PROP_CODEPOSTAL.ordinal()] = 3;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            AddressPropertyMap.propertyOrdinals[EWDPropriete.PROP_REGION.ordinal()] = 4;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            AddressPropertyMap.propertyOrdinals[EWDPropriete.PROP_PAYS.ordinal()] = 5;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            AddressPropertyMap.propertyOrdinals[EWDPropriete.PROP_POSITION.ordinal()] = 6;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            AddressPropertyMap.propertyOrdinals[EWDPropriete.PROP_ETIQUETTE.ordinal()] = 7;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            AddressPropertyMap.propertyOrdinals[EWDPropriete.PROP_TYPE.ordinal()] = 8;
        }
        catch (NoSuchFieldError ignored) {}
    }
}
