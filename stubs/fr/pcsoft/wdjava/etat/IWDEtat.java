// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the generated code's calls only.
package fr.pcsoft.wdjava.etat;

/** A report; fields placed in a report can't be cloned. */
public interface IWDEtat {
}
