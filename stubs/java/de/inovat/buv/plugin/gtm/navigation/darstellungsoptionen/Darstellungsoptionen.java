// Stand-in for the GTM navigation's new format (no registry serves it): the display options of a
// table management.
package de.inovat.buv.plugin.gtm.navigation.darstellungsoptionen;

/**
 * Darstellungsoptionen einer Tabellenverwaltung.
 */
public class Darstellungsoptionen {

	/**
	 * Art der Darstellung der Daten.
	 */
	public enum DatenOption {
		Aenderungsdarstellung, Fortlaufendedarstellung
	}

	private final DatenOption	_datenOption;

	private final String		_filterName;

	private final String		_sortierungName;

	private final String		_spaltenauswahlName;

	private final int			_varAtt;

	private final int			_varTbl;

	/**
	 * @param datenOption Art der Darstellung
	 * @param filterName Name des Filters
	 * @param sortierungName Name der Sortierung
	 * @param spaltenauswahlName Name der Spaltenauswahl
	 * @param varAtt Variante der Hauptattribute
	 * @param varTbl Variante der Tabellen
	 * @param schalter1 weiterer Schalter; die Aufrufer zeigen seine Bedeutung nicht, er wird nicht ausgewertet
	 * @param schalter2 weiterer Schalter; die Aufrufer zeigen seine Bedeutung nicht, er wird nicht ausgewertet
	 */
	public Darstellungsoptionen(final DatenOption datenOption, final String filterName, final String sortierungName,
			final String spaltenauswahlName, final int varAtt, final int varTbl, final boolean schalter1,
			final boolean schalter2) {
		_datenOption = datenOption;
		_filterName = filterName;
		_sortierungName = sortierungName;
		_spaltenauswahlName = spaltenauswahlName;
		_varAtt = varAtt;
		_varTbl = varTbl;
	}

	public DatenOption getDatenOption() {
		return _datenOption;
	}

	public String getFilterName() {
		return _filterName;
	}

	public String getSortierungName() {
		return _sortierungName;
	}

	public String getSpaltenauswahlName() {
		return _spaltenauswahlName;
	}

	public int getVarAtt() {
		return _varAtt;
	}

	public int getVarTbl() {
		return _varTbl;
	}
}
