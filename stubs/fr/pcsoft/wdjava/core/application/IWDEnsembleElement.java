// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the generated code's calls only.
package fr.pcsoft.wdjava.core.application;

/** Something that holds windows and procedures: the project or an internal component. */
public interface IWDEnsembleElement {
}
