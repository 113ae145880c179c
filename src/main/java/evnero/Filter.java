package evnero;

import java.util.ArrayList;
import java.util.List;

/**
 * Diese Klasse speichert einen bestimmten Filternamen mit den dazugehörigen Filtereinträgen, wie z.B. Status oder
 * Teilnehmernummer. In der XML Konfigurationsdatei unter dem RW_PARAM "de.inovat.buv.gtm.datvew.filter" werden alle
 * Filter aufgelistet.
 *
 */
public class Filter {

	private String				_filterName;

	private String				_info;

	/**
	 * Starts empty. The two-argument constructor and the setter store the given list itself, which
	 * may be null.
	 */
	private List<FilterEintrag>	_filterEintraege	= new ArrayList<>();

	public Filter() {
	}

	/**
	 * Standardkonstruktor zur Erzeugung eines Filters
	 *
	 * @param filterName Filtername
	 * @param filterEintraege List vom Typ FilterEintrag
	 */
	public Filter(final String filterName, final List<FilterEintrag> filterEintraege) {
		_filterName = filterName;
		_filterEintraege = filterEintraege;
	}

	/**
	 * _info is not compared because it is derived from the entries.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof Filter)) {
			return false;
		}
		final Filter other = (Filter) obj;
		if (_filterEintraege == null) {
			if (other._filterEintraege != null) {
				return false;
			}
		} else if (!_filterEintraege.equals(other._filterEintraege)) {
			return false;
		}
		if (_filterName == null) {
			if (other._filterName != null) {
				return false;
			}
		} else if (!_filterName.equals(other._filterName)) {
			return false;
		}
		return true;
	}

	/**
	 * Liefert die FilterEintraege
	 * 
	 * @return the _filterEintraege
	 */
	public List<FilterEintrag> getFilterEintraege() {
		return _filterEintraege;
	}

	/**
	 * Liefert den Filternamen zurück
	 * 
	 * @return the _filterName
	 */
	public String getFilterName() {
		return _filterName;
	}

	/**
	 * Liefert eine Beschreibung der gesetzten Filter (Spalte und Ausdruck) zurück
	 *
	 * @return the _info
	 */
	public String getInfo() {
		// The text is built once and cached. Later changes to the entries or their rows are not
		// reflected.
		if (_info == null) {
			final StringBuilder txt = new StringBuilder();
			// Needs a non-null entry list. Only the first entry's rows are described.
			if (!_filterEintraege.isEmpty()) {
				_filterEintraege.get(0).getTabellenZeilen().forEach(filterObjekt -> {
					// Attribute 2 holds the expression and attribute 1 the column. Rows with ".*"
					// are left out. Example: column "Status" with "aktiv" gives "Status: aktiv "
					// plus a line separator.
					final String filterTyp = filterObjekt.getAttributListe()[2].toString();
					if (!filterTyp.equals(".*")) {
						final String spalte = filterObjekt.getAttributListe()[1].toString();
						txt.append(String.format("%s: %s %n", spalte, filterTyp));
					}

				});
			}
			_info = txt.toString();
		}
		return _info;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (_filterEintraege == null ? 0 : _filterEintraege.hashCode());
		result = prime * result + (_filterName == null ? 0 : _filterName.hashCode());
		return result;
	}

	/**
	 * Setzt die List vom Typ FilterEintrag
	 * 
	 * @param filterEintraege the _filterEintraege to set
	 */
	public void setFilterEintraege(final List<FilterEintrag> filterEintraege) {
		_filterEintraege = filterEintraege;
	}

	/**
	 * Setzt den Filternamen
	 * 
	 * @param filterName the _filterName to set
	 */
	public void setFilterName(final String filterName) {
		_filterName = filterName;
	}

}
