// Stand-in for the GTM navigation's new sort and column-selection stores (no registry serves them):
// two separate stores that keep their settings in memory.
package de.inovat.buv.plugin.gtm.navigation.sortierung;

import de.inovat.buv.plugin.gtm.navigation.NamensSpeicher;

/**
 * Enthält alle Sortierungen oder alle Spaltenauswahlen der neuen Version.
 */
public final class AlleSortierungen {

	private static final AlleSortierungen		_instanzSortierungen	= new AlleSortierungen("Sortierung");

	private static final AlleSortierungen		_instanzSpaltenauswahl	= new AlleSortierungen("Spaltenauswahl");

	private final NamensSpeicher<Sortierung>	_speicher;

	private AlleSortierungen(final String art) {
		_speicher = new NamensSpeicher<>(art);
	}

	public static AlleSortierungen getInstanzSortierungen() {
		return _instanzSortierungen;
	}

	public static AlleSortierungen getInstanzSpaltenauswahl() {
		return _instanzSpaltenauswahl;
	}

	/**
	 * @param name Name der Einstellung
	 * @return die Einstellung oder null, wenn keine so heißt
	 */
	public Sortierung getSortierung(final String name) {
		return _speicher.hole(name);
	}

	/**
	 * @param sortierung neue Einstellung
	 * @return true, wenn sie gespeichert wurde, false, wenn ihr Name vergeben ist
	 */
	public boolean addSortierung(final Sortierung sortierung) {
		return _speicher.fuegeHinzu(sortierung.getName(), sortierung);
	}
}
