package evnero;

import java.util.List;

/**
 * Speichert bestimmte Sortierungen, wie z.B. nachTN oder auch Spaltenzusammenstellungen ab.
 *
 */
public class Sortierung {

	/**
	 * Direction markers written into the sort description.
	 */
	public static final String					TXT_AUFSTEIGEND		= "<";																		// < Symbol
	public static final String					TXT_ABSTEIGEND		= ">";																		// > Symbol
	public static final String					HTML_AUFSTEIGEND	= "&lt;";																	// < Html Symbol
	public static final String					HTML_ABSTEIGEND	= "&gt;";																	// > Html Symbol
	/**
	 * No equals or hashCode here, so Sortierung instances compare by identity.
	 */
	private List<SortierungEintrag>	_sortierungEintraege;
	private String							_sortierungName;
	private String							_infoSortierung;
	private String							_infoSpalten;

	public Sortierung() {
	}

	/**
	 * Standardkonstruktor fuer eine Sortierung
	 *
	 * @param sortierungName Name der Sortierung z.B. nachTN
	 * @param sortierungEintraege List des Types Sortierungeintrag
	 */
	public Sortierung(final String sortierungName, final List<SortierungEintrag> sortierungEintraege) {
		_sortierungName = sortierungName;
		_sortierungEintraege = sortierungEintraege;
	}

	/**
	 * Liefert eine Beschreibung der Sortierung (Spalte und Richtung) zurück
	 * 
	 * @return _infoSortierung
	 */
	public String getInfoSortierung() {
		// Built once and cached. Later changes to the entries are not shown. Needs a non-null
		// entry list, and only the first entry is described.
		if (_infoSortierung == null) {
			final StringBuilder txt = new StringBuilder();
			if (!_sortierungEintraege.isEmpty()) {
				_sortierungEintraege.get(0).getGewaehlteSortierObj().forEach(sort -> {
					final String name = sort.getSortierWahl();
					// One line per sort object. Example: "Teilnehmernummer" ascending gives
					// "Teilnehmernummer: < " plus a line separator.
					txt.append(String.format("%s: %s %n", name, sort.isAufsteigend() ? TXT_AUFSTEIGEND : TXT_ABSTEIGEND));
				});
			}
			_infoSortierung = txt.toString();
		}
		return _infoSortierung;
	}

	/**
	 * Liefert Listen von Spaltennamen zurück
	 *
	 * @return the _infoSpalten
	 */
	public String getInfoSpalten() {
		// Cached like the sort description and also taken from the first entry only. Each selected
		// column is written on its own line.
		if (_infoSpalten == null) {
			final StringBuilder txt = new StringBuilder();
			if (!_sortierungEintraege.isEmpty()) {
				_sortierungEintraege.get(0).getGewaehlteZeilen().forEach(spalte -> txt.append(String.format("%s%n", spalte)));
			}
			_infoSpalten = txt.toString();
		}
		return _infoSpalten;
	}

	/**
	 * Liefert alle Sortiereinträge zurueck
	 * 
	 * @return the _sortierungEintraege
	 */
	public List<SortierungEintrag> getSortierungEintraege() {
		return _sortierungEintraege;
	}

	/**
	 * Liefert den Sortiernamen zurueck, wie z.b. nachTN
	 * 
	 * @return the _sortierungName
	 */
	public String getSortierungName() {
		return _sortierungName;
	}

	/**
	 * Setzt alle Sortiereintrage
	 * 
	 * @param sortierungEintraege the _sortierungEintraege to set
	 */
	public void setSortierungEintraege(final List<SortierungEintrag> sortierungEintraege) {
		_sortierungEintraege = sortierungEintraege;
	}

	/**
	 * Setzt den Sortiernamen
	 * 
	 * @param sortierungName the _sortierungName to set
	 */
	public void setSortierungName(final String sortierungName) {
		_sortierungName = sortierungName;
	}

}
