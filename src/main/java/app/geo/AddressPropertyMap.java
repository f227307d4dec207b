package app.geo;

import fr.pcsoft.wdjava.core.EWDPropriete;

// Switch indexes for the address properties
public class AddressPropertyMap
{
    public static final int[] propertyOrdinals;
    
    static {
        propertyOrdinals = new int[EWDPropriete.values().length];
        try {
            AddressPropertyMap.propertyOrdinals[EWDPropriete.PROP_RUE.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            AddressPropertyMap.propertyOrdinals[EWDPropriete.PROP_VILLE.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        try {
            AddressPropertyMap.propertyOrdinals[EWDPropriete.PROP_CODEPOSTAL.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
        try {
            AddressPropertyMap.propertyOrdinals[EWDPropriete.PROP_REGION.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError4) {}
        try {
            AddressPropertyMap.propertyOrdinals[EWDPropriete.PROP_PAYS.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError5) {}
        try {
            AddressPropertyMap.propertyOrdinals[EWDPropriete.PROP_POSITION.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError6) {}
        try {
            AddressPropertyMap.propertyOrdinals[EWDPropriete.PROP_ETIQUETTE.ordinal()] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError7) {}
        try {
            AddressPropertyMap.propertyOrdinals[EWDPropriete.PROP_TYPE.ordinal()] = 8;
        }
        catch (NoSuchFieldError noSuchFieldError8) {}
    }
}
