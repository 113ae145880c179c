package evnero;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Diese Klasse enthält die Datenidentifikation mit den dazugehörigen Listen zum gewählten Objekt. Durch diese Daten
 * kann jederzeit festgestellt werden, welche Spalten dargestellt werden sollen und welche Sortierung angewendet werden
 * soll.
 *
 */
public class SortierungEintrag {

	private Datenidentifikation			_datenidentifikation;
	/**
	 * The list and map defaults apply only where no constructor or setter replaces them. The
	 * stored collections are the caller's own, with no copy made.
	 */
	private List<String>				_alleZeilen				= new ArrayList<>();
	private Map<String, Boolean>		_sortierAngabeAlleZeilen	= new HashMap<>();
	/**
	 * Null after the default constructor. equals and hashCode handle null here.
	 */
	private List<String>				_gewaehlteZeilen;
	private List<SortierObjekt>			_gewaehlteSortierObj		= new ArrayList<>();

	public SortierungEintrag() {
	}

	/**
	 * Standardkonstruktor für einen Sortiereintrag
	 *
	 * @param datId Datenidentifikation
	 * @param alleZeilen Liste aller Zeilen des Datenobjektes
	 * @param gewaehlteZeilen Liste aller gewählter Zeilen
	 */
	public SortierungEintrag(final Datenidentifikation datId, final List<String> alleZeilen,
	                         final List<String> gewaehlteZeilen) {
		// The given list replaces this one two lines below, so _gewaehlteZeilen ends up as exactly
		// what the caller passed, including null.
		_gewaehlteZeilen = new ArrayList<>();
		_datenidentifikation = datId;
		_alleZeilen = alleZeilen;
		// This constructor keeps the empty default sort-object list and the empty sort-direction
		// map.
		_gewaehlteZeilen = gewaehlteZeilen;
	}

	/**
	 * Standardkonstruktor für einen Sortiereintrag
	 *
	 * @param datId Datenidentifikation
	 * @param alleZeilen Liste aller Zeilen des Datenobjektes
	 * @param gewaehlteZeilen Liste aller gewählter Zeilen
	 * @param listeSortierObj Liste aller Sortierobjekte
	 */
	public SortierungEintrag(final Datenidentifikation datId, final List<String> alleZeilen,
	                         final List<String> gewaehlteZeilen, final List<SortierObjekt> listeSortierObj) {
		_gewaehlteZeilen = new ArrayList<>();
		_datenidentifikation = datId;
		_alleZeilen = alleZeilen;
		_gewaehlteZeilen = gewaehlteZeilen;
		// Stored as given. A null list makes getInfoSortierung in Sortierung fail for this entry.
		_gewaehlteSortierObj = listeSortierObj;
	}

	/**
	 * Compares the identification, selected columns, sort objects and direction map. List
	 * comparison follows list order.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof SortierungEintrag)) {
			return false;
		}
		final SortierungEintrag other = (SortierungEintrag) obj;
		if (_datenidentifikation == null) {
			if (other._datenidentifikation != null) {
				return false;
			}
		} else if (!_datenidentifikation.equals(other._datenidentifikation)) {
			return false;
		}
		if (_gewaehlteZeilen == null) {
			if (other._gewaehlteZeilen != null) {
				return false;
			}
		} else if (!_gewaehlteZeilen.equals(other._gewaehlteZeilen)) {
			return false;
		}
		if (_gewaehlteSortierObj == null) {
			if (other._gewaehlteSortierObj != null) {
				return false;
			}
		} else if (!_gewaehlteSortierObj.equals(other._gewaehlteSortierObj)) {
			return false;
		}
		if (_sortierAngabeAlleZeilen == null) {
			if (other._sortierAngabeAlleZeilen != null) {
				return false;
			}
		} else if (!_sortierAngabeAlleZeilen.equals(other._sortierAngabeAlleZeilen)) {
			return false;
		}
		return true;
	}

	/**
	 * Liefert eine Liste aller Zeilen zurück
	 * 
	 * @return the _alleZeilen
	 */
	public List<String> getAlleZeilen() {
		return _alleZeilen;
	}

	/**
	 * Liefert die Datenidentifikation zurück
	 * 
	 * @return the _datenidentifikation
	 */
	public Datenidentifikation getDatenidentifikation() {
		return _datenidentifikation;
	}

	/**
	 * Liefert eine Liste vom Typ Sortierobjekt zurück
	 * 
	 * @return the _gewaehlteSortierObj
	 */
	public List<SortierObjekt> getGewaehlteSortierObj() {
		return _gewaehlteSortierObj;
	}

	/**
	 * Liefert eine Liste aller gewählten Zeilen zurück
	 * 
	 * @return the _gewaehlteZeilen
	 */
	public List<String> getGewaehlteZeilen() {
		return _gewaehlteZeilen;
	}

	/**
	 * Liefert eine Map mit den Sortierangaben aller Zeilen zurück
	 * 
	 * @return the _sortierAngabeAlleZeilen
	 */
	public Map<String, Boolean> getSortierAngabeAlleZeilen() {
		return _sortierAngabeAlleZeilen;
	}

	/**
	 * The hash comes from the same fields as equals, so the full row list is left out. Changing
	 * the stored collections while the entry sits in a hash-based collection breaks lookups.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (_datenidentifikation == null ? 0 : _datenidentifikation.hashCode());
		result = prime * result + (_gewaehlteZeilen == null ? 0 : _gewaehlteZeilen.hashCode());
		result = prime * result + (_gewaehlteSortierObj == null ? 0 : _gewaehlteSortierObj.hashCode());
		result = prime * result + (_sortierAngabeAlleZeilen == null ? 0 : _sortierAngabeAlleZeilen.hashCode());
		return result;
	}

	/**
	 * Setzt alle Zeilen
	 * 
	 * @param alleZeilen the _alleZeilen to set
	 */
	public void setAlleZeilen(final List<String> alleZeilen) {
		_alleZeilen = alleZeilen;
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
	 * Setzt eine Liste von Sortobjekten
	 * 
	 * @param gewaehlteSortierObj the _gewaehlteSortierObj to set
	 */
	public void setGewaehlteSortierObj(final List<SortierObjekt> gewaehlteSortierObj) {
		_gewaehlteSortierObj = gewaehlteSortierObj;
	}

	/**
	 * Setzt eine Liste mit den gewählten Zeilen
	 * 
	 * @param gewaehlteZeilen the _gewaehlteZeilen to set
	 */
	public void setGewaehlteZeilen(final List<String> gewaehlteZeilen) {
		_gewaehlteZeilen = gewaehlteZeilen;
	}

	/**
	 * Setzt die Sortierangaben aller Zeilen
	 * 
	 * @param sortierAngabeAlleZeilen the _sortierAngabeAlleZeilen to set
	 */
	public void setSortierAngabeAlleZeilen(final Map<String, Boolean> sortierAngabeAlleZeilen) {
		_sortierAngabeAlleZeilen = sortierAngabeAlleZeilen;
	}

}
