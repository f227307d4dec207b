/*
 * Builds, once at class load, a table from each EWDPropriete constant's ordinal to a case number
 * from 1 to 12, covering PROP_LATITUDE through PROP_ALTITUDE, including the five VALIDE flags.
 */
package app.geo;

import fr.pcsoft.wdjava.core.EWDPropriete;

// Switch indexes for the position properties
public class PositionPropertyMap
{
    public static final int[] propertyOrdinals;
    
    static {
        // Its length equals the enum's constant count, so any ordinal indexes it without going out
        // of bounds. Constants not assigned below read as 0, a value no case here uses.
        propertyOrdinals = new int[EWDPropriete.values().length];
        // Each write is guarded separately. An enum that lacks a constant at run time raises
        // NoSuchFieldError for that line only, leaving its slot at 0 while the others are still
        // filled.
        try {
            PositionPropertyMap.propertyOrdinals[EWDPropriete.PROP_LATITUDE.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            PositionPropertyMap.propertyOrdinals[EWDPropriete.PROP_LONGITUDE.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            PositionPropertyMap.propertyOrdinals[EWDPropriete.PROP_DIRECTION.ordinal()] = 3;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            PositionPropertyMap.propertyOrdinals[EWDPropriete.PROP_PRECISION.ordinal()] = 4;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            PositionPropertyMap.propertyOrdinals[EWDPropriete.PROP_VITESSE.ordinal()] = 5;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            PositionPropertyMap.propertyOrdinals[EWDPropriete.PROP_DATEMESURE.ordinal()] = 6;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            PositionPropertyMap.propertyOrdinals[EWDPropriete.PROP_ALTITUDEVALIDE.ordinal()] = 7;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            PositionPropertyMap.propertyOrdinals[EWDPropriete.PROP_DIRECTIONVALIDE.ordinal()] = 8;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            PositionPropertyMap.propertyOrdinals[EWDPropriete.PROP_PRECISIONVALIDE.ordinal()] = 9;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            PositionPropertyMap.propertyOrdinals[EWDPropriete.PROP_VITESSEVALIDE.ordinal()] = 10;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            PositionPropertyMap.propertyOrdinals[EWDPropriete.PROP_POSITIONVALIDE.ordinal()] = 11;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            // PROP_ALTITUDE gets 12, after the validity flags, so case numbers follow this listing
            // order rather than any grouping of the properties.
            PositionPropertyMap.propertyOrdinals[EWDPropriete.PROP_ALTITUDE.ordinal()] = 12;
        }
        catch (NoSuchFieldError ignored) {}
    }
}
