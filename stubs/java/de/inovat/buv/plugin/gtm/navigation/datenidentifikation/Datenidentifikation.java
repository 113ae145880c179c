// Stand-in for the GTM navigation's new format (no registry serves it): the data identification of
// a table management.
package de.inovat.buv.plugin.gtm.navigation.datenidentifikation;

/**
 * Datenidentifikation aus Datenart, Typ, Attributgruppe und Aspekt.
 */
public class Datenidentifikation {

	/**
	 * Art der Daten.
	 */
	public enum Datenart {
		Online, Archiv, Konfiguration
	}

	private final Datenart	_datenart;

	private final String	_typ;

	private final String	_atg;

	/**
	 * @param datenart Art der Daten
	 * @param typ Objekttyp
	 * @param atg Attributgruppe
	 * @param aspekt Aspekt; die Aufrufer lesen ihn nicht zurück, er wird nicht gespeichert
	 */
	public Datenidentifikation(final Datenart datenart, final String typ, final String atg, final String aspekt) {
		_datenart = datenart;
		_typ = typ;
		_atg = atg;
	}

	public Datenart getDatenart() {
		return _datenart;
	}

	public String getTyp() {
		return _typ;
	}

	public String getAtg() {
		return _atg;
	}
}
