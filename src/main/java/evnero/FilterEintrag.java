package evnero;

import java.util.LinkedList;
import java.util.Objects;

/**
 * Speichert eine Datenidentifikation mit den dazugehörigen Filterobjekten.
 *
 */
public class FilterEintrag {

	private Datenidentifikation			_datenidentifikation;
	/**
	 * May be null after the default constructor. equals and hashCode both allow for that.
	 */
	private LinkedList<ZeilenObjekt>	_tabellenZeilen;

	public FilterEintrag() {
	}

	/**
	 * Standardkonstruktor für einen FilterEintrag
	 *
	 * @param datId Datenidentifikation
	 * @param liste LinkedListe der Tabellenzeilen
	 */
	public FilterEintrag(final Datenidentifikation datId, final LinkedList<ZeilenObjekt> liste) {
		_datenidentifikation = datId;
		_tabellenZeilen = liste;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof FilterEintrag)) {
			return false;
		}
		final FilterEintrag other = (FilterEintrag) obj;
		if (_datenidentifikation == null) {
			if (other._datenidentifikation != null) {
				return false;
			}
		} else if (!_datenidentifikation.equals(other._datenidentifikation)) {
			return false;
		}
		// Rows are compared pairwise in list order, with size checked first, so the same rows in a
		// different order are not equal.
		if (_tabellenZeilen != null) {
			if (other._tabellenZeilen == null) {
				return false;
			}
			if (_tabellenZeilen.size() != other._tabellenZeilen.size()) {
				return false;
			}
			for (int i = 0; i < _tabellenZeilen.size(); i++) {
				if (!_tabellenZeilen.get(i).equals(other._tabellenZeilen.get(i))) {
					return false;
				}
			}
			return true;
		} else if (other._tabellenZeilen != null) {
			return false;
		}
		return true;
	}

	/**
	 * Liefert die Datenidentifikation
	 * 
	 * @return the _datenidentifikation
	 */
	public Datenidentifikation getDatenidentifikation() {
		return _datenidentifikation;
	}

	/**
	 * Liefert eine LinkedListe der Tabellenzeilen vom Typ ZeilenObjekt
	 * 
	 * @return the _tabellenZeilen
	 */
	public LinkedList<ZeilenObjekt> getTabellenZeilen() {
		return _tabellenZeilen;
	}

	@Override
	public int hashCode() {
		// Objects.hash uses the list's order-dependent hash, which agrees with the pairwise
		// comparison in equals.
		return Objects.hash(_datenidentifikation, _tabellenZeilen);
	}

	/**
	 * Setzt die Datenidentifikation
	 * 
	 * @param datenidentifikation the _datenidentifikation to set
	 */
	public void setDatenidentifikation(final Datenidentifikation datenidentifikation) {
		_datenidentifikation = datenidentifikation;
	}

	/**
	 * Setzt eine LinkedListe des Typs ZeilenObjekt
	 * 
	 * @param tabellenZeilen the _tabellenZeilen to set
	 */
	public void setTabellenZeilen(final LinkedList<ZeilenObjekt> tabellenZeilen) {
		_tabellenZeilen = tabellenZeilen;
	}

}
