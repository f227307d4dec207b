package app.geo;

import fr.pcsoft.wdjava.core.EWDPropriete;

// Switch indexes for the position properties
public class PositionPropertyMap
{
    public static final int[] propertyOrdinals;
    
    static {
        propertyOrdinals = new int[EWDPropriete.values().length];
        try {
            PositionPropertyMap.propertyOrdinals[EWDPropriete.PROP_LATITUDE.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            PositionPropertyMap.propertyOrdinals[EWDPropriete.PROP_LONGITUDE.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        try {
            PositionPropertyMap.propertyOrdinals[EWDPropriete.PROP_DIRECTION.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
        try {
            PositionPropertyMap.propertyOrdinals[EWDPropriete.PROP_PRECISION.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError4) {}
        try {
            PositionPropertyMap.propertyOrdinals[EWDPropriete.PROP_VITESSE.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError5) {}
        try {
            PositionPropertyMap.propertyOrdinals[EWDPropriete.PROP_DATEMESURE.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError6) {}
        try {
            PositionPropertyMap.propertyOrdinals[EWDPropriete.PROP_ALTITUDEVALIDE.ordinal()] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError7) {}
        try {
            PositionPropertyMap.propertyOrdinals[EWDPropriete.PROP_DIRECTIONVALIDE.ordinal()] = 8;
        }
        catch (NoSuchFieldError noSuchFieldError8) {}
        try {
            PositionPropertyMap.propertyOrdinals[EWDPropriete.PROP_PRECISIONVALIDE.ordinal()] = 9;
        }
        catch (NoSuchFieldError noSuchFieldError9) {}
        try {
            PositionPropertyMap.propertyOrdinals[EWDPropriete.PROP_VITESSEVALIDE.ordinal()] = 10;
        }
        catch (NoSuchFieldError noSuchFieldError10) {}
        try {
            PositionPropertyMap.propertyOrdinals[EWDPropriete.PROP_POSITIONVALIDE.ordinal()] = 11;
        }
        catch (NoSuchFieldError noSuchFieldError11) {}
        try {
            PositionPropertyMap.propertyOrdinals[EWDPropriete.PROP_ALTITUDE.ordinal()] = 12;
        }
        catch (NoSuchFieldError noSuchFieldError12) {}
    }
}
