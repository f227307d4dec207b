/*
 * Builds a lookup from EWDPropriete ordinals to small switch indexes 1 to 7, so property code can
 * switch on a dense int. Every other slot stays 0, meaning no mapping. Each assignment sits in its
 * own try, so a constant missing from the enum at run time leaves only that entry unset and the
 * rest still load.
 */
package app.parallel;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * Maps the ordinals of the task properties to switch indexes.
 */
public class PropertyIndex
{
  /**
   * The array is sized to the whole enum, so any constant's ordinal is a valid index.
   */
  public static final int[] propertyIndexes = new int[EWDPropriete.values().length];
  
  static {
    try {
      propertyIndexes[EWDPropriete.PROP_ANNULEE.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      propertyIndexes[EWDPropriete.PROP_TERMINEE.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      propertyIndexes[EWDPropriete.PROP_ETAT.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}
    try {
      propertyIndexes[EWDPropriete.PROP_IDENTIFIANT.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {}
    try {
      propertyIndexes[EWDPropriete.PROP_VALEURRENVOYEE.ordinal()] = 5;
    } catch (NoSuchFieldError ignored) {}
    try {
      propertyIndexes[EWDPropriete.__PROP_MA_TACHE_PARALLELE_PRECEDENTE.ordinal()] = 6;
    } catch (NoSuchFieldError ignored) {}
    try {
      propertyIndexes[EWDPropriete.__PROP_MES_TACHES_PARALLELES_PRECEDENTES.ordinal()] = 7;
    } catch (NoSuchFieldError ignored) {}
  }
}
