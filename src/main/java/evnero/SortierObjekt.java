package evnero;

/**
 * Speichert die Wahl unter dem Punkt Spalten das angeklickte Objekt z.b. DatenObjekt.Teilnehmernummer Außerdem wird
 * gespeichert, ob die Sortierung aufsteigend ist oder nicht.
 *
 */
public class SortierObjekt {

	private boolean	_aufsteigend;

	/**
	 * Empty after the default constructor, but the other constructor and the setter may store
	 * null, which equals allows for.
	 */
	private String	_sortierWahl	= "";

	public SortierObjekt() {
	}

	/**
	 * Standardkonstruktor für ein Sortierobjekt
	 *
	 * @param sortierWahl gewählte Spalte
	 * @param aufsteigend true wenn aufsteigend, false wenn fallend
	 */
	public SortierObjekt(final String sortierWahl, final boolean aufsteigend) {
		_sortierWahl = sortierWahl;
		_aufsteigend = aufsteigend;
	}

	/**
	 * Two objects are equal only if both the column and the direction match.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof SortierObjekt)) {
			return false;
		}
		final SortierObjekt other = (SortierObjekt) obj;
		if (_aufsteigend != other._aufsteigend) {
			return false;
		}
		if (_sortierWahl == null) {
			if (other._sortierWahl != null) {
				return false;
			}
		} else if (!_sortierWahl.equals(other._sortierWahl)) {
			return false;
		}
		return true;
	}

	/**
	 * Liefert die Spalte zurück, die sortiert wurde
	 * 
	 * @return the _sortierWahl
	 */
	public String getSortierWahl() {
		return _sortierWahl;
	}

	/**
	 * 1231 and 1237 are the Boolean.hashCode values for true and false.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (_aufsteigend ? 1231 : 1237);
		result = prime * result + (_sortierWahl == null ? 0 : _sortierWahl.hashCode());
		return result;
	}

	/**
	 * Liefert zurück, ob aufsteigend sortiert wurde
	 * 
	 * @return the _aufsteigend
	 */
	public boolean isAufsteigend() {
		return _aufsteigend;
	}

	/**
	 * Setzt, ob aufsteigend sortiert wurde
	 * 
	 * @param aufsteigend the _aufsteigend to set
	 */
	public void setAufsteigend(final boolean aufsteigend) {
		_aufsteigend = aufsteigend;
	}

	/**
	 * Setzt die gewählte Spalte die sortiert wurde
	 * 
	 * @param sortierWahl the _sortierWahl to set
	 */
	public void setSortierWahl(final String sortierWahl) {
		_sortierWahl = sortierWahl;
	}

}
