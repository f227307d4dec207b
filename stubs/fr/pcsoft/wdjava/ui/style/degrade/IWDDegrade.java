// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the generated code's calls only.
package fr.pcsoft.wdjava.ui.style.degrade;

/** A gradient background. */
public interface IWDDegrade {
}
