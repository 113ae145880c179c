// Stand-in for the GTM navigation's new table-management store (no registry serves it): keeps the
// table managements in memory.
package de.inovat.buv.plugin.gtm.navigation.tabellenvew;

import de.inovat.buv.plugin.gtm.navigation.NamensSpeicher;

/**
 * Enthält alle Tabellenverwaltungen der neuen Version.
 */
public final class AlleTabellenVerwaltungen {

	private static final AlleTabellenVerwaltungen		_instanz	= new AlleTabellenVerwaltungen();

	private final NamensSpeicher<TabellenVerwaltung>	_speicher	= new NamensSpeicher<>("Tabellenverwaltung");

	private AlleTabellenVerwaltungen() {
	}

	public static AlleTabellenVerwaltungen getInstanz() {
		return _instanz;
	}

	/**
	 * @param name Name der Tabellenverwaltung
	 * @return die Tabellenverwaltung oder null, wenn keine so heißt
	 */
	public TabellenVerwaltung getTabellenVerwaltung(final String name) {
		return _speicher.hole(name);
	}

	/**
	 * @param tabellenVerwaltung neue Tabellenverwaltung
	 * @return true, wenn sie gespeichert wurde, false, wenn ihr Name vergeben ist
	 */
	public boolean addTabellenVerwaltung(final TabellenVerwaltung tabellenVerwaltung) {
		return _speicher.fuegeHinzu(tabellenVerwaltung.getName(), tabellenVerwaltung);
	}
}
